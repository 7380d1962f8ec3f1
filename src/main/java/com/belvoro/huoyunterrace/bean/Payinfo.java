/*
 * Read-only Gson model. AliPayBean extends it unchanged, so both Alipay flows parse through this
 * shape.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 支付宝下单参数：{"code","message","data":{"orderinfo":"…"}}，orderinfo 为服务端签好的订单串。
 */
public class Payinfo {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only orderinfo is mapped, and any other keys under data are ignored by Gson.
     */
    public static class DataBean {

        private String orderinfo;

        public String getOrderinfo() {
            return orderinfo;
        }
    }
}
