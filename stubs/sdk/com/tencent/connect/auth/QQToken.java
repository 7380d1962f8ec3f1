// 替身：QQ 登录 SDK 的 QQToken：appId、openid、access_token 和它的到期时间。
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTime;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    // expiresIn 是有效秒数
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expireTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTime;
    }
}
