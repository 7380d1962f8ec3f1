/*
 * Shows another member's profile, fetched by an id taken from the starting Intent, and lets the
 * viewer follow or unfollow that member, open their comments, start a private RongIM chat, or call
 * the phone number shown. onCreate binds the views and calls initData, which sets up the header,
 * reads the extras and calls getData. The userInfo response fills the views and stores rootBean
 * and nickName, which the chat button reads later. isFocused starts from the server's follow flag
 * and flips after each successful focusOrCancel request, which decides the endpoint for the next
 * press. A code of 2 from either request opens LoginActivity and marks the app logged out.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.CarListEvent;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserDetailsActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.user_detail_iv)
    ImageView userDetailIv;
    @InjectView(R.id.user_detail_tv)
    TextView userDetailTv;
    @InjectView(R.id.user_detail_tv1)
    TextView userDetailTv1;
    @InjectView(R.id.user_detail_iv1)
    ImageView userDetailIv1;
    @InjectView(R.id.user_detail_tv2)
    TextView userDetailTv2;
    @InjectView(R.id.user_detail_tv3)
    TextView userDetailTv3;
    @InjectView(R.id.user_detail_tv4)
    TextView userDetailTv4;
    @InjectView(R.id.user_detail_tv5)
    TextView userDetailTv5;
    @InjectView(R.id.user_detail_ll)
    LinearLayout userDetailLl;
    @InjectView(R.id.user_detail_tvlocation)
    TextView userDetailTvlocation;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    private int flags;
    /**
     * Stays false until the profile response reports state "1". It selects the cancel endpoint
     * when true and the follow endpoint when false.
     */
    private boolean isFocused = false;
    /**
     * Holds the member id from the "id" extra. It is sent as "id" to userInfo and as "attentionid"
     * to the follow endpoints, and it is also the chat target and the extra passed to
     * MyCommentActivity.
     */
    private String id = "";
    /**
     * Fallback text for the plate field, used only when the first res entry has a null plate.
     */
    private String ren;
    /**
     * Avatar address rebuilt on each chat press and read by the UserInfo provider.
     */
    String url = "";
    /**
     * Last profile response. It stays null until getData's callback runs, and the chat case checks
     * for that before using it.
     */
    RootBean rootBean;
    String nickName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags = getIntent().getFlags();
        setContentView(R.layout.user_details);
        // Must come after setContentView, because the lookups search the content view and initData
        // uses the bound fields right away.
        ButterKnife.inject(this);

        initData();
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.renturn);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.VISIBLE);
        activtyTitleIv2.setImageResource(R.mipmap.comment);

        // Type 1 hides userDetailLl and every other type shows it. The title text chosen in
        // getData uses a different test, type 0 against the rest.
        if(MyApplication.getInstance().getType() == 1){
            userDetailLl.setVisibility(View.GONE);
        }else {
            userDetailLl.setVisibility(View.VISIBLE);
        }
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        id = getIntent().getStringExtra("id");
        ren = getIntent().getStringExtra("Ren");
        activityBu.setText("发起聊天");
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The post carries the id with the token headers. On a transport error only the exception
        // message is shown as a toast, and rootBean stays as it was.
        OkHttpUtils.post().url(MyUrl.userInfo).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(UserDetailsActivity.this, e.getMessage());
            }


            @Override
            public void onResponse(String response) {
                rootBean = new Gson().fromJson(response, RootBean.class);
                // Code 1 means success. Any other code shows the server message, and code 2 also
                // sends the user to login.
                if (rootBean.getCode() == 1) {
                    // The plate comes from the first res entry only. A non-empty plate is shown, a
                    // null plate shows ren instead, and an empty string matches neither branch, so
                    // the field keeps its layout text.
                    if(rootBean.getData().getRes() != null&&rootBean.getData().getRes().size() != 0){
                        String carNumber = rootBean.getData().getRes().get(0).getLicensePlateNumber();
                        if(!TextUtils.isEmpty(carNumber)){
                            userDetailTv5.setText(carNumber);
                        }else if (carNumber == null){
                            userDetailTv5.setText(ren);
                        }
                    }
                    if(rootBean.getData().getMember() != null){
                        String img = rootBean.getData().getMember().getM_IMG();
                        // An image value containing "http" is used as it is. Otherwise it is
                        // prefixed with MyUrl.picUrl, so "a.jpg" becomes picUrl + "a.jpg". A null
                        // value leaves the avatar untouched.
                        if(img != null && img.contains("http")){
                            GlideUtil.ShowCircleImg(UserDetailsActivity.this, img, userDetailIv);
                        }else if(img != null){
                            GlideUtil.ShowCircleImg(UserDetailsActivity.this, MyUrl.picUrl+img, userDetailIv);
                        }
                        if(MyApplication.getInstance().getType() == 0){
                            activtyTitleTv.setText("联系车主");
                        }else {
                            activtyTitleTv.setText("联系货主");
                        }
                        //昵称
                        nickName = rootBean.getData().getMember().getM_NICKNAME();

                        // nickName is also kept in the field for the chat title and UserInfo. Only
                        // the text view falls back to "".
                        if (nickName == null) {
                            userDetailTv.setText("");
                        } else {
                            userDetailTv.setText("" + nickName);
                        }

                        //性别
                        String sex = rootBean.getData().getMember().getM_GENDER();

                        // "0" and "1" pick the two gender icons and null hides the icon. Any other
                        // value leaves the icon as the layout set it.
                        if (sex == null) {
                            userDetailIv1.setVisibility(View.GONE);
                        } else if ("0".equals(sex)) {
                            userDetailIv1.setImageResource(R.mipmap.personal_girl);
                        } else if ("1".equals(sex)) {
                            userDetailIv1.setImageResource(R.mipmap.personal_boy);
                        }

                        //是否关注
                        String state = rootBean.getData().getMember().getGzbs();

                        //0未关注 1关注
                        if ("0".equals(state)) {
                            userDetailTv1.setText("+ 关注");
                            isFocused = false;

                        } else if ("1".equals(state)) {

                            userDetailTv1.setText("已关注");
                            isFocused = true;
                        }
                        // The follow label is shown whatever the state. An unrecognised state
                        // leaves its text unchanged and isFocused false, so the next press
                        // follows.
                        userDetailTv1.setVisibility(View.VISIBLE);

                        //联系人
                        String contectPerson= rootBean.getData().getMember().getM_NAME();
                        if(contectPerson==null){
                            userDetailTv2.setText("");
                        }else {
                            userDetailTv2.setText(""+contectPerson);
                        }

                        //生日
                        if(rootBean.getData().getMember().getM_BIRTHDAY()!=null){
                            // Unlike the other fields, a null birthday leaves the text as the
                            // layout set it instead of clearing it.
                            userDetailTv3.setText("" + rootBean.getData().getMember().getM_BIRTHDAY());
                        }
                        //手机号
                        String tel= rootBean.getData().getMember().getM_PHONE();
                        if(tel==null){
                            // This text is the number the call button dials later.
                            userDetailTv4.setText("");
                        }else {
                            userDetailTv4.setText(""+tel);
                        }
                    }
                } else {
                    MyTools.showToast(UserDetailsActivity.this, rootBean.getMessage());
                    // Code 2 opens the login screen but does not finish this activity.
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(UserDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });

    }

    /**
     * Eight ids are bound here, but user_detail_iv and user_detail_iv1 have no case below, so taps
     * on them fall through the switch.
     */
    @OnClick({R.id.activty_title_iv, R.id.user_detail_iv, R.id.user_detail_tv1, R.id.user_detail_iv1, R.id.activity_bu, R.id.user_detail_tvlocation, R.id.activty_title_iv2, R.id.user_detail_call_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.user_detail_tv1:
                focusOrCancel();
                break;
            case R.id.activty_title_iv2:
                // The comments screen receives the same member id through the "id" extra.
                Intent intent1 = new Intent(this, MyCommentActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            case R.id.activity_bu:
                // The button does nothing until getData has answered with a member. The avatar
                // URL follows the same "http" rule as the header image.
                if(rootBean == null || rootBean.getData() == null || rootBean.getData().getMember() == null){
                    break;
                }
                if(rootBean.getData().getMember().getM_IMG() != null && rootBean.getData().getMember().getM_IMG().contains("http")){
                    url = rootBean.getData().getMember().getM_IMG();
                }else {
                    url = MyUrl.picUrl+rootBean.getData().getMember().getM_IMG();
                }
                // Returns this user's id, nickname and avatar when that id s is asked, and nothing
                // for another user. The true argument lets RongIM cache the result.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        UserInfo userInfo = new UserInfo(id, nickName, Uri.parse(url));
                        return s.equals(userInfo.getUserId()) ? userInfo : null;
                    }
                }, true);
                // Puts the same id, nickname and avatar straight into RongIM's user cache, then
                // opens a private conversation with id, titled with nickName.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, nickName, Uri.parse(url)));
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, id, nickName);
                break;
                case R.id.user_detail_tvlocation:
                // Opens MyCurrentPositionActivity without any extras.
                Intent intent = new Intent(this, MyCurrentPositionActivity.class);
                startActivity(intent);
                break;
            case R.id.user_detail_call_btn:
				// Dials the trimmed text of userDetailTv4, so before the profile response arrives
				// it uses whatever the layout holds.
				UtilBox.callPhone(mContext,userDetailTv4.getText().toString().trim());
                break;

        }
    }

    /**
     * Shows a loading dialog and posts attentionid to the follow or cancel endpoint, chosen by
     * isFocused. Both callbacks dismiss the dialog. On success the label and isFocused flip and a
     * CarListEvent is posted. Code 2 sends the user to login, and any other code does nothing
     * beyond closing the dialog.
     */
    private void focusOrCancel() {

        UtilBox.showDialog(mContext,"加载中");

        // This local url shadows the avatar field of the same name, so following never changes the
        // chat avatar.
        String url;

        if (!isFocused) {
            url = MyUrl.focus;
        } else {
            url = MyUrl.cancleFocus;
        }

        Map<String, String> map = new HashMap<>();
        map.put("attentionid", id);
        OkHttpUtils.post().url(url).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
              UtilBox.dismissDialog();
                MyTools.showToast(UserDetailsActivity.this, e.getMessage());
            }


            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                // A local RootBean is parsed here, so the stored profile response is left
                // unchanged.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // isFocused still holds the state from before the request, so true here means
                    // an unfollow just succeeded. The flip below brings it into line with the
                    // server.
                    if (isFocused) {

                        MyTools.showToast(UserDetailsActivity.this, "已取消关注");
                        userDetailTv1.setText("+ 关注");
                    } else {

                        MyTools.showToast(UserDetailsActivity.this, "已关注");
                        userDetailTv1.setText("已关注");

                    }

                    // Posted after every successful change so that EventBus subscribers to
                    // CarListEvent can reload.
                    EventBus.getDefault().post(new CarListEvent());

                    isFocused = !isFocused;

                } else if (rootBean.getCode() == 2) {
                    Intent intent = new Intent(UserDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }
}
