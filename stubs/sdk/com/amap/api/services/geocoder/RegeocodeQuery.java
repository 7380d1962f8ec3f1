// 替身：高德搜索 SDK 的 RegeocodeQuery：要逆地理编码的点、范围（米）和坐标类型。
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    /**
     * Radius and type have no getters here, unlike AMap's getRadius and getLatLonType.
     */
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
