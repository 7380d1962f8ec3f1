// 替身：高德搜索 SDK 的 DistanceSearch：没有路网，每个起点到终点都给大圆距离（米，不分类型），
// 在主线程交给监听，结果码 1000（成功）。
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.baidu.mapapi.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's type is never read, so a driving query gets a straight-line distance, no longer
     * than the real road distance.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint to = query.destination;
        for (LatLonPoint from : query.origins) {
            items.add(new DistanceItem((float) PlaceTable.distance(from.getLatitude(), from.getLongitude(),
                    to.getLatitude(), to.getLongitude())));
        }
        final DistanceResult result = new DistanceResult(query, items);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistanceSearched(result, 1000);
                }
            }
        });
    }

    public static class DistanceQuery {
        List<LatLonPoint> origins = new ArrayList<>();
        LatLonPoint destination;
        int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }
}
