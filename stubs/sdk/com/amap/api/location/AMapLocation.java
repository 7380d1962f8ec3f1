// 替身：高德定位 SDK 的 AMapLocation：一次定位结果，错误码 0 为成功。
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String city;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
