// 替身：百度地图 SDK 的 PoiInfo：检索到的一个地点。
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public LatLng location;
}
