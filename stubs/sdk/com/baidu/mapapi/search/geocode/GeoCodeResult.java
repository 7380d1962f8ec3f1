// 替身：百度地图 SDK 的 GeoCodeResult：地名对应的点，没找到时 error 为 RESULT_NOT_FOUND、点为 null。
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
