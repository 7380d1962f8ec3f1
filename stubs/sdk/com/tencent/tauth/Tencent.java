// 替身：QQ 登录 SDK 的 Tencent。本机没有 QQ：登录的是系统属性 qq.account
// （"openid,昵称,头像地址"）指定的账号，没有指定账号就当作用户取消了登录。
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    // 授权有效期（秒），和 QQ 登录一样是 90 天
    private static final long EXPIRES_IN = 7776000;

    private static Tencent sInstance;

    private final QQToken mToken;

    private Tencent(String appId) {
        mToken = new QQToken(appId);
    }

    // 同一个 appId 得到同一个实例，所以在设置页 logout 也会让登录页的会话失效
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (sInstance == null || !sInstance.mToken.getAppId().equals(appId)) {
            sInstance = new Tencent(appId);
        }
        return sInstance;
    }

    // 系统属性 qq.account 指定的账号："openid,昵称,头像地址"；没有指定时为 null
    public static String[] account() {
        String account = System.getProperty("qq.account", "");
        return account.isEmpty() ? null : account.split(",", 3);
    }

    public boolean isSessionValid() {
        return mToken.isSessionValid();
    }

    // 登录结果稍后在主线程交给 listener：onComplete 得到 openid、access_token、expires_in
    public void login(Activity activity, String scope, final IUiListener listener) {
        // activity and scope are ignored: no QQ app or web page opens, the account comes only from
        // the qq.account property, and a new random token is made on each call.
        final String[] account = account();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onCancel();
                    return;
                }
                try {
                    JSONObject response = new JSONObject();
                    response.put("openid", account[0]);
                    response.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                    response.put("expires_in", EXPIRES_IN);
                    listener.onComplete(response);
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                }
            }
        });
    }

    public void setAccessToken(String token, String expiresIn) {
        mToken.setAccessToken(token, expiresIn);
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    public void logout(Context context) {
        mToken.setAccessToken(null, "0");
        mToken.setOpenId(null);
    }

    // 登录不经过别的 Activity，没有要处理的返回结果
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
