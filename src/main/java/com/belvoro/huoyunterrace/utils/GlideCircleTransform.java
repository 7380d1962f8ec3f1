/*
 * Glide transformation that crops each image to a centred circle by way of MyTools.toRoundBitmap.
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and requested size are unused; the output side equals the source's shorter
        // edge.
        return MyTools.toRoundBitmap(toTransform);
    }

    @Override
    public String getId() {
        // The cache key is the class name alone, since every instance gives the same result.
        return getClass().getName();
    }
}
