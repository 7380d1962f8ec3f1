/*
 * Receives WeChat's answer to a login authorization and turns it into user info for the login
 * screen. handleIntent dispatches the incoming intent to onResp. A successful SendAuth response
 * then starts two chained HTTP calls to the WeChat sns API: the first exchanges the code for a
 * token and openid, and the second fetches the profile with them. The error branches and the
 * success branch each end in finish(), so the activity stays open while those calls are pending.
 */
package com.belvoro.huoyunterrace.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvoro.huoyunterrace.bean.WXUserInfo;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录结果：用授权code换取access_token，再获取用户信息，以广播"LoginAction"（extra "wxUser"）发给登录页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 填写自己的appid
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET"; // 填写自己的AppSecret
    private static final String WX_API = "https://api.weixin.qq.com/sns/";
    /**
     * Created in onCreate and reused by onNewIntent, which therefore depends on onCreate having
     * run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // handleIntent calls back onReq or onResp on this handler for the intent WeChat started
        // the activity with.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest request when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth.Resp continues. Any other response type or error code falls
        // to the else branch, where only a user cancel gets its own message.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            MyTools.showToast(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消授权" : "获取授权失败");
            finish();
        }
    }

    /**
     * 用code换取access_token和openid
     */
    private void getAccessToken(String code) {
        // Success continues in getUserInfo, so the activity stays alive until the second request
        // answers.
        OkHttpUtils.get().url(WX_API + "oauth2/access_token")
                .addParams("appid", APP_ID)
                .addParams("secret", APP_SECRET)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(WXEntryActivity.this, "获取授权失败");
                finish();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when a key is absent, so a reply lacking
                    // access_token or openid ends in the catch below with the failure toast.
                    getUserInfo(object.getString("access_token"), object.getString("openid"));
                } catch (JSONException e) {
                    MyTools.showToast(WXEntryActivity.this, "获取授权失败");
                    finish();
                }
            }
        });
    }

    /**
     * 获取微信用户信息，发广播给登录页
     */
    private void getUserInfo(String accessToken, String openId) {
        OkHttpUtils.get().url(WX_API + "userinfo")
                .addParams("access_token", accessToken)
                .addParams("openid", openId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(WXEntryActivity.this, "获取用户信息失败");
                finish();
            }

            @Override
            public void onResponse(String response) {
                // The profile JSON is mapped onto WXUserInfo by field name. The action
                // "LoginAction" and the extra "wxUser" must match what the receiver filters and
                // reads.
                WXUserInfo userInfo = new Gson().fromJson(response, WXUserInfo.class);
                sendBroadcast(new Intent("LoginAction").putExtra("wxUser", userInfo));
                finish();
            }
        });
    }
}
