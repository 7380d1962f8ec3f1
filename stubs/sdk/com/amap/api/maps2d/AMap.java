// 替身：高德 2D 地图 SDK 的 AMap：记着地图中心与级别（镜头）、标注和定位蓝点的设置，由 MapView
// 画出；镜头变了（moveCamera、拖动地图）就告诉镜头监听。
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    final MapView view;
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    /** 初始中心为北京天安门，级别 10 */
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    MyLocationStyle myLocationStyle;
    boolean myLocationEnabled;
    OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /**
     * Only the flag is recorded; MapView never draws a location dot, whereas the real map shows
     * the device position when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        cameraChanging();
        cameraChangeFinish();
    }

    void cameraChanging() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void cameraChangeFinish() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
