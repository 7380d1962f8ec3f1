/*
 * Exercises the account screens end to end under Robolectric. Each test starts from the app's
 * entry activity, walks to a screen by clicking views and fills fields with setText. It then
 * asserts on toasts, prompt dialogs, MyApplication's session fields and the server's store, which
 * tests both seed and read. Logged-in tests call loginAs before homeOf so the role chooser is
 * skipped. The first group covers successful jobs; the second covers rejected input and failing
 * servers, and checks afterwards that the store was left unchanged. endQqSession runs after each
 * test so no QQ account or session carries over.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.PlaceTable;
import com.belvoro.huoyunterrace.activity.CarUserInfoActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.bean.WXUserInfo;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.google.gson.Gson;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs and the rules and error paths they rest on. */
public class AccountTest extends AppTest {

    /**
     * PHONE is the number most tests register or log in with. NEW_PHONE belongs to no member until
     * a test binds it or switches to it.
     */
    private static final String PHONE = "13812345678";
    private static final String NEW_PHONE = "13987654321";

    /**
     * qqLogin sets the qq.account property. Clearing it here means a later QQ click that does not
     * set it sees no account, which cancelledQqSignInIsReported depends on.
     */
    @After
    public void endQqSession() {
        System.clearProperty("qq.account");
        // the QQ stand-in keeps one session for the process, as the SDK does
        Tencent.createInstance("YOUR_QQ_APP_ID", RuntimeEnvironment.getApplication()).logout(null);
    }

    // ---------- jobs ----------

    @Test
    public void phoneLoginFromTheHomeScreen() {
        // Role 0 is the cargo owner, matching homeOf(0). The home activity is kept so its title
        // can be read after the login screen closes.
        server.store().addMember(PHONE, "123456", 0);
        Activity home = homeOf(0);
        Activity login = loginFrom(home);
        type(login, R.id.fragment_home_login_tel, PHONE);
        type(login, R.id.fragment_home_login_psd, "123456");
        click(login, R.id.fragment_home_login_but);
        waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getInstance().isLogin());
        assertTrue(server.store().signedIn(PHONE));
        assertEquals(PHONE, MyApplication.getInstance().getphone1());
        // the password is not kept on the device
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("huoyunAPP", 0).getAll().containsValue("123456"));
        // MainEvent: the home screen shows the role's title
        assertEquals("我是货主", ((TextView) home.findViewById(R.id.activity_register_tv)).getText().toString());
    }

    @Test
    public void qqLogin() {
        // Role 1 home; qqLogin supplies the account QQ1001 with nickname 小青.
        Activity login = loginFrom(homeOf(1));
        qqLogin(login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getInstance().isLogin());
        // QQ logins store type "1", WeChat logins "2", and the QQ id comes from the first field of
        // the qq.account property.
        assertEquals("1", MyApplication.getInstance().getype());
        assertEquals("QQ1001", MyApplication.getInstance().getQQid());
        // the server made the member from the QQ account's nickname
        assertTrue(MyApplication.getInstance().getAuthority().contains("\"name\":\"小青\""));
    }

    @Test
    public void weChatLogin() {
        Activity login = loginFrom(homeOf(0));
        click(login, R.id.fragment_home_login_im2);
        shadowOf(Looper.getMainLooper()).idle();
        // no WeChat app here: the request goes nowhere and the screen stays
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
        // what wxapi.WXEntryActivity sends once WeChat has answered
        WXUserInfo user = new Gson().fromJson(
                "{\"nickname\":\"小微\",\"headimgurl\":\"http://wx.example/h.png\",\"unionid\":\"WX2002\"}", WXUserInfo.class);
        login.sendBroadcast(new Intent("LoginAction").putExtra("wxUser", user));
        waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // WeChat logins keep the unionid as the WeChat id, not the nickname.
        assertEquals("2", MyApplication.getInstance().getype());
        assertEquals("WX2002", MyApplication.getInstance().getWeiid());
        assertTrue(MyApplication.getInstance().getAuthority().contains("\"name\":\"小微\""));
    }

    @Test
    public void truckOwnerRegisters() {
        // register() returns the finished register screen, whose started intent is read below.
        // Index 0 of passwords() is the login password and index 1 the pay password, as the
        // pay-password tests show.
        Activity register = register(loginFrom(homeOf(1)));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.store().passwords(PHONE)[0]);
        assertFalse(MyApplication.getInstance().getUserId_2().isEmpty());
        // getNextStartedActivity removes the queued intent, so it can be read only once.
        Intent documents = shadowOf(register).getNextStartedActivity();
        assertEquals(CarUserInfoActivity.class.getName(), documents.getComponent().getClassName());
        assertEquals(PHONE, documents.getStringExtra("phone"));
        assertEquals("abc123", documents.getStringExtra("password"));
    }

    @Test
    public void truckOwnerSendsRegistrationDocuments() throws Exception {
        // next() on the finished register screen yields the documents screen it started.
        Activity docs = next(register(loginFrom(homeOf(1))));
        int[] slots = {R.id.car_user_info_image1, R.id.car_user_info_image2, R.id.car_user_info_image3,
                R.id.car_user_info_image4, R.id.car_user_info_image5};
        for (int i = 0; i < slots.length; i++) {
            // Each slot gets a picture whose bytes name the slot, so the checks below can tell
            // which file the server stored under which key.
            pickFromGallery(docs, slots[i], "slot" + (i + 1), i);
        }
        type(docs, R.id.idCardEt, "冀A12345");
        click(docs, R.id.car_user_info_commit_btn);
        waitUntil(docs::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // slots: 1 driving licence, 2 vehicle licence, 3 ID front, 4 ID back, 5 hand-held ID
        Map<String, File> files = server.store().attestationFiles(PHONE);
        assertEquals("slot1", content(files.get("AI_DRIVING_LICENCE")));
        assertEquals("slot2", content(files.get("AI_TRAVEL")));
        assertEquals("slot3", content(files.get("AI_IDCARD_FRONT")));
        assertEquals("slot4", content(files.get("AI_IDCARD_REVERSE")));
        assertEquals("slot5", content(files.get("AI_HAND_IDCARD")));
    }

    @Test
    public void forgottenPasswordIsReset() {
        // Reset codes are read with kind "1", the same as the pay-password change. Registration
        // uses "0" and phone binding uses "2".
        server.store().addMember(PHONE, "123456", 0);
        Activity login = loginFrom(homeOf(0));
        click(login, R.id.fragment_home_login_forget_psd);
        Activity forgot = next(login);
        type(forgot, R.id.activity_register_edit, PHONE);
        click(forgot, R.id.activity_register_bu);
        // The code is read only after 发送成功, which shows the send request has completed.
        waitForToast("发送成功");
        type(forgot, R.id.activity_register_edit2, server.store().smsCode(PHONE, "1"));
        type(forgot, R.id.activity_register_edit3, "654321");
        type(forgot, R.id.activity_register_edit4, "654321");
        click(forgot, R.id.activity_register_bu1);
        waitUntil(forgot::isFinishing);
        assertEquals("密码重置成功，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.store().passwords(PHONE)[0]);
    }

    @Test
    public void logOutFromSettings() {
        // The session already exists before homeOf, so the chooser is not shown.
        loginAs(PHONE, 0);
        Activity settings = settingsFrom(homeOf(0));
        tap(settings, "退出登录");
        // Clicking relation_rb1 confirms the dialog; the checks below show that both the app
        // session and the server session end.
        ShadowDialog.getLatestDialog().findViewById(R.id.relation_rb1).performClick();
        waitUntil(settings::isFinishing);
        assertFalse(MyApplication.getInstance().isLogin());
        assertFalse(server.store().signedIn(PHONE));
    }

    @Test
    public void homeScreenReportsTheFixOfALoggedInUser() {
        // Permissions are granted before homeOf so the home screen starts with location, storage
        // and call permissions already in place.
        loginAs(PHONE, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        homeOf(1);
        // The report arrives asynchronously, so the test waits for the first stored field.
        waitUntil(() -> server.store().position(PHONE)[0] != null);
        double[] here = PlaceTable.here();
        PlaceTable.Place place = PlaceTable.nearest(here[0], here[1]);
        // The expected order is address, city, then the two coordinates as Java's default double
        // strings, all taken from the PlaceTable entry nearest the current position.
        assertArrayEquals(new String[]{place.address(), place.city, String.valueOf(here[0]), String.valueOf(here[1])},
                server.store().position(PHONE));
    }

    @Test
    public void payPasswordIsSetThenChanged() {
        loginAs(PHONE, 0);
        Activity manage = passwordManagementFrom(settingsFrom(homeOf(0)));
        click(manage, R.id.pwd_manage_pay_ll);
        Activity pay = next(manage);
        type(pay, R.id.set_pay_old_et, "654321");
        type(pay, R.id.set_pay_second_et, "654321");
        click(pay, R.id.pay_pwd_commit_btn);
        waitUntil(pay::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.store().passwords(PHONE)[1]);

        // The same entry opened the set form while no pay password existed; now that one does, it
        // opens the change form.
        click(manage, R.id.pwd_manage_pay_ll);
        Activity change = next(manage);
        // The change form shows the account's phone, and the code is sent to that number.
        assertEquals(PHONE, text(change, R.id.modify_pay_phone_tv));
        click(change, R.id.modify_pay_phone_get_code_btn);
        waitForToast("发送成功");
        type(change, R.id.modify_pay_code_et, server.store().smsCode(PHONE, "1"));
        type(change, R.id.modify_pay_new_pwd_et, "112233");
        type(change, R.id.modify_pay_second_pwd_et, "112233");
        click(change, R.id.pay_pwd_commit_btn);
        waitUntil(change::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("112233", server.store().passwords(PHONE)[1]);
    }

    @Test
    public void phoneNumberIsChangedFromTheProfile() {
        loginAs(PHONE, 0);
        // mineFrom clicks the cargo-owner icon, hence role 0.
        Activity main = mineFrom(homeOf(0));
        click(main, R.id.mine_ivedit);
        Activity profile = next(main);
        waitUntil(() -> PHONE.equals(text(profile, R.id.user_data_tv3)));
        click(profile, R.id.user_data_iv6);
        // Peeked before next() so the request intent is still available to hand back with the
        // result below.
        Intent asked = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity phone = next(profile);
        assertEquals(PHONE, text(phone, R.id.contact_tv));
        // A second member, role 1, already holds this number, so the first save is refused and the
        // screen stays open.
        server.store().addMember("13700000009", "123456", 1);
        type(phone, R.id.contact_tv, "13700000009");
        click(phone, R.id.activity_bu);
        waitForToast("该手机号已被绑定");
        assertFalse(phone.isFinishing());
        type(phone, R.id.contact_tv, NEW_PHONE);
        click(phone, R.id.activity_bu);
        waitUntil(phone::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().member(NEW_PHONE));
        // Robolectric does not deliver results by itself. receiveResult passes the phone screen's
        // result code and intent to the profile, which must then show the new number.
        shadowOf(profile).receiveResult(asked, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals(NEW_PHONE, text(profile, R.id.user_data_tv3));
    }

    @Test
    public void qqUserBindsAPhone() {
        // The home activity is kept so settings can be opened from it after the QQ login screen
        // has closed.
        Activity home = homeOf(0);
        qqLogin(loginFrom(home));
        Activity settings = settingsFrom(home);
        click(settings, R.id.sett_iv);
        Activity bind = next(settings);
        type(bind, R.id.phone_edit, NEW_PHONE);
        click(bind, R.id.phone_codebutton);
        waitForToast("发送成功");
        // Binding codes use kind "2", and the password entered becomes the new number's login
        // password.
        type(bind, R.id.phone_edit1, server.store().smsCode(NEW_PHONE, "2"));
        type(bind, R.id.phone_edit2, "abc123");
        click(bind, R.id.activity_bu);
        // Success is reported in a prompt dialog rather than a toast. dialogText stays null until
        // a dialog appears.
        waitUntil(() -> "手机号绑定成功".equals(dialogText()));
        assertEquals("abc123", server.store().passwords(NEW_PHONE)[0]);
        assertEquals(NEW_PHONE, MyApplication.getInstance().getphone1());
    }

    @Test
    public void loginPasswordIsChanged() {
        loginAs(PHONE, 0);
        Activity manage = passwordManagementFrom(settingsFrom(homeOf(0)));
        click(manage, R.id.pwd_manage_login_ll);
        Activity amend = next(manage);
        type(amend, R.id.amend_psd_edit, "123456");
        type(amend, R.id.amend_psd_edit1, "abcdef");
        type(amend, R.id.amend_psd_edit2, "abcdef");
        click(amend, R.id.activity_bu);
        // The change also logs the user out locally, and the dialog's OK leads to the login
        // screen.
        waitUntil(() -> "密码修改成功，请重新登录".equals(dialogText()));
        assertEquals("abcdef", server.store().passwords(PHONE)[0]);
        assertFalse(MyApplication.getInstance().isLogin());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_toast_dialog_ok).performClick();
        assertTrue(next(amend) instanceof LoginActivity);
    }

    // ---------- rules and error paths ----------

    @Test
    public void refusedLoginShowsTheServerMessage() {
        // The member's password is 123456, so 654321 is refused and the session stays empty.
        server.store().addMember(PHONE, "123456", 0);
        Activity login = loginFrom(homeOf(0));
        type(login, R.id.fragment_home_login_tel, PHONE);
        type(login, R.id.fragment_home_login_psd, "654321");
        click(login, R.id.fragment_home_login_but);
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void cancelledQqSignInIsReported() {
        Activity login = loginFrom(homeOf(0));
        // No qq.account property is set here, and the QQ login reports that as a cancel.
        click(login, R.id.fragment_home_login_im1);
        waitForToast("登录取消");
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void unreachableServerIsReported() {
        Activity login = loginFrom(homeOf(0));
        // The server is stopped after the login screen is open, so only the login request meets it
        // down.
        server.stop();
        type(login, R.id.fragment_home_login_tel, PHONE);
        type(login, R.id.fragment_home_login_psd, "123456");
        click(login, R.id.fragment_home_login_but);
        waitForToast("服务器异常");
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() {
        loginAs(PHONE, 0);
        Activity manage = passwordManagementFrom(settingsFrom(homeOf(0)));
        click(manage, R.id.pwd_manage_login_ll);
        Activity amend = next(manage);
        // Sessions expire after the form is open, so the change request itself meets the expired
        // session; the unchanged password shows it was refused.
        server.store().expireSessions(PHONE);
        type(amend, R.id.amend_psd_edit, "123456");
        type(amend, R.id.amend_psd_edit1, "abcdef");
        type(amend, R.id.amend_psd_edit2, "abcdef");
        click(amend, R.id.activity_bu);
        waitForToast("登录已失效，请重新登录");
        assertTrue(next(amend) instanceof LoginActivity);
        assertEquals("123456", server.store().passwords(PHONE)[0]);
    }

    @Test
    public void loginRegisterAndResetInputChecks() {
        Activity login = loginFrom(homeOf(0));
        // Login checks show toasts, while register and reset checks show prompt dialogs, hence the
        // two ways of reading messages.
        type(login, R.id.fragment_home_login_tel, "1381234");
        click(login, R.id.fragment_home_login_but);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.fragment_home_login_tel, PHONE);
        type(login, R.id.fragment_home_login_psd, "12345");
        click(login, R.id.fragment_home_login_but);
        assertEquals("密码长度至少为6位", ShadowToast.getTextOfLatestToast());

        click(login, R.id.fragment_home_login_register);
        Activity register = next(login);
        type(register, R.id.activity_register_edit, "1381234");
        click(register, R.id.activity_register_bu);
        assertEquals("手机号格式不正确", dialogText());
        type(register, R.id.activity_register_edit, PHONE);
        // Surrounding spaces fail the register rule with a message of their own, unlike the length
        // message the reset form gives for 12345.
        type(register, R.id.activity_register_edit3, " 12345 ");
        click(register, R.id.activity_register_bu1);
        assertEquals("密码不符合规范", dialogText());
        type(register, R.id.activity_register_edit3, "abc123");
        type(register, R.id.activity_register_edit4, "abc124");
        click(register, R.id.activity_register_bu1);
        assertEquals("两次密码输入不一致", dialogText());

        // The login screen is still open, so the reset form can be opened from it after the
        // register form.
        click(login, R.id.fragment_home_login_forget_psd);
        Activity forgot = next(login);
        type(forgot, R.id.activity_register_edit, PHONE);
        type(forgot, R.id.activity_register_edit3, "12345");
        click(forgot, R.id.activity_register_bu1);
        assertEquals("密码长度至少为6位", dialogText());
        type(forgot, R.id.activity_register_edit3, "abc123");
        type(forgot, R.id.activity_register_edit4, "abc124");
        click(forgot, R.id.activity_register_bu1);
        assertEquals("两次密码不一致", dialogText());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper drains, no member and no registration code exist, which shows each
        // check stopped before any request.
        assertNull(server.store().member(PHONE));
        assertNull(server.store().smsCode(PHONE, "0"));
    }

    @Test
    public void documentInputChecks() throws Exception {
        Activity docs = next(register(loginFrom(homeOf(1))));
        // Checks run in order: photos first, starting with the driving licence, then whether a
        // plate is entered, then the plate's format.
        click(docs, R.id.car_user_info_commit_btn);
        assertEquals("请上传驾驶证照片", ShadowToast.getTextOfLatestToast());
        int[] slots = {R.id.car_user_info_image1, R.id.car_user_info_image2, R.id.car_user_info_image3,
                R.id.car_user_info_image4, R.id.car_user_info_image5};
        for (int i = 0; i < slots.length; i++) {
            pickFromGallery(docs, slots[i], "photo", i);
        }
        click(docs, R.id.car_user_info_commit_btn);
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        // This has no letter after the province character, unlike the accepted 冀A12345.
        type(docs, R.id.idCardEt, "冀12345");
        click(docs, R.id.car_user_info_commit_btn);
        assertEquals("车牌号不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(docs.isFinishing());
        // Nothing was uploaded, so the store holds no files for the phone.
        assertTrue(server.store().attestationFiles(PHONE).isEmpty());
    }

    @Test
    public void passwordFormInputChecks() {
        loginAs(PHONE, 0);
        Activity manage = passwordManagementFrom(settingsFrom(homeOf(0)));
        click(manage, R.id.pwd_manage_login_ll);
        Activity amend = next(manage);
        // Each row holds old, new and confirm inputs plus the expected toast. Every row sets all
        // three fields, so earlier rows leave nothing behind.
        String[][] amendSteps = {{"", "", "", "请输入旧密码"}, {"123456", "", "", "请输入新密码"},
                {"123456", "abcde", "", "新密码长度最少6位"}, {"123456", "abcdef", "", "确认密码不能为空"},
                {"123456", "abcdef", "abcdeg", "两次密码不一致"}};
        for (String[] step : amendSteps) {
            type(amend, R.id.amend_psd_edit, step[0]);
            type(amend, R.id.amend_psd_edit1, step[1]);
            type(amend, R.id.amend_psd_edit2, step[2]);
            click(amend, R.id.activity_bu);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }

        click(manage, R.id.pwd_manage_pay_ll);
        Activity pay = next(manage);
        // Each row holds the password, the confirmation and the expected toast, with one rule
        // failing at a time.
        String[][] paySteps = {{"", "", "请输入密码"}, {"12345", "", "支付密码长度不能小于6位"},
                {"123456", "", "请确认密码"}, {"123456", "123457", "两次输入密码不一致，请重新设置"}};
        for (String[] step : paySteps) {
            type(pay, R.id.set_pay_old_et, step[0]);
            type(pay, R.id.set_pay_second_et, step[1]);
            click(pay, R.id.pay_pwd_commit_btn);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The login password is still 123456 from loginAs, and no pay password was set.
        assertArrayEquals(new String[]{"123456", null}, server.store().passwords(PHONE));
    }

    @Test
    public void phoneBindingGatesAndInputChecks() {
        loginAs(PHONE, 0);
        Activity settings = settingsFrom(homeOf(0));
        // A user logged in with a phone is refused phone binding.
        click(settings, R.id.sett_iv);
        assertEquals("不能绑定手机号", ShadowToast.getTextOfLatestToast());

        // Logs out only on the device, so homeOf shows the chooser again for the QQ login.
        MyApplication.getInstance().setLogin(false);
        Activity home = homeOf(0);
        qqLogin(loginFrom(home));
        settings = settingsFrom(home);
        click(settings, R.id.sett_iv1);
        // A QQ user without a phone cannot open password management.
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.sett_iv);
        Activity bind = next(settings);
        // The code button checks that a number is present, then its format, before sending
        // anything.
        click(bind, R.id.phone_codebutton);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.phone_edit, "1381234");
        click(bind, R.id.phone_codebutton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String[][] steps = {{"", "", "", "手机号不能为空"}, {"1381234", "", "", "手机号填写不正确"},
                {NEW_PHONE, "", "", "验证码不能为空"}, {NEW_PHONE, "123456", "", "密码不能为空"}};
        for (String[] step : steps) {
            type(bind, R.id.phone_edit, step[0]);
            type(bind, R.id.phone_edit1, step[1]);
            type(bind, R.id.phone_edit2, step[2]);
            click(bind, R.id.activity_bu);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // The short-password message arrives as a dialog, unlike the toasts above.
        type(bind, R.id.phone_edit2, "12345");
        click(bind, R.id.activity_bu);
        assertEquals("密码长度至少为6位", dialogText());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.store().member(NEW_PHONE));
    }

    // ---------- helpers ----------

    /** The role's home screen from the app's start: the chooser when logged out, else straight on. */
    private static Activity homeOf(int role) {
        // Role 0 taps 我是货主 and any other value taps 我是车主. When already logged in, the role
        // argument is not used.
        Activity start = startApp();
        if (!MyApplication.getInstance().isLogin()) {
            tap(start, role == 0 ? "我是货主" : "我是车主");
        }
        return next(start);
    }

    /** The person icon of a logged-out home screen opens the login screen. */
    private static Activity loginFrom(Activity home) {
        // The icon is chosen by the role MyApplication holds, not by the screen passed in, so that
        // screen must belong to the same role.
        click(home, MyApplication.getInstance().getType() == 0 ? R.id.iv_huozhu_man : R.id.iv_chezhu_man);
        return next(home);
    }

    /** The person icon of a logged-in cargo owner's home screen opens the "Mine" tab. */
    private static Activity mineFrom(Activity home) {
        click(home, R.id.iv_huozhu_man);
        Activity main = next(home);
        // Waits until the settings entry exists in the view tree so callers can click it.
        waitUntil(() -> main.findViewById(R.id.mine_set) != null);
        return main;
    }

    /**
     * Goes through mineFrom, so it works only from a cargo owner's home screen.
     */
    private static Activity settingsFrom(Activity home) {
        Activity main = mineFrom(home);
        click(main, R.id.mine_set);
        return next(main);
    }

    /**
     * phoneBindingGatesAndInputChecks shows that sett_iv1 stops QQ users who have no phone before
     * this screen opens.
     */
    private static Activity passwordManagementFrom(Activity settings) {
        click(settings, R.id.sett_iv1);
        return next(settings);
    }

    /**
     * The property holds the id, nickname and avatar URL separated by commas; the helper returns
     * once the login screen is finishing.
     */
    private static void qqLogin(Activity login) {
        System.setProperty("qq.account", "QQ1001,小青,http://qq.example/h.png");
        click(login, R.id.fragment_home_login_im1);
        waitUntil(login::isFinishing);
    }

    /** Registers PHONE on the register screen opened from the login screen; returns that screen. */
    private Activity register(Activity login) {
        // Uses registration code kind "0" and the password abc123, which truckOwnerRegisters
        // checks. It returns the finished screen so callers can read the activity it started.
        click(login, R.id.fragment_home_login_register);
        Activity register = next(login);
        type(register, R.id.activity_register_edit, PHONE);
        click(register, R.id.activity_register_bu);
        waitForToast("发送成功");
        type(register, R.id.activity_register_edit2, server.store().smsCode(PHONE, "0"));
        type(register, R.id.activity_register_edit3, "abc123");
        type(register, R.id.activity_register_edit4, "abc123");
        click(register, R.id.activity_register_bu1);
        waitUntil(register::isFinishing);
        return register;
    }

    /** Puts a new picture in the device's Pictures folder and picks it from the gallery for a slot. */
    private static void pickFromGallery(Activity activity, int slot, String content, int n) throws Exception {
        // Files are named by n and stamped one minute apart, later for larger n, so each pick has
        // its own name and modification time. Clicking icon_tv1 in the dialog the slot opens makes
        // the choice, and idle runs the pick's posted work before returning.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File picture = new File(dir, "IMG_" + n + ".jpg");
        Files.write(picture.toPath(), content.getBytes("UTF-8"));
        picture.setLastModified(1500000000000L + n * 60000L);
        click(activity, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_tv1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a stored upload back as UTF-8 text, the same encoding pickFromGallery wrote.
     */
    private static String content(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /**
     * setText changes the field directly, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the click listener at once; any asynchronous work it starts still needs
     * waitUntil or waitForToast.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the latest prompt dialog (BaseActivity.showToastDialog). */
    private static String dialogText() {
        // Returns null when no dialog has been shown or the dialog has no title view, so equals
        // checks inside waitUntil stay false until the dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_toast_dialog_title);
        return title == null ? null : title.getText().toString();
    }
}
