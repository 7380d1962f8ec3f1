// 替身：百度地图 SDK 的 MapStatusUpdate：把地图当前状态变成新状态。
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            LatLng center = bounds.getCenter();
            double degrees = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                    bounds.northeast.latitude - bounds.southwest.latitude);
            float zoom = current.zoom;
            if (degrees > 0 && width > 0 && height > 0) {
                // 让范围放进视图：每像素的度数 = 360 / (256 * 2^zoom)
                double perPixel = degrees / Math.min(width, height);
                zoom = (float) Math.max(3, Math.min(21, Math.log(360 / (256 * perPixel)) / Math.log(2)));
            }
            return new MapStatus(center, zoom);
        }
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom);
    }
}
