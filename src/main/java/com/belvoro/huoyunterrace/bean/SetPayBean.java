/*
 * Uses error_code and msg instead of code and message, so BaseBean cannot parse this response.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 设置支付密码的返回：{"error_code":int,"msg":str}，error_code 0 成功。
 */
public class SetPayBean {

    private int error_code;
    private String msg;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }
}
