/*
 * Read-only Gson model of the WeChat profile. It is Serializable so it can travel as an Intent
 * extra, and other userinfo keys are ignored.
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * 微信登录取得的用户资料（微信 userinfo 中用到的昵称、头像、unionid），经广播 "LoginAction" 的 "wxUser" 传给 LoginActivity。
 */
public class WXUserInfo implements Serializable {

    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
