/*
 * Exercises the app's money screens end to end under Robolectric: buying and paying for cargo
 * insurance, vehicle and member review, VIP upgrade, withdrawal, recharge, consumption records and
 * two expired-session redirects. Tests seed the inherited server store, sign in through home or
 * mine, and walk from screen to screen by tapping views found by id or by their shown text. They
 * then check both what the screens display and what the store recorded. The helpers at the end
 * find shown text, tap it the way a finger would (on the nearest clickable ancestor or list row),
 * fill and pick form fields, and enter the pay password on the keyboard dialog.
 */
package com.belvoro.huoyunterrace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.activity.OrderPayActivity;
import com.belvoro.huoyunterrace.activity.PayPwdActivity;
import com.belvoro.huoyunterrace.page.PayDemoActivity;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Insurance, payment, vehicle, certification, VIP and wallet. */
public class MoneyTest extends AppTest {

    /**
     * The two accounts used throughout; home and mine sign SHIPPER in with role 0 (cargo-owner
     * home) and DRIVER with role 1 (truck-owner home).
     */
    private static final String SHIPPER = "13800000001", DRIVER = "13900000002";

    /**
     * Submits the form filled by fillInsuranceForm and follows it to the payment screen, checking
     * the stored order along the way.
     */
    @Test
    public void buyInsuranceForAnAcceptedOrder() {
        Activity buy = insuranceFormOfAnAcceptedOrder();
        buy.findViewById(R.id.tv_buy_ins_submit).performClick();
        waitForToast("订单提交成功");

        // The cost is derived from the filled form: quantity 3 times the 10.5 yuan product gives
        // 31.5.
        JsonObject io = server.store().insuranceOrders().get(0);
        assertEquals("31.5", io.get("I_COST").getAsString());
        // Goods names come from the main row ("钢材") and the added row ("煤"), each followed by a
        // comma.
        assertEquals("钢材,煤,", io.get("IO_GOODS_NAME").getAsString());
        // The vehicle length is stored without the "M" shown in the picker entry "4.2M".
        assertEquals("4.2", io.get("IO_VEHICLE_LENGTH").getAsString());
        assertEquals("小货车", io.get("IO_MOTORCYCLE_TYPE").getAsString());
        Activity pay = next(buy);
        assertTrue(pay instanceof OrderPayActivity);
        assertEquals("订单支付", text(pay, R.id.activty_title_tv));
        // The pay screen formats the same 31.5 with two decimals, so the expected text is
        // "￥31.50".
        assertEquals("￥31.50", text(pay, R.id.order_pay_tv));
        // The pay screen is tied to the stored order through the policy number passed as the
        // "ordernum" extra.
        assertEquals(io.get("IO_POLICY_NO").getAsString(), pay.getIntent().getStringExtra("ordernum"));
        // The form screen finishes itself once it hands off to payment.
        assertTrue(buy.isFinishing());
    }

    /** The cargo owner's insurance orders, from the transport tile. */
    private Activity transportList(Activity home) {
        // The transport tile opens the list of insurance orders; settle runs before the caller
        // reads the rows the list loads.
        home.findViewById(R.id.rl_huozhu_transport).performClick();
        Activity list = next(home);
        settle();
        return list;
    }

    /** The cargo owner's 已接单 list, from the order-management tile. */
    private Activity acceptedOrders(Activity home) {
        // Opening order management lands on MainActivity, where the "已接单" tab is chosen before the
        // orders screen opens.
        home.findViewById(R.id.rl_huozhu_order_manage).performClick();
        MainActivity main = next(home);
        press(main, "已接单");
        Activity orders = next(main);
        settle();
        return orders;
    }

    /** The cargo owner's insurance form, from the accepted-orders list, filled with valid input. */
    private Activity insuranceFormOfAnAcceptedOrder() {
        // The driver must exist as a member with role 1 before an order can be accepted by that
        // driver.
        server.store().addMember(DRIVER, "123456", 1);
        Activity home = home(SHIPPER, 0);
        // The accepted order is added after signing in, so it is already in the store when the
        // orders list loads.
        server.store().addAcceptedOrder(SHIPPER, DRIVER);
        Activity orders = acceptedOrders(home);
        // "购买保险" on the accepted order's row opens the insurance form for that order.
        press(orders, "购买保险");
        Activity buy = next(orders);
        settle();
        fillInsuranceForm(buy);
        return buy;
    }

    /** Fills the form with valid input: 3 of the 10.5 yuan product, two goods rows. */
    private void fillInsuranceForm(Activity buy) {
        // Filled in the same order the form validates its fields, so
        // insuranceFormChecksItsInputInOrder can break one field at a time.
        type(buy, R.id.et_buy_ins_toubao_name, "张三");
        type(buy, R.id.et_buy_ins_toubao_tel, "13800000001");
        type(buy, R.id.et_buy_ins_toubao_id_card, "11010519491231002X");
        type(buy, R.id.et_buy_ins_shouyi_name, "李四");
        type(buy, R.id.et_buy_ins_shouyi_tel, "13900000002");
        type(buy, R.id.et_buy_ins_shouyi_id_card, "110101199003070011");
        type(buy, R.id.et_buy_ins_car_carnum, "京A12345");
        // Length, type and body are chosen from the same grid view id, which each row click opens
        // with its own entries.
        pick(buy, R.id.ll_buy_ins_car_length, R.id.card_size_gv, "4.2M", R.id.rb_comfirm);
        pick(buy, R.id.ll_buy_ins_car_type, R.id.card_size_gv, "小货车", R.id.rb_comfirm);
        pick(buy, R.id.ll_buy_ins_car_xiang, R.id.card_size_gv, "高栏", R.id.rb_comfirm);
        type(buy, R.id.et_buy_ins_goods_name, "钢材");
        type(buy, R.id.et_buy_ins_goods_weight, "10");
        // Adds a second goods row into ll_buy_ins_addview; its first child is that new row.
        buy.findViewById(R.id.ll_add_view).performClick();
        // The new row repeats the goods field ids of the main form, so its fields are looked up
        // from the row itself rather than through type, which searches the whole activity.
        View row = ((ViewGroup) buy.findViewById(R.id.ll_buy_ins_addview)).getChildAt(0);
        ((TextView) row.findViewById(R.id.et_buy_ins_goods_name)).setText("煤");
        ((TextView) row.findViewById(R.id.et_buy_ins_goods_weight)).setText("5");
        // Picking the insurance product is what sets the unit price that the 31.5 total relies on.
        pick(buy, R.id.ll_buy_ins_ins_type, R.id.lv_buy_ins_ins, "货物运输基本险", R.id.rb_comfirm);
        // The quantity field starts at 1 before being changed to 3.
        assertEquals("1", text(buy, R.id.commit_orider_tv2));
        type(buy, R.id.commit_orider_tv2, "3");
    }

    /**
     * Breaks one field at a time on an otherwise valid form and expects that field's own toast.
     */
    @Test
    public void insuranceFormChecksItsInputInOrder() {
        Activity buy = insuranceFormOfAnAcceptedOrder();
        // Field ids are stored as strings so each case fits one String array; they are parsed back
        // with Integer.parseInt.
        String[][] cases = {
                {"" + R.id.et_buy_ins_toubao_name, "", "请输入投保人姓名"},
                {"" + R.id.et_buy_ins_toubao_tel, "12345", "请输入正确的手机号"},
                {"" + R.id.et_buy_ins_toubao_id_card, "110101199003070012", "身份证号不正确"},
                {"" + R.id.et_buy_ins_shouyi_tel, "", "请输入收益人手机号"},
                {"" + R.id.et_buy_ins_car_carnum, "A12345", "车牌号不正确"},
                {"" + R.id.et_buy_ins_goods_weight, "", "请填写货物重量"},
                {"" + R.id.commit_orider_tv2, "", "请填写购买保险数量"},
        };
        for (String[] c : cases) {
            TextView field = buy.findViewById(Integer.parseInt(c[0]));
            String good = field.getText().toString();
            // The bad value is set, submitted, and then the good value is restored, so the next
            // case fails only on its own field.
            field.setText(c[1]);
            buy.findViewById(R.id.tv_buy_ins_submit).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            field.setText(good);
        }
        // None of the rejected submissions may reach the server.
        assertTrue(server.store().insuranceOrders().isEmpty());
    }

    @Test
    public void payAnInsuranceOrderFromTheListWithTheBalance() {
        Activity home = home(SHIPPER, 0);
        // The same account stands as both shipper and driver on the accepted order; the returned
        // policy number is used below to identify the order.
        String no = server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity pay = payScreenFromTheList(home, 100);
        // The balance of 100 is shown with two decimals, while the fee "10.5" is shown as stored.
        assertEquals("当前余额100.00元", text(pay, R.id.pay_current_money));
        assertEquals("￥10.5", text(pay, R.id.order_pay_tv));
        pay.findViewById(R.id.activity_bu).performClick();
        // Balance payment asks for the pay password on a keyboard dialog.
        keyIn("135790");
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // 100 minus the 10.5 fee leaves 89.5.
        assertEquals(89.5, server.store().balance(SHIPPER), 0.001);
        // IO_STATUS moves from "0" (unpaid) to "1" once paid, and the policy number stays the
        // same.
        assertEquals("1", server.store().insuranceOrders().get(0).get("IO_STATUS").getAsString());
        assertEquals(no, server.store().insuranceOrders().get(0).get("IO_POLICY_NO").getAsString());
    }

    /** The pay screen of the transport list's first insurance order, with the given balance and a pay password. */
    private Activity payScreenFromTheList(Activity home, double balance) {
        // Balance and pay password are set before the list opens, so the pay screen reads them on
        // load.
        server.store().setBalance(SHIPPER, balance);
        server.store().setPayPassword(SHIPPER, "135790");
        Activity list = transportList(home);
        press(list, "去支付");
        Activity pay = next(list);
        settle();
        return pay;
    }

    /**
     * Follows one insurance order through payment and receipt of its freight, then deletes it from
     * the list.
     */
    @Test
    public void insuranceOrderIsFinishedWithItsFreightAndThenDeleted() {
        server.store().addMember(DRIVER, "123456", 1);
        Activity home = home(SHIPPER, 0);
        String id = server.store().addAcceptedOrder(SHIPPER, DRIVER);
        server.store().addInsuranceOrder(SHIPPER, id);
        payScreenFromTheList(home, 100).findViewById(R.id.activity_bu).performClick();
        keyIn("135790");
        waitForToast("支付成功");
        // Delivery is marked directly in the store, which lets the cargo owner confirm receipt.
        server.store().deliver(id);
        Activity orders = acceptedOrders(home);
        press(orders, "确认收货");
        waitForToast("已收货");
        // Confirming receipt of the freight moves the paid insurance order to status "3".
        assertEquals("3", server.store().insuranceOrders().get(0).get("IO_STATUS").getAsString());

        Activity list = transportList(home);
        press(list, "删除订单");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除订单？", ((TextView) confirm.findViewById(R.id.relation_tv)).getText().toString());
        // relation_rb1 is the confirming button of the dialog; after it, the order is only flagged
        // with IO_IS_DELETE and stays in the store.
        confirm.findViewById(R.id.relation_rb1).performClick();
        waitForToast("取消成功");
        assertEquals("1", server.store().insuranceOrders().get(0).get("IO_IS_DELETE").getAsString());
    }

    /**
     * Tries balance payment with no pay password, then with a wrong password, then with too small
     * a balance.
     */
    @Test
    public void balancePaymentRefusals() {
        Activity home = home(SHIPPER, 0);
        server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity list = transportList(home);
        press(list, "去支付");
        Activity pay = next(list);
        settle();
        // no pay password yet: the app offers to set one
        pay.findViewById(R.id.activity_bu).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The prompt is looked for anywhere in the dialog's view tree, since this dialog's layout
        // ids are not used.
        assertNotNull(withText(ask.getWindow().getDecorView(), "您还未设置支付密码，去设置"));
        press(ask.getWindow().getDecorView(), "确定");
        // Accepting the prompt leads to the pay-password screen.
        assertTrue(next(pay) instanceof PayPwdActivity);

        server.store().setPayPassword(SHIPPER, "135790");
        server.store().setBalance(SHIPPER, 5);
        // A fresh pay screen is opened from the list so it reads the password and the balance of 5
        // just set.
        press(list, "去支付");
        pay = next(list);
        settle();
        pay.findViewById(R.id.activity_bu).performClick();
        // A wrong password is refused before the balance is checked.
        keyIn("111111");
        waitForToast("支付密码错误");
        pay.findViewById(R.id.activity_bu).performClick();
        keyIn("135790");
        // The correct password then reaches the balance check: 5 is less than the 10.5 fee.
        waitForToast("余额不足");
        // After both refusals the screen stays open, the order stays unpaid ("0") and the balance
        // is untouched.
        assertFalse(pay.isFinishing());
        assertEquals("0", server.store().insuranceOrders().get(0).get("IO_STATUS").getAsString());
        assertEquals(5, server.store().balance(SHIPPER), 0.001);
    }

    @Test
    public void alipayAndWechatEndUnpaidAtTheirStandIns() {
        Activity home = home(SHIPPER, 0);
        server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity list = transportList(home);
        press(list, "去支付");
        Activity pay = next(list);
        settle();
        // order_pay_rl picks the first alternative method, which starts PayDemoActivity;
        // order_pay_rl1 below picks the second.
        pay.findViewById(R.id.order_pay_rl).performClick();
        pay.findViewById(R.id.activity_bu).performClick();
        settle();
        Activity alipay = next(pay);
        assertTrue(alipay instanceof PayDemoActivity);
        // The order string handed to the payment screen carries the fee as total_amount.
        assertTrue(alipay.getIntent().getStringExtra("info").contains("total_amount=10.5"));
        // The payment screen reports failure and closes itself, leaving the order unpaid.
        waitForToast("支付失败");
        assertTrue(alipay.isFinishing());

        pay.findViewById(R.id.order_pay_rl1).performClick();
        pay.findViewById(R.id.activity_bu).performClick();
        // The second method fails at once with its own toast, and the order is still "0"
        // afterwards.
        waitForToast("微信支付失败");
        assertEquals("0", server.store().insuranceOrders().get(0).get("IO_STATUS").getAsString());
    }

    @Test
    public void cancelAnUnpaidInsuranceOrderFromTheList() {
        Activity home = home(SHIPPER, 0);
        server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity list = transportList(home);
        // The list row shows the policy holder's name from the stored order.
        assertEquals("张三", text(list, R.id.tv_order_list_item_ins_name));
        press(list, "取消");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认取消订单？", ((TextView) confirm.findViewById(R.id.relation_tv)).getText().toString());
        // Confirming cancel flags the order as deleted; after settle the list reloads empty and
        // shows its no-order view.
        confirm.findViewById(R.id.relation_rb1).performClick();
        waitForToast("取消成功");
        settle();
        assertEquals("1", server.store().insuranceOrders().get(0).get("IO_IS_DELETE").getAsString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_no_order).getVisibility());
    }

    @Test
    public void insuranceOrderDetailsThenCancel() {
        Activity home = home(SHIPPER, 0);
        String no = server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity list = transportList(home);
        // Tapping the policy number opens that order's details screen.
        press(list, no);
        Activity details = next(list);
        settle();
        assertEquals(no, text(details, R.id.insorder_line1_oeder));
        assertEquals("货物运输基本险", text(details, R.id.insorder_line1_type));
        assertEquals("待付款", text(details, R.id.insorder_line1_status));
        assertEquals("10.5", text(details, R.id.insorder_line1_cost));
        // Vehicle length and goods weight are shown with their units appended, "米" and "吨".
        assertEquals("9.6米", text(details, R.id.fragment_textissue_ll4_tv));
        assertNotNull(withText(details.findViewById(R.id.cargo_information), "10吨"));

        // confirm opens the pay screen with the fee and policy number passed as extras.
        details.findViewById(R.id.confirm).performClick();
        Activity pay = next(details);
        assertEquals("10.5", pay.getIntent().getStringExtra("fee"));
        assertEquals(no, pay.getIntent().getStringExtra("ordernum"));

        details.findViewById(R.id.cancel).performClick();
        // Cancelling asks for confirmation and, once done, closes the details screen and flags the
        // order deleted.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("取消成功");
        assertTrue(details.isFinishing());
        assertEquals("1", server.store().insuranceOrders().get(0).get("IO_IS_DELETE").getAsString());
    }

    @Test
    public void truckOwnerSubmitsVehicleForReview() throws IOException {
        // picture places a file where the gallery pick can find it before the vehicle screen asks
        // for one.
        picture();
        MainActivity main = mine(DRIVER, 1);
        main.findViewById(R.id.mine_rl).performClick();
        Activity card = next(main);
        settle();
        // Submitting with no picture is refused first, before any other field is checked.
        card.findViewById(R.id.activity_bu).performClick();
        assertEquals("请上传车辆图片", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.my_card_iv).performClick();
        // icon_tv1 in the photo dialog takes the picture from the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_tv1).performClick();
        settle();
        // A plate with too few characters is refused.
        type(card, R.id.et_car_card, "京A1234");
        card.findViewById(R.id.activity_bu).performClick();
        assertEquals("车牌号不正确", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_car_card, "京A12345");
        // Length and type are confirmed with card_size_rb1 on this screen.
        pick(card, R.id.my_card_iv2, R.id.card_size_gv, "4.2M", R.id.card_size_rb1);
        pick(card, R.id.my_card_iv3, R.id.card_size_gv, "小货车", R.id.card_size_rb1);
        card.findViewById(R.id.activity_bu).performClick();
        // Volume is checked after length and type, so it is the next refusal.
        assertEquals("请填写体积", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_volume, "40");
        type(card, R.id.et_weight, "10");
        card.findViewById(R.id.activity_bu).performClick();
        waitForToast("提交成功");
        assertTrue(card.isFinishing());
        JsonObject v = server.store().vehicle(DRIVER);
        assertEquals("京A12345", v.get("V_LICENSE_PLATE_NUMBER").getAsString());
        assertEquals("小货车", v.get("V_MOTORCYCLE_TYPE").getAsString());
        // V_CARID is stored as "3" for the picked length and type.
        assertEquals("3", v.get("V_CARID").getAsString());
        // The image is uploaded first; only its server path is stored with the vehicle.
        assertTrue(v.get("V_IMAGE").getAsString().startsWith("upload/"));

        main.findViewById(R.id.mine_rl).performClick();
        card = next(main);
        settle();
        // Reopening while under review shows the review state and locks the plate field against
        // editing.
        assertEquals("正在审核", text(card, R.id.tv_check_state));
        assertFalse(card.findViewById(R.id.et_car_card).isFocusable());
        server.store().approveVehicle(DRIVER);
        main.findViewById(R.id.mine_rl).performClick();
        card = next(main);
        settle();
        // After approval the submit button shows the approved text.
        assertEquals("已通过审核", text(card, R.id.activity_bu));
    }

    @Test
    public void routeIsPickedProvinceCityDistrict() {
        MainActivity main = mine(DRIVER, 1);
        main.findViewById(R.id.mine_rl).performClick();
        Activity card = next(main);
        settle();
        card.findViewById(R.id.my_card_iv6).performClick();
        // Confirming with no origin is refused.
        card.findViewById(R.id.card_size_rb1).performClick();
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.card_size_bu).performClick();
        // The origin picker returns province, city and district.
        pickArea(card, 0, "北京市", "北京市", "东城区");
        card.findViewById(R.id.card_size_bu1).performClick();
        Activity select = next(card);
        select.findViewById(R.id.activty_title_tv2).performClick();
        // Confirming the destination picker with nothing picked is refused.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // a city picked and then backed out of is not returned with the next province
        press(select, "北京市");
        press(select, "北京市");
        // Two back presses leave the city list and then the province's city list, returning to
        // provinces.
        select.onBackPressed();
        select.onBackPressed();
        press(select, "河北省");
        select.findViewById(R.id.activty_title_tv2).performClick();
        // Robolectric does not deliver activity results by itself, so the picker's result is
        // handed back to the card by hand.
        shadowOf(card).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        card.findViewById(R.id.card_size_rb1).performClick();
        // The route reads origin parts joined together, a dash, then only the destination
        // province; the Beijing city that was backed out of is not included.
        assertEquals("北京市北京市东城区-河北省", text(card, R.id.my_card_tv6));
    }

    @Test
    public void frequentCitiesAddedThroughThePickerAndChosen() {
        MainActivity main = mine(DRIVER, 1);
        main.findViewById(R.id.mine_rl).performClick();
        Activity card = next(main);
        settle();
        card.findViewById(R.id.my_card_iv5).performClick();
        Activity often = next(card);
        settle();
        // The title button of the frequent-cities screen opens the picker in its add-a-city mode.
        often.findViewById(R.id.activty_title_tv2).performClick();
        Activity select = next(often);
        assertTrue(select.getIntent().getBooleanExtra("addRunCity", false));
        settle();
        press(select, "河北省");
        press(select, "石家庄市");
        // Picking a city under Hebei ends the picker without a district step.
        assertTrue(select.isFinishing());
        shadowOf(often).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();
        press(often, "石家庄市");
        // Tapping the newly listed city ends the screen with result code 3, which is passed to the
        // card unchanged.
        assertEquals(3, shadowOf(often).getResultCode());
        shadowOf(card).receiveResult(often.getIntent(), 3, shadowOf(often).getResultIntent());
        assertEquals("石家庄市", text(card, R.id.my_card_run_city));
    }

    /** Picks province, city and district in the picker that the screen started, and returns it. */
    private void pickArea(Activity from, int request, String... names) {
        // Expects the tapped row to have just started the picker; after the last name the picker
        // must have finished on its own.
        Activity select = next(from);
        settle();
        for (String name : names) {
            press(select, name);
        }
        assertTrue(select.isFinishing());
        shadowOf(from).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void cargoOwnerCertificationGoesThroughReview() throws IOException {
        // Both ID photos are taken from the gallery file created here.
        picture();
        MainActivity main = mine(SHIPPER, 0);
        settle();
        main.findViewById(R.id.mine_iv1).performClick();
        settle();
        Activity cert = next(main);
        settle();
        cert.findViewById(R.id.activity_bu).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        // The cargo owner uploads two photos; the truck owner test below uploads five.
        for (int id : new int[]{R.id.member_iv, R.id.member_iv1}) {
            cert.findViewById(id).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.icon_tv1).performClick();
            settle();
        }
        cert.findViewById(R.id.activity_bu).performClick();
        settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("感谢您的支持，我们会在几个工作日进行人工核对！",
                ((TextView) done.findViewById(R.id.tv_success_title)).getText().toString());
        done.findViewById(R.id.tv_success_ok).performClick();
        // Confirming the thank-you dialog closes the certification screen.
        assertTrue(cert.isFinishing());

        main.findViewById(R.id.mine_iv1).performClick();
        // Once submitted, tapping the same icon only toasts the review state, first pending and
        // then approved.
        waitForToast("您的信息正在审核中");
        server.store().approveMember(SHIPPER);
        main.findViewById(R.id.mine_iv1).performClick();
        waitForToast("您已通过审核");
    }

    @Test
    public void truckOwnerCertificationSendsTheTypedText() throws IOException {
        picture();
        MainActivity main = mine(DRIVER, 1);
        main.findViewById(R.id.mine_iv1).performClick();
        settle();
        Activity cert = next(main);
        settle();
        for (int id : new int[]{R.id.member_iv, R.id.member_iv1, R.id.member_iv2, R.id.member_iv3, R.id.member_iv4}) {
            cert.findViewById(id).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.icon_tv1).performClick();
            settle();
        }
        // The typed ID number must reach the server unchanged; the store keeps it under the
        // attestation address.
        type(cert, R.id.member_edit, "110101199003070011");
        cert.findViewById(R.id.activity_bu).performClick();
        settle();
        assertEquals("110101199003070011", server.store().attestationAddress(DRIVER));
    }

    @Test
    public void vipUpgradePaidFromTheBalanceThenRenewal() {
        // Role 0 member with no approval yet; balance and pay password are ready for the upgrade
        // payment.
        server.store().addMember(SHIPPER, "123456", 0);
        server.store().setBalance(SHIPPER, 500);
        server.store().setPayPassword(SHIPPER, "135790");
        MainActivity main = mine(SHIPPER, 0);
        main.findViewById(R.id.mine_iv2).performClick();
        Activity vip = next(main);
        settle();
        vip.findViewById(R.id.activity_bu).performClick();
        // The VIP screen refuses to upgrade an unapproved member.
        assertEquals("会员信息未认证", ShadowToast.getTextOfLatestToast());
        server.store().approveMember(SHIPPER);
        // The VIP screen is reopened so it reads the approval.
        main.findViewById(R.id.mine_iv2).performClick();
        vip = next(main);
        settle();
        assertEquals("升级VIP", text(vip, R.id.activity_bu));
        vip.findViewById(R.id.activity_bu).performClick();
        Activity pay = next(vip);
        settle();
        assertEquals("升级VIP", text(pay, R.id.activty_title_tv));
        assertEquals("￥199", text(pay, R.id.order_pay_tv));
        pay.findViewById(R.id.activity_bu).performClick();
        keyIn("135790");
        waitForToast("支付成功");
        // 500 minus the 199 fee leaves 301.
        assertEquals(301, server.store().balance(SHIPPER), 0.001);

        main.findViewById(R.id.mine_iv2).performClick();
        vip = next(main);
        settle();
        // After the upgrade the same button offers renewal, which opens a pay screen titled "续费".
        assertEquals("立即续费", text(vip, R.id.activity_bu));
        vip.findViewById(R.id.activity_bu).performClick();
        assertEquals("续费", text(next(vip), R.id.activty_title_tv));
    }

    @Test
    public void accountShowsBalanceAndHistory() {
        Activity home = home(SHIPPER, 0);
        server.store().setBalance(SHIPPER, 100);
        server.store().setPayPassword(SHIPPER, "135790");
        // The balance is set after home but before the account screen opens, so the screen shows
        // it.
        MainActivity main = mine(home, 0);
        main.findViewById(R.id.mine_my_account_ll).performClick();
        Activity account = next(main);
        settle();
        assertEquals("100.00", text(account, R.id.my_account_money_tv));
        // With no records yet the empty-data image is shown.
        assertEquals(View.VISIBLE, account.findViewById(R.id.emptyDataIv).getVisibility());
        withdraw(main, account);
        assertNotNull(shown(account.getWindow().getDecorView(), "申请提现"));
        assertNotNull(shown(account.getWindow().getDecorView(), "-30.00"));
        // After withdraw the history shows the request and -30.00, and the balance reads 100 minus
        // 30.
        assertEquals("70.00", text(account, R.id.my_account_money_tv));
    }

    /** Withdraws 30 of the 100 through the account screen, after the checks. */
    private void withdraw(MainActivity main, Activity account) {
        // The withdraw screen shows the same 100.00 as withdrawable.
        account.findViewById(R.id.my_account_with_money_ll).performClick();
        Activity with = next(account);
        assertEquals("100.00", text(with, R.id.with_money_can_money_tv));
        // Each case lists amount, account and user name, plus the expected toast; "100.5" exceeds
        // the 100 available.
        String[][] cases = {{"", "", "", "请输入提现金额"}, {"0", "", "", "提现金额应大于0"},
                {"100.5", "", "", "提现金额应不能大于可提现金额"}, {"30", "", "", "请输入支付宝账号"},
                {"30", "a@b.cn", "", "请输入支付宝用户名"}};
        // Every case retypes all three fields, so earlier values never leak into a later case.
        for (String[] c : cases) {
            type(with, R.id.with_money_et, c[0]);
            type(with, R.id.with_money_account_et, c[1]);
            type(with, R.id.with_money_username_et, c[2]);
            with.findViewById(R.id.with_money_commit_btn).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The last case left amount 30 and the account typed, so only the user name is still
        // missing.
        type(with, R.id.with_money_username_et, "张三");
        with.findViewById(R.id.with_money_commit_btn).performClick();
        keyIn("135790");
        waitForToast("提交成功，等待后台审核");
        // The request ends the screen; settle then lets the account screen refresh before the
        // balance check.
        assertTrue(with.isFinishing());
        settle();
        assertEquals(70, server.store().balance(SHIPPER), 0.001);
    }

    @Test
    public void rechargeEndsUnpaidAtTheBillingStandIn() {
        MainActivity main = mine(SHIPPER, 0);
        main.findViewById(R.id.mine_my_account_ll).performClick();
        Activity account = next(main);
        settle();
        account.findViewById(R.id.my_account_recharge_ll).performClick();
        Activity recharge = next(account);
        recharge.findViewById(R.id.recharge_commit_btn).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // A lone "." counts as no amount, the same as an empty field.
        type(recharge, R.id.recharge_money_et, ".");
        recharge.findViewById(R.id.recharge_commit_btn).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.recharge_money_et, "0.00");
        recharge.findViewById(R.id.recharge_commit_btn).performClick();
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.recharge_money_et, "50");
        recharge.findViewById(R.id.recharge_commit_btn).performClick();
        // A valid amount starts the payment, which fails; the screen stays open and the balance
        // stays 0.
        waitForToast("订单支付失败");
        assertFalse(recharge.isFinishing());
        assertEquals(0, server.store().balance(SHIPPER), 0.001);
    }

    @Test
    public void consumptionRecordsInThreeTabs() {
        Activity home = home(SHIPPER, 0);
        server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        server.store().approveMember(SHIPPER);
        // Pays 10.5 for insurance and 199 for VIP from a balance of 500 so both kinds of record
        // exist.
        Activity pay = payScreenFromTheList(home, 500);
        pay.findViewById(R.id.activity_bu).performClick();
        keyIn("135790");
        waitForToast("支付成功");
        MainActivity main = mine(home, 0);
        main.findViewById(R.id.mine_iv2).performClick();
        Activity vip = next(main);
        settle();
        vip.findViewById(R.id.activity_bu).performClick();
        pay = next(vip);
        settle();
        pay.findViewById(R.id.activity_bu).performClick();
        keyIn("135790");
        waitForToast("支付成功");

        main.findViewById(R.id.mine_iv5).performClick();
        Activity records = next(main);
        settle();
        View[] pages = new View[3];
        int[] tabs = {R.id.consume_rb, R.id.consume_rb1, R.id.consume_rb2};
        android.support.v4.view.ViewPager vp = records.findViewById(R.id.consume_vp);
        // Clicking tab i must show pager page i; each page's view is kept for the checks below.
        for (int i = 0; i < 3; i++) {
            records.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(i, vp.getCurrentItem());
            pages[i] = ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
        }
        // Page 0 lists both kinds, page 1 only insurance (10.5) and page 2 only VIP (199).
        assertNotNull(withText(pages[0], "保险消费"));
        assertNotNull(withText(pages[0], "VIP消费"));
        assertNotNull(withText(pages[1], "￥10.5"));
        assertNull(withText(pages[1], "VIP消费"));
        assertNotNull(withText(pages[2], "￥199"));
        assertNull(withText(pages[2], "保险消费"));
    }

    @Test
    public void insuranceDetailsShowAnAddedGoodsRowLeftWithoutWeight() {
        Activity buy = insuranceFormOfAnAcceptedOrder();
        // Clears the weight of the added goods row only; the main row keeps its 10.
        View row = ((ViewGroup) buy.findViewById(R.id.ll_buy_ins_addview)).getChildAt(0);
        ((TextView) row.findViewById(R.id.et_buy_ins_goods_weight)).setText("");
        buy.findViewById(R.id.tv_buy_ins_submit).performClick();
        // The form still accepts the order with the added row's weight blank.
        waitForToast("订单提交成功");
        // A new cargo-owner home is built, since the form's home screen is not returned by
        // insuranceFormOfAnAcceptedOrder.
        Activity list = transportList(Robolectric.buildActivity(MainHuozhuActivity.class).setup().get());
        press(list, server.store().insuranceOrders().get(0).get("IO_POLICY_NO").getAsString());
        Activity details = next(list);
        settle();
        // The added row's name is still shown next to the main row's weight.
        assertNotNull(withText(details.findViewById(R.id.cargo_information), "煤"));
        assertNotNull(withText(details.findViewById(R.id.cargo_information), "10吨"));
    }

    // ---------- session expiry ----------

    @Test
    public void expiredSessionOnInsuranceDetailsGoesToLogin() {
        Activity home = home(SHIPPER, 0);
        String no = server.store().addInsuranceOrder(SHIPPER, server.store().addAcceptedOrder(SHIPPER, SHIPPER));
        Activity list = transportList(home);
        // The token is replaced after the list loads, so only the details request uses the expired
        // session.
        MyApplication.getInstance().setToken("expired");
        press(list, no);
        Activity details = next(list);
        settle();
        // The details screen starts LoginActivity instead of showing the order.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredSessionOnTheVipScreenGoesToLogin() {
        MainActivity main = mine(SHIPPER, 0);
        MyApplication.getInstance().setToken("expired");
        main.findViewById(R.id.mine_iv2).performClick();
        Activity vip = next(main);
        settle();
        // The VIP screen toasts the expired login, starts LoginActivity and signs the app out.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    // ---------- helpers ----------

    /** Signs in and opens the role's home screen. */
    private Activity home(String phone, int role) {
        // Role 0 opens the cargo-owner home; any other role opens the truck-owner home.
        loginAs(phone, role);
        if (role == 0) {
            return Robolectric.buildActivity(MainHuozhuActivity.class).setup().get();
        }
        return Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
    }

    /** Signs in and opens the Mine tab from the home screen's person icon. */
    private MainActivity mine(String phone, int role) {
        // Signs in, builds the role's home screen and opens Mine from it.
        return mine(home(phone, role), role);
    }

    private MainActivity mine(Activity home, int role) {
        // The person icon's id depends on the role's home layout.
        home.findViewById(role == 0 ? R.id.iv_huozhu_man : R.id.iv_chezhu_man).performClick();
        MainActivity main = next(home);
        settle();
        return main;
    }

    /** Waits until no request is in flight and its answer has been handled on the main looper. */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text by id, for screen checks.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a drawer list with its row, taps the entry and confirms. */
    private static void pick(Activity a, int row, int list, String entry, int confirm) {
        // Opens the row's list, then advances the main looper 50 ms so posted work has run before
        // the list is searched.
        a.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        View v = withText(a.findViewById(list), entry);
        if (v == null) {
            // Fails with the entry's name when the list does not show it.
            fail("the list shows no " + entry);
        }
        tap(v);
        // Runs what the tap posted before pressing the confirm button.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(confirm).performClick();
    }

    /** Enters the pay password on the keyboard dialog. */
    private static void keyIn(String password) {
        // Precondition: the latest dialog is the pay keyboard; each digit is found by its shown
        // key text and clicked in order.
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : password.toCharArray()) {
            withText(keys, String.valueOf(c)).performClick();
        }
    }

    private static void press(Activity a, String text) {
        // Advances the main looper 50 ms first, so views posted by the previous step are in place.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        press(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view that says text as a finger would: its clickable view or its list row. */
    private static void press(View root, String text) {
        View v = shown(root, text);
        if (v == null) {
            // The failure message lists every TextView under root with its shown flag, built by
            // dump.
            fail("nothing shown says " + text + dump(root));
        }
        tap(v);
    }

    /**
     * Climbs from v toward the root until some view can handle the tap; e.g. a label inside a
     * ListView row with no listener of its own reaches the row, whose parent is the list, and
     * becomes an item click at that row's position.
     */
    private static void tap(View v) {
        while (true) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            // Reaching a parent that is not a View means the top of the tree was passed with
            // nothing to tap.
            if (!(p instanceof View)) {
                fail("nothing to tap");
            }
            v = (View) p;
        }
    }

    /** The first shown view under root whose text is the given one. */
    private static TextView shown(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!root.isShown()) {
            return null;
        }
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String dump(View v) {
        // Adds each TextView's text and shown flag, then recurses into children, for failure
        // messages.
        String r = v instanceof TextView ? "[" + ((TextView) v).getText() + " " + v.isShown() + "]" : "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r += dump(((ViewGroup) v).getChildAt(i));
        return r;
    }

    /** A picture in the device's Pictures folder, which the gallery stand-in offers. */
    private static void picture() throws IOException {
        // mkdirs runs first so the file can be written even when the Pictures folder does not
        // exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes a small file named car.png; try-with-resources closes the stream even if the
        // write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "car.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
    }
}
