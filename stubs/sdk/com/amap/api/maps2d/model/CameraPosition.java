// 替身：高德 2D 地图 SDK 的 CameraPosition：地图中心点和缩放级别。
package com.amap.api.maps2d.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
