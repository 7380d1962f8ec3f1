/*
 * Read-only Gson model of the home page response. Unlike the other list responses, list sits
 * beside code at the top level rather than under data.
 */
package com.belvoro.huoyunterrace.bean;

import java.util.List;

/**
 * 首页广告（adlist）：{"code":0,"message","type":未读消息数,"list":[{ad_id, ad_img, ad_sord}]}，list 在顶层。
 */
public class HomeBean {

    private int code;
    private String message;
    /**
     * type is not a category here; callers read it as a count.
     */
    private int type;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * ad_id and ad_sord are int here but String in BannerBean, so copying them into a banner
         * needs a conversion such as String.valueOf.
         */
        private int ad_id;
        private String ad_img;
        private int ad_sord;

        public int getAd_id() {
            return ad_id;
        }

        public String getAd_img() {
            return ad_img;
        }

        public int getAd_sord() {
            return ad_sord;
        }
    }
}
