// 替身：百度地图 SDK 的 Marker（标注）：地图视图把它画成一个可点的圆点。
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    /**
     * Stored only; the stub never lets a marker be dragged.
     */
    boolean draggable;

    public LatLng getPosition() {
        return position;
    }
}
