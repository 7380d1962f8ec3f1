// 替身：QQ 登录 SDK 的 IUiListener：登录和取用户信息的回调。
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
