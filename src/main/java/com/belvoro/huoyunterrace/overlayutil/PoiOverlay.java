/*
 * Draws POI search results as markers and maps marker taps back to result positions. Callers call
 * setData with a result, then addToMap to place one marker per POI, then optionally zoomToSpan to
 * fit them. A tapped marker is looked up in mOverlayList, and its position is passed to
 * onPoiClick, which subclasses override. The object is passed to the map as its marker click
 * listener.
 */
package com.belvoro.huoyunterrace.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.belvoro.huoyunterrace.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上显示POI搜索结果，点击标注回调onPoiClick（参数为结果列表中的序号）
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {
    private BaiduMap mBaiduMap;
    private PoiResult mPoiResult;
    /**
     * Filled in the order of getAllPoi, so a marker's index here equals its result index.
     */
    private List<Overlay> mOverlayList = new ArrayList<Overlay>();

    public PoiOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public void setData(PoiResult poiResult) {
        mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * 每个结果一个标注
     */
    public void addToMap() {
        // setData must have been called first. Each call appends new markers without removing ones
        // added earlier.
        for (PoiInfo poiInfo : mPoiResult.getAllPoi()) {
            mOverlayList.add(mBaiduMap.addOverlay(new MarkerOptions()
                    .position(poiInfo.location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding))));
        }
    }

    /**
     * 缩放地图，使所有标注都可见
     */
    public void zoomToSpan() {
        // With no markers there are no bounds to build, so the map view is left unchanged.
        if (mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            // The cast holds because every overlay here was added from MarkerOptions.
            builder.include(((Marker) overlay).getPosition());
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * 点击了第i个结果，子类覆写
     */
    public boolean onPoiClick(int i) {
        // Returning false lets the map treat the click as unhandled.
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // indexOf gives -1 for markers not added by this overlay. The && then skips onPoiClick and
        // returns false.
        int index = mOverlayList.indexOf(marker);
        return index >= 0 && onPoiClick(index);
    }
}
