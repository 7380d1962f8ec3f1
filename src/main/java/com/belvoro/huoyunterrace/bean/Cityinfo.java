/*
 * Simple mutable holder. The title stays null until setmTitle is called.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 首页当前城市，mTitle 为城市名；由 HomeFragment 交给地图、列表子页。
 */
public class Cityinfo {

    private String mTitle;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
