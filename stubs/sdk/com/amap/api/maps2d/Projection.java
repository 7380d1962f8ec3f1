// 替身：高德 2D 地图 SDK 的 Projection：屏幕点与经纬度的线性换算。视图中心是地图中心点，
// 每像素 360 / (256 * 2^zoom) 度，向右经度增，向下纬度减。
package com.amap.api.maps2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Latitude uses the same linear scale as longitude, so away from the equator positions drift
     * from the real map's Mercator ones.
     */
    static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        double d = degreesPerPixel(camera.zoom);
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) * d,
                camera.target.longitude + (point.x - width / 2.0) * d);
    }

    public Point toScreenLocation(LatLng latLng) {
        double d = degreesPerPixel(camera.zoom);
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) / d),
                (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) / d));
    }
}
