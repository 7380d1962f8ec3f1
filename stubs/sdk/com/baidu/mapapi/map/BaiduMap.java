// 替身：百度地图 SDK 的 BaiduMap：记着地图状态（中心点、级别）、覆盖物、信息窗和定位图层的设置，
// 由 MapView 画出；状态变了（setMapStatus、animateMapStatus、拖动地图）就告诉状态监听。
// 覆盖物可在任何线程加入。
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    final MapView view;
    final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    /** 初始中心为北京天安门，级别 12 */
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    InfoWindow infoWindow;
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    OnMapStatusChangeListener mapStatusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * The type is only stored; MapView never reads it, so the stub always draws the same plain
     * background, while the real map switches its base layer by type.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.postInvalidate();
        return overlay;
    }

    /** 清掉所有覆盖物和信息窗 */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        view.postInvalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        this.infoWindow = infoWindow;
        view.showInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        // 3：开发者改变地图状态
        statusChangeStart(3);
        status = update.apply(status, view.getWidth(), view.getHeight());
        view.statusChanged();
        statusChangeFinish();
    }

    /** 替身不做动画，同 setMapStatus */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.postInvalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.postInvalidate();
    }

    /**
     * The configuration is stored but MapView never reads it, so location mode, direction and
     * custom marker have no effect here, unlike the real location layer.
     */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    void statusChangeStart(int reason) {
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChangeStart(status);
            mapStatusChangeListener.onMapStatusChangeStart(status, reason);
        }
    }

    void statusChanging() {
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChange(status);
        }
    }

    void statusChangeFinish() {
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** reason：1 手势，3 开发者改变地图状态 */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
