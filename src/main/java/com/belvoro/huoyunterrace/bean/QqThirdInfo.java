/*
 * Mutable holder built through setters, not by Gson, so every field stays null until its setter is
 * called.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * QQ 登录取得的用户资料（openid、昵称、头像、性别），由 LoginActivity 手动填入。
 */
public class QqThirdInfo {

    private String openid;
    private String nickname;
    private String figureurl_qq_2;
    private String gender;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    /**
     * gender has a setter but no getter, so it is stored but cannot be read back through this
     * class.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
}
