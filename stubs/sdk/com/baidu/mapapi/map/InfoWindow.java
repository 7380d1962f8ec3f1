// 替身：百度地图 SDK 的 InfoWindow：地图视图把 view 摆在 position 上方，yOffset 为 y 轴偏移（负数向上）。
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
