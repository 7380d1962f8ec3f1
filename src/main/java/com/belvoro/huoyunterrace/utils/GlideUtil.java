/*
 * Static shortcuts that load a network URL or local path into an ImageView with Glide: unchanged,
 * cropped to a circle, or with rounded corners.
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * url可以是网络地址，也可以是本地图片路径
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new GlideCircleTransform(context)).into(imageView);
    }

    /**
     * radius is in dp; GlideRoundTransform converts it to pixels.
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius)).into(imageView);
    }
}
