/*
 * Lets the user pick a place by panning an AMap 2D map. A single location fix moves the camera to
 * the user. Each time the camera stops, its centre is reverse-geocoded, and the result fills the
 * address, province, city and coordinate fields. The confirm button returns those fields as
 * extras. geoLat and geoLng are written by both the location callback and the geocode callback, so
 * whichever runs last wins. onCreate must bind the views before initMap, and initMap (through
 * initLocation) must create the location client before getPermission uses it.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belvoro.huoyunterrace.R;

/**
 * Implements the geocode listener so that geocoderSearch can deliver its reverse-geocode results
 * to this activity.
 */
public class MapSelectActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @InjectView(R.id.evaluate_iv)
    ImageView mEvaluateIv;
    @InjectView(R.id.bmapView)
    MapView addressAmap;
    /**
     * Obtained from addressAmap once, in initMap.
     */
    AMap aMap;
    MarkerOptions markerOption;
    /**
     * Screen point at the centre of the map view, used only to place the initial marker.
     */
    Point centerp;
    LatLng latLng;
    private GeocodeSearch geocoderSearch;
    /**
     * Start at 0.0, so confirming before any fix or geocode returns latitude 0 and longitude 0.
     */
    private Double geoLat = 0.0;
    private Double geoLng = 0.0;
    private String shopAddress = "";
    /**
     * These text fields start empty and are filled only by a successful reverse-geocode.
     */
    private String addressDetail = "";
    private String address = "";
    private String province = "";
    private String city = "";
    private Context mContext;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select);
        mContext = this;
        ButterKnife.inject(this);
        // The MapView must get onCreate with the saved state before getMap is called; onResume,
        // onPause, onDestroy and onSaveInstanceState below pass the matching lifecycle calls on to
        // it.
        addressAmap.onCreate(savedInstanceState);
        initMap();
        // This must come after initMap, because getPermission calls startLocation on
        // mlocationClient, which initLocation creates inside initMap.
        getPermission();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = addressAmap.getMap();
        }
        int left = addressAmap.getLeft();
        int top = addressAmap.getTop();
        int right = addressAmap.getRight();
        int bottom = addressAmap.getBottom();
        // The centre is taken relative to the view's own bounds. For example, a 1080x1600 view
        // gives (540, 800).
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;
        centerp = new Point(centerX, centerY);

        MyLocationStyle myLocationStyle;//初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        // The built-in dot is hidden, so the only visible pin is the marker added below, which
        // uses the same drawable.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.kongbaidingwei));//设置定位蓝点的图标
        markerOption = new MarkerOptions();
        myLocationStyle.myLocationType(1);//只定位一次。
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kongbaidingwei)));

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Enabling my-location makes the map run its own single fix (type 1), separate from
        // mlocationClient.
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        Projection projection = aMap.getProjection();
        // Converts the centre pixel to a LatLng once. The camera listener never moves this marker
        // afterwards.
        LatLng markerLocation = projection.fromScreenLocation(centerp);
        aMap.addMarker(markerOption.position(markerLocation));
        //当屏幕停止移动时回调的接口
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition p) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition p) {
                aMap.getProjection();
                // p.target is the camera centre. This runs after every finished pan or zoom,
                // including the moveCamera from the location fix, and the answer arrives in
                // onRegeocodeSearched.
                final LatLng markerLocation = p.target;
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(markerLocation.latitude, markerLocation.longitude), 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系

                geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
            }
        });
        initLocation();
    }

    @OnClick({R.id.evaluate_iv, R.id.moreBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluate_iv:
                finish();
                break;
            case R.id.moreBtn:
                // geoLat and geoLng are Double objects, so Java picks the Serializable overload of
                // putExtra, and they are stored as serialized Doubles, not primitive doubles.
                Intent putExtra = new Intent().putExtra("address", address).putExtra("lat",geoLat).putExtra("lng", geoLng).putExtra("province", province).putExtra("city", city).putExtra("addressDetail",addressDetail);
                setResult(RESULT_OK,putExtra);
                finish();
                break;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int arg1) {
        // 1000 is success; a failed lookup keeps what the last one left.
        if (arg1 != 1000 || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress addressResult = result.getRegeocodeAddress();

        addressDetail = addressResult.getFormatAddress();
        // The three names are joined with no separator between them.
        address = addressResult.getProvince() + addressResult.getCity() + addressResult.getDistrict();
        // The returned coordinates are those of the queried camera centre, not coordinates parsed
        // from the address, and they replace the values from the location fix.
        geoLat = result.getRegeocodeQuery().getPoint().getLatitude();
        geoLng = result.getRegeocodeQuery().getPoint().getLongitude();
        province = result.getRegeocodeAddress().getProvince();
        city = result.getRegeocodeAddress().getCity();

        Log.e("地图", "地理位置结果 shopAddress  " + address + " geoLat : " + geoLat +" geoLng : " + geoLng);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
        // The only request made here is getFromLocationAsyn, a reverse lookup, so this
        // forward-geocode callback only logs.
        Log.e("地图", "地理位置结果 shopAddress  222");
    }

    /**
     * Null until initLocation runs; onDestroy checks for null before stopping it.
     */
    AMapLocationClient mlocationClient;

    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        Log.e("地图定位", "onLocationChanged: 111" + amapLocation.getLatitude());
                        Log.e("地图定位", "onLocationChanged: 111" + amapLocation.getLongitude());
                        // Stopped after the first success, so the 2000 ms interval only matters
                        // until then. A failure also stops it, with no retry.
                        mlocationClient.stopLocation();//停止定位
                        geoLat = amapLocation.getLatitude();
                        geoLng = amapLocation.getLongitude();
                        shopAddress = amapLocation.getAddress();

                        // Zoom level 10. Moving the camera triggers onCameraChangeFinish, so the
                        // fix is reverse-geocoded right away.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 10));
                    } else {
                        //定位失败
                        mlocationClient.stopLocation();//停止定位
                    }
                }
            }
        });

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        addressAmap.onDestroy();
        // Stops the client before releasing it with onDestroy.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressAmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        addressAmap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        addressAmap.onSaveInstanceState(outState);
    }

    /**
     * Starts location only when all four permissions are already granted. Otherwise it asks for
     * all four under request code 1, and the answer comes to onRequestPermissionsResult.
     */
    public void getPermission() {
        if (ContextCompat.checkSelfPermission(MapSelectActivity.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MapSelectActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MapSelectActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MapSelectActivity.this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            mlocationClient.startLocation();//启动定位
        } else {
            ActivityCompat.requestPermissions(MapSelectActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // The length check guards the four index reads, because the platform can return an
            // empty array when the request is interrupted. Denying any one permission shows a
            // toast and does not start location.
            if (grantResults.length >= 4 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                mlocationClient.startLocation();// 启动定位
            } else {
                Toast.makeText(MapSelectActivity.this, "请手动开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Request codes other than 1 go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
