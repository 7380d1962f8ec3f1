// 替身：高德 2D 地图 SDK 的 BitmapDescriptor：记着图标（图片或资源 id）。
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
