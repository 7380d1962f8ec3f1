/*
 * Read-only Gson model for WeChat Pay. Unlike Payinfo, where orderinfo is one string, orderinfo
 * here is an object whose six fields are the parameters for the payment call.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 微信支付（ORDER_PAY type 2、RECHARGE type 1）的返回：
 * {"code","data":{"orderinfo":{appid, partnerid, prepay_id, nonce_str, timestamp, sign}}}。
 */
public class WxPayBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderinfoBean orderinfo;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public static class OrderinfoBean {

            private String appid;
            private String partnerid;
            /**
             * Keeps the underscore JSON keys prepay_id and nonce_str. RootBean.DataBean holds the
             * same values under prepayid and nonceStr.
             */
            private String prepay_id;
            private String nonce_str;
            /**
             * timestamp is text, so any numeric use needs parsing.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getNonce_str() {
                return nonce_str;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
