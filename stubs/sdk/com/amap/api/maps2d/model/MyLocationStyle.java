// 替身：高德 2D 地图 SDK 的 MyLocationStyle（定位蓝点样式）：记着设的值。
package com.amap.api.maps2d.model;

/**
 * The stored values are never read, so this style has no visible effect.
 */
public class MyLocationStyle {
    private boolean showMyLocation = true;
    private BitmapDescriptor myLocationIcon;
    private int myLocationType;

    public MyLocationStyle showMyLocation(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor myLocationIcon) {
        this.myLocationIcon = myLocationIcon;
        return this;
    }

    public MyLocationStyle myLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }
}
