// 替身：百度地图 SDK 的 Projection：屏幕点与经纬度的线性换算。视图中心是地图状态的中心点，
// 每像素 360 / (256 * 2^zoom) 度，向右经度增，向下纬度减。
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Unlike the real SDK's Mercator-based projection, latitude here maps to pixels linearly.
 */
public class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        double d = degreesPerPixel(status.zoom);
        return new LatLng(status.target.latitude - (point.y - height / 2.0) * d,
                status.target.longitude + (point.x - width / 2.0) * d);
    }

    public Point toScreenLocation(LatLng latLng) {
        double d = degreesPerPixel(status.zoom);
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - status.target.longitude) / d),
                (int) Math.round(height / 2.0 - (latLng.latitude - status.target.latitude) / d));
    }
}
