/*
 * Drives the two role dashboards and the tab host's home tab end to end through real screens
 * against the per-test server set up in AppTest, checking started intents, list rows, toasts, map
 * info windows and voice-clip playback. Each test seeds the server's store first and then reaches
 * a screen through dashboard, homeTab or homeScreen, which chain grantAll, loginAs, the start
 * screen and a role tile, so data must be in the store before those helpers run for the first load
 * to see it. Rows are found by order id through position and read back through row, because the
 * order the server returns them in is not assumed. The Config qualifier fixes a 360 by 760 dp
 * screen, which the map projection and the list-versus-tab-bar layout checks depend on.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.belvoro.huoyunterrace.activity.AttentionActivity;
import com.belvoro.huoyunterrace.activity.LocationActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.activity.MsgActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.NearByActivity;
import com.belvoro.huoyunterrace.activity.NewOrderDetailActivity;
import com.belvoro.huoyunterrace.activity.OrderInsuranceListActivity;
import com.belvoro.huoyunterrace.activity.PushOrderActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;
import com.belvoro.huoyunterrace.activity.UserDetailsActivity;
import com.belvoro.huoyunterrace.activity.VoiceOrderDetailsActivity;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.fragment.CheChangFragment;
import com.belvoro.huoyunterrace.fragment.ListHomeOwenrFragment;
import com.belvoro.huoyunterrace.fragment.ListHomeShopperFragment;
import com.belvoro.huoyunterrace.fragment.MapHomeOwenrFragment;
import com.belvoro.huoyunterrace.fragment.MapHomeShopperFragment;
import com.belvoro.huoyunterrace.fragment.MoRenFragment;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two home dashboards, system messages and the home tab's map and lists. */
@Config(qualifiers = "w360dp-h760dp")
public class HomeTest extends AppTest {

    /**
     * Wherever a test uses these two phones, SHIPPER signs in with role 0 and DRIVER with role 1.
     */
    private static final String SHIPPER = "13800000001";
    private static final String DRIVER = "13900000002";

    @Test
    public void cargoOwnerDashboardShowsBannerAndOpensItsTiles() {
        // Role 0 lands on the cargo owner's dashboard, as the next assertion checks.
        Activity home = dashboard(SHIPPER, 0);
        assertTrue(home instanceof MainHuozhuActivity);
        // bannerPages reads 0 until the banner's pager has an adapter, so this polls until the
        // banner answer has been handled and shows three pages.
        waitUntil(() -> bannerPages(home, R.id.banner_huozhu) == 3);

        home.findViewById(R.id.rl_huozhu_order_manage).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later
        // next(home) calls see only the starts made after it.
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("index", 0));
        // Masking with 3 keeps the two URI grant bits: read is 1 and write is 2, so a result of 1
        // means read is set and write is clear.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, orders.getFlags() & 3);

        home.findViewById(R.id.rl_huozhu_transport).performClick();
        // next builds and resumes the started screen from its intent; the explicit type witness
        // lets getIntent be called on the built screen in one expression.
        assertEquals(4, this.<OrderInsuranceListActivity>next(home).getIntent().getIntExtra("i", 0));
        home.findViewById(R.id.rl_huozhu_goods).performClick();
        assertTrue(next(home) instanceof PushOrderActivity);
    }

    @Test
    public void truckOwnerDashboardShowsBannerAndOpensItsTiles() {
        Activity home = dashboard(DRIVER, 1);
        assertTrue(home instanceof MainCheZhuActivity);
        waitUntil(() -> bannerPages(home, R.id.banner_chezhu) == 3);

        home.findViewById(R.id.rl_chezhu_near_goods).performClick();
        Intent nearby = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals(1, nearby.getIntExtra("index", 0));
        // Here the masked value must be 2, the write grant with the read grant clear, the opposite
        // of the cargo owner's orders tile.
        assertEquals(Intent.FLAG_GRANT_WRITE_URI_PERMISSION, nearby.getFlags() & 3);

        home.findViewById(R.id.rl_chezhu_goods).performClick();
        // The intent is only popped and read, never built, so no screen is created for this tile.
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("searchGoodsFromMain", false));
        home.findViewById(R.id.rl_chezhu_my_focus).performClick();
        assertTrue(next(home) instanceof AttentionActivity);
    }

    @Test
    public void readingTheMessagesClearsTheUnreadFlag() {
        // The member is added and approved before loginAs, which then skips adding it; the
        // approval is what leaves the message this test reads, unlike
        // noMessagesShowsTheEmptyNotice.
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().approveMember(SHIPPER);
        Activity home = dashboard(SHIPPER, 0);
        View icon = home.findViewById(R.id.iv_huozhu_msg);
        // The message icon's selected state marks unread messages; the bound method reference
        // serves as the Callable condition.
        waitUntil(icon::isSelected);

        icon.performClick();
        MsgActivity msgs = next(home);
        waitUntil(() -> withText(msgs.getWindow().getDecorView(), "认证审核") != null);
        assertNotNull(withText(msgs.getWindow().getDecorView(), "您的认证信息已通过审核"));
        // The dashboard is still alive behind the inbox, so its icon is polled until reading the
        // messages clears it.
        waitUntil(() -> !icon.isSelected());
    }

    @Test
    public void cargoOwnerPicksTheHomeCityAndSwitchesToTheMap() {
        server.store().addMember(DRIVER, "123456", 1);
        server.store().putNearbyTruck(DRIVER, "京A12345", 39.9290, 116.4165, "北京市", 0);
        server.store().addMember("13900000003", "123456", 1);
        // A second truck in another city gives the city pick something to switch the list to.
        server.store().putNearbyTruck("13900000003", "藏A12345", 29.6548, 91.1406, "拉萨市", 0);
        MainActivity main = homeTab(SHIPPER, 0);
        ListHomeShopperFragment list = child(main, ListHomeShopperFragment.class);
        assertTrue(list.isVisible());
        ListView rows = list.getView().findViewById(R.id.plv_home_list);
        // the first load goes out before the city is known and can be answered after the city's;
        // all of them are answered before the pick, so none lands after it
        waitUntil(() -> withText(rows, "京A12345") != null);
        settle();

        main.findViewById(R.id.activity_title_location).performClick();
        // peek leaves the request in the queue so next(main) can still build the picker, and the
        // peeked intent is what receiveResult later matches to the request.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        LocationActivity location = next(main);
        ListView cities = location.findViewById(R.id.location_list);
        // Scans the picker's adapter items until the entry equals the wanted city; at ends as that
        // row's index.
        int at = 0;
        while (!"拉萨市".equals(cities.getAdapter().getItem(at))) {
            at++;
        }
        cities.setSelection(at);
        // performItemClick passes a null row view and uses the position as the id.
        cities.performItemClick(null, at, at);
        // Robolectric does not carry a result back between screens, so the code is checked and
        // then handed to main by hand.
        assertEquals(12, shadowOf(location).getResultCode());
        shadowOf(main).receiveResult(pick, 12, shadowOf(location).getResultIntent());
        // 列表换成拉萨的车；地图移到拉萨，当前位置随之
        waitUntil(() -> rows.getAdapter().getCount() == 1 && withText(rows, "藏A12345") != null);
        // The title shows the picked city's name once the result is handled.
        assertEquals("拉萨市", ((TextView) main.findViewById(R.id.activty_title_tv1)).getText().toString());
        waitUntil(() -> withText(main.getWindow().getDecorView(), "当前位置：西藏自治区拉萨市") != null);

        // The same title button toggles between the map and the list: one tap shows the map, a
        // second tap brings the list back.
        main.findViewById(R.id.activty_title_iv2).performClick();
        waitUntil(() -> child(main, MapHomeShopperFragment.class).isVisible() && !list.isVisible());
        main.findViewById(R.id.activty_title_iv2).performClick();
        waitUntil(list::isVisible);
    }

    @Test
    public void cargoOwnerTapsATruckOnTheMapAndOpensItsOwner() {
        server.store().addMember(DRIVER, "123456", 1);
        // The last argument is 1 here; truckNotReportedEmptyShowsItsPlateButOpensNothing uses 0
        // with the same truck, and there tapping the plate opens nothing.
        server.store().putNearbyTruck(DRIVER, "京A12345", 39.9290, 116.4165, "北京市", 1);
        MainActivity main = homeTab(SHIPPER, 0);
        main.findViewById(R.id.activty_title_iv2).performClick();
        MapView map = child(main, MapHomeShopperFragment.class).getView().findViewById(R.id.bmapView);

        tapMarker(map);
        // The marker's screen point comes from the map's projection, so the map must have been
        // laid out with a real size.
        assertTrue(map.getHeight() > 0);
        // The plate text appears in the map's info window only after the marker tap is handled,
        // hence the wait.
        waitUntil(() -> withText(map, "车牌号为京A12345") != null);
        withText(map, "车牌号为京A12345").performClick();
        UserDetailsActivity owner = next(main);
        // The owner screen is opened with the driver's member id as the store holds it, read
        // through memberId.
        assertEquals(memberId(DRIVER), owner.getIntent().getStringExtra("id"));
        waitUntil(() -> withText(owner.getWindow().getDecorView(), "联系车主") != null);
    }

    @Test
    public void truckOwnerTapsACargoOwnerOnTheMapAndSeesTheOrders() {
        server.store().addMember(SHIPPER, "123456", 0);
        // The fourth argument is the goods text and the last the voice clip bytes; null bytes make
        // a text order.
        server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, "钢材", null);
        MainActivity main = homeTab(DRIVER, 1);
        main.findViewById(R.id.activty_title_iv2).performClick();
        MapView map = child(main, MapHomeOwenrFragment.class).getView().findViewById(R.id.bmapView);

        tapMarker(map);
        // The info window counts the owner's orders: one order was put, so it reads 有1条订单信息.
        waitUntil(() -> withText(map, "有1条订单信息") != null);
        withText(map, "有1条订单信息").performClick();
        NewOrderDetailActivity orders = next(main);
        assertEquals(memberId(SHIPPER), orders.getIntent().getStringExtra("id"));
        waitUntil(() -> withText(orders.getWindow().getDecorView(), "钢材") != null);
    }

    @Test
    public void cargoOwnerFollowsANearbyTruckThenContactsIt() {
        server.store().addMember(DRIVER, "123456", 1);
        server.store().putNearbyTruck(DRIVER, "京A12345", 39.9290, 116.4165, "北京市", 0);
        MainActivity main = homeTab(SHIPPER, 0);
        ListView rows = child(main, ListHomeShopperFragment.class).getView().findViewById(R.id.plv_home_list);
        // Exactly one truck was put, so one row child means the list has loaded.
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.fragment_home_list_item_tv)).getText().toString());
        View connect = row.findViewById(R.id.fragment_home_list_item_connect);
        // The contact button stays hidden until the truck is followed.
        assertEquals(View.GONE, connect.getVisibility());
        // the list's other loads are answered first, so none of them lands after the follow
        settle();
        // Each step reads rows.getChildAt(0) again, because the list can rebind its children after
        // the follow answer.
        rows.getChildAt(0).findViewById(R.id.fragment_home_list_item_tv6).performClick();
        waitForToast("关注成功");
        waitUntil(() -> rows.getChildAt(0).findViewById(R.id.fragment_home_list_item_connect).getVisibility() == View.VISIBLE);
        rows.getChildAt(0).findViewById(R.id.fragment_home_list_item_connect).performClick();
        UserDetailsActivity owner = next(main);
        assertEquals(memberId(DRIVER), owner.getIntent().getStringExtra("id"));
    }

    @Test
    public void truckOwnerSortsOrdersAndPlaysTwoVoiceOrders() {
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, "钢材", null);
        // Two voice orders with different clip bytes; their returned ids locate their rows later.
        String voiceId = server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{1, 2, 3});
        String otherId = server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{4, 5, 6});
        MainActivity main = homeTab(DRIVER, 1);
        ListHomeOwenrFragment host = child(main, ListHomeOwenrFragment.class);
        MoRenFragment byDefault = child(main, MoRenFragment.class);
        ListView rows = byDefault.getView().findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> rows.getAdapter().getCount() == 3);

        // Indexes 1 and 2 are the two voice orders in the order they were put; each clip's URL is
        // registered as 3000 ms long with no preparation delay so the shadow player can prepare
        // it.
        for (int i = 1; i < 3; i++) {
            String voice = server.store().orders().get(i).get("O_VOICE").getAsString();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // Positions come from order ids, since the list may order rows differently from the store.
        int first = position(rows, voiceId), second = position(rows, otherId);
        // playing asks for no microphone: the clip starts with it denied
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        row(rows, first).findViewById(R.id.iv_list_item_play).performClick();
        // The seek bar's max is set from the prepared clip's 3000 ms duration.
        waitUntil(() -> ((SeekBar) row(rows, first).findViewById(R.id.sb_list_item)).getMax() == 3000);
        waitUntil(() -> row(rows, first).findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE);
        // the second clip stops the first one
        row(rows, second).findViewById(R.id.iv_list_item_play).performClick();
        waitUntil(() -> row(rows, second).findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE
                && row(rows, first).findViewById(R.id.iv_list_item_play).getVisibility() == View.VISIBLE);
        // a second into the 3 s clip, a row drawn anew shows the bar past its first third
        waitUntil(() -> ((SeekBar) row(rows, second).findViewById(R.id.sb_list_item)).getProgress() >= 1000);
        // The second clip's bar keeps the same 3000 ms scale after drawing anew.
        assertEquals(3000, ((SeekBar) row(rows, second).findViewById(R.id.sb_list_item)).getMax());
        row(rows, second).findViewById(R.id.iv_list_item_stop).performClick();
        waitUntil(() -> row(rows, second).findViewById(R.id.iv_list_item_play).getVisibility() == View.VISIBLE);
        // scrolled to its end, the list stops at the tab bar and its last row's 立即抢单 lies inside it
        rows.setSelection(2);
        // Waits for layout to finish with the last of the three rows (position 2) visible.
        waitUntil(() -> !rows.isLayoutRequested() && rows.getLastVisiblePosition() == 2);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        // Voice rows show the ll_voice layout and text rows the normal one, and each has its own
        // grab button, so the id is chosen from the row's layout.
        View grab = last.findViewById(last.findViewById(R.id.ll_voice).getVisibility() == View.VISIBLE ? R.id.tv_voice_get_immediatyely : R.id.tv_get_immediately);
        int[] listAt = new int[2], grabAt = new int[2], barAt = new int[2];
        rows.getLocationInWindow(listAt);
        grab.getLocationInWindow(grabAt);
        main.findViewById(R.id.rg_main).getLocationInWindow(barAt);
        // The list's bottom edge (top plus height) must sit at or above the tab bar's top.
        assertTrue(listAt[1] + rows.getHeight() <= barAt[1]);
        // The grab button must lie wholly within the list's vertical span, both its top and its
        // bottom.
        assertTrue(grabAt[1] >= listAt[1] && grabAt[1] + grab.getHeight() <= listAt[1] + rows.getHeight());
        // touchRow scrolls the first voice row back into view and taps its name with a finger,
        // which opens that order's voice details.
        touchRow(rows, first, R.id.tv_voice_item_name);
        VoiceOrderDetailsActivity details = next(main);
        assertEquals(voiceId, details.getIntent().getStringExtra("id"));

        // 按车长排：有车长的文字订单在前
        host.getView().findViewById(R.id.fragment_home_owenr_list_rb1).performClick();
        // The length sort shows its rows in CheChangFragment's own list, which replaces the
        // default sort's.
        ListView byLength = child(main, CheChangFragment.class).getView().findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> child(main, CheChangFragment.class).isVisible() && !byDefault.isVisible() && byLength.getAdapter().getCount() == 3);
        // With the length sort, row 0 is the text order and row 1 a voice order.
        assertEquals(View.VISIBLE, row(byLength, 0).findViewById(R.id.ll_normal_order).getVisibility());
        assertEquals(View.VISIBLE, row(byLength, 1).findViewById(R.id.ll_voice).getVisibility());
    }

    // ---------- rules and error paths ----------

    @Test
    public void aSearchWhileAVoiceOrderPlaysStopsItFirst() {
        server.store().addMember(SHIPPER, "123456", 0);
        // A single voice order, so the list has one row, at index 0 in the store.
        String voiceId = server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{1, 2, 3});
        MainActivity main = homeTab(DRIVER, 1);
        ListView rows = child(main, MoRenFragment.class).getView().findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        String voice = server.store().orders().get(0).get("O_VOICE").getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        row(rows, position(rows, voiceId)).findViewById(R.id.iv_list_item_play).performClick();

        // Searching for a name no member has here leaves the driver's list empty.
        searchOwner(main, "钱老板");
        // no row is left; the clip's progress loop is stopped, not run on the empty list
        waitUntil(() -> rows.getAdapter().getCount() == 0);
        // Two seconds of looper time give any leftover progress tick its chance to run; the test
        // fails only if one throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void aVoiceOrderPlaysAfterASearchLeftFewerRows() {
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().addMember("13800000003", "123456", 0);
        // Gives the second cargo owner the name the later search looks for.
        server.store().setProfile("13800000003", "钱老板", "1");
        String qian = server.store().putNearbyOrder("13800000003", 39.9290, 116.4165, null, new byte[]{4, 5, 6});
        server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{1, 2, 3});
        MainActivity main = homeTab(DRIVER, 1);
        ListView rows = child(main, MoRenFragment.class).getView().findViewById(R.id.fragment_home_owenr_list_lv);
        // Both orders loaded; each clip is then registered under its own URL so either row can
        // play.
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        for (JsonObject o : server.store().orders()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + o.get("O_VOICE").getAsString()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // the second row plays, whichever order the two came in
        row(rows, 1).findViewById(R.id.iv_list_item_play).performClick();

        searchOwner(main, "钱老板");
        // Only the named owner's order is left, and it is now row 0.
        waitUntil(() -> rows.getAdapter().getCount() == 1 && position(rows, qian) == 0);
        // the row index that played last is past the shorter list; the one row left still plays
        row(rows, 0).findViewById(R.id.iv_list_item_play).performClick();
        waitUntil(() -> row(rows, 0).findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void grabbingAVoiceOrderWhileItPlaysStopsTheClipAndTheHomeClosesCleanly() {
        // the players fail on a call in a wrong state, as a device's do
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{1, 2, 3});
        server.store().putNearbyOrder(SHIPPER, 39.9290, 116.4165, null, new byte[]{4, 5, 6});
        for (JsonObject o : server.store().orders()) {
            // Clips are 60 s long, so playback is still running when the grab comes.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + o.get("O_VOICE").getAsString()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // homeScreen keeps the controller so the test can close the screen at its end.
        ActivityController<MainActivity> screen = homeScreen(DRIVER, 1);
        // The vehicle is added and approved after the home tab is up but before the grab.
        server.store().addVehicle(DRIVER, "京A12345");
        server.store().approveVehicle(DRIVER);
        ListView rows = child(screen.get(), MoRenFragment.class).getView().findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        row(rows, 1).findViewById(R.id.iv_list_item_play).performClick();
        waitUntil(() -> row(rows, 1).findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE);

        row(rows, 1).findViewById(R.id.tv_voice_get_immediatyely).performClick();
        waitForToast("抢单成功");
        // The grabbed row leaves the list: two rows become one.
        assertEquals(1, rows.getAdapter().getCount());
        // Three seconds of looper time pass; the row left must still show play, so the clip did
        // not carry over to it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.iv_list_item_play).getVisibility());
        // the main screen closed while the row left plays: its progress tick reads no released player
        row(rows, 0).findViewById(R.id.iv_list_item_play).performClick();
        waitUntil(() -> row(rows, 0).findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE);
        // Closing through the controller runs pause, stop and destroy in order; the idle after it
        // lets any progress tick fire after destroy.
        screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void homeRecreatedKeepsOneOfEachPage() {
        ActivityController<MainActivity> screen = homeScreen(DRIVER, 1);
        // recreate replaces the activity, so get() below returns the new instance and the counts
        // check the rebuilt pages.
        screen.recreate();
        MainActivity main = screen.get();
        waitUntil(() -> main.getHomeFragment().isResumed());
        // the tab, its map and list, and the list's three sorts each stand once
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ll_main)).getChildCount());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.ll_home)).getChildCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.ll_type)).getChildCount());
    }

    @Test
    public void expiredSessionOnTheDashboardOpensLogin() {
        grantAll();
        loginAs(SHIPPER, 0);
        // Set after login and before the start screen, so the dashboard's requests go out with
        // this token.
        MyApplication.getInstance().setToken("expired");
        Activity home = next(startApp());
        waitForToast("登录已失效，请重新登录");
        // After the session toast, the dashboard's next start is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserGetsTheBannerAndIsSentToLoginExceptForNearbyTrucks() {
        grantAll();
        Activity start = startApp();
        // No loginAs here: the role is chosen by tapping the start screen's choice the way a user
        // does.
        tap(start, "我是货主");
        Activity home = next(start);
        waitUntil(() -> bannerPages(home, R.id.banner_huozhu) == 3);
        // The signed-out dashboard still shows its banner and title.
        assertEquals("货运", ((TextView) home.findViewById(R.id.activity_register_tv)).getText().toString());

        // Each of these three tiles must send the signed-out user to login; popping the intent
        // each time makes every check see only its own tile's start.
        for (int tile : new int[]{R.id.iv_huozhu_msg, R.id.rl_huozhu_goods, R.id.rl_cehzhu_find_car}) {
            home.findViewById(tile).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The nearby-trucks tile is the exception: it opens the nearby screen and marks it as
        // started from home.
        home.findViewById(R.id.rl_huozhu_near_car).performClick();
        Intent nearby = shadowOf(home).getNextStartedActivity();
        assertEquals(NearByActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals("home", nearby.getStringExtra("from"));
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() {
        Activity home = dashboard(SHIPPER, 0);
        home.findViewById(R.id.iv_huozhu_msg).performClick();
        MsgActivity msgs = next(home);
        // No member message was seeded, so the inbox shows its empty notice.
        waitUntil(() -> msgs.findViewById(R.id.emptyDataTv).getVisibility() == View.VISIBLE);
        // With nothing to read, the dashboard's message icon was never selected.
        assertFalse(home.findViewById(R.id.iv_huozhu_msg).isSelected());
    }

    @Test
    public void truckNotReportedEmptyShowsItsPlateButOpensNothing() {
        server.store().addMember(DRIVER, "123456", 1);
        server.store().putNearbyTruck(DRIVER, "京A12345", 39.9290, 116.4165, "北京市", 0);
        MainActivity main = homeTab(SHIPPER, 0);
        main.findViewById(R.id.activty_title_iv2).performClick();
        MapView map = child(main, MapHomeShopperFragment.class).getView().findViewById(R.id.bmapView);
        tapMarker(map);
        waitUntil(() -> withText(map, "车牌号为京A12345") != null);
        withText(map, "车牌号为京A12345").performClick();
        // With the truck's last flag 0, tapping its plate starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cargoOwnerMapWaitsForTheLocationPermission() {
        server.store().addMember(DRIVER, "123456", 1);
        server.store().putNearbyTruck(DRIVER, "京A12345", 39.9290, 116.4165, "北京市", 1);
        // loginAs without grantAll, so the location permission is still missing when the map
        // opens.
        loginAs(SHIPPER, 0);
        Activity home = next(startApp());
        home.findViewById(R.id.rl_cehzhu_find_car).performClick();
        MainActivity main = next(home);
        main.findViewById(R.id.activty_title_iv2).performClick();
        waitUntil(() -> child(main, MapHomeShopperFragment.class).isVisible());
        // The map screen asked for the coarse location permission first.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);

        // Permissions are granted before the result is delivered by hand, since Robolectric does
        // not call onRequestPermissionsResult itself.
        grantAll();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        MapView map = child(main, MapHomeShopperFragment.class).getView().findViewById(R.id.bmapView);
        // After the grant, the map loads and its marker can be tapped as in the other map tests.
        tapMarker(map);
        waitUntil(() -> withText(map, "车牌号为京A12345") != null);
    }

    // ---------- helpers ----------

    /** Logs in with the role, grants what the dashboard asks and goes from the app's start to the role's home. */
    private Activity dashboard(String phone, int role) {
        // Permissions are granted before login so nothing the dashboard asks for is refused.
        grantAll();
        loginAs(phone, role);
        Activity start = startApp();
        return next(start);
    }

    /** The home tab of the tab host, reached from the dashboard's find tile. */
    private MainActivity homeTab(String phone, int role) {
        // Drops the controller for tests that never close the screen.
        return homeScreen(phone, role).get();
    }

    /** The same home tab, with the screen's controller, so a test can close it. */
    private ActivityController<MainActivity> homeScreen(String phone, int role) {
        Activity home = dashboard(phone, role);
        // Role 0 reaches the tab host through the find-car tile and role 1 through the goods tile.
        home.findViewById(role == 0 ? R.id.rl_cehzhu_find_car : R.id.rl_chezhu_goods).performClick();
        // The tab host is built from the dashboard's started intent, keeping the controller so the
        // caller can recreate or close it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MainActivity main = screen.get();
        // The home fragment must be resumed before a test looks for its child fragments and lists.
        waitUntil(() -> main.getHomeFragment().isResumed());
        // Clears starts made while the tab host opened, so a test's next(main) sees only what it
        // started itself.
        shadowOf(main).clearNextStartedActivities();
        return screen;
    }

    /** The home list's search: the owner's name typed and searched, and the answer handed back to the list. */
    private static void searchOwner(MainActivity main, String name) {
        // The home list's search entry opens the search screen as main's next start.
        main.findViewById(R.id.fragment_home_owenr_list).performClick();
        ShopperSearchActivity search = next(main);
        ((EditText) search.findViewById(R.id.shopper_activity_seacher_edit)).setText(name);
        search.findViewById(R.id.tv_shopper_search).performClick();
        // The search screen finishes once it has its answer.
        waitUntil(search::isFinishing);
        // The search screen's own intent identifies the request that receiveResult matches in
        // main.
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    private static void grantAll() {
        // Grants go to the application, where the screens' permission checks look.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
    }

    private static int bannerPages(Activity home, int id) {
        // The banner's first child is its ViewPager; without an adapter it counts 0 pages.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) home.findViewById(id)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        // Searches only main's own fragment manager and returns the first fragment of the type;
        // none found fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's row at the position, as the list binds it now. */
    private static View row(ListView rows, int position) {
        // A null convertView makes the adapter build a row from its current data, not one of the
        // list's drawn children.
        return rows.getAdapter().getView(position, null, rows);
    }

    private static int position(ListView rows, String orderId) {
        for (int i = 0; i < rows.getCount(); i++) {
            // Each item is read as an OrderNumber and matched on its O_ID; no match fails the
            // test.
            if (orderId.equals(((OrderNumber) rows.getItemAtPosition(i)).getO_ID())) {
                return i;
            }
        }
        throw new AssertionError("no row for order " + orderId);
    }

    private String memberId(String phone) {
        // The member object is turned into JSON with Gson, and its M_ID field is the id the app's
        // screens get.
        return new com.google.gson.Gson().toJsonTree(server.store().member(phone)).getAsJsonObject().get("M_ID").getAsString();
    }
}
