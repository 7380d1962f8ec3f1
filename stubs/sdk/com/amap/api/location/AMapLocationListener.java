// 替身：高德定位 SDK 的 AMapLocationListener。
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
