// 替身：百度地图 SDK 的 SearchResult：检索结果的错误码。
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
