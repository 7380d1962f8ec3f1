/*
 * Read-only Gson model. sn is text, so an order number keeps any leading zeros or letters.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 发布订单的返回：{"code","data":{"sn":订单号}}，sn 交给支付页。
 */
public class PushOrderBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
