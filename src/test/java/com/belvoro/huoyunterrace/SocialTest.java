/*
 * Robolectric tests for the app's social screens: chat through the RongIM library, other users'
 * profiles, follows, ratings, the Mine tab and its profile editing, customer service, feedback,
 * requirements, about us and the violation query. Each test seeds members and their relations in
 * the test server's store, reaches the screen by tapping from a role's home screen (mineTab,
 * tapTo, openFirstRow), and checks both the views and what the store kept. Screens that return a
 * result are passed back by hand with returnTo, and drain empties the started-intent queue before
 * a tap, so next or intentOf sees only what that tap started. rows, texts and find read list
 * contents from the view tree without touching the adapters' types.
 */
package com.belvoro.huoyunterrace;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvoro.huoyunterrace.activity.AboutOusrActivity;
import com.belvoro.huoyunterrace.activity.AttentionActivity;
import com.belvoro.huoyunterrace.activity.ConversationListActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.MainCheZhuActivity;
import com.belvoro.huoyunterrace.activity.MainHuozhuActivity;
import com.belvoro.huoyunterrace.activity.MyCommentActivity;
import com.belvoro.huoyunterrace.activity.MyCurrentPositionActivity;
import com.belvoro.huoyunterrace.activity.UserDetailsActivity;
import com.belvoro.huoyunterrace.activity.ViolateResultActivity;
import com.belvoro.huoyunterrace.bean.ListBean;
import com.belvoro.huoyunterrace.fragment.MineFragment;
import com.belvoro.huoyunterrace.stubserver.StubServer;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chats, another user's profile, follows, ratings, the Mine tab with profile
 * editing, customer service, feedback, about us, requirements and the traffic-violation query.
 */
public class SocialTest extends AppTest {
    /**
     * Phone numbers used as login names; each test sets their roles itself with addMember.
     */
    private static final String ME = "13800000001";
    private static final String HIM = "13900000002";

    // ---------- jobs ----------

    /** A message another user sent me shows in the chat tab and in the conversation list screen. */
    @Test
    public void myConversationsShowWhatOthersSentMe() {
        server.store().addMember(ME, "123456", 0);
        server.store().addMember(HIM, "123456", 1);
        String myId = id(ME), hisId = id(HIM);
        // The message is sent as HIM: the client connects with a token built from his member id,
        // and the wait holds until the client reports him as the current user.
        RongIMClient.getInstance().connect("rong-" + hisId, null);
        waitUntil(() -> hisId.equals(RongIMClient.getInstance().getCurrentUserId()));
        // Setting his user info makes the message carry his display name, which the rows below
        // expect; chatShowsNoOtherSenderUnderMyName covers the case without it.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(hisId, "李师傅", null));
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, myId, "张三", TextMessage.obtain("车到仓库了"));

        // mineTab logs in as ME, so the chat tab is read by the receiver.
        MainActivity main = mineTab(ME, 0);
        ((RadioButton) main.findViewById(R.id.rb_main_chat)).setChecked(true);
        // A conversation row reads as the sender's name and the last message, one per line, once
        // rows has stripped the time.
        waitUntil(() -> rows(main.findViewById(R.id.chat_my_conversation_list)).contains("李师傅\n车到仓库了"));

        Intent uri = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + main.getPackageName() + "/conversationlist"));
        Activity list = Robolectric.buildActivity(ConversationListActivity.class, uri).setup().get();
        View box = list.findViewById(R.id.conversationlist);
        waitUntil(() -> rows(box).contains("李师傅\n车到仓库了"));
        AdapterView<?> listView = find(box, AdapterView.class);
        // drain discards what the list screen started on its own, so next returns the chat that
        // the row opens.
        drain(list);
        listView.performItemClick(null, rows(box).indexOf("李师傅\n车到仓库了"), 0);
        ConversationActivity chat = next(list);
        // Inside the chat a row reads as sender name, colon and message.
        assertTrue(rows(chat.getWindow().getDecorView()).contains("李师傅: 车到仓库了"));
    }

    /** A truck owner opens a cargo owner's profile from the home screen's follows, unfollows, follows again, calls. */
    @Test
    public void truckOwnerFollowsAndCallsACargoOwner() {
        server.store().addMember(ME, "123456", 1);
        server.store().addMember(HIM, "123456", 0);
        // The third argument is the gender; mineTabShowsMyProfile shows that 0 is drawn with the
        // girl icon.
        server.store().setProfile(HIM, "李四", "0");
        // ME already follows HIM, so the follow list has one row and the profile opens in the
        // followed state.
        server.store().follow(ME, HIM);
        loginAs(ME, 1);
        Activity home = Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
        AttentionActivity follows = tapTo(home, R.id.rl_chezhu_my_focus);
        UserDetailsActivity profile = openFirstRow(follows);
        TextView title = (TextView) profile.findViewById(R.id.activty_title_tv);
        // The title names the role of the profile's owner: a cargo owner's profile reads 联系货主, a
        // truck owner's 联系车主 (followListOpensTheirProfile).
        waitUntil(() -> "联系货主".contentEquals(title.getText()));
        TextView follow = (TextView) profile.findViewById(R.id.user_detail_tv1);
        assertEquals("李四", ((TextView) profile.findViewById(R.id.user_detail_tv)).getText().toString());
        assertEquals(HIM, ((TextView) profile.findViewById(R.id.user_detail_tv4)).getText().toString());
        assertEquals("已关注", follow.getText().toString());
        assertTrue(follow.isShown());

        // The follow button toggles: each tap changes the store and relabels the button, with a
        // toast for each direction.
        follow.performClick();
        waitForToast("已取消关注");
        assertFalse(server.store().isFollowing(ME, HIM));
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        waitForToast("已关注");
        assertTrue(server.store().isFollowing(ME, HIM));

        // intentOf is used because dialling leaves the app and there is no screen to build; the
        // intent must carry ACTION_DIAL and a tel: URI with his phone.
        Intent call = intentOf(profile, R.id.user_detail_call_btn);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + HIM, call.getDataString());
        assertTrue(tapTo(profile, R.id.user_detail_tvlocation) instanceof MyCurrentPositionActivity);
    }

    /** 发起聊天 on a profile opens the conversation; the typed message shows there and in my chat tab. */
    @Test
    public void chatPrivatelyWithAUser() {
        server.store().addMember(ME, "123456", 0);
        server.store().addMember(HIM, "123456", 1);
        // Both get nicknames: mine labels my sent message and his titles the chat.
        server.store().setProfile(ME, "张三", "1");
        server.store().setProfile(HIM, "王五", "1");
        server.store().follow(ME, HIM);
        MainActivity main = mineTab(ME, 0);
        // mine_iv4 opens the follow list, whose only row is HIM.
        UserDetailsActivity profile = openFirstRow(tapTo(main, R.id.mine_iv4));
        waitUntil(() -> "王五".contentEquals(((TextView) profile.findViewById(R.id.user_detail_tv)).getText()));

        ConversationActivity chat = tapTo(profile, R.id.activity_bu);
        assertNotNull(withText(chat.getWindow().getDecorView(), "王五"));
        EditText input = find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("明天几点装货");
        tap(chat, "发送");
        // The whole message list is exactly one row, so no stray or duplicated message appears.
        assertEquals("[张三: 明天几点装货]", rows(chat.getWindow().getDecorView()).toString());

        ((RadioButton) main.findViewById(R.id.rb_main_chat)).setChecked(true);
        waitUntil(() -> rows(main.findViewById(R.id.chat_my_conversation_list)).contains("王五\n明天几点装货"));

        // with the server gone the profile loads nothing, and 发起聊天 waits for it
        server.stop();
        UserDetailsActivity unloaded = Robolectric.buildActivity(UserDetailsActivity.class, profile.getIntent()).setup().get();
        settle();
        unloaded.findViewById(R.id.activity_bu).performClick();
        // An empty intent queue proves the tap started no chat.
        assertNull(shadowOf(unloaded).getNextStartedActivity());
    }

    /** The Mine tab's follow list shows whom I follow, and a row opens that user's profile. */
    @Test
    public void followListOpensTheirProfile() {
        server.store().addMember(ME, "123456", 0);
        server.store().addMember(HIM, "123456", 1);
        server.store().setProfile(HIM, "李四", "1");
        server.store().follow(ME, HIM);
        MainActivity main = mineTab(ME, 0);
        AttentionActivity follows = tapTo(main, R.id.mine_iv4);
        // The list is awaited until it holds the single followed user.
        waitUntil(() -> ((AdapterView<?>) follows.findViewById(R.id.attention_list)).getCount() == 1);
        AdapterView<?> list = (AdapterView<?>) follows.findViewById(R.id.attention_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李四", ((TextView) row.findViewById(R.id.attention_list_item_tv)).getText().toString());
        UserDetailsActivity profile = openFirstRow(follows);
        // The profile is opened with the followed user's member id in the id extra.
        assertEquals(id(HIM), profile.getIntent().getStringExtra("id"));
        // HIM is a truck owner here, so the title reads 联系车主.
        waitUntil(() -> "联系车主".contentEquals(((TextView) profile.findViewById(R.id.activty_title_tv)).getText()));
    }

    /** The rating icon on a profile lists the ratings that user received. */
    @Test
    public void ratingsAUserReceived() {
        server.store().addMember(ME, "123456", 0);
        server.store().addMember(HIM, "123456", 1);
        server.store().addMember("13700000003", "123456", 0);
        server.store().setProfile("13700000003", "赵六", "1");
        // A third member rates HIM 4 with a comment; the rating row must show the comment, the
        // rater's nickname and the score.
        server.store().rate(HIM, "13700000003", 4, "装货准时");
        server.store().follow(ME, HIM);
        MainActivity main = mineTab(ME, 0);
        // The title's second icon on HIM's profile opens the ratings HIM received.
        MyCommentActivity ratings = tapTo(openFirstRow(tapTo(main, R.id.mine_iv4)), R.id.activty_title_iv2);
        AdapterView<?> list = (AdapterView<?>) ratings.findViewById(R.id.indent_stay_lv);
        waitUntil(() -> list.getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertNotNull(withText(row, "装货准时"));
        assertNotNull(withText(row, "赵六"));
        assertEquals(4f, ((android.widget.RatingBar) row.findViewById(R.id.my_comment_item_rating_bar)).getRating(), 0f);
    }

    /** The Mine tab shows my nickname and gender, and keeps my phone and invite code. */
    @Test
    public void mineTabShowsMyProfile() {
        server.store().addMember(ME, "123456", 0);
        server.store().setProfile(ME, "张三", "0");
        MainActivity main = mineTab(ME, 0);
        waitUntil(() -> "张三".contentEquals(((TextView) main.findViewById(R.id.mine_tv)).getText()));
        // Gender 0 shows the personal_girl image; the check reads which resource the drawable was
        // made from.
        assertEquals(R.mipmap.personal_girl, shadowOf(((android.widget.ImageView) main.findViewById(R.id.mine_iv)).getDrawable()).getCreatedFromResId());
        // Loading the Mine tab also stores the invite code and the phone in MyApplication.
        assertEquals(member(ME).get("M_CODE").getAsString(), MyApplication.getInstance().getInviteCode());
        assertEquals(ME, MyApplication.getInstance().getphone1());
    }

    /** Nickname, gender, contact name, birthday and avatar are saved from the profile screen. */
    @Test
    public void editProfileData() throws Exception {
        server.store().addMember(ME, "123456", 0);
        MainActivity main = mineTab(ME, 0);
        Activity data = tapTo(main, R.id.mine_icon);
        TextView code = (TextView) data.findViewById(R.id.user_data_tv4);
        // The wait holds until the invite code shown matches the store, a sign that the profile
        // data has loaded.
        waitUntil(() -> member(ME).get("M_CODE").getAsString().contentEquals(code.getText()));

        Activity nick = tapTo(data, R.id.user_data_iv2);
        ((EditText) nick.findViewById(R.id.nickname_edit)).setText("老张");
        nick.findViewById(R.id.activity_bu).performClick();
        waitUntil(nick::isFinishing);
        // The nickname screen must have finished before returnTo hands its result to the data
        // screen, which then shows the new name.
        returnTo(data, nick);
        assertEquals("老张", ((TextView) data.findViewById(R.id.user_data_tv)).getText().toString());

        // a new member saves the gender as it comes (男), then picks 女
        Activity sex = tapTo(data, R.id.user_data_iv3);
        sex.findViewById(R.id.activity_bu).performClick();
        waitUntil(sex::isFinishing);
        returnTo(data, sex);
        // 1 is what saving a new member's untouched gender stores; picking order_pay_rl1 below
        // saves 0, checked at the end.
        assertEquals("1", member(ME).get("M_GENDER").getAsString());
        sex = tapTo(data, R.id.user_data_iv3);
        sex.findViewById(R.id.order_pay_rl1).performClick();
        sex.findViewById(R.id.activity_bu).performClick();
        waitUntil(sex::isFinishing);
        returnTo(data, sex);

        Activity contact = tapTo(data, R.id.user_data_iv5);
        ((EditText) contact.findViewById(R.id.contact_tv)).setText("张师傅");
        contact.findViewById(R.id.activity_bu).performClick();
        waitUntil(contact::isFinishing);
        returnTo(data, contact);
        assertEquals("张师傅", ((TextView) data.findViewById(R.id.user_data_tv2)).getText().toString());

        // Clearing old toasts first means only a toast shown after the date pick can satisfy the
        // wait.
        ShadowToast.reset();
        data.findViewById(R.id.user_data_iv4).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based and the saved birthday is zero-padded, so the stored
        // month is one above the value passed.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("保存成功");

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A small file named me.png is put in the public pictures folder before the avatar
        // dialog's first option is used.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        data.findViewById(R.id.user_data_iv1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().findViewById(R.id.icon_tv1).performClick();
        waitForToast("图片上传成功");

        JsonObject me = member(ME);
        assertEquals("老张", me.get("M_NICKNAME").getAsString());
        assertEquals("0", me.get("M_GENDER").getAsString());
        assertEquals("张师傅", me.get("M_NAME").getAsString());
        assertEquals("1990-03-05", me.get("M_BIRTHDAY").getAsString());
        // The uploaded image path is checked only by its upload/ prefix and .png suffix, since the
        // part between is not fixed by the test.
        assertTrue(me.get("M_IMG").getAsString().startsWith("upload/") && me.get("M_IMG").getAsString().endsWith(".png"));
    }

    /** The Mine tab's customer-service entry shows the service number and calls it. */
    @Test
    public void callCustomerService() throws Exception {
        server.store().addMember(ME, "123456", 0);
        MainActivity main = mineTab(ME, 0);
        // CALL_PHONE is granted after the Mine tab opens and before the dialog's confirm, which
        // starts ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The first fragment of MainActivity is taken to be the Mine tab; its private tel field is
        // read by reflection and polled until it holds the number.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(0);
        Field tel = MineFragment.class.getDeclaredField("tel");
        tel.setAccessible(true);
        waitUntil(() -> "4008001234".equals(tel.get(mine)));
        main.findViewById(R.id.mine_iv7).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(dialog, "4008001234"));
        // drain before the confirm, so the next started intent is the call.
        drain(main);
        withText(dialog, "确定").performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    /** Feedback from the settings screen reaches the server. */
    @Test
    public void sendFeedback() {
        server.store().addMember(ME, "123456", 1);
        // Settings opens from mine_set and feedback from its sett_iv2 row.
        Activity opinion = tapTo(tapTo(mineTab(ME, 1), R.id.mine_set), R.id.sett_iv2);
        ((EditText) opinion.findViewById(R.id.opinion_edit)).setText("希望增加冷链车型");
        opinion.findViewById(R.id.activity_bu).performClick();
        waitForToast("反馈成功");
        assertTrue(opinion.isFinishing());
        // The store keeps feedbacks in a list; this one is the first and only entry.
        assertEquals("希望增加冷链车型", server.store().feedbacks().get(0));
    }

    /** About us shows the operator's name, version, WeChat account and copyright. */
    @Test
    public void aboutUs() {
        server.store().addMember(ME, "123456", 0);
        AboutOusrActivity about = tapTo(tapTo(mineTab(ME, 0), R.id.mine_set), R.id.sett_iv3);
        TextView name = (TextView) about.findViewById(R.id.about_us_tv);
        // Only the name field is awaited; the other fields are read without waiting, so they must
        // be set by then.
        waitUntil(() -> "货运平台".contentEquals(name.getText()));
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.about_us_tv1)).getText().toString());
        assertEquals("huoyun_kefu", ((TextView) about.findViewById(R.id.about_us_tv2)).getText().toString());
        assertEquals("Copyright © 货运平台 版权所有", ((TextView) about.findViewById(R.id.about_us_tv3)).getText().toString());
    }

    /** A requirement posted from the Mine tab reaches the server. */
    @Test
    public void postARequirement() {
        server.store().addMember(ME, "123456", 0);
        Activity need = tapTo(mineTab(ME, 0), R.id.mine_push_need_rl);
        ((EditText) need.findViewById(R.id.push_need_et)).setText("  需要一辆9.6米厢式货车  ");
        need.findViewById(R.id.push_need_commit_btn).performClick();
        waitForToast("提交成功");
        assertTrue(need.isFinishing());
        // The text was typed with spaces around it and must be stored trimmed.
        assertEquals("需要一辆9.6米厢式货车", server.store().needs().get(0));
    }

    /** A plate picked from the province and letter lists, with its frame number, lists its violations. */
    @Test
    public void violationQuery() {
        server.store().addMember(ME, "123456", 1);
        // violationScreen sets the query host and opens the screen as a truck owner.
        Activity refer = violationScreen();
        pickShortName(refer, R.id.ll_violate_card_province, "冀");
        pickShortName(refer, R.id.ll_violate_card_area, "A");
        ((EditText) refer.findViewById(R.id.violation_edit)).setText("12345");
        ((EditText) refer.findViewById(R.id.violation_edit1)).setText("1234");
        // drain so that the wait below sees only the intent the query starts.
        drain(refer);
        refer.findViewById(R.id.activity_bu).performClick();
        // peek leaves the intent in the queue for next to take.
        waitUntil(() -> shadowOf(refer).peekNextStartedActivity() != null);
        ViolateResultActivity result = next(refer);
        AdapterView<?> list = (AdapterView<?>) result.findViewById(R.id.ll_result);
        assertEquals(2, list.getCount());
        // Items are ListBean objects, so the first one's content is read from the adapter and the
        // second from its built view.
        assertEquals("驾驶机动车违反道路交通信号灯通行的", ((ListBean) list.getAdapter().getItem(0)).getContent());
        assertNotNull(withText(list.getAdapter().getView(1, null, list), "二环路北段"));
    }

    // ---------- rules and error paths ----------

    /** The profile's checks: empty nickname, empty or over-long contact name, a birthday after today. */
    @Test
    public void profileEditChecks() {
        server.store().addMember(ME, "123456", 0);
        // mine_ivedit is a second way into the profile data screen.
        Activity data = tapTo(mineTab(ME, 0), R.id.mine_ivedit);
        Activity nick = tapTo(data, R.id.user_data_iv2);
        ((EditText) nick.findViewById(R.id.nickname_edit)).setText("");
        nick.findViewById(R.id.activity_bu).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A refused nickname keeps its screen open.
        assertFalse(nick.isFinishing());

        Activity contact = tapTo(data, R.id.user_data_iv5);
        EditText name = (EditText) contact.findViewById(R.id.contact_tv);
        name.setText("");
        contact.findViewById(R.id.activity_bu).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        // Twelve characters are typed and eleven kept, so the contact field caps its length at 11.
        name.setText("一二三四五六七八九十甲乙");
        assertEquals(11, name.getText().length());

        data.findViewById(R.id.user_data_iv4).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        // Tomorrow by the device clock is after today whenever the test runs.
        picker.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("生日必须小于当前时间");
        JsonObject me = member(ME);
        // None of the three fields exists on the member, so no refused value reached the store;
        // Gson leaves unset fields out of the JSON.
        assertFalse(me.has("M_NICKNAME") || me.has("M_NAME") || me.has("M_BIRTHDAY"));
    }

    /** The feedback and requirement checks: no empty feedback, feedback cut at 500 characters, no blank requirement. */
    @Test
    public void feedbackAndRequirementNeedText() {
        server.store().addMember(ME, "123456", 0);
        MainActivity main = mineTab(ME, 0);
        Activity opinion = tapTo(tapTo(main, R.id.mine_set), R.id.sett_iv2);
        opinion.findViewById(R.id.activity_bu).performClick();
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());
        EditText text = (EditText) opinion.findViewById(R.id.opinion_edit);
        // 503 characters typed and 500 kept: the feedback field caps its length at 500.
        text.setText(new String(new char[503]).replace('\0', '好'));
        assertEquals(500, text.getText().length());

        Activity need = tapTo(main, R.id.mine_push_need_rl);
        ((EditText) need.findViewById(R.id.push_need_et)).setText("   ");
        need.findViewById(R.id.push_need_commit_btn).performClick();
        // A requirement of only spaces counts as empty.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().feedbacks().isEmpty() && server.store().needs().isEmpty());
    }

    /** The violation query's checks in their order, and a plate with no records. */
    @Test
    public void violationQueryChecksAndNoMatch() {
        server.store().addMember(ME, "123456", 1);
        Activity refer = violationScreen();
        View query = refer.findViewById(R.id.activity_bu);
        // Each tap meets the first check still failing, so the toasts trace the check order:
        // province, area, plate present, plate length, frame number.
        query.performClick();
        assertEquals("请选择车牌号省份", ShadowToast.getTextOfLatestToast());
        pickShortName(refer, R.id.ll_violate_card_province, "冀");
        query.performClick();
        assertEquals("请选择车牌号地区", ShadowToast.getTextOfLatestToast());
        pickShortName(refer, R.id.ll_violate_card_area, "A");
        query.performClick();
        assertEquals("请输入车牌号后五位", ShadowToast.getTextOfLatestToast());
        EditText plate = (EditText) refer.findViewById(R.id.violation_edit);
        // Four digits are refused; the plate needs five.
        plate.setText("6666");
        query.performClick();
        assertEquals("车牌号位数不正确", ShadowToast.getTextOfLatestToast());
        plate.setText("66666");
        EditText frame = (EditText) refer.findViewById(R.id.violation_edit1);
        // Three frame digits are refused; four are needed.
        frame.setText("000");
        query.performClick();
        assertEquals("请输入车架号后4位", ShadowToast.getTextOfLatestToast());
        frame.setText("0000");
        drain(refer);
        query.performClick();
        // A valid plate without records shows a toast and opens no result screen.
        waitForToast("没有违章信息");
        assertEquals(null, shadowOf(refer).getNextStartedActivity());
    }

    /** A message that carries no sender info is not shown under my name once the chat tab has connected. */
    @Test
    public void chatShowsNoOtherSenderUnderMyName() {
        server.store().addMember(ME, "123456", 0);
        server.store().addMember(HIM, "123456", 1);
        String myId = id(ME), hisId = id(HIM);
        RongIMClient.getInstance().connect("rong-" + hisId, null);
        waitUntil(() -> hisId.equals(RongIMClient.getInstance().getCurrentUserId()));
        // With attached user info off, the message carries no sender name, so the chat must fall
        // back to the sender's id.
        RongIM.getInstance().setMessageAttachedUserInfo(false);
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, myId, "张三", TextMessage.obtain("车到仓库了"));

        MainActivity main = mineTab(ME, 0);
        ((RadioButton) main.findViewById(R.id.rb_main_chat)).setChecked(true);
        // mineTab reconnects the client as ME; the chat is opened only after that.
        waitUntil(() -> myId.equals(RongIMClient.getInstance().getCurrentUserId()));
        settle();
        drain(main);
        // The conversation is opened through the library directly, titled with a name that the
        // message itself does not carry.
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, hisId, "李师傅");
        ConversationActivity chat = next(main);
        // The sender shows as HIM's raw id.
        assertEquals("[" + hisId + ": 车到仓库了]", rows(chat.getWindow().getDecorView()).toString());
    }

    /** The chat tab: losing the network says 网络异常; when it returns the tab connects to chat again. */
    @Test
    public void chatTabReconnectsWhenTheNetworkReturns() {
        server.store().addMember(ME, "123456", 0);
        MainActivity main = mineTab(ME, 0);
        ((RadioButton) main.findViewById(R.id.rb_main_chat)).setChecked(true);
        waitUntil(() -> main.findViewById(R.id.chat_my_conversation_list) != null);
        // The client is disconnected first, so a reconnection in the last step must come from the
        // tab's network handling.
        RongIMClient.getInstance().disconnect();
        network(main, android.net.NetworkInfo.State.DISCONNECTED);
        waitForToast("网络异常");
        network(main, android.net.NetworkInfo.State.CONNECTED);
        // Reconnection is proven by the client's current user being ME again.
        waitUntil(() -> id(ME).equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /** A session that expired on the server: the follow list says so and sends the user to log in. */
    @Test
    public void expiredSessionSendsToLogin() {
        server.store().addMember(ME, "123456", 0);
        MainActivity main = mineTab(ME, 0);
        // Expiring the sessions after mineTab has loaded makes the follow list's request the one
        // refused.
        server.store().expireSessions(ME);
        AttentionActivity follows = tapTo(main, R.id.mine_iv4);
        waitForToast("登录已失效，请重新登录");
        assertTrue(next(follows) instanceof LoginActivity);
        assertFalse(MyApplication.getInstance().isLogin());
    }

    // ---------- helpers ----------

    /** Logs in, then opens the Mine tab from the role's home screen with its person icon, and waits for my data. */
    private MainActivity mineTab(String phone, int role) {
        loginAs(phone, role);
        // Role 0 starts from the cargo owner's home and role 1 from the truck owner's; each has
        // its own person icon.
        Activity home = role == 0 ? Robolectric.buildActivity(MainHuozhuActivity.class).setup().get()
                : Robolectric.buildActivity(MainCheZhuActivity.class).setup().get();
        MainActivity main = tapTo(home, role == 0 ? R.id.iv_huozhu_man : R.id.iv_chezhu_man);
        // The wait ends only when the Mine tab's data is in MyApplication: the phone of this login
        // and a non-empty invite code.
        waitUntil(() -> phone.equals(MyApplication.getInstance().getphone1()) && MyApplication.getInstance().getInviteCode().length() > 0);
        return main;
    }

    /** The violation query screen, from the Mine tab, with its host pointed at the server stand-in. */
    private Activity violationScreen() {
        // The property is set before the screen opens; its value is StubServer.BASE without its
        // last character.
        System.setProperty("huoyun.violation", StubServer.BASE.substring(0, StubServer.BASE.length() - 1));
        return tapTo(mineTab(ME, 1), R.id.mine_iv6);
    }

    /** Opens the short-name list from the given row, taps the label and hands the result back. */
    private void pickShortName(Activity refer, int row, String label) {
        // The short-name screen is opened for a result; the loop clicks every item equal to the
        // label, and returnTo needs that click to have finished the screen before it passes the
        // choice back.
        Activity names = tapTo(refer, row);
        AdapterView<?> grid = (AdapterView<?>) names.findViewById(R.id.gv_violate_short_name);
        for (int i = 0; i < grid.getCount(); i++) {
            if (label.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
            }
        }
        returnTo(refer, names);
    }

    /** Taps the first row of the follow list once it has loaded: the profile of that user. */
    private UserDetailsActivity openFirstRow(AttentionActivity follows) {
        AdapterView<?> list = (AdapterView<?>) follows.findViewById(R.id.attention_list);
        waitUntil(() -> list.getCount() > 0);
        // drain keeps earlier intents from being taken for the profile screen.
        drain(follows);
        list.performItemClick(null, 0, 0);
        return next(follows);
    }

    /** Taps the view and returns the screen that the tap opened. */
    private static <T extends Activity> T tapTo(Activity activity, int id) {
        // Draining first makes next return the screen this tap opened, not one started earlier.
        drain(activity);
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /** Taps the view and returns the intent it started (for targets outside the app). */
    private static Intent intentOf(Activity activity, int id) {
        drain(activity);
        activity.findViewById(id).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Sets the mobile and Wi-Fi networks to the state and broadcasts the change, as Android does. */
    private static void network(Activity activity, android.net.NetworkInfo.State state) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both network types are set, so a check of either sees the same state; the DetailedState
        // is looked up by the State's name, which exists for CONNECTED and DISCONNECTED.
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_MOBILE, android.net.ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
        }
        // Setting the state alone notifies no one; the app reacts to this broadcast.
        activity.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Drops the intents started so far, so that next(...) returns the one a tap starts. */
    private static void drain(Activity activity) {
        // Each call removes one intent; the loop ends when the queue is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity callee) {
        // The callee must have finished; its own intent identifies the request, and its result
        // code and data go back as they are.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private String id(String phone) {
        return member(phone).get("M_ID").getAsString();
    }

    private JsonObject member(String phone) {
        // Gson turns the store's member into a JSON object, so fields are read by their M_ names
        // and a field never set is absent.
        return new Gson().toJsonTree(server.store().member(phone)).getAsJsonObject();
    }

    /** The rows of the first list under root, each as its texts joined by new lines; a row's date is left out. */
    private static List<String> rows(View root) {
        List<String> rows = new java.util.ArrayList<>();
        // Only the first AdapterView in depth-first order is read; with none, the list comes back
        // empty.
        AdapterView<?> list = find(root, AdapterView.class);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            // The regex removes whitespace followed by a stamp of the form NN-NN NN:NN, then trim
            // drops the final new line, so a row of name, message and time becomes name, new line,
            // message.
            rows.add(texts(list.getAdapter().getView(i, null, list)).replaceAll("\\s+\\d\\d-\\d\\d \\d\\d:\\d\\d", "").trim());
        }
        return rows;
    }

    private static String texts(View view) {
        // A TextView, buttons and edit fields included, yields its text and a new line; a group
        // joins its children's texts in child order, and any other view yields an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that checks the root itself first and returns the first match, or
        // null when nothing matches.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
