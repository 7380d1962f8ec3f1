/*
 * Mutable holder for one banner page. Its fields are filled one at a time through setters, and
 * only the image is read back.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 轮播图的一页（由 HomeBean.ListBean 转来，交给 NetworkImageHolderView 显示）。
 */
public class BannerBean {

    private String ad_id;
    private String ad_img;
    private String ad_sord;

    /**
     * The setters take String, while HomeBean.ListBean holds ad_id and ad_sord as int.
     */
    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_sord(String ad_sord) {
        this.ad_sord = ad_sord;
    }
}
