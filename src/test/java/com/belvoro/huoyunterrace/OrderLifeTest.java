/*
 * Robolectric tests that walk a cargo owner and a truck owner through one order's life on the
 * app's screens. They run against the stub server's store, reached through the inherited server
 * field. Each test seeds the store directly with members, an approved vehicle, orders and
 * assignments. It then switches roles with loginAs and taps from a role's home screen to the order
 * dashboard, a status tab's list, a details screen or the rating screen. The static helpers read
 * badges and rows by asking adapters to draw fresh views. Outcomes are checked on screen (toasts,
 * empty-list views, finishing activities) and in the stored order's JSON fields.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvoro.huoyunterrace.activity.EvaluateActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.VoiceOrderDetailsActivity;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.activity.OrderDetailsActivity;
import com.belvoro.huoyunterrace.activity.StayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

/**
 * The life of an order after publishing, through the order
 * dashboard, the order lists (StayOrderActivity / OrderListAdapter), the details screens, rating
 * and the search by order number.
 */
public class OrderLifeTest extends AppTest {

    /**
     * Phone numbers that serve as the two members' logins. Role 0 is passed with SHIPPER and role
     * 1 with DRIVER to addMember, loginAs and dashboard.
     */
    static final String SHIPPER = "13800000001", DRIVER = "13900000002";

    /** A cargo owner's paid order, and a truck owner with an approved vehicle. */
    JsonObject publishedOrder(String goods) {
        // Both members get the password "123456". The driver's vehicle is registered before
        // approveVehicle is called on it, so every test that uses this helper starts with the
        // driver holding an approved vehicle.
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().addMember(DRIVER, "123456", 1);
        server.store().addVehicle(DRIVER, "京A12345");
        server.store().approveVehicle(DRIVER);
        // The returned JSON is the stored order, and callers read O_ID and O_NO from it. The voice
        // test passes null as the goods name.
        return server.store().addOrder(SHIPPER, goods);
    }

    /** The role's home screen → 订单管理 → the orders dashboard (MainActivity, tab 3). */
    Activity dashboard(int role) {
        // Role 0 builds the cargo owner's home screen and any other value builds the truck
        // owner's. setup() runs the activity up to resumed and visible, so its click listeners are
        // in place.
        Activity home = role == 0 ? Robolectric.buildActivity(MainHuozhuActivity.class).setup().get()
                : Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
        // Each home screen has its own order tile id, so the same role argument chooses both the
        // screen and the tile.
        home.findViewById(role == 0 ? R.id.rl_huozhu_order_manage : R.id.rl_chezhu_order_manage).performClick();
        // The dashboard is the activity the tile started, taken from home by next.
        return next(home);
    }

    /** The badge of a dashboard cell (0 待接单, 1 已接单, 2 已完成, 3 已评价) once loaded. */
    static String count(Activity main, int cell) {
        // The cell is drawn afresh by the grid's adapter rather than read from a laid-out child,
        // so the badge can be read even when the grid has no children yet.
        AdapterView<?> grid = main.findViewById(R.id.fragment_indent_gv);
        View v = grid.getAdapter().getView(cell, null, grid);
        // Yields null while the badge container rl_me_wait_pay is hidden. Callers write
        // "0".equals(count(...)), so a hidden badge just keeps a wait polling instead of throwing.
        return v.findViewById(R.id.rl_me_wait_pay).getVisibility() == View.VISIBLE
                ? ((TextView) v.findViewById(R.id.tv_me_wait_pay_num)).getText().toString() : null;
    }

    /** Taps a dashboard cell: the order list of that tab. */
    static StayOrderActivity openTab(Activity main, int cell) {
        AdapterView<?> grid = main.findViewById(R.id.fragment_indent_gv);
        // A freshly drawn cell serves as the clicked view, and the row id is passed as 0. The
        // grid's item listener then starts the tab's StayOrderActivity.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        return next(main);
    }

    /**
     * The order list of a StayOrderActivity, looked up by its id each time it is needed.
     */
    static ListView list(Activity a) {
        return a.findViewById(R.id.indent_stay_lv);
    }

    /** Row pos of a list as the adapter draws it (its buttons carry the adapter's listeners). */
    static View row(ListView lv, int pos) {
        // Inflates a new row each call (convertView null), so a view fetched earlier does not
        // follow later adapter changes. This is why the tests call row again after each action, as
        // in the check after 确认送达.
        return lv.getAdapter().getView(pos, null, lv);
    }

    static void waitRows(Activity a, int n) {
        // Waits for the count to equal n exactly, so both too many and too few rows keep the wait
        // polling.
        waitUntil(() -> list(a).getAdapter().getCount() == n);
    }

    /**
     * A missing id yields null here, and the loop then throws NullPointerException at
     * getVisibility.
     */
    static boolean shown(View row, int id) {
        View v = row.findViewById(id);
        // Climbs from the view through its parents up to the row. The view counts as shown only if
        // it and every layout between it and the row are VISIBLE; the row's own visibility is not
        // checked.
        while (v != row) {
            if (v.getVisibility() != View.VISIBLE) return false;
            v = (View) v.getParent();
        }
        return true;
    }

    /** Taps a row's button; the button must be showing. */
    static void press(View row, int id) {
        // performClick fires the listener on a hidden view too, so this check is what stops a test
        // from pressing a button the user could not see.
        assertTrue("button not shown", shown(row, id));
        row.findViewById(id).performClick();
    }

    /** Answers the app's yes/no dialog (relation_ours) with yes, after checking its question. */
    static void confirm(String question) {
        // Takes the most recently created dialog, so confirm must follow straight after the tap
        // that opens it. relation_rb1 is the button pressed as yes.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) d.findViewById(R.id.relation_tv)).getText().toString());
        d.findViewById(R.id.relation_rb1).performClick();
    }

    /** Rates on EvaluateActivity: stars and text, then 评价. */
    static void rate(EvaluateActivity e, float stars, String text) {
        ((RatingBar) e.findViewById(R.id.evaluate_rating_bar)).setRating(stars);
        ((EditText) e.findViewById(R.id.evaluate_edit)).setText(text);
        // Stars and text are set before the button is pressed, because ratingNeedsStarsAndText
        // shows that a rating without stars or with empty text is refused by a toast.
        e.findViewById(R.id.activity_bu).performClick();
    }

    /**
     * The stored order JSON for the given O_ID, read straight from the server's store.
     */
    JsonObject stored(String id) {
        // Linear search by O_ID. When nothing matches it returns null, and a caller's following
        // .get(...) then fails with NullPointerException.
        for (JsonObject o : server.store().orders()) {
            if (o.get("O_ID").getAsString().equals(id)) return o;
        }
        return null;
    }

    /**
     * Grab, acceptance, delivery, receipt, a rating from each side, and deletion by each side, for
     * one order on both roles' screens.
     */
    @Test
    public void wholeLifeOfOneOrder() {
        // Only the id is kept; the stored order is looked up again later to check its status
        // fields as they change.
        String id = publishedOrder("钢材").get("O_ID").getAsString();

        // The truck owner finds it in the hall of his home tab and grabs it on its details.
        loginAs(DRIVER, 1);
        Activity main = dashboard(1);
        // Polling until the 待接单 badge reads "0" makes sure the dashboard has loaded before the
        // home tab is switched to.
        waitUntil(() -> "0".equals(count(main, 0)));
        main.findViewById(R.id.rb_main_home).performClick();
        // The hall list is looked up on every poll because it is found only once the home tab's
        // content is attached. The null check keeps the wait from throwing before then.
        waitUntil(() -> main.findViewById(R.id.fragment_home_owenr_list_lv) != null
                && ((ListView) main.findViewById(R.id.fragment_home_owenr_list_lv)).getAdapter().getCount() == 1);
        ListView hall = main.findViewById(R.id.fragment_home_owenr_list_lv);
        hall.performItemClick(hall.getAdapter().getView(0, null, hall), 0, 0);
        OrderDetailsActivity grab = next(main);
        waitUntil(() -> "钢材".equals(((TextView) grab.findViewById(R.id.information_tv1)).getText().toString()));
        // tap finds the button by its text 立即抢单.
        tap(grab, "立即抢单");
        waitForToast("抢单成功");
        // A successful grab finishes the details screen.
        assertTrue(grab.isFinishing());
        // A new dashboard reads the counts anew, and the grabbed order now counts 1 in the
        // driver's 待接单 cell.
        Activity driverMain = dashboard(1);
        waitUntil(() -> "1".equals(count(driverMain, 0)));
        StayOrderActivity driverWait = openTab(driverMain, 0);
        waitRows(driverWait, 1);
        // Until the cargo owner accepts, the driver's row shows tv_list_item_owner_wait_chatting.
        assertTrue(shown(row(list(driverWait), 0), R.id.tv_list_item_owner_wait_chatting));

        // The cargo owner accepts the truck on his 待接单 list.
        loginAs(SHIPPER, 0);
        Activity shipperMain = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain, 0)));
        StayOrderActivity pending = openTab(shipperMain, 0);
        waitRows(pending, 1);
        // The cargo owner accepts the grab from the row's affirm button.
        press(row(list(pending), 0), R.id.tv_order_list_item_shopper_affirm_order);
        waitForToast("接单成功");
        // The accepted order leaves the cargo owner's pending list, so the list shows its empty
        // view rl_no_order.
        waitUntil(() -> pending.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);

        // The truck owner confirms delivery on his 已接单 list; the row then waits.
        loginAs(DRIVER, 1);
        StayOrderActivity driverGoing = openTab(dashboard(1), 1);
        waitRows(driverGoing, 1);
        // Before delivery is confirmed, the driver's row offers the cancel button.
        assertTrue(shown(row(list(driverGoing), 0), R.id.tv_order_list_item_owner_cancel_order));
        press(row(list(driverGoing), 0), R.id.tv_order_list_item_owner_sure_delivery);
        waitForToast("确认送达");
        // After 确认送达 the same row is drawn again, and rl_order_list_item_owner_have_received
        // (itself or one of its parents) must now be hidden.
        assertTrue(!shown(row(list(driverGoing), 0), R.id.rl_order_list_item_owner_have_received));

        // The cargo owner confirms receipt; the order moves to 已完成.
        loginAs(SHIPPER, 0);
        Activity shipperMain2 = dashboard(0);
        // Cell 1 is 已接单, where the accepted order now counts 1 for the cargo owner.
        waitUntil(() -> "1".equals(count(shipperMain2, 1)));
        StayOrderActivity going = openTab(shipperMain2, 1);
        waitRows(going, 1);
        // Once the driver has confirmed delivery, the cargo owner's row no longer offers cancel.
        assertTrue(!shown(row(list(going), 0), R.id.tv_order_list_item_shopper_cancel_order));
        press(row(list(going), 0), R.id.tv_order_list_item_shopper_affirm_delivery);
        waitForToast("已收货");
        waitUntil(() -> going.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
        // The stored O_STATUS must be "2" after receipt, the same index as the 已完成 cell.
        assertEquals("2", stored(id).get("O_STATUS").getAsString());

        // He opens it from 已完成 and rates the truck owner from its details.
        Activity shipperMain3 = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain3, 2)));
        StayOrderActivity done = openTab(shipperMain3, 2);
        waitRows(done, 1);
        // A plain item click on the row opens the order's details screen.
        list(done).performItemClick(row(list(done), 0), 0, 0);
        OrderDetailsActivity details = next(done);
        waitUntil(() -> "钢材".equals(((TextView) details.findViewById(R.id.information_tv1)).getText().toString()));
        // The details must match the store: its O_NO, the weight 12吨 of the seeded order, and the
        // driver's phone number as the contact.
        assertEquals(stored(id).get("O_NO").getAsString(), ((TextView) details.findViewById(R.id.order_detail_tv)).getText().toString());
        assertEquals("12吨", ((TextView) details.findViewById(R.id.information_tv2)).getText().toString());
        assertEquals(DRIVER, ((TextView) details.findViewById(R.id.order_detail_iv3)).getText().toString());
        details.findViewById(R.id.tv_order_details_comment).performClick();
        EvaluateActivity evaluate = next(details);
        rate(evaluate, 4, "准时送达");
        waitForToast("评论成功");
        assertTrue(evaluate.isFinishing());
        Activity shipperMain4 = dashboard(0);
        // Rating moves the order for the cargo owner from 已完成 (cell 2, now "0") to 已评价 (cell 3,
        // now "1").
        waitUntil(() -> "1".equals(count(shipperMain4, 3)) && "0".equals(count(shipperMain4, 2)));

        // The truck owner rates the cargo owner from his 已完成 list, then deletes it from 已评价.
        loginAs(DRIVER, 1);
        StayOrderActivity driverDone = openTab(dashboard(1), 2);
        waitRows(driverDone, 1);
        press(row(list(driverDone), 0), R.id.tv_order_list_item_comment);
        // next(driverDone) is the EvaluateActivity that the row's comment button started.
        rate(next(driverDone), 5, "货物齐全");
        waitForToast("评论成功");
        Activity driverMain2 = dashboard(1);
        waitUntil(() -> "1".equals(count(driverMain2, 3)));
        StayOrderActivity driverRated = openTab(driverMain2, 3);
        waitRows(driverRated, 1);
        // The driver deletes from 已评价 and must confirm first. His success toast reads 已删除, while
        // the cargo owner's below reads 删除成功.
        press(row(list(driverRated), 0), R.id.tv_order_list_item_delete_order);
        confirm("确定要删除吗？");
        waitForToast("已删除");
        waitUntil(() -> driverRated.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);

        // And the cargo owner deletes it from his 已评价 list.
        loginAs(SHIPPER, 0);
        StayOrderActivity rated = openTab(dashboard(0), 3);
        waitRows(rated, 1);
        press(row(list(rated), 0), R.id.tv_order_list_item_delete_order);
        confirm("确定要删除吗？");
        waitForToast("删除成功");
        waitUntil(() -> rated.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
        Activity shipperMain5 = dashboard(0);
        // After both sides have deleted, the cargo owner's 已评价 badge is back to "0".
        waitUntil(() -> "0".equals(count(shipperMain5, 3)));
        // The driver's balance must be exactly 800 at the end of the cycle (delta 0).
        assertEquals(800, server.store().balance(DRIVER), 0);
    }

    /**
     * Text of a TextView in the activity, by id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows the given order number. */
    static View rowOf(ListView lv, String orderNo) {
        // Draws each row afresh and compares its order-number text, so a row can be found whatever
        // order the list sorts in.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View r = row(lv, i);
            if (orderNo.equals(((TextView) r.findViewById(R.id.tv_order_list_item_order_num)).getText().toString())) return r;
        }
        // When no row matches, the AssertionError names the missing order number.
        throw new AssertionError("no row for " + orderNo);
    }

    @Test
    public void voiceOrderPlaysAndIsAcceptedOnItsDetails() {
        // The order is published with null goods; the test takes its O_VOICE path as the clip to
        // play.
        JsonObject order = publishedOrder(null);
        // Assigns the order to DRIVER with false as the third argument, as the rejected-grab test
        // does for an order still on the 待接单 list.
        server.store().assign(order.get("O_ID").getAsString(), DRIVER, false);
        // Registers the clip's URL with ShadowMediaPlayer so that preparing it reports 4000 ms.
        // Each seek bar below is therefore expected to get a max of 4000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + order.get("O_VOICE").getAsString()),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        // playing asks for no microphone: clips play with it denied
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        loginAs(SHIPPER, 0);
        Activity main = dashboard(0);
        // fragment_indent_ll on the dashboard opens the search-by-number screen.
        main.findViewById(R.id.fragment_indent_ll).performClick();
        Activity search = next(main);
        ((EditText) search.findViewById(R.id.et_search_order_name)).setText(order.get("O_NO").getAsString());
        search.findViewById(R.id.tv_order_search).performClick();
        // The result list lives on the screen that the search button started.
        ListView found = next(search).findViewById(R.id.plv_search_order);
        waitUntil(() -> found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).findViewById(R.id.item_search_order_start).performClick();
        // The row is drawn afresh on each poll, so the seek bar's max reflects the adapter's
        // current playback state.
        waitUntil(() -> ((SeekBar) found.getAdapter().getView(0, null, found).findViewById(R.id.item_search_order_sb)).getMax() == 4000);
        // The dashboard from before the search is still used to open the 待接单 list.
        StayOrderActivity pending = openTab(main, 0);
        waitRows(pending, 1);
        press(row(list(pending), 0), R.id.iv_order_list_item_start);
        waitUntil(() -> ((SeekBar) row(list(pending), 0).findViewById(R.id.order_list_item_my_sb)).getMax() == 4000);
        // touchRow is used on the order number, and VoiceOrderDetailsActivity is the screen it
        // starts.
        touchRow(list(pending), 0, R.id.tv_order_list_item_order_num);
        VoiceOrderDetailsActivity voice = next(pending);
        // The details screen has loaded once the driver's phone number appears as the contact.
        waitUntil(() -> DRIVER.equals(text(voice, R.id.tv_voice_order_details_tel)));
        assertEquals(order.get("O_NO").getAsString(), text(voice, R.id.tv_voice_order_details_order_num));
        SeekBar bar = voice.findViewById(R.id.sb_voice_order_details);
        assertEquals(4000, bar.getMax());
        voice.findViewById(R.id.iv_voice_order_details_start).performClick();
        assertEquals(View.VISIBLE, voice.findViewById(R.id.iv_voice_order_details_stop).getVisibility());
        // Advances the main looper by 2100 ms of simulated time after playback started, so the
        // seek bar must have reached at least 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(bar.getProgress() >= 2000);
        // For the cargo owner, the details hide both the grab button voice_order_detials_get and
        // the delete-voice button.
        assertEquals(View.GONE, voice.findViewById(R.id.voice_order_detials_get).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.tv_order_details_delete_voice).getVisibility());
        voice.findViewById(R.id.tv_order_details_cancel_affirm_voice).performClick();
        waitForToast("接单成功");
        assertTrue(voice.isFinishing());
        // Accepting from the voice details must set the stored O_STATUS_TWO to "1".
        assertEquals("1", stored(order.get("O_ID").getAsString()).get("O_STATUS_TWO").getAsString());
    }

    @Test
    public void findOrderByNumberAndDeleteItFromItsDetails() {
        // An order with goods 家具 that nobody has grabbed.
        JsonObject order = publishedOrder("家具");
        loginAs(SHIPPER, 0);
        Activity main = dashboard(0);
        main.findViewById(R.id.fragment_indent_ll).performClick();
        Activity search = next(main);
        // Searching with the number field still empty is refused with a toast, and no result
        // screen is opened before the number is typed.
        search.findViewById(R.id.tv_order_search).performClick();
        waitForToast("请输入订单号");
        ((EditText) search.findViewById(R.id.et_search_order_name)).setText(order.get("O_NO").getAsString());
        search.findViewById(R.id.tv_order_search).performClick();
        Activity found = next(search);
        ListView lv = found.findViewById(R.id.plv_search_order);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        OrderDetailsActivity details = next(found);
        waitUntil(() -> "家具".equals(text(details, R.id.information_tv1)));
        // ll_cancel_affirm is hidden on this order's details.
        assertEquals(View.GONE, details.findViewById(R.id.ll_cancel_affirm).getVisibility());
        details.findViewById(R.id.tv_order_details_delete).performClick();
        confirm("确定要删除吗？");
        waitForToast("删除成功");
        assertTrue(details.isFinishing());
        // Deleting from the details removes the only order from the store.
        assertTrue(server.store().orders().isEmpty());
    }

    @Test
    public void rejectedGrabReopensTheOrderAndTheTruckOwnerClearsIt() {
        String id = publishedOrder("水泥").get("O_ID").getAsString();
        // The order is assigned to DRIVER but not yet accepted, so it stays on the cargo owner's
        // 待接单 list with a cancel button.
        server.store().assign(id, DRIVER, false);
        loginAs(SHIPPER, 0);
        StayOrderActivity pending = openTab(dashboard(0), 0);
        waitRows(pending, 1);
        press(row(list(pending), 0), R.id.tv_order_list_item_shopper_cancel);
        confirm("确定要取消该订单吗？");
        waitForToast("订单已取消");
        // After the cancel, the row stays on the list and now offers delete.
        waitUntil(() -> shown(row(list(pending), 0), R.id.tv_order_list_item_delete_order));
        // The cancel puts O_STATUS_TWO back to "0".
        assertEquals("0", stored(id).get("O_STATUS_TWO").getAsString());

        loginAs(DRIVER, 1);
        StayOrderActivity mine = openTab(dashboard(1), 0);
        waitRows(mine, 1);
        // The order still sits on the driver's own 待接单 list, and he deletes it from his row.
        press(row(list(mine), 0), R.id.tv_order_list_item_owner_delete);
        confirm("确定要删除吗？");
        waitForToast("删除成功");
        waitUntil(() -> mine.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eitherSideCancelsAnAcceptedOrder() {
        publishedOrder("木材");
        // The JSON from publishedOrder is not kept; order a is read back as the store's first
        // order, and aNo below is read from index 0 as well.
        String a = server.store().orders().get(0).get("O_ID").getAsString();
        JsonObject b = server.store().addOrder(SHIPPER, "玻璃");
        String aNo = server.store().orders().get(0).get("O_NO").getAsString(), bNo = b.get("O_NO").getAsString();
        // Both orders are assigned with true, and the driver finds them on his 已接单 tab (cell 1).
        server.store().assign(a, DRIVER, true);
        server.store().assign(b.get("O_ID").getAsString(), DRIVER, true);

        // The truck owner cancels order a on its details.
        loginAs(DRIVER, 1);
        StayOrderActivity going = openTab(dashboard(1), 1);
        waitRows(going, 2);
        // rowOf picks a's row by number, whatever the order in which the two rows are listed.
        list(going).performItemClick(rowOf(list(going), aNo), 1, 0);
        OrderDetailsActivity details = next(going);
        waitUntil(() -> "木材".equals(text(details, R.id.information_tv1)));
        // The driver cancels a from the details screen; no confirm dialog is answered on this
        // path.
        details.findViewById(R.id.tv_order_details_wait_get_cancel_details).performClick();
        waitForToast("订单已取消");
        assertTrue(details.isFinishing());

        // The cargo owner may rate the truck owner for a; he cancels b and deletes it.
        loginAs(SHIPPER, 0);
        StayOrderActivity mine = openTab(dashboard(0), 1);
        waitRows(mine, 2);
        // Once the driver has cancelled a, the cargo owner's row for a offers
        // tv_cancel_order_comment.
        assertTrue(shown(rowOf(list(mine), aNo), R.id.tv_cancel_order_comment));
        press(rowOf(list(mine), bNo), R.id.tv_order_list_item_shopper_cancel_order);
        confirm("确定要取消该订单吗？");
        waitForToast("订单已取消");
        // After his own cancel of b, b's row switches to the delete button; deleting it leaves one
        // row.
        waitUntil(() -> shown(rowOf(list(mine), bNo), R.id.tv_cancel_order_delete));
        press(rowOf(list(mine), bNo), R.id.tv_cancel_order_delete);
        confirm("确定要删除吗？");
        waitForToast("已删除");
        waitRows(mine, 1);
    }

    @Test
    public void serverRefusesStaleStatusChanges() {
        String id = publishedOrder("化肥").get("O_ID").getAsString();
        String other = "13900000003";
        // A second truck owner, registered and approved the same way as DRIVER, competes for the
        // order.
        server.store().addMember(other, "123456", 1);
        server.store().addVehicle(other, "京B54321");
        server.store().approveVehicle(other);

        // A second grab: another truck owner took the order while its details were open.
        loginAs(other, 1);
        // Built directly with the extras the screen is given here: the order id, type 4 and
        // isFromOrder false.
        OrderDetailsActivity hall = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", 4).putExtra("isFromOrder", false)).setup().get();
        waitUntil(() -> "化肥".equals(text(hall, R.id.information_tv1)));
        // The store gives the order to DRIVER while the other owner's details are open, so the
        // grab must be refused.
        server.store().assign(id, DRIVER, false);
        tap(hall, "立即抢单");
        waitForToast("订单已被抢");
        // On refusal the details screen stays open.
        assertTrue(!hall.isFinishing());

        // Delivery after the cargo owner cancelled: the server refuses, the screen stays.
        server.store().assign(id, DRIVER, true);
        loginAs(DRIVER, 1);
        StayOrderActivity going = openTab(dashboard(1), 1);
        waitRows(going, 1);
        list(going).performItemClick(row(list(going), 0), 0, 0);
        OrderDetailsActivity details = next(going);
        waitUntil(() -> "化肥".equals(text(details, R.id.information_tv1)));
        // With the driver's details still open, the cargo owner cancels the order from his own 已接单
        // list.
        loginAs(SHIPPER, 0);
        StayOrderActivity shipper = openTab(dashboard(0), 1);
        waitRows(shipper, 1);
        press(row(list(shipper), 0), R.id.tv_order_list_item_shopper_cancel_order);
        confirm("确定要取消该订单吗？");
        waitForToast("订单已取消");
        loginAs(DRIVER, 1);
        // The driver presses affirm-delivery on the screen opened before the cancel; the server
        // answers 订单状态已改变, the screen stays, and O_STATUS_TWO is then expected to be "1".
        details.findViewById(R.id.tv_order_details_wait_get_affirm_delivery_details).performClick();
        waitForToast("订单状态已改变");
        assertTrue(!details.isFinishing());
        assertEquals("1", stored(id).get("O_STATUS_TWO").getAsString());
    }

    @Test
    public void expiredSessionOnTheOrderListGoesToLogin() {
        loginAs(SHIPPER, 0);
        Activity main = dashboard(0);
        // Replacing the token with "expired" means the next list request carries a session that
        // the test expects to be refused with 登录已失效.
        MyApplication.getInstance().setToken("expired");
        StayOrderActivity list = openTab(main, 1);
        waitForToast("登录已失效，请重新登录");
        // The list screen starts LoginActivity, and the app is no longer logged in.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!MyApplication.getInstance().isLogin());
    }

    @Test
    public void ratingNeedsStarsAndText() {
        String id = publishedOrder("煤炭").get("O_ID").getAsString();
        loginAs(SHIPPER, 0);
        EvaluateActivity e = Robolectric.buildActivity(EvaluateActivity.class, new Intent()
                .putExtra("id", server.store().orders().get(0).get("O_ISSUE_ID").getAsString()).putExtra("orderId", id)).setup().get();
        // Pressing 评价 with no stars and no text is refused first on the stars.
        e.findViewById(R.id.activity_bu).performClick();
        waitForToast("请先设置服务星级");
        // Three stars with empty text are refused on the text, and the screen stays open.
        rate(e, 3, "");
        waitForToast("请填写评论内容");
        assertTrue(!e.isFinishing());
    }
}
