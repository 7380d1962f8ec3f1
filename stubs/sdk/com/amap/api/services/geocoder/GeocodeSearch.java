// 替身：高德搜索 SDK 的 GeocodeSearch：逆地理编码由地点表（com.baidu.mapapi.PlaceTable）作答，取离
// 点最近的市或区，在主线程交给监听，结果码 1000（成功）；表里一个市区也没有时结果为 null、码 1800。
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceTable;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Radius and coordinate type are never read, and the answer is a city or district from the
     * table, not the street address the real service gives.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PlaceTable.Place place = PlaceTable.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
        RegeocodeAddress address = null;
        if (place != null) {
            address = new RegeocodeAddress();
            address.formatAddress = place.address();
            address.province = place.province;
            address.city = place.city;
            address.district = place.district;
        }
        final RegeocodeResult result = address == null ? null : new RegeocodeResult(query, address);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, result == null ? 1800 : 1000);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
