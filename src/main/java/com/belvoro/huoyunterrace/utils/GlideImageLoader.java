/*
 * Lets GalleryFinal display images through Glide and clear Glide's memory cache.
 */
package com.belvoro.huoyunterrace.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;

/**
 * GalleryFinal用Glide加载本地图片
 */
public class GlideImageLoader implements ImageLoader {
    /**
     * Application context kept from the latest display call; transient, so serialization skips it.
     */
    private transient Context mContext;

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        mContext = activity.getApplicationContext();
        // Resizes to the width and height GalleryFinal requests and shows defaultDrawable until
        // loading ends.
        Glide.with(activity)
                .load(path)
                .placeholder(defaultDrawable)
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Before any image has been shown there is no context, so the call does nothing.
        if (mContext != null) {
            Glide.get(mContext).clearMemory();
        }
    }
}
