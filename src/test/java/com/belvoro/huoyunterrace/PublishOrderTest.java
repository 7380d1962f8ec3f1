/*
 * Robolectric tests for the cargo owner's publishing flow: the form, the map picker, payment,
 * voice publishing, the price rules by city, and the dashboard and pending list. Refusals are
 * covered too: form checks, a wrong pay password, a low balance, a short recording, no network and
 * an expired session. Tests reach each screen by tapping through from a freshly built home
 * activity and take each started activity with next. Where a result must come back, they build the
 * started activity by hand from its intent and feed the result back. openPublish and openHome
 * store the screens they open in the pushScreen and lastHome fields, so a test can reach screens
 * that helpers opened. Orders are seeded either through the server store or through postOrder's
 * direct HTTP upload.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.media.MediaRecorder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ListView;

import com.belvoro.huoyunterrace.activity.IssueIndentActivity;
import com.belvoro.huoyunterrace.activity.LocationActivity;
import com.belvoro.huoyunterrace.fragment.TextIssueFragment;
import com.belvoro.huoyunterrace.fragment.VoiceIssueFragment;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.stubserver.StubServer;
import android.content.Context;
import android.net.ConnectivityManager;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.fragment.MoRenFragment;
import com.belvoro.huoyunterrace.activity.MapSelectActivity;
import com.belvoro.huoyunterrace.activity.PayActivity;
import com.belvoro.huoyunterrace.activity.PayPwdActivity;
import com.belvoro.huoyunterrace.activity.PushOrderActivity;
import com.belvoro.huoyunterrace.activity.StayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A cargo owner publishes an order (by form or by voice), picks its addresses on the map,
 * pays, sees the price rules, the order dashboard and the order lists; then the checks and refusals
 * that these rest on.
 */
public class PublishOrderTest extends AppTest {

    private static final String OWNER = "13800000001";
    /** Finger movement on the map (px at the zoom of the first fix) from 北京市东城区 to 天津市和平区. */
    private static final float TO_TIANJIN_DX = -581.6f, TO_TIANJIN_DY = -591.0f;

    /**
     * Tests the map picker's answer for the start address at the device's fix and for the end
     * address after a drag.
     */
    @Test
    public void mapPickerReturnsTheFixAndThePlaceTheMapIsMovedTo() {
        PushOrderActivity push = openPublish();
        // Without a drag, the start address is the place of the device's fix.
        pickAddress(push, R.id.select_start_address_btn, 0, 0);
        assertEquals("北京市东城区", text(push, R.id.publish_order_start_address_et));
        // The picker's result intent is returned so its extras can be checked. The 0.001 delta
        // leaves room for rounding in the coordinates.
        Intent end = pickAddress(push, R.id.select_end_address_btn, TO_TIANJIN_DX, TO_TIANJIN_DY);
        assertEquals("天津市和平区", end.getStringExtra("addressDetail"));
        assertEquals("天津市天津市和平区", end.getStringExtra("address"));
        assertEquals("天津市", end.getStringExtra("city"));
        assertEquals(39.1172, end.getDoubleExtra("lat", 0), 0.001);
        assertEquals(117.2147, end.getDoubleExtra("lng", 0), 0.001);
        assertEquals("天津市和平区", text(push, R.id.publish_order_end_address_et));
    }

    @Test
    public void cargoOwnerPublishesAnOrderAtTheCityPriceForTheDistance() {
        PayActivity pay = publishOrder();
        PushOrderActivity push = pushScreen;
        // The distance text looks like "120km". With the unit stripped, the number must lie
        // strictly between 100 and 130.
        String km = text(push, R.id.publish_order_distance_tv).replace("km", "");
        assertTrue(km, Integer.parseInt(km) > 100 && Integer.parseInt(km) < 130);
        // 北京市's own price for the first car type (小面包车): 38 for 5 km, then 3 a km
        String price = new DecimalFormat("0.00").format(38 + 3 * (Integer.parseInt(km) - 5));
        // Worked example at 120 km: 38 + 3 × (120 − 5) = 383, formatted as "383.00".
        assertEquals(price, text(push, R.id.publish_order_price_tv));
        assertEquals("38.00元（5公里）", text(push, R.id.publish_order_start_price_tv));

        assertEquals(price, text(pay, R.id.pay_money_tv));
        List<JsonObject> orders = server.store().orders();
        assertEquals(1, orders.size());
        JsonObject o = orders.get(0);
        // The stored order must carry the same price and distance, the first car type, both cities
        // and the form's inputs.
        assertEquals(price, o.get("O_ALL_COST").getAsString());
        assertEquals(km, o.get("O_DISTANCE").getAsString());
        assertEquals("小面包车", o.get("M_CarName").getAsString());
        assertEquals("北京市", o.get("O_INSTALL_CITY").getAsString());
        assertEquals("天津市", o.get("O_UNLOAD_CITY").getAsString());
        assertEquals("钢材", o.get("O_GOODS_NAME").getAsString());
        assertEquals("13700000000", o.get("O_RECEIVE_PHONE").getAsString());
        // The pay screen is told the order number through its orderCode extra.
        assertEquals(o.get("O_NO").getAsString(), pay.getIntent().getStringExtra("orderCode"));
    }

    @Test
    public void ownerPaysFromTheBalanceWithThePayPassword() {
        server.store().addMember(OWNER, "123456", 0);
        // A balance of 500 and the pay password are set before the order is published and paid.
        server.store().setBalance(OWNER, 500);
        server.store().setPayPassword(OWNER, "135790");
        PayActivity pay = publishOrder();
        String price = text(pay, R.id.pay_money_tv);
        // The balance appears some time after the screen opens, so the wait polls until the label
        // shows it with two decimals.
        waitUntil(() -> "当前余额500.00元".equals(text(pay, R.id.pay_current_money)));

        pay.findViewById(R.id.pay_btn).performClick();
        // Pressing pay opens the password keyboard, and the digits are typed on it.
        typePayPassword("135790");
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // A paid order finishes both the pay screen and the publish screen kept in pushScreen.
        assertTrue(pushScreen.isFinishing());
        // The price comes off the balance, so for example a price of 383.00 leaves 117 of 500.
        assertEquals(500 - Double.parseDouble(price), server.store().balance(OWNER), 0.001);

        StayOrderActivity list = next(pay);
        // After payment the app opens StayOrderActivity with extra i = 5 and the title 待接单.
        assertEquals(5, list.getIntent().getIntExtra("i", 0));
        assertEquals("待接单", text(list, R.id.tv_title));
        String no = server.store().orders().get(0).get("O_NO").getAsString();
        // Waits until the new order's number is shown anywhere in the list's window.
        waitUntil(() -> withText(list.getWindow().getDecorView(), no) != null);
    }

    @Test
    public void alipayAndWechatEndUnpaidAtTheirStandInsAndNoPayPasswordLeadsToSettingOne() {
        PayActivity pay = publishOrder();
        // The pay buttons are pressed only once the balance label has loaded.
        waitUntil(() -> text(pay, R.id.pay_current_money).startsWith("当前余额"));

        pay.findViewById(R.id.pay_btn).performClick();
        // No pay password has been set, so pressing pay shows an alert with this message.
        assertEquals("您还未设置支付密码，去设置", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The alert's positive button starts PayPwdActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PayPwdActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // Choosing pay_ali_ll and paying ends with the 订单支付失败 toast.
        pay.findViewById(R.id.pay_ali_ll).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        waitForToast("订单支付失败");

        // getNextStartedActivity removes each started intent it returns, so the empty loop empties
        // the queue. The assertNull at the end then sees only what the pay_wx_ll attempt started.
        while (shadowOf(pay).getNextStartedActivity() != null) {
            // forget the screens started so far
        }
        pay.findViewById(R.id.pay_wx_ll).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        // the app reads the WeChat order and hands it to the WeChat SDK, which finds no WeChat app here
        waitUntil(() -> ShadowLog.getLogsForTag("订单支付").size() == 2);
        // The second log entry under 订单支付 must carry prepay_id, and the screen neither finishes
        // nor starts another activity.
        assertTrue(ShadowLog.getLogsForTag("订单支付").get(1).msg.contains("prepay_id"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void balancePaymentRefusedForAWrongPasswordAndTooLowABalance() {
        server.store().addMember(OWNER, "123456", 0);
        // A balance of 20, below any price for this 100-to-130 km trip (at least 38 + 3 × 96).
        server.store().setBalance(OWNER, 20);
        server.store().setPayPassword(OWNER, "135790");
        PayActivity pay = publishOrder();
        waitUntil(() -> "当前余额20.00元".equals(text(pay, R.id.pay_current_money)));

        pay.findViewById(R.id.pay_btn).performClick();
        // A wrong password is refused with 支付密码错误 first. Only the correct one reaches the balance
        // check, which answers 余额不足.
        typePayPassword("111111");
        waitForToast("支付密码错误");
        pay.findViewById(R.id.pay_btn).performClick();
        typePayPassword("135790");
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
        // Neither refusal changes the stored balance.
        assertEquals(20, server.store().balance(OWNER), 0);
    }

    @Test
    public void ownerPublishesAnOrderByVoice() throws Exception {
        // Permissions are granted and the voice publish screen is opened from the form's title
        // bar.
        Activity host = openVoicePublish();
        tap(host, "语音发布");
        VoiceIssueFragment voice = fragment(host, VoiceIssueFragment.class);
        // 1100 ms is long enough to be accepted. The later test shows that 300 ms is refused as
        // too short.
        record(voice, 1100);
        assertEquals("录音成功", text(voice.getView(), R.id.chat_tv_sound_notice));
        voice.getView().findViewById(R.id.voice_publish).performClick();
        waitForToast("发布成功");
        assertTrue(host.isFinishing());
        JsonObject order = server.store().orders().get(0);
        // A voice order is stored with O_TYPE "1".
        assertEquals("1", order.get("O_TYPE").getAsString());
        // The served file must be byte for byte the CLIP that the recorder wrote.
        assertArrayEquals(CLIP, download(MyUrl.picUrl + order.get("O_VOICE").getAsString()));

        // a truck owner plays it on the home list
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + order.get("O_VOICE").getAsString()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        loginAs("13900000002", 1);
        Activity home = Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
        // rl_chezhu_goods opens MainActivity, whose MoRenFragment holds the home order list.
        home.findViewById(R.id.rl_chezhu_goods).performClick();
        MainActivity main = next(home);
        ListView rows = fragment(main, MoRenFragment.class).getView().findViewById(R.id.fragment_home_owenr_list_lv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.iv_list_item_play).performClick();
        // Pressing play on the row switches it to its stop button once playback has started.
        waitUntil(() -> row.findViewById(R.id.iv_list_item_stop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void priceRulesShownByCity() {
        loginAs(OWNER, 0);
        // The cargo owner's iv_huozhu_man tile opens MainActivity, from which the settings screen
        // is reached.
        openHome().findViewById(R.id.iv_huozhu_man).performClick();
        Activity main = next(lastHome);
        main.findViewById(R.id.mine_set).performClick();
        Activity settings = next(main);
        settings.findViewById(R.id.sett_price).performClick();
        Activity rules = next(settings);
        // The rules screen opens on 石家庄市.
        assertEquals("石家庄市", text(rules, R.id.price_ruler_city_tv));
        // 石家庄市 has its own price for 小面包车, 中面包车 the default one
        waitUntil(() -> shows(rules, "28.00元") && shows(rules, "45.00元"));

        rules.findViewById(R.id.price_ruler_change_btn).performClick();
        // The city picker is started for a result, so the test builds LocationActivity from that
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(rules).getNextStartedActivityForResult();
        Activity cities = Robolectric.buildActivity(LocationActivity.class, started.intent).setup().get();
        ListView list = (ListView) cities.findViewById(R.id.location_list);
        // Stays -1 if no row reads 北京市; the loop stops at the first row that does.
        int beijing = -1;
        for (int i = 0; i < list.getCount() && beijing < 0; i++) {
            if ("北京市".equals(list.getItemAtPosition(i))) beijing = i;
        }
        list.performItemClick(null, beijing, beijing);
        // The picker's result is handed back by hand, as the framework would on return.
        shadowOf(rules).receiveResult(started.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("北京市", text(rules, R.id.price_ruler_city_tv));
        // For 北京市: 38.00元 for 小面包车 and the shared 45.00元 for 中面包车, while 石家庄市's 28.00元 must
        // disappear.
        waitUntil(() -> shows(rules, "38.00元") && shows(rules, "45.00元") && !shows(rules, "28.00元"));
    }

    @Test
    public void dashboardCountsOrdersPerStatus() throws Exception {
        loginAs(OWNER, 0);
        // One text order and one voice order are posted at the server for the signed-in owner.
        postOrder(false);
        postOrder(true);
        Activity main = openDashboard();
        GridView grid = (GridView) main.findViewById(R.id.fragment_indent_gv);
        // badge reads laid-out children, so the wait also covers the grid's first layout.
        waitUntil(() -> "2".equals(badge(grid, 0)));
        assertEquals("待接单", text(grid.getChildAt(0), R.id.indent_gv_item_tv));
        // The grid has five cells, and cells 1 to 4 must read "0".
        for (int i = 1; i < 5; i++) {
            assertEquals("0", badge(grid, i));
        }
        // Cell 1 opens the 已接单 list, which shows its empty view.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        StayOrderActivity accepted = next(main);
        assertEquals("已接单", text(accepted, R.id.tv_title));
        waitUntil(() -> accepted.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pendingOrdersListedAndAVoiceOrderPlayed() throws Exception {
        loginAs(OWNER, 0);
        postOrder(false);
        // The voice order's O_VOICE path is kept to register its clip below.
        String voice = postOrder(true);
        Activity main = openDashboard();
        GridView grid = (GridView) main.findViewById(R.id.fragment_indent_gv);
        // Waits for all five cells to be laid out before clicking cell 0.
        waitUntil(() -> grid.getChildCount() == 5);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        StayOrderActivity list = next(main);
        assertEquals("待接单", text(list, R.id.tv_title));
        ListView rows = (ListView) list.findViewById(R.id.indent_stay_lv);
        waitUntil(() -> rows.getChildCount() == 2);
        // newest first: the voice order, then the text order
        View voiceRow = rows.getChildAt(0);
        assertEquals(View.VISIBLE, voiceRow.findViewById(R.id.ll_order_list_item_voice).getVisibility());
        // The text order's row shows the distance "120" that postOrder sent, with the km unit.
        assertEquals("120km", text(rows.getChildAt(1), R.id.tv_order_list_item_before_freight));

        // the device plays the clip that the server serves
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // RECORD_AUDIO is granted here, whereas OrderLifeTest plays a clip with it denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voiceRow.findViewById(R.id.iv_order_list_item_start).performClick();
        assertEquals(View.VISIBLE, voiceRow.findViewById(R.id.iv_order_list_item_stop).getVisibility());
        // The clock moves 2500 ms, past the 2000 ms clip, and the test then expects the 播放完成
        // toast.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        waitForToast("播放完成");
    }

    // ---------- rules and error paths ----------

    @Test
    public void aPendingListReloadedWhileItsClipPlaysStopsTheClip() throws Exception {
        loginAs(OWNER, 0);
        // Two voice orders; the second posted is listed first, so row 1 holds the older order.
        String older = postOrder(true), newer = postOrder(true);
        for (String voice : new String[]{older, newer}) {
            // Each clip is given 60 s, so neither finishes on its own during the test.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyUrl.picUrl + voice), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        Activity main = openDashboard();
        GridView grid = (GridView) main.findViewById(R.id.fragment_indent_gv);
        waitUntil(() -> grid.getChildCount() == 5);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The list is built by hand from the started intent so that the test holds its
        // ActivityController and can pause and resume it.
        ActivityController<StayOrderActivity> pending = Robolectric.buildActivity(StayOrderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView rows = (ListView) pending.get().findViewById(R.id.indent_stay_lv);
        waitUntil(() -> rows.getChildCount() == 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Starts the clip of row 1 before that order is opened.
        rows.getChildAt(1).findViewById(R.id.iv_order_list_item_start).performClick();
        // while it plays, the second order is opened and deleted, and the list reloads on return
        touchRow(rows, 1, R.id.tv_order_list_item_order_num);
        // The list is paused as it would be when the details screen covers it.
        pending.pause();
        Activity details = next(pending.get());
        waitUntil(() -> !text(details, R.id.tv_voice_order_details_order_num).isEmpty());
        // The order whose clip is playing is deleted from its voice details.
        details.findViewById(R.id.tv_order_details_delete_voice).performClick();
        waitForToast("删除成功");
        // Resuming reloads the list, which must drop to one row.
        pending.resume();
        waitUntil(() -> rows.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View left = rows.getChildAt(0);
        // The remaining row shows its start button, and a press switches it to stop. Idling 3 s
        // before and after lets any queued playback updates run.
        assertEquals(View.VISIBLE, left.findViewById(R.id.iv_order_list_item_start).getVisibility());
        left.findViewById(R.id.iv_order_list_item_start).performClick();
        assertEquals(View.VISIBLE, left.findViewById(R.id.iv_order_list_item_stop).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void publishFormChecksItsInputInOrder() {
        PushOrderActivity push = openPublish();
        // Each commitAnswers presses publish and checks the latest toast, so each step shows the
        // form stopping at the first missing or bad field.
        commitAnswers(push, "请选择装货地址");
        // addresses typed by hand instead of picked on the map: no distance, so no price
        type(push, R.id.publish_order_start_address_et, "北京市东城区");
        commitAnswers(push, "请选择卸货地址");
        type(push, R.id.publish_order_end_address_et, "天津市和平区");
        commitAnswers(push, "请选择装货时间");
        // The unloading date is picked 1 day ahead before a loading date 2 days ahead. The later
        // loading date is refused with a toast and the loading time field is cleared.
        pickDate(push, R.id.publish_order_end_time_tv, 1);
        pickDate(push, R.id.publish_order_start_time_tv, 2);
        assertEquals("卸货时间不能小于装货时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(push, R.id.publish_order_start_time_tv));
        // A loading date 1 day ahead, equal to the unloading date, is accepted.
        pickDate(push, R.id.publish_order_start_time_tv, 1);
        commitAnswers(push, "请输入货物名称");
        type(push, R.id.publish_order_name_et, "钢材");
        // A weight of "." counts as no weight, and "0" is refused with its own message.
        type(push, R.id.publish_order_goods_weight_tv, ".");
        commitAnswers(push, "请输入货物重量");
        type(push, R.id.publish_order_goods_weight_tv, "0");
        commitAnswers(push, "货物重量不能为0");
        type(push, R.id.publish_order_goods_weight_tv, "12");
        type(push, R.id.publish_order_goods_size_tv, "30");
        commitAnswers(push, "请选择货物类型");
        push.findViewById(R.id.publish_order_goods_type_ll).performClick();
        // Item 1 of the goods type dialog is 零单.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("零单", text(push, R.id.publish_order_goods_type_tv));
        type(push, R.id.publish_order_linkman_tv, "王收货");
        type(push, R.id.publish_order_linkman_phone_tv, "1370000");
        // A 7-digit phone number is refused as not a valid format.
        commitAnswers(push, "请输入有效格式的手机号");
        type(push, R.id.publish_order_linkman_phone_tv, "13700000000");
        // Everything is now valid, but the addresses were typed rather than picked, so no price
        // exists and nothing is stored.
        commitAnswers(push, "未成功获取到价格");
        assertTrue(server.store().orders().isEmpty());
    }

    @Test
    public void voicePublishNeedsARecordingOfASecondAndANetwork() throws Exception {
        Activity host = openVoicePublish();
        // Publishing from the text tab with nothing entered is refused.
        fragment(host, TextIssueFragment.class).getView().findViewById(R.id.text_publish).performClick();
        waitForToast("请先输入订单内容");
        tap(host, "语音发布");
        VoiceIssueFragment voice = fragment(host, VoiceIssueFragment.class);
        View publish = voice.getView().findViewById(R.id.voice_publish);
        publish.performClick();
        waitForToast("请先录制声音");
        record(voice, 300);
        // A 300 ms press is refused as too short, and no recording is kept.
        waitForToast("录音时间太短，长按开始录音");
        // Clears the recorded toasts so that the next wait matches a new 请先录制声音 toast, not an
        // earlier one.
        ShadowToast.reset();
        publish.performClick();
        waitForToast("请先录制声音");

        record(voice, 1100);
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Removing the mobile and Wi-Fi network info makes the app report no network, so nothing
        // is uploaded.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        publish.performClick();
        waitForToast("网络不可以用");
        assertTrue(server.store().orders().isEmpty());
    }

    @Test
    public void anExpiredSessionOnTheOrderListLeadsToLogin() {
        loginAs(OWNER, 0);
        Activity main = openDashboard();
        GridView grid = (GridView) main.findViewById(R.id.fragment_indent_gv);
        waitUntil(() -> "0".equals(badge(grid, 0)));
        // the server forgets every session
        server.stop();
        // The new server replaces the field as well, so the store seen by later code is the new
        // one.
        server = StubServer.start();
        // The dashboard already loaded now opens its list against a server with no sessions.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        StayOrderActivity list = next(main);
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    // ---------- helpers ----------

    private PushOrderActivity pushScreen;

    /**
     * The home screen last built by openHome. openDashboard and priceRulesShownByCity take the
     * next started activity from it.
     */
    private Activity lastHome;

    /** The cargo owner's home screen, as the role chooser opens it (flags 1). */
    private Activity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainHuozhuActivity.class)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The explicit intent is passed to buildActivity so the home screen sees the same flag the
        // role chooser sets.
        lastHome = Robolectric.buildActivity(MainHuozhuActivity.class, intent).setup().get();
        return lastHome;
    }

    /** The orders tab (MainActivity index 3) from the home screen's order tile. */
    private Activity openDashboard() {
        // The order tile on the home screen opens MainActivity's orders tab.
        openHome().findViewById(R.id.rl_huozhu_order_manage).performClick();
        return next(lastHome);
    }

    /** The voice publish screen, from the word on the publish form's title bar. */
    private Activity openVoicePublish() {
        // Recording and storage are granted up front so the voice screen does not stop to ask for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PushOrderActivity push = openPublish();
        tap(push, "语音发布");
        IssueIndentActivity host = next(push);
        // Idling the main looper lets the host's fragments attach before tests look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * ISO_8859_1 maps each char of the literal to exactly one byte, so the array holds the
     * literal's chars one for one.
     */
    private static final byte[] CLIP = "#!AMR\n\u003c\u0091\u0017\u0016\u00be\u0066".getBytes(StandardCharsets.ISO_8859_1);

    /**
     * Presses the record button for the given time. The device's recorder writes CLIP into the
     * file that the app gave it.
     */
    private static void record(Fragment voice, long millis) throws Exception {
        // The press starts at a fixed point (10, 10) inside the record button.
        View button = voice.getView().findViewById(R.id.chat_record);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // mRecorder is read only after ACTION_DOWN has been dispatched. Its shadow reports the
        // output path the app set, and CLIP is written there in place of real audio.
        Field recorder = VoiceIssueFragment.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        Files.write(new File(shadowOf((MediaRecorder) recorder.get(voice)).getOutputPath()).toPath(), CLIP);
        // the screen times the press with the wall clock
        Thread.sleep(millis);
        // A fresh uptime is taken for ACTION_UP after the sleep.
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        // Returns the first support fragment of the type, and throws AssertionError if none is
        // attached.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Publishes an order for the signed-in member straight at the server (set-up); answers O_VOICE for a voice order. */
    private String postOrder(boolean voice) throws IOException {
        // A multipart form, as the app's own publish request uses for the voice file.
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (voice) {
            // A voice order needs only type 1 and the clip. A text order carries the fields the
            // list test expects, such as distance 120.
            body.addFormDataPart("type", "1").addFormDataPart("voice", "voice.amr", RequestBody.create(MediaType.parse("audio/amr"), CLIP));
        } else {
            body.addFormDataPart("carId", "1").addFormDataPart("goodsName", "钢材").addFormDataPart("goodsWeight", "12")
                    .addFormDataPart("sendAddress", "北京市").addFormDataPart("receiveAddress", "天津市").addFormDataPart("allCost", "80").addFormDataPart("distance", "120");
        }
        // The session cookie is taken from MyApplication's token map, so loginAs must have run
        // first.
        Request request = new Request.Builder().url(MyUrl.publishOrder)
                .header("cookie", (String) MyApplication.getInstance().getToken().get("cookie")).post(body.build()).build();
        // Set-up fails at once unless the server answers 发布成功.
        assertTrue(new OkHttpClient().newCall(request).execute().body().string().contains("发布成功"));
        List<JsonObject> orders = server.store().orders();
        // The newest stored order is the last one. Its O_VOICE is returned for a voice order, and
        // null for a text order.
        JsonObject last = orders.get(orders.size() - 1);
        return voice ? last.get("O_VOICE").getAsString() : null;
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies 4 KB at a time until read returns no more bytes (-1 at end of stream).
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private static String badge(GridView grid, int cell) {
        // A null result means either the cell is not laid out yet or its badge is hidden, so a
        // waiting caller keeps polling.
        View item = grid.getChildAt(cell);
        if (item == null || item.findViewById(R.id.rl_me_wait_pay).getVisibility() != View.VISIBLE) return null;
        return text(item, R.id.tv_me_wait_pay_num);
    }

    private static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The publish screen, opened from the cargo owner's home screen, with its car types loaded. */
    private PushOrderActivity openPublish() {
        loginAs(OWNER, 0);
        Activity home = openHome();
        home.findViewById(R.id.rl_huozhu_goods).performClick();
        PushOrderActivity push = next(home);
        TabLayout tabs = (TabLayout) push.findViewById(R.id.pushOrderTab);
        // Five tabs mean the car types have loaded from the server.
        waitUntil(() -> tabs.getTabCount() == 5);
        // Kept so that tests can check the publish screen behind the pay screen.
        pushScreen = push;
        return push;
    }

    /**
     * Opens the map picker from the given button, waits for the device's fix, drags the map by
     * (dx, dy) px when asked, confirms, and hands the picker's answer back to the publish screen.
     */
    private Intent pickAddress(Activity push, int button, float dx, float dy) {
        // Location, storage and phone permissions are granted up front so the picker opens without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        push.findViewById(button).performClick();
        // The picker is started for a result, so the test builds it from that intent and hands
        // back its answer itself.
        ShadowActivity.IntentForResult started = shadowOf(push).getNextStartedActivityForResult();
        MapSelectActivity map = Robolectric.buildActivity(MapSelectActivity.class, started.intent).setup().get();
        // Idling lets the device's fix arrive and the map settle there.
        shadowOf(Looper.getMainLooper()).idle();
        // With both offsets zero the map is left at the fix.
        if (dx != 0 || dy != 0) {
            View mapView = map.findViewById(R.id.bmapView);
            long t = SystemClock.uptimeMillis();
            // Down at (600, 700), then a move and an up at the offset, 100 ms apart, as a single
            // drag.
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 700, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 600 + dx, 700 + dy, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 600 + dx, 700 + dy, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // moreBtn confirms the place and must finish the picker.
        map.findViewById(R.id.moreBtn).performClick();
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        shadowOf(push).receiveResult(started.intent, shadowOf(map).getResultCode(), result);
        // Drains the started-activity queue so that the publish screen's next started activity is
        // not the picker.
        while (shadowOf(push).getNextStartedActivity() != null) {
            // the picker is done with
        }
        return result;
    }

    /** Fills in the whole form as a user would and publishes; answers the pay screen it opens. */
    private PayActivity publishOrder() {
        PushOrderActivity push = openPublish();
        pickAddress(push, R.id.select_start_address_btn, 0, 0);
        pickAddress(push, R.id.select_end_address_btn, TO_TIANJIN_DX, TO_TIANJIN_DY);
        // The price must be shown before the rest of the form is filled, because the commit
        // refuses a form without one.
        waitUntil(() -> !text(push, R.id.publish_order_price_tv).isEmpty());
        // Loading 1 day ahead and unloading 2 days ahead keeps the dates in an accepted order.
        pickDate(push, R.id.publish_order_start_time_tv, 1);
        pickDate(push, R.id.publish_order_end_time_tv, 2);
        type(push, R.id.publish_order_name_et, "钢材");
        type(push, R.id.publish_order_goods_weight_tv, "12");
        type(push, R.id.publish_order_goods_size_tv, "30");
        push.findViewById(R.id.publish_order_goods_type_ll).performClick();
        // Item 0 of the goods type dialog is chosen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(push, R.id.publish_order_linkman_tv, "王收货");
        type(push, R.id.publish_order_linkman_phone_tv, "13700000000");
        push.findViewById(R.id.publish_order_commit_btn).performClick();
        // peekNextStartedActivity waits without taking the intent, leaving it for next to open the
        // pay screen.
        waitUntil(() -> shadowOf(push).peekNextStartedActivity() != null);
        return next(push);
    }

    private static void commitAnswers(Activity push, String message) {
        push.findViewById(R.id.publish_order_commit_btn).performClick();
        // The latest toast must match exactly, so a stale toast from an earlier step would fail
        // the check.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void pickDate(Activity activity, int field, int daysAhead) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year, so one day after a month's last day is the next
        // month's first.
        c.add(Calendar.DATE, daysAhead);
        // Calendar months are zero-based, as DatePickerDialog.updateDate expects.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date listener's work before the caller checks the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the pay password on the payment keyboard. */
    private static void typePayPassword(String password) {
        Dialog keyboard = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            // Each key is found by its digit's text in the keyboard dialog's window; assertNotNull
            // fails if a digit has no key.
            TextView key = withText(keyboard.getWindow().getDecorView(), String.valueOf(c));
            assertNotNull(key);
            key.performClick();
        }
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
