package com.belvoro.huoyunterrace;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvoro.huoyunterrace.activity.EvaluateActivity;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.activity.OrderDetailsActivity;
import com.belvoro.huoyunterrace.activity.StayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Issue 10, second half (J33–J40): the life of an order after publishing, through the order
 * dashboard, the order lists (StayOrderActivity / OrderListAdapter), the details screens, rating
 * and the search by order number.
 */
public class OrderLifeTest extends AppTest {

    static final String SHIPPER = "13800000001", DRIVER = "13900000002";

    /** A cargo owner's paid order, and a truck owner with an approved vehicle. */
    JsonObject publishedOrder(String goods) {
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().addMember(DRIVER, "123456", 1);
        server.store().addVehicle(DRIVER, "京A12345");
        server.store().approveVehicle(DRIVER);
        return server.store().addOrder(SHIPPER, goods);
    }

    /** The role's home screen → 订单管理 → the orders dashboard (MainActivity, tab 3). */
    Activity dashboard(int role) {
        Activity home = role == 0 ? Robolectric.buildActivity(MainHuozhuActivity.class).setup().get()
                : Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
        home.findViewById(role == 0 ? R.id.rl_huozhu_order_manage : R.id.rl_chezhu_order_manage).performClick();
        return next(home);
    }

    /** The badge of a dashboard cell (0 待接单, 1 已接单, 2 已完成, 3 已评价) once loaded. */
    static String count(Activity main, int cell) {
        AdapterView<?> grid = main.findViewById(R.id.fragment_indent_gv);
        View v = grid.getAdapter().getView(cell, null, grid);
        return v.findViewById(R.id.rl_me_wait_pay).getVisibility() == View.VISIBLE
                ? ((TextView) v.findViewById(R.id.tv_me_wait_pay_num)).getText().toString() : null;
    }

    /** Taps a dashboard cell: the order list of that tab. */
    static StayOrderActivity openTab(Activity main, int cell) {
        AdapterView<?> grid = main.findViewById(R.id.fragment_indent_gv);
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        return next(main);
    }

    static ListView list(Activity a) {
        return a.findViewById(R.id.indent_stay_lv);
    }

    /** Row pos of a list as the adapter draws it (its buttons carry the adapter's listeners). */
    static View row(ListView lv, int pos) {
        return lv.getAdapter().getView(pos, null, lv);
    }

    static void waitRows(Activity a, int n) {
        waitUntil(() -> list(a).getAdapter().getCount() == n);
    }

    static boolean shown(View row, int id) {
        View v = row.findViewById(id);
        while (v != row) {
            if (v.getVisibility() != View.VISIBLE) return false;
            v = (View) v.getParent();
        }
        return true;
    }

    /** Taps a row's button; the button must be showing. */
    static void press(View row, int id) {
        assertTrue("button not shown", shown(row, id));
        row.findViewById(id).performClick();
    }

    /** Answers the app's yes/no dialog (relation_ours) with yes, after checking its question. */
    static void confirm(String question) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) d.findViewById(R.id.relation_tv)).getText().toString());
        d.findViewById(R.id.relation_rb1).performClick();
    }

    /** Rates on EvaluateActivity: stars and text, then 评价. */
    static void rate(EvaluateActivity e, float stars, String text) {
        ((RatingBar) e.findViewById(R.id.evaluate_rating_bar)).setRating(stars);
        ((EditText) e.findViewById(R.id.evaluate_edit)).setText(text);
        e.findViewById(R.id.activity_bu).performClick();
    }

    JsonObject stored(String id) {
        for (JsonObject o : server.store().orders()) {
            if (o.get("O_ID").getAsString().equals(id)) return o;
        }
        return null;
    }

    @Test
    public void wholeLifeOfOneOrder() {
        String id = publishedOrder("钢材").get("O_ID").getAsString();

        // The truck owner finds it in the hall of his home tab and grabs it on its details.
        loginAs(DRIVER, 1);
        Activity main = dashboard(1);
        waitUntil(() -> "0".equals(count(main, 0)));
        main.findViewById(R.id.rb_main_home).performClick();
        waitUntil(() -> main.findViewById(R.id.fragment_home_owenr_list_lv) != null
                && ((ListView) main.findViewById(R.id.fragment_home_owenr_list_lv)).getAdapter().getCount() == 1);
        ListView hall = main.findViewById(R.id.fragment_home_owenr_list_lv);
        hall.performItemClick(hall.getAdapter().getView(0, null, hall), 0, 0);
        OrderDetailsActivity grab = next(main);
        waitUntil(() -> "钢材".equals(((TextView) grab.findViewById(R.id.information_tv1)).getText().toString()));
        tap(grab, "立即抢单");
        waitForToast("抢单成功");
        assertTrue(grab.isFinishing());
        Activity driverMain = dashboard(1);
        waitUntil(() -> "1".equals(count(driverMain, 0)));
        StayOrderActivity driverWait = openTab(driverMain, 0);
        waitRows(driverWait, 1);
        assertTrue(shown(row(list(driverWait), 0), R.id.tv_list_item_owner_wait_chatting));

        // J33: the cargo owner accepts the truck on his 待接单 list.
        loginAs(SHIPPER, 0);
        Activity shipperMain = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain, 0)));
        StayOrderActivity pending = openTab(shipperMain, 0);
        waitRows(pending, 1);
        press(row(list(pending), 0), R.id.tv_order_list_item_shopper_affirm_order);
        waitForToast("接单成功");
        waitUntil(() -> pending.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);

        // J34: the truck owner confirms delivery on his 已接单 list; the row then waits.
        loginAs(DRIVER, 1);
        StayOrderActivity driverGoing = openTab(dashboard(1), 1);
        waitRows(driverGoing, 1);
        assertTrue(shown(row(list(driverGoing), 0), R.id.tv_order_list_item_owner_cancel_order));
        press(row(list(driverGoing), 0), R.id.tv_order_list_item_owner_sure_delivery);
        waitForToast("确认送达");
        assertTrue(!shown(row(list(driverGoing), 0), R.id.rl_order_list_item_owner_have_received));

        // J35: the cargo owner confirms receipt; the order moves to 已完成.
        loginAs(SHIPPER, 0);
        Activity shipperMain2 = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain2, 1)));
        StayOrderActivity going = openTab(shipperMain2, 1);
        waitRows(going, 1);
        assertTrue(!shown(row(list(going), 0), R.id.tv_order_list_item_shopper_cancel_order));
        press(row(list(going), 0), R.id.tv_order_list_item_shopper_affirm_delivery);
        waitForToast("已收货");
        waitUntil(() -> going.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
        assertEquals("2", stored(id).get("O_STATUS").getAsString());

        // J37 + J39: he opens it from 已完成 and rates the truck owner from its details.
        Activity shipperMain3 = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain3, 2)));
        StayOrderActivity done = openTab(shipperMain3, 2);
        waitRows(done, 1);
        list(done).performItemClick(row(list(done), 0), 0, 0);
        OrderDetailsActivity details = next(done);
        waitUntil(() -> "钢材".equals(((TextView) details.findViewById(R.id.information_tv1)).getText().toString()));
        assertEquals(stored(id).get("O_NO").getAsString(), ((TextView) details.findViewById(R.id.order_detail_tv)).getText().toString());
        assertEquals("12吨", ((TextView) details.findViewById(R.id.information_tv2)).getText().toString());
        assertEquals(DRIVER, ((TextView) details.findViewById(R.id.order_detail_iv3)).getText().toString());
        details.findViewById(R.id.tv_order_details_comment).performClick();
        EvaluateActivity evaluate = next(details);
        rate(evaluate, 4, "准时送达");
        waitForToast("评论成功");
        assertTrue(evaluate.isFinishing());
        Activity shipperMain4 = dashboard(0);
        waitUntil(() -> "1".equals(count(shipperMain4, 3)) && "0".equals(count(shipperMain4, 2)));

        // The truck owner rates the cargo owner from his 已完成 list, then deletes it from 已评价.
        loginAs(DRIVER, 1);
        StayOrderActivity driverDone = openTab(dashboard(1), 2);
        waitRows(driverDone, 1);
        press(row(list(driverDone), 0), R.id.tv_order_list_item_comment);
        rate(next(driverDone), 5, "货物齐全");
        waitForToast("评论成功");
        Activity driverMain2 = dashboard(1);
        waitUntil(() -> "1".equals(count(driverMain2, 3)));
        StayOrderActivity driverRated = openTab(driverMain2, 3);
        waitRows(driverRated, 1);
        press(row(list(driverRated), 0), R.id.tv_order_list_item_delete_order);
        confirm("确定要删除吗？");
        waitForToast("已删除");
        waitUntil(() -> driverRated.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);

        // J36: and the cargo owner deletes it from his 已评价 list.
        loginAs(SHIPPER, 0);
        StayOrderActivity rated = openTab(dashboard(0), 3);
        waitRows(rated, 1);
        press(row(list(rated), 0), R.id.tv_order_list_item_delete_order);
        confirm("确定要删除吗？");
        waitForToast("删除成功");
        waitUntil(() -> rated.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
        Activity shipperMain5 = dashboard(0);
        waitUntil(() -> "0".equals(count(shipperMain5, 3)));
        assertEquals(800, server.store().balance(DRIVER), 0);
    }
}
