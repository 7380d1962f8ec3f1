/*
 * Runs a login screen with three ways to sign in: phone and password, QQ, and WeChat. onClick
 * records the chosen way in LOGINTYPE, and every path ends in login(), which posts a form to
 * MyUrl.login. On response code 1, login() stores the user id and token in MyApplication, posts a
 * MainEvent and connects to RongIM, and each RongIM callback closes the activity. The QQ path runs
 * qqLogin, then iuListener.onComplete, initOpenidAndToken and updateUserInfo before reaching
 * login. The WeChat result arrives as a "LoginAction" broadcast to LoginReceiver, which is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.MainEvent;
import com.belvoro.huoyunterrace.bean.QqThirdInfo;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.WXUserInfo;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.fragment_home_login_tel)
    EditText fragmentHomeLoginTel;
    @InjectView(R.id.fragment_home_login_psd)
    EditText fragmentHomeLoginPsd;
    @InjectView(R.id.fragment_home_login_but)
    Button fragmentHomeLoginBut;
    @InjectView(R.id.fragment_home_login_register)
    TextView fragmentHomeLoginRegister;
    @InjectView(R.id.fragment_home_login_forget_psd)
    TextView fragmentHomeLoginForgetPsd;
    @InjectView(R.id.tv_login_sanfang)
    TextView tvLoginSanfang;
    @InjectView(R.id.fragment_home_login_im1)
    ImageView fragmentHomeLoginIm1;
    @InjectView(R.id.fragment_home_login_im2)
    ImageView fragmentHomeLoginIm2;

    /**
     * The same id goes to both createWXAPI and registerApp in onCreate.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 填写自己的appid
    private IWXAPI api;//微信

    private LoginReceiver loginReceiver;
    /**
     * Set in onClick when a flow starts, then read again in asynchronous callbacks, including
     * login's response handler after the network call returns.
     */
    private int LOGINTYPE = 0;//0为手机号登录，1为qq，2为微信

    /**
     * Derived in login from LOGINTYPE: 0 stays 0, while 1 or 2 becomes 1.
     */
    public int type = 0;//0 手机号登录，1 第三方登录

    private final static String QQAPP_ID = "YOUR_QQ_APP_ID";

    private Tencent mTencent;
    private iuListener iuListener;
    /**
     * Created in initOpenidAndToken and filled in by updateUserInfo, so the QQ token step must run
     * first.
     */
    QqThirdInfo thirdUser;
    private ProgressDialog dialog;
    /**
     * Set only in RongIM's onSuccess, and read later each time the user info provider is asked.
     */
    private String avatarUrl;//虚拟Id登录成功返回的头像地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_login);
        // Must follow setContentView, because the views are looked up in the content that call
        // installs.
        ButterKnife.inject(this);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        // The WeChat result reaches LoginReceiver only while this registration is active.
        IntentFilter filter = new IntentFilter("LoginAction");
        loginReceiver = new LoginReceiver();
        // From API 33, receivers registered at runtime must declare an export flag. NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, filter);
        }

        mTencent = Tencent.createInstance(QQAPP_ID, this.getBaseContext().getApplicationContext());

    }

    @OnClick({R.id.fragment_home_login_but, R.id.fragment_home_login_register, R.id.fragment_home_login_forget_psd, R.id.fragment_home_login_im1, R.id.fragment_home_login_im2})
    public void onClick(View view) {
        // One handler serves all five bound ids and switches on the clicked view's id.
        switch (view.getId()) {
            case R.id.fragment_home_login_but:   //登录按钮
                LOGINTYPE = 0;
                String Tel = fragmentHomeLoginTel.getText().toString();
                String psd = fragmentHomeLoginPsd.getText().toString();
                // Checks run in order: phone format, then a password of at least 6 characters,
                // then network availability. The first failure shows a toast and sends no request.
                // For example, a valid phone with password "12345" (length 5) stops at the second
                // check.
                if (!MyTools.isMobileNO(Tel)) {
                    MyTools.showToast(this, "手机号格式不正确");
                } else if (psd.length() < 6) {
                    MyTools.showToast(this, "密码长度至少为6位");
                } else if (isNetAviliable()) {
                    MyApplication.getInstance().settype(LOGINTYPE + "");
                    login(Tel, psd, "", "", "");
                } else {
                    MyTools.showToast(this, "网络不可用");
                }
                break;

            case R.id.fragment_home_login_register:  //注册
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;

            case R.id.fragment_home_login_forget_psd:   //忘记密码
                Intent intent1 = new Intent(this, ForGetPsdActivity.class);
                startActivity(intent1);
                break;

            case R.id.fragment_home_login_im1:       //qq
                LOGINTYPE = 1;
                // When the Tencent session is already valid, pressing the QQ button does nothing.
                if (!mTencent.isSessionValid()) {
                    qqLogin();
                }
                break;

            case R.id.fragment_home_login_im2:      //微信
                LOGINTYPE = 2;
                // The answer to this request is not handled here; it comes back through the
                // "LoginAction" broadcast to LoginReceiver.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
        }
    }

    //第三方登录，和常规登录
    private void login(String tel, String psd, String nickName, String headimgurl, String unionid) {
        // The dialog is closed in both onError and onResponse.
        showMyDialog(this, "登录中，请稍后");
        HashMap<String, String> mapLogin = new HashMap<String, String>();
        mapLogin.put("phone", tel);     //用户名
        mapLogin.put("password", psd);   //用户密码

        // For QQ and WeChat logins, empty strings are stored here.
        MyApplication.getInstance().setphone(tel);//存储手机号
        MyApplication.getInstance().setpassword(psd);

        if (LOGINTYPE == 0) {
            type = 0;

        } else {
            type = 1;
        }
        mapLogin.put("type", type + "");  //0 手机号  1 第三方
        mapLogin.put("status", MyApplication.getInstance().getType() + "");
        // Carries the QQ openid or the WeChat unionid, and is empty for phone login.
        mapLogin.put("UUID", unionid);
        mapLogin.put("account", nickName);
        mapLogin.put("long1", MyApplication.getInstance().getLongitude());
        mapLogin.put("lat", MyApplication.getInstance().getLatitude());
        mapLogin.put("headerImg", headimgurl);
        OkHttpUtils
                .post()
                .url(MyUrl.login)
                .params(mapLogin)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(LoginActivity.this, "服务器异常");
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(final String response) {
                        // 响应中含有登录令牌，不写入日志
                        Log.e("登录", "onResponse");
                        dismissDialog();
                        // A code of 1 means success; any other code shows the server's message.
                        final RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(LoginActivity.this, "登录成功");

                            // The user id and token are stored before connect runs, and
                            // setLogin(true) is called again in every RongIM callback.
                            MyApplication.getInstance().settype(LOGINTYPE + "");
                            MyApplication.getInstance().setUserId(rootBean.getData().getId());
                            MyApplication.getInstance().setToken(rootBean.getData().getToken());
                            MyApplication.getInstance().saveAuthority(response);
                            //发通知刷新fragment
                            EventBus.getDefault().post(new MainEvent());
                            MyApplication.getInstance().setLogin(true);
                            connect(rootBean);
                            String phone = rootBean.getData().getPhone();
                            MyApplication.getInstance().setPhone1(phone);

                        } else {
                            MyTools.showToast(LoginActivity.this, rootBean.getMessage());
                            // Logging out makes the Tencent session invalid again, so the next QQ
                            // press calls qqLogin instead of doing nothing.
                            if (LOGINTYPE == 1 && mTencent != null) {//0为手机登录，1为qq，2为微信
                                mTencent.logout(LoginActivity.this);
                            }

                        }

                    }

                });
    }

    //连接融云
    private void connect(final RootBean rootBean) {
        // Every callback sets the logged-in flag and finishes the activity, so the screen closes
        // whether or not the IM connection succeeds.
        RongIM.connect(rootBean.getData().getRytoken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                MyApplication.getInstance().setLogin(true);

                finish();
            }

            @Override
            public void onSuccess(String s) {
                Log.e("环信回调", "onError:222" + s);
                // An image path containing "http" is used as is. Otherwise it is prefixed: "a.jpg"
                // becomes MyUrl.picUrl + "a.jpg".
                if (rootBean.getData().getImg().contains("http")) {
                    avatarUrl = rootBean.getData().getImg();

                } else {
                    avatarUrl = MyUrl.picUrl + rootBean.getData().getImg();
                }
                MyApplication.getInstance().setLogin(true);
                // The provider returns info only for the logged-in user's own id and returns null
                // for any other id.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(final String s) {
                        UserInfo userInfo = new UserInfo(rootBean.getData().getId(), rootBean.getData().getName(), Uri.parse(avatarUrl));
                        return s.equals(userInfo.getUserId()) ? userInfo : null;
                    }

                }, true);

                // Pushes the current name and avatar into RongIM's cache right away instead of
                // waiting for a provider lookup.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(rootBean.getData().getId(), rootBean.getData().getName(), Uri.parse(avatarUrl)));
                finish();

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("环信回调", "onError: 111");
                MyApplication.getInstance().setLogin(true);
                finish();
            }
        });
    }

    /**
     * The listener is kept in a field so onActivityResult can pass the same instance back to the
     * Tencent SDK.
     */
    private void qqLogin() {
        iuListener = new iuListener();
        mTencent.login(this, "all", iuListener);
    }

    class iuListener implements IUiListener {

        /**
         * initOpenidAndToken must run before updateUserInfo, because it installs the token that
         * makes updateUserInfo's isSessionValid check pass.
         */
        @Override
        public void onComplete(Object o) {
            MyApplication.getInstance().settype(LOGINTYPE + "");
            initOpenidAndToken((JSONObject) o);

            updateUserInfo();
        }

        @Override
        public void onError(UiError uiError) {
            MyTools.showToast(getBaseContext(), "登录失败");
        }

        @Override
        public void onCancel() {
            MyTools.showToast(getBaseContext(), "登录取消");
        }
    }


    /**
     * thirdUser is created before parsing, so it exists even if a key is missing. getString throws
     * for an absent key, which is caught and printed, and the token and openid are applied only
     * when all three values are non-empty.
     */
    private void initOpenidAndToken(JSONObject jsonObject) {
        try {
            thirdUser = new QqThirdInfo();
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {

                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                thirdUser.setOpenid(openId);
                MyApplication.getInstance().setQQid(openId);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateUserInfo() {
        // With no valid session this does nothing, so no login request is sent.
        if (mTencent != null && mTencent.isSessionValid()) {

            com.tencent.connect.UserInfo mInfo = new com.tencent.connect.UserInfo(this.getBaseContext(), mTencent.getQQToken());
            mInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // optString returns an empty string for a missing key, so login always
                        // receives non-null values.
                        thirdUser.setNickname(obj.optString("nickname"));
                        thirdUser.setFigureurl_qq_2(obj.optString("figureurl_qq_2"));
                        thirdUser.setGender(obj.optString("gender"));

                        // Sends an empty phone and password; the openid set earlier becomes the
                        // UUID parameter.
                        login("", "", thirdUser.getNickname(), thirdUser.getFigureurl_qq_2(), thirdUser.getOpenid());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the QQ login result to the SDK with the stored listener, which leads to
        // iuListener's callbacks.
        Tencent.onActivityResultData(requestCode, resultCode, data, iuListener);

        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, iuListener);
            }
        }
    }


    //微信广播类
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A null intent only shows a toast and starts no login.
            if (intent == null) {
                MyTools.showToast(getBaseContext(), "获取授权失败");
            } else {
                // Reads the WeChat profile from the "wxUser" extra, whose unionid becomes the UUID
                // parameter.
                WXUserInfo userInfo = (WXUserInfo) intent.getSerializableExtra("wxUser");

                final String nickname = userInfo.getNickname();
                final String headimgurl = userInfo.getHeadimgurl();
                final String unionid = userInfo.getUnionid();
                final String tel = "";
                final String psd = "";

                // login sends its request and returns right away, so settype, setWeiid and the
                // MainEvent below run before any response arrives. That MainEvent is posted in
                // addition to the one sent on success.
                login(tel, psd, nickname, headimgurl, unionid);
                MyApplication.getInstance().settype(LOGINTYPE + "");
                MyApplication.getInstance().setWeiid(unionid);
                //发通知刷新fragment
                EventBus.getDefault().post(new MainEvent());
            }
        }

    }

    /**
     * 加载对话框
     *
     * @param context
     * @param msg
     */
    private void showMyDialog(Context context, String msg) {
        // Each call makes a new dialog and overwrites the field, and a touch outside does not
        // close it.
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 取消对话框显示
     */
    private void dismissDialog() {
        // Clears the field after dismissing, so a second call does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);

        }
    }
}
