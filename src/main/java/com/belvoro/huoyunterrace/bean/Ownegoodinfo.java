/*
 * Read-only Gson model. code and message give the outcome, and data holds one count.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 地图上货主气泡（carpop type 1）：{"code","message","data":{"orderNumber":int}}，货主可接的订单数。
 */
public class Ownegoodinfo {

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

    public static class DataBean {

        /**
         * Parsed as int, so an absent key reads as 0, the same as no orders.
         */
        private int orderNumber;

        public int getOrderNumber() {
            return orderNumber;
        }
    }
}
