// 替身：百度地图 SDK 的 PoiDetailResult：应用不读详情，只有错误码。
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
