// 替身：百度定位 SDK 的 LocationClient：每次 start() 在主线程向注册的监听报一次位置。位置由系统属性
// stub.location 给出（"纬度,经度" 或地点表里的地名，不设时北京市东城区），城市和地址取地点表里
// 最近的市或区；定位类型 161（网络定位成功）。stop() 之后不再报。
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * The accuracy radius is a fixed 40 m, and the scan span in the option is not read, so a span
     * that makes the real client report repeatedly still gives one report per start.
     */
    public void start() {
        started = true;
        double[] here = PlaceTable.here();
        PlaceTable.Place place = PlaceTable.nearest(here[0], here[1]);
        final BDLocation location = new BDLocation();
        location.latitude = here[0];
        location.longitude = here[1];
        location.radius = 40;
        location.city = place.city;
        location.addrStr = place.address();
        location.locType = BDLocation.TypeNetWorkLocation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    for (BDLocationListener listener : new ArrayList<>(listeners)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
