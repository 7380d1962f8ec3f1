// 替身：高德搜索 SDK 的 RegeocodeAddress：点所在（最近）的省、市、区和地址。
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    String formatAddress;
    String province;
    String city;
    String district;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
