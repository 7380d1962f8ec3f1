// 替身：百度地图 SDK 的 PoiSearch：在地点表里按城市和关键字检索，uid 是地点在表中的序号；
// 结果在主线程交给监听，这一页没有地点时 error 为 RESULT_NOT_FOUND。
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceTable;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PlaceTable.Place> found = PlaceTable.search(option.city, option.keyword);
        final PoiResult result = new PoiResult();
        result.allPoi = new ArrayList<>();
        int from = option.pageNum * option.pageCapacity;
        for (int i = from; i < found.size() && i < from + option.pageCapacity; i++) {
            PlaceTable.Place place = found.get(i);
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.uid = String.valueOf(place.index);
            info.location = new LatLng(place.lat, place.lng);
            result.allPoi.add(info);
        }
        if (result.allPoi.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final PoiDetailResult result = new PoiDetailResult();
        // parseInt throws NumberFormatException for any uid that is not a decimal number, such as
        // the SDK's own uid strings; only the index uids made by searchInCity parse here.
        int index = Integer.parseInt(option.poiUid);
        // A detail result for a valid index still carries no name, address or location, which the
        // SDK's detail search fills in.
        if (index < 0 || index >= PlaceTable.all().size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
