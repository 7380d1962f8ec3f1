// 替身：百度地图 SDK 的 Circle（圆）覆盖物：地图记着它的圆心、半径和颜色。
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Circle extends Overlay {
    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;
}
