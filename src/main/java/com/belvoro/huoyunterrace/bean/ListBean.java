/*
 * Read-only Gson model of one violation. Every field is text, so summing fines or points needs a
 * parse first, for example "200" and "3".
 */
package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * 一条违章记录（Result.list 的元素）：时间、地点、违章行为、罚款、扣分。
 * 整个列表经 Intent 传给 ViolateResultActivity，所以要 Serializable。
 */
public class ListBean implements Serializable {

    /**
     * time is a string as sent by the server and is shown without conversion by this class.
     */
    private String time;
    private String address;
    private String content;
    private String price;
    private String score;

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }
}
