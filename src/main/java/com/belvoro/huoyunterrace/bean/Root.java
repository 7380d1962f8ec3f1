/*
 * status is a string, so success means the text "0", not the number 0. result carries the details.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 违章查询（illegal/query）的返回：{"status":"0","result":{…}}，status "0" 为成功。
 */
public class Root {

    private String status;
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }
}
