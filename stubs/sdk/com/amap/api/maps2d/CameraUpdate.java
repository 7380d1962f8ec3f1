// 替身：高德 2D 地图 SDK 的 CameraUpdate：要移到的中心点和级别。
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
