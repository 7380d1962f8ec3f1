// 替身：百度定位 SDK 的 BDLocation：一次定位结果。
package com.baidu.location;

/**
 * TypeNetWorkLocation is package-private here, while Baidu's BDLocation makes it public.
 */
public class BDLocation {
    /** 网络定位成功 */
    static final int TypeNetWorkLocation = 161;

    double latitude;
    double longitude;
    float radius;
    String city;
    String addrStr;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getLocType() {
        return locType;
    }
}
