/*
 * Read-only Gson model. Unlike AllCarTypeBean, data.list here is a single object, not an array.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 城市车型价格：{"code","data":{"state":"1","list":{…}}}，list 是单个车型记录；state 为 "1" 时用该地区价格。
 */
public class GetCityMoneyBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as text, so only the exact string "1" matches, not 1 or "01".
         */
        private String state;
        private ListBean list;

        public String getState() {
            return state;
        }

        public ListBean getList() {
            return list;
        }

        /**
         * Empty subclass. The city price has the same fields as a vehicle-type entry and can be
         * read the same way.
         */
        public static class ListBean extends AllCarTypeBean.DataBean.ListBean {
        }
    }
}
