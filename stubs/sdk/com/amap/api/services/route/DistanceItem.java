// 替身：高德搜索 SDK 的 DistanceItem：一个起点到终点的距离，米。
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
