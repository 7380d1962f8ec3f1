// 替身：高德 2D 地图 SDK 的 Marker（标注）：地图视图把它画成一个圆点。
package com.amap.api.maps2d.model;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }
}
