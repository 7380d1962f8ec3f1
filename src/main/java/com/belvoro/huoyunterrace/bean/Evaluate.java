/*
 * Read-only Gson model of one review. Every field is a String, including the timestamp and the
 * score, so numeric use needs a parse, for example "4.0" to 4.0f.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 一条收到的评价（evaluate 接口 data.evaluate 的元素）。ME_DATE 为毫秒时间戳，ME_LEVEL 如 "4.0"；
 * M_IMG、M_NICKNAME 是评价人的。
 */
public class Evaluate {

    private String ME_CONTENT;
    private String ME_DATE;
    private String ME_LEVEL;
    private String M_IMG;
    private String M_NICKNAME;

    public String getME_CONTENT() {
        return ME_CONTENT;
    }

    public String getME_DATE() {
        return ME_DATE;
    }

    public String getME_LEVEL() {
        return ME_LEVEL;
    }

    public String getM_IMG() {
        return M_IMG;
    }

    public String getM_NICKNAME() {
        return M_NICKNAME;
    }
}
