/*
 * Shows the position saved in MyApplication: the detail address as text, plus a marker at the
 * stored latitude and longitude, with the map centred there at zoom level 17. The activity passes
 * its resume, pause and destroy calls on to the MapView, as the map view requires.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.MyApplication;

/**
 * 我的位置：在地图上标出保存的当前经纬度，并显示详细地址
 */
public class MyCurrentPositionActivity extends BaseActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_current_position);
        findViewById(R.id.my_position_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.my_position_address)).setText(MyApplication.getInstance().getDetailAddress());
        mapView = (MapView) findViewById(R.id.my_position_map);
        // Latitude and longitude are stored as strings; each must parse as a decimal number, or
        // parseDouble throws and the screen fails to open.
        LatLng latLng = new LatLng(Double.parseDouble(MyApplication.getInstance().getLatitude()),
                Double.parseDouble(MyApplication.getInstance().getLongitude()));
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
        // Moves the camera onto the marker; adding the overlay alone would not bring it into view.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(17).build()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
