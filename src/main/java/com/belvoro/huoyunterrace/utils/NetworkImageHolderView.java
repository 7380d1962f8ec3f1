/*
 * ConvenientBanner page holder that shows one BannerBean's image, loaded with Glide from picUrl
 * plus the bean's relative path.
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belvoro.huoyunterrace.bean.BannerBean;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 首页轮播图的一页
 */
public class NetworkImageHolderView implements Holder<BannerBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // One ImageView per holder; createView must run before UpdateUI, which reuses it. FIT_XY
        // stretches the image to the page, ignoring its aspect ratio.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        Glide.with(context).load(MyUrl.picUrl + data.getAd_img()).into(imageView);
    }
}
