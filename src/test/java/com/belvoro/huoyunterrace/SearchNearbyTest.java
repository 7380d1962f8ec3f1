/*
 * Robolectric tests that drive the app's truck and cargo searches, filters, order grabbing,
 * empty-truck reporting and nearby map screens through their views, against the test server's
 * store. Each test seeds the store first with members, vehicles, locations and open orders, signs
 * in through AppTest's helpers, then taps its way from the role's home screen to the screen under
 * test. A screen opened for a result is built from the intent its parent started (opened), and its
 * result is handed back by hand (back), since Robolectric does not route it on its own. Assertions
 * read both the views and the store, so a test checks what the user sees and what the server kept.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.view.KeyEvent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.belvoro.huoyunterrace.activity.EmptyActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.SelectLocationActivity;
import com.belvoro.huoyunterrace.view.MyApplication;

import java.util.HashMap;
import org.robolectric.shadows.ShadowDialog;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belvoro.huoyunterrace.activity.NearByActivity;
import com.belvoro.huoyunterrace.activity.NearbySeacherActivity;
import com.belvoro.huoyunterrace.activity.NewOrderDetailActivity;
import com.belvoro.huoyunterrace.activity.OrderDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.OwenrScreenActivity;
import com.belvoro.huoyunterrace.activity.ShopperScreenActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search, filter, grab, open orders, empty truck, nearby map and nearby place search. */
public class SearchNearbyTest extends AppTest {

    /**
     * Phone numbers used as login names; in these tests SHIPPER always signs in with role 0 and
     * DRIVER with role 1.
     */
    private static final String SHIPPER = "13800000001", DRIVER = "13900000001";

    /** A truck owner with an approved vehicle near Beijing's Dongcheng district. */
    private void truck(String phone, String plate) {
        // The vehicle is stored and then approved, the state that grabNeedsAnApprovedVehicle shows
        // a grab needs; a later placeMember call can move the truck.
        server.store().addMember(phone, "123456", 1);
        server.store().putVehicle(phone, plate, "4.2", "厢式货车", "普通厢式", "800");
        server.store().approveVehicle(phone);
        server.store().placeMember(phone, 39.93, 116.42, "北京市");
    }

    /** Signs in and opens the role's home screen as the role chooser does. */
    private Activity home(String phone, int role) {
        // Location, storage and phone permissions are granted before any screen opens, so every
        // screen reached from home finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        loginAs(phone, role);
        // loginAs stores the session first, so the home screen is the one that startApp's screen
        // starts next.
        return next(startApp());
    }

    /** The screen of the given class that the activity started last (other intents, e.g. permission requests, skipped). */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Walks the activity's started intents, taking each one off the queue; implicit intents
        // have no component and are skipped, as are other screens. The first intent for the class
        // is built with setup(), so the returned screen is created, started and resumed.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, i).setup().get();
            }
        }
        // Reaching here means every started intent was consumed without a match, so the test fails
        // and names both screens.
        throw new AssertionError("no " + type.getSimpleName() + " started from " + from.getClass().getSimpleName());
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void back(Activity from, Activity child) {
        // A result is only handed over once the child has finished; the child's own intent
        // identifies the request, and its result code and data go back as they are.
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void cargoOwnerSearchesTrucksByPlate() {
        // Two approved trucks with different plates, so a list of exactly one row proves that the
        // plate narrowed the results.
        truck(DRIVER, "京A12345");
        truck("13900000002", "京B54321");
        Activity home = home(SHIPPER, 0);
        home.findViewById(R.id.rl_cehzhu_find_car).performClick();
        MainActivity main = next(home);
        main.findViewById(R.id.fragment_home_list_seacher).performClick();
        ShopperSearchActivity search = opened(main, ShopperSearchActivity.class);
        ((EditText) search.findViewById(R.id.shopper_activity_seacher_edit)).setText("京A12345");
        search.findViewById(R.id.tv_shopper_search).performClick();
        // The search screen closes itself once the query is done; its result only reaches
        // MainActivity when back passes it on.
        waitUntil(search::isFinishing);
        back(main, search);
        ListView list = main.findViewById(R.id.plv_home_list);
        // The row count is polled rather than read once, so the reload after the result has time
        // to finish.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertNotNull(withText(list, "京A12345"));
    }

    /** Opens a drawer row, picks a grid entry and confirms it, as a user does. */
    private static void pick(Activity screen, int row, String entry) {
        // The row's click opens the shared card_size_gv drawer. The loop builds each matching
        // item's view with getView and clicks the child showing the label; it does not stop at the
        // first match, so a label found at two positions is clicked twice. card_size_rb1 then
        // confirms, and cargoOwnerFiltersTrucksByDistance shows that confirming with nothing
        // picked gives a prompt toast.
        screen.findViewById(row).performClick();
        GridView grid = screen.findViewById(R.id.card_size_gv);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (entry.equals(grid.getAdapter().getItem(i))) {
                withText(grid.getAdapter().getView(i, null, grid), entry).performClick();
            }
        }
        screen.findViewById(R.id.card_size_rb1).performClick();
    }

    @Test
    public void cargoOwnerFiltersTrucksByDistance() {
        truck(DRIVER, "京A12345");
        truck("13900000002", "沪B54321");
        // Moves the second truck to Shanghai, far outside the 50 km picked below, so only the
        // Beijing plate should survive the filter.
        server.store().placeMember("13900000002", 31.23, 121.47, "上海市");
        Activity home = home(SHIPPER, 0);
        home.findViewById(R.id.rl_cehzhu_find_car).performClick();
        // 找车 opens the filter over the home tab
        MainActivity main = next(home);
        OwenrScreenActivity screen = opened(main, OwenrScreenActivity.class);
        // a cargo owner has no frequent cities: confirming that empty drawer first asks for a choice
        screen.findViewById(R.id.activity_owenr_screen_ll3_iv).performClick();
        settle();
        screen.findViewById(R.id.card_size_rb1).performClick();
        // The toast proves an empty selection is refused; the screen stays usable, so the real
        // pick follows.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.activity_owenr_screen_ll3_iv3, "50km");
        // Searching finishes the filter screen; back delivers its result so MainActivity can
        // reload the truck list.
        screen.findViewById(R.id.activity_owner_screen_seacher).performClick();
        waitUntil(screen::isFinishing);
        back(main, screen);
        ListView list = main.findViewById(R.id.plv_home_list);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertNotNull(withText(list, "京A12345"));
    }

    @Test
    public void truckOwnerFiltersWholeLoadCargo() {
        server.store().addMember(SHIPPER, "123456", 0);
        // The order to be found belongs to a cargo owner who has a location.
        server.store().placeMember(SHIPPER, 39.93, 116.42, "北京市");
        server.store().putOpenOrder(SHIPPER, "钢材", "北京市", "天津市");
        Activity home = home(DRIVER, 1);
        home.findViewById(R.id.rl_chezhu_goods).performClick();
        // 找货 opens the filter over the home tab
        MainActivity main = next(home);
        ShopperScreenActivity screen = opened(main, ShopperScreenActivity.class);
        // 发布日期今天（装货在明天）、整车、1000 以下、体积 10
        screen.findViewById(R.id.activity_owenr_screen_ll1_iv).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait holds until the picker's confirm has written a date into the text view.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.activity_owenr_screen_ll1_tv)).length() > 0);
        pick(screen, R.id.activity_screen_ll4_iv, "整车");
        pick(screen, R.id.activity_screen_ll4_iv1, "1000以下");
        ((EditText) screen.findViewById(R.id.activity_screen_edit)).setText("10");
        // The distance is picked last; filtersAndPlaceSearchNeedTheirInput shows the search
        // refuses to run without one.
        pick(screen, R.id.activity_screen_ll4_iv2, "50km");
        screen.findViewById(R.id.activity_screen_seacher).performClick();
        waitUntil(screen::isFinishing);
        back(main, screen);
        // A truck owner's cargo rows live in a different list from the cargo owner's truck list
        // (plv_home_list).
        ListView list = main.findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertNotNull(withText(list, "钢材"));
        // 体积不符的不在结果里
        main.findViewById(R.id.fragment_home_owenr_list_iv1).performClick();
        ShopperScreenActivity again = opened(main, ShopperScreenActivity.class);
        pick(again, R.id.activity_screen_ll4_iv, "整车");
        ((EditText) again.findViewById(R.id.activity_screen_edit)).setText("99");
        pick(again, R.id.activity_screen_ll4_iv2, "50km");
        again.findViewById(R.id.activity_screen_seacher).performClick();
        waitUntil(again::isFinishing);
        back(main, again);
        // Zero rows proves the earlier single row came through the filter and not from an
        // unfiltered list.
        waitUntil(() -> list.getAdapter().getCount() == 0);
    }

    private String idOf(String phone) {
        // Serialising the member with Gson and reading M_ID works whatever type the store returns,
        // as long as Gson names a field M_ID; getAsString also turns a numeric id into a string.
        return new Gson().toJsonTree(server.store().member(phone)).getAsJsonObject().get("M_ID").getAsString();
    }

    private JsonObject order(String id) {
        // Linear search of the store's orders by O_ID; a missing id fails the test instead of
        // returning null.
        for (JsonObject o : server.store().orders()) {
            if (o.get("O_ID").getAsString().equals(id)) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** The order details screen as the cargo lists open it for a truck owner. */
    private static OrderDetailsActivity details(String orderId) {
        // Builds the details screen straight from an intent with the extras the cargo lists send,
        // so a test that only checks the grab rules can skip the lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("id", orderId).putExtra("isFromOrder", false).putExtra("type", 4);
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    /** Taps the map where the point is drawn. */
    private static void tapMap(MapView map, double lat, double lng) {
        // The map's projection turns the coordinate into a screen point, so the tap lands wherever
        // the map currently draws it, whatever the zoom or centre.
        Point p = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        tapAt(map, p.x, p.y);
    }

    /** A logged-out user's nearby map, from the role chooser and the dashboard's nearby tile. */
    private NearByActivity nearby(String role, int tile) {
        // Only coarse location is granted and no one is logged in; the role label tapped on the
        // chooser decides which home screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity start = startApp();
        tap(start, role);
        Activity home = next(start);
        home.findViewById(tile).performClick();
        return opened(home, NearByActivity.class);
    }

    @Test
    public void truckOwnerGrabsAnOrderFromTheCargoList() {
        server.store().addMember(SHIPPER, "123456", 0);
        String id = server.store().putOpenOrder(SHIPPER, "钢材", "北京市", "天津市");
        truck(DRIVER, "京A12345");
        Activity home = home(DRIVER, 1);
        home.findViewById(R.id.rl_chezhu_goods).performClick();
        MainActivity main = next(home);
        ListView list = main.findViewById(R.id.fragment_home_owenr_list_lv);
        // The adapter is null until the first load, hence the null check before the count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // performItemClick with a null view opens row 0 as a user's tap would.
        list.performItemClick(null, 0, 0);
        OrderDetailsActivity details = opened(main, OrderDetailsActivity.class);
        tap(details, "立即抢单");
        // The grab succeeds because truck() approved the vehicle, and the details screen closes
        // after the success toast.
        waitForToast("抢单成功");
        assertTrue(details.isFinishing());
        // The store records the grab on the order itself: the second status field changes from its
        // opening value and the order's member id becomes the driver's.
        assertEquals("5", order(id).get("O_STATUS_TWO").getAsString());
        assertEquals(idOf(DRIVER), order(id).get("O_MEMBER_ID").getAsString());
    }

    @Test
    public void truckOwnerSeesACargoOwnersOpenOrders() {
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().placeMember(SHIPPER, 39.93, 116.42, "北京市");
        server.store().putOpenOrder(SHIPPER, "钢材", "北京市", "天津市");
        server.store().putOpenOrder(SHIPPER, "水泥", "北京市", "保定市");
        server.store().addMember("13800000009", "123456", 0);
        // The second cargo owner gets no location, and the marker's count below covers only the
        // first owner's two orders.
        server.store().putOpenOrder("13800000009", "木材", "北京市", "唐山市");
        // 车主在地图上筛选：标出的是有符合条件的货的货主
        Activity home = home(DRIVER, 1);
        home.findViewById(R.id.rl_chezhu_goods).performClick();
        MainActivity main = next(home);
        // The title's second icon switches the cargo tab to its map; settling lets the map appear
        // before its filter button is clicked.
        main.findViewById(R.id.activty_title_iv2).performClick();
        settle();
        main.findViewById(R.id.fragment_home_owenr_map_flabut).performClick();
        OwenrScreenActivity screen = opened(main, OwenrScreenActivity.class);
        pick(screen, R.id.activity_owenr_screen_ll3_iv3, "50km");
        screen.findViewById(R.id.activity_owner_screen_seacher).performClick();
        waitUntil(screen::isFinishing);
        back(main, screen);
        MapView map = main.findViewById(R.id.bmapView);
        // The info window shown for the owner's marker carries the number of matching orders.
        tapMarker(map);
        waitUntil(() -> withText(map, "有2条订单信息") != null);
        withText(map, "有2条订单信息").performClick();
        NewOrderDetailActivity orders = opened(main, NewOrderDetailActivity.class);
        // The orders screen is opened with the cargo owner's member id, not with an order id.
        assertEquals(idOf(SHIPPER), orders.getIntent().getStringExtra("id"));
        ListView list = orders.findViewById(R.id.deliw_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row 1 holds the order to 天津市, whose cargo is 钢材, and the details screen opened from it
        // must show that cargo.
        assertNotNull(withText(list.getAdapter().getView(1, null, list), "天津市"));
        list.performItemClick(null, 1, 1);
        OrderDetailsActivity details = opened(orders, OrderDetailsActivity.class);
        waitUntil(() -> withText(details.getWindow().getDecorView(), "钢材") != null);
        // The grab button is present because a truck owner is viewing an order that is still open.
        assertNotNull(withText(details.getWindow().getDecorView(), "立即抢单"));
    }

    @Test
    public void cargoOwnerSeesNearbyTrucksOnTheMap() {
        // The truck is approved and placed, so it is the marker that the map shows.
        truck(DRIVER, "京A12345");
        NearByActivity near = nearby("我是货主", R.id.rl_huozhu_near_car);
        // Without a login the nearby screen hides its tab bar;
        // nearbyTabSearchesPlacesAndItsTabBarLeadsToTheOtherTabs shows it visible when the screen
        // is reached from a logged-in home.
        assertEquals(View.GONE, near.findViewById(R.id.rg_near_by_group_activity).getVisibility());
        tap(near, "附近的车");
        MapView map = near.findViewById(R.id.nearby_bmapView_activity);
        tapMarker(map);
        waitUntil(() -> withText(map, "车牌号为京A12345") != null);
    }

    @Test
    public void nearbyTabSearchesPlacesAndItsTabBarLeadsToTheOtherTabs() {
        Activity home = home(SHIPPER, 0);
        home.findViewById(R.id.rl_huozhu_near_car).performClick();
        MainActivity main = next(home);
        NearByActivity near = opened(main, NearByActivity.class);
        assertEquals(View.VISIBLE, near.findViewById(R.id.rg_near_by_group_activity).getVisibility());
        waitUntil(() -> "北京市".contentEquals(((TextView) near.findViewById(R.id.fragment_nearby_tv_activity)).getText()));
        near.findViewById(R.id.fragment_nearby_lledit_activity).performClick();
        NearbySeacherActivity search = next(near);
        ((EditText) search.findViewById(R.id.activity_nearby_seacher_edit)).setText("酒店");
        search.findViewById(R.id.activity_nearby_seacher_tv).performClick();
        // back asserts that the search screen finished, then delivers its keyword to the map
        // screen.
        back(near, search);
        MapView map = near.findViewById(R.id.nearby_bmapView_activity);
        // Each poll taps the map again, because the result markers may be drawn after earlier taps
        // and a tap where no marker is yet shows nothing.
        waitUntil(() -> {
            tapMap(map, 39.9080, 116.4400);
            return withText(map, "建国门商务酒店") != null;
        });
        near.findViewById(R.id.fragment_nearby_lledit_activity).performClick();
        NearbySeacherActivity again = next(near);
        // The earlier keyword is kept as a history row in the next search screen.
        assertNotNull(withText(again.findViewById(R.id.fragment_nearby_list), "酒店"));
        // 预设的种类：美食
        GridView kinds = again.findViewById(R.id.gv_near_by);
        // Position 1 of the kinds grid is the preset chosen here; its result is handed back like a
        // typed search.
        kinds.performItemClick(null, 1, 1);
        back(near, again);
        waitUntil(() -> {
            tapMap(map, 39.9250, 116.4500);
            return withText(map, "朝阳门外老北京饭馆") != null;
        });

        // The indent button on the nearby tab bar finishes the nearby screen with a result that
        // makes MainActivity check its own indent tab.
        near.findViewById(R.id.rb_indent_activity).performClick();
        back(main, near);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_indent)).isChecked());
        // back on the nearby tab closes the tab host; a volume key leaves it open
        main.findViewById(R.id.rb_main_nearby).performClick();
        NearByActivity nearAgain = opened(main, NearByActivity.class);
        // onKeyDown is called directly, so the screen's own key handling is tested without an
        // input pipeline.
        nearAgain.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(nearAgain.isFinishing());
        nearAgain.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(main::isFinishing);
    }

    @Test
    public void truckOwnerReportsAnEmptyTruckFromTheMap() {
        truck(DRIVER, "京A12345");
        Activity home = home(DRIVER, 1);
        home.findViewById(R.id.rl_chezhu_goods).performClick();
        MainActivity main = next(home);
        main.findViewById(R.id.activty_title_iv2).performClick();
        View publish = main.findViewById(R.id.fragment_home_owenr_map_flabut_publish);
        // The publish button only shows once the map page is up, so it is awaited before the
        // click.
        waitUntil(publish::isShown);
        publish.performClick();
        // the vehicle check answers first
        settle();
        EmptyActivity empty = opened(main, EmptyActivity.class);
        empty.findViewById(R.id.activity_empty_iv1).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so the stored report has the month one higher than the
        // value passed, without zero padding.
        day.updateDate(2027, 0, 5);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        empty.findViewById(R.id.activity_empty_iv2).performClick();
        Activity select = opened(empty, SelectLocationActivity.class);
        HashMap<String, String> place = new HashMap<>();
        place.put("provName", "北京市");
        place.put("cityName", "北京市");
        place.put("districtName", "东城区");
        // The location picker is never finished here; its result is delivered directly, carrying
        // the province, city and district map that EmptyActivity reads under addressInfo.
        shadowOf(empty).receiveResult(select.getIntent(), Activity.RESULT_OK, new Intent().putExtra("addressInfo", place));
        ((EditText) empty.findViewById(R.id.activity_empty_ed3)).setText("京A12345");
        pick(empty, R.id.activity_empty_iv4, "4.2M");
        // Each poll opens the vehicle-type drawer, checks whether its grid has items and closes it
        // with card_size_rb, so the real pick only starts once that list has loaded.
        waitUntil(() -> {
            empty.findViewById(R.id.activity_empty_iv5).performClick();
            boolean loaded = ((GridView) empty.findViewById(R.id.card_size_gv)).getAdapter().getCount() > 0;
            empty.findViewById(R.id.card_size_rb).performClick();
            return loaded;
        });
        pick(empty, R.id.activity_empty_iv5, "小货车");
        pick(empty, R.id.activity_empty_iv6, "高栏");
        empty.findViewById(R.id.activity_bu).performClick();
        waitForToast("上报成功");
        // Field 1 of the stored report is province, city and district joined without separators;
        // field 3 is the date from the picker.
        assertEquals("北京市北京市东城区", server.store().emptyReportOf(DRIVER)[1]);
        assertEquals("2027-1-5", server.store().emptyReportOf(DRIVER)[3]);
    }

    // ---------- rules and error paths ----------

    @Test
    public void plateSearchChecksItsInputAndReportsNoMatch() {
        truck(DRIVER, "京A12345");
        Activity home = home(SHIPPER, 0);
        home.findViewById(R.id.rl_cehzhu_find_car).performClick();
        MainActivity main = next(home);
        main.findViewById(R.id.fragment_home_list_seacher).performClick();
        ShopperSearchActivity search = opened(main, ShopperSearchActivity.class);
        // With nothing typed, the empty check answers before any request.
        search.findViewById(R.id.tv_shopper_search).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.shopper_activity_seacher_edit)).setText("京A1");
        // A plate that is too short is refused on the screen itself, without closing it.
        search.findViewById(R.id.tv_shopper_search).performClick();
        assertEquals("车牌号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.shopper_activity_seacher_edit)).setText("京C99999");
        // A well-formed plate with no truck still closes the search; the no-result toast comes
        // after the result reaches MainActivity, and the list stays empty.
        search.findViewById(R.id.tv_shopper_search).performClick();
        waitUntil(search::isFinishing);
        back(main, search);
        assertEquals("没有搜索到相应信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) main.findViewById(R.id.plv_home_list)).getAdapter().getCount());
    }

    @Test
    public void grabNeedsAnApprovedVehicle() {
        server.store().addMember(SHIPPER, "123456", 0);
        String id = server.store().putOpenOrder(SHIPPER, "钢材", "北京市", "天津市");
        loginAs(DRIVER, 1);
        // The details screen is opened directly for a driver who has no vehicle yet.
        OrderDetailsActivity details = details(id);
        tap(details, "立即抢单");
        waitForToast("请去“我的车辆”完善信息");
        // Each tap rereads the driver's vehicle, so changing the store between taps walks through
        // the three refusals: no vehicle, vehicle pending, vehicle rejected.
        server.store().putVehicle(DRIVER, "京A12345", "4.2", "小货车", "高栏", "800");
        tap(details, "立即抢单");
        waitForToast("车辆信息正在审核");
        // approveVehicle with false records a rejection rather than an approval.
        server.store().approveVehicle(DRIVER, false);
        tap(details, "立即抢单");
        waitForToast("车辆信息未审核通过");
        // A refused grab leaves the order's status at its opening value and the screen open.
        assertEquals("0", order(id).get("O_STATUS_TWO").getAsString());
        assertTrue(!details.isFinishing());
    }

    @Test
    public void expiredSessionOnFilterOpensLogin() {
        loginAs(SHIPPER, 0);
        // Replacing the app's token makes the filter's request carry one the server did not issue;
        // the screen answers with a toast, starts LoginActivity and clears the login.
        MyApplication.getInstance().setToken("expired");
        OwenrScreenActivity screen = Robolectric.buildActivity(OwenrScreenActivity.class).setup().get();
        pick(screen, R.id.activity_owenr_screen_ll3_iv3, "50km");
        screen.findViewById(R.id.activity_owner_screen_seacher).performClick();
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!MyApplication.getInstance().isLogin());
    }

    @Test
    public void filtersAndPlaceSearchNeedTheirInput() {
        loginAs(DRIVER, 1);
        // Each filter screen is built on its own and searched with nothing chosen; each has its
        // own prompt, and the place search stays open on empty text.
        OwenrScreenActivity trucks = Robolectric.buildActivity(OwenrScreenActivity.class).setup().get();
        trucks.findViewById(R.id.activity_owner_screen_seacher).performClick();
        assertEquals("请选择要筛选的距离", ShadowToast.getTextOfLatestToast());
        ShopperScreenActivity cargo = Robolectric.buildActivity(ShopperScreenActivity.class).setup().get();
        cargo.findViewById(R.id.activity_screen_seacher).performClick();
        assertEquals("请选择距离", ShadowToast.getTextOfLatestToast());
        NearbySeacherActivity places = Robolectric.buildActivity(NearbySeacherActivity.class).setup().get();
        places.findViewById(R.id.activity_nearby_seacher_tv).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!places.isFinishing());
    }
}
