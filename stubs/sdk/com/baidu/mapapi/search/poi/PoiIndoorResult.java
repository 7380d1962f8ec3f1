// 替身：百度地图 SDK 的 PoiIndoorResult：替身没有室内检索，只作回调参数的类型。
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
