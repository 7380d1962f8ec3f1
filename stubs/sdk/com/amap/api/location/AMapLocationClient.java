// 替身：高德定位 SDK 的 AMapLocationClient：每次 startLocation() 在主线程向监听报一次位置，错误码 0。
// 位置由系统属性 stub.location 给出（"纬度,经度" 或地点表里的地名，不设时北京市东城区），城市和
// 地址取地点表（com.baidu.mapapi.PlaceTable）里最近的市或区。stopLocation() 之后不再报。
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceTable;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Unlike the real client, which keeps reporting at the option's interval until stopped, this
     * posts one fix per call and never reads the stored option.
     */
    public void startLocation() {
        started = true;
        double[] here = PlaceTable.here();
        PlaceTable.Place place = PlaceTable.nearest(here[0], here[1]);
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(here[0]);
        location.setLongitude(here[1]);
        location.city = place.city;
        location.address = place.address();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
