/*
 * Read-only Gson wrapper. code and message give the outcome, and getData returns null when the
 * JSON has no data object.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * userDataList 的返回：{"code","message","data":{"carnumber","re":{…}}}，data 即 MineData。
 */
public class MineBean {

    private int code;
    private String message;
    private MineData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MineData getData() {
        return data;
    }
}
