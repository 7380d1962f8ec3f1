// 替身：QQ 登录 SDK 的 UserInfo：取已登录账号（系统属性 qq.account 指定的那个）的昵称和头像。
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    // 结果稍后在主线程交给 listener：onComplete 得到 nickname 和 figureurl_qq_2
    public void getUserInfo(final IUiListener listener) {
        final String[] account = Tencent.account();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No network call is made: only nickname and figureurl_qq_2 come back, from the
                // qq.account property, where the SDK's reply has more fields.
                if (account == null || !mToken.isSessionValid() || !account[0].equals(mToken.getOpenId())) {
                    listener.onError(new UiError(-1, "用户未登录", null));
                    return;
                }
                try {
                    JSONObject response = new JSONObject();
                    response.put("nickname", account[1]);
                    response.put("figureurl_qq_2", account[2]);
                    listener.onComplete(response);
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                }
            }
        });
    }
}
