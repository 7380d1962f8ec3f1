/*
 * Gson fills both fields. If a key is absent, code stays 0 and message stays null.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 只有状态的返回：{"code":int,"message":str}。
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
