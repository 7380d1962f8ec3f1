// 替身：百度地图 SDK 的 ReverseGeoCodeResult：点所在（最近的市或区）的地址和城市。
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address;
    AddressComponent addressDetail;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /**
     * Holds only city; Baidu's AddressComponent also carries province, district and street.
     */
    public static class AddressComponent {
        public String city;
    }
}
