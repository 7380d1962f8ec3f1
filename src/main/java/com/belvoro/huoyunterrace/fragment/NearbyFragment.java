/*
 * Shows a map centred on the device's first location fix and places markers for orders fetched
 * from the server. onCreateView sets up the map only once coarse location permission is held;
 * otherwise onRequestPermissionsResult does it. The first fix reaches MyLocationListener, which
 * enables the location layer and centres the map. getUserImg then posts the user type, fills the
 * two shared lists and calls AddMaker. Clicking a marker reverse-geocodes its point, and
 * geoCodeListener shows the address in an info window. setReposition recentres on coordinates held
 * by MyApplication and refetches markers.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LocationActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.NearbySeacherActivity;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyFragment extends Fragment {

    @InjectView(R.id.nearby_bmapView)
    MapView bmapView;
    @InjectView(R.id.fragment_nearby_iv)
    ImageView fragmentNearbyIv;
    @InjectView(R.id.fragment_nearby_tv)
    TextView fragmentNearbyTv;
    @InjectView(R.id.fragment_nearby_ll_location)
    LinearLayout fragmentNearbyLlLocation;
    @InjectView(R.id.fragment_nearby_tv1)
    TextView fragmentNearbyTv1;
    @InjectView(R.id.fragment_nearby_tv2)
    TextView fragmentNearbyTv2;
    @InjectView(R.id.fragment_nearby_lledit1)
    EditText fragmentNearbyLledit1;
    @InjectView(R.id.fragment_nearby_lledit)
    LinearLayout fragmentNearbyLledit;

    private Marker marker;
    private BitmapDescriptor mCurrentMarker;

    private LatLng latLng;
    /**
     * Flags of the hosting activity's launch intent; the value 1 selects the "附近的车" label,
     * anything else "附近的货".
     */
    private  int flags;
    public LocationClient mLocationClient = null;
    private BaiduMap mBaidumap;
    private GeoCoder geoCoder;

    /**
     * Guards the one-time map setup, so later fixes update only the city text and leave the user's
     * pan and zoom alone.
     */
    private boolean isFirst = true;
    /**
     * Map centre used by setUserMapCenter: written by initMap on the first fix, or by
     * setReposition.
     */
    private double latitude;
    private double longitude;
    /**
     * Both lists are replaced by each successful getUserImg response. orderNumberList supplies the
     * marker positions and extras. The image of reBeanList's first entry becomes the icon for
     * every marker.
     */
    private List<OrderNumber> orderNumberList = new ArrayList<>();
    private List<ReBean> reBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before initData, which picks the label from it.
        flags = getActivity().getIntent().getFlags();
        // The map SDK is initialised before inflating, because the layout contains a MapView.
        SDKInitializer.initialize(getActivity());
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        // Injection must precede initData, which writes to fragmentNearbyTv2.
        ButterKnife.inject(this, view);
        initData();
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        // Without the permission, mBaidumap stays null until onRequestPermissionsResult grants it.
        // Until then, setReposition would throw a NullPointerException.
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                    0);
        } else {
            mBaidumap = bmapView.getMap();//获得地图对象
            //修改为普通类型的地图
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            BDLocationListener myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);    //注册监听函数
            initLocation();
            // Starts asynchronous location requests; results arrive in
            // MyLocationListener.onReceiveLocation.
            mLocationClient.start();
            // Removes any overlays before getUserImg adds the fresh markers.
            mBaidumap.clear();
            getUserImg();
        }

        return view;
    }

    /**
     * Sets the label of the clickable text view from flags; for example, flags 1 gives "附近的车".
     */
    private void initData() {
        if (flags==1){
            fragmentNearbyTv2.setText("附近的车");
        }else{
            fragmentNearbyTv2.setText("附近的货");
        }
    }

    /**
     * 初始化地图
     */
    private void initMap(BDLocation location) {
        //设置定位图层显示方式
        mBaidumap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // Kept in fields so setUserMapCenter can build the centre point right after this call.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // 设置定位数据
        mBaidumap.setMyLocationData(locData);
        //设置自定义的定位图标
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.home_positionmarker);
        //设置地图定位的属性
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        // FOLLOWING keeps the map on the user's position; true turns on direction display, and
        // mCurrentMarker replaces the default location icon.
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
        mBaidumap.setMyLocationConfigeration(config);

    }

    /**
     * 将地图中心移到当前经纬度
     */
    private void setUserMapCenter() {
        //地图放大到17
        LatLng cenpt = new LatLng(latitude,
                longitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(17).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }

    /***
     * 设置定位参数
     */
    private void initLocation() {
        // A scan span of 0 requests a single fix, so onReceiveLocation normally runs once per
        // start. Results use bd09ll coordinates, which match the map's LatLng values.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 低功耗定位模式
        option.setCoorType("bd09ll");// 返回的定位结果坐标系
        option.setScanSpan(0);// 仅定位一次
        option.setIsNeedAddress(true);// 需要地址信息
        option.setOpenGps(false);// 不使用gps
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(false);// 不需要位置语义化结果
        option.setIsNeedLocationPoiList(false);// 不需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 地图的权限处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and the request code is not compared. Any grant
        // therefore runs the same setup as onCreateView.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBaidumap = bmapView.getMap();//获得地图对象
            //修改为普通类型的地图
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            if (mBaidumap != null) {
                mBaidumap.clear();
            }

            // Each call registers a new listener with the shared LocationClient before starting
            // it.
            BDLocationListener myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);    //注册监听函数
            initLocation();
            mLocationClient.start();
            getUserImg();
        }

    }


    @OnClick({R.id.fragment_nearby_ll_location, R.id.fragment_nearby_lledit, R.id.fragment_nearby_tv2})
    public void onClick(View view) {
        // The location row opens LocationActivity with the displayed city text. The search row
        // opens NearbySeacherActivity for a result under request code 1. fragment_nearby_tv2 is
        // bound here too, but has no case, so its clicks fall through and do nothing.
        switch (view.getId()) {
            case R.id.fragment_nearby_ll_location:
                startActivity(new Intent(getContext(), LocationActivity.class)
                        .putExtra("city", fragmentNearbyTv.getText().toString().trim()));
                break;
            case R.id.fragment_nearby_lledit:
                Intent intent = new Intent(getActivity(), NearbySeacherActivity.class);
                startActivityForResult(intent,1);
                break;
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * The city label is refreshed on every fix. If getCity returns null, the string
         * concatenation shows the text "null".
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {
            //设置位置
            fragmentNearbyTv.setText("" + location.getCity());
            // The location layer and the centring happen only on the first fix.
            if (isFirst){
                initMap(location);
                setUserMapCenter();
                isFirst =false;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any getUserImg request still pending, because all of them are tagged with this
        // fragment.
        OkHttpUtils.getInstance().cancelTag(this);
        // Each teardown step is null-checked because setup may never have run, for example when
        // permission was never granted.
        if (mLocationClient != null) { mLocationClient.stop(); }
        if (geoCoder != null) { geoCoder.destroy(); }
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (bmapView!=null){bmapView.onDestroy();}
        // Releases the bound views after the MapView has been destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Only delegates to super; the result of the search started with request code 1 is not read
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The TextView, with the popup background and centred text, becomes the info window content.
     * An offset of -100 on the y axis lifts it above the given point.
     */
    private void infoWindow(LatLng latLng, String s) {
        //创建
        Button button = new Button(getActivity());
        TextView tv = new TextView(getActivity());
        tv.setBackgroundResource(R.mipmap.popup);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        button.setText(s);
        button.setBackgroundResource(R.mipmap.popup);
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(tv, latLng, -100);
        //显示InfoWindow
        mBaidumap.showInfoWindow(mInfoWindow);
    }

    //发现货源
    private void getUserImg() {
        // The user type from MyApplication is sent as a string, and the response is parsed into a
        // RootBean. Code 1 replaces both lists and draws markers when reBeanList is non-empty. Any
        // other code shows the server message, and code 2 also opens LoginActivity and marks the
        // user logged out.
        Map<String, String> map = new HashMap<>();
        map.put("type",MyApplication.getInstance().getType()+"");
        // Tagged with this fragment so pending requests can be cancelled by tag. Errors show a
        // message.
        OkHttpUtils
                .post()
                .url(MyUrl.userImg)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (getActivity() != null) {
                            MyTools.showToast(getActivity(), "网络异常");
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after the fragment has left its activity is
                        // dropped, because the later steps need a Context.
                        if (getActivity() == null) return;
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            orderNumberList.clear();
                            reBeanList.clear();
                            orderNumberList.addAll(rootBean.getData().getOrderNumber());
                            reBeanList.addAll(rootBean.getData().getRe());
                            //添加标点可见
                            if (!reBeanList.isEmpty()) AddMaker();

                            // Requests a redraw of the map view after the overlays change.
                            bmapView.invalidate();
                        } else {
                            MyTools.showToast(getActivity(), rootBean.getMessage());
                            if (rootBean.getCode() == 2) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the first reBean image asynchronously, then adds one marker per order once it arrives.
     * The click listeners are set immediately, before any marker exists. Each order's lat1 and
     * long1 strings must parse as doubles, or parseDouble throws NumberFormatException.
     */
    private void AddMaker() {
        Glide.with(getActivity())
                .load(MyUrl.picUrl+reBeanList.get(0).getImg())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // With two orders, for example, two markers are added, both using the same
                        // loaded bitmap as their icon.
                        for (int i = 0; i < orderNumberList.size(); i++) {
                            //定义Maker坐标点
                            LatLng point = new LatLng(Double.parseDouble(orderNumberList.get(i).getLat1()),
                                    Double.parseDouble(orderNumberList.get(i).getLong1()));

                            //构建Marker图标
                            BitmapDescriptor bitmap;
                            // If no bitmap was delivered, the app launcher icon is used instead.
                            if (resource != null) {
                                bitmap = BitmapDescriptorFactory.fromBitmap(resource);
                            } else {
                                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
                            }
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(point)
                                    .icon(bitmap)
                                    .zIndex(9)
                                    .draggable(true);
                            //在地图上添加Marker，并显示
                            marker = (Marker) mBaidumap.addOverlay(option);

                            // Each marker carries its own OrderNumber under "info", so the click
                            // handler can recover which order was tapped.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", (Serializable) orderNumberList.get(i));
                            marker.setExtraInfo(bundle);
                        }
                    }
                });


        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Reads back the OrderNumber stored when the marker was added.
                OrderNumber info = (OrderNumber) marker.getExtraInfo().get("info");

                // Stored in a field because the reverse-geocode result arrives later, and
                // geoCodeListener places the info window at this point. A second click before the
                // first result returns overwrites it.
                latLng = new LatLng(Double.parseDouble(info.getLat1()),
                        Double.parseDouble(info.getLong1()));

                // 反地理编码结果交给 geoCodeListener 显示
                if (geoCoder == null) {
                    geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
                }
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(Double.parseDouble(info.getLat1()),
                        Double.parseDouble(info.getLong1())));

                geoCoder.reverseGeoCode(reverseGeoCodeOption);

                // Returning false leaves the event unconsumed.
                return false;
            }
        });

        // A tap on the map background closes any open info window.
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                //地图点击事件处理
                mBaidumap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // POI taps are not consumed and get no handling here.
                return false;
            }
        });


    }

    /**
     * Only reverse-geocode results are used; forward-geocode results are ignored.
     */
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            // A null result or any error code other than NO_ERROR ends with a toast and no info
            // window.
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址没有检索到
                Toast.makeText(getActivity(), "抱歉，未能找到结果",
                        Toast.LENGTH_LONG).show();
                return;
            }
            //详细地址检索到
            infoWindow(latLng, result.getAddress());
        }
    };


    /**
     * Recentres on the latitude and longitude strings held by MyApplication, which must parse as
     * doubles. It clears all overlays first and then refetches the markers. mBaidumap must already
     * be set up, or the first line throws a NullPointerException.
     */
    public void setReposition() {
        mBaidumap.clear();
        latitude = Double.parseDouble(MyApplication.getInstance().getLatitude());
        longitude = Double.parseDouble(MyApplication.getInstance().getLongitude());
        setUserMapCenter();
        getUserImg();
        bmapView.invalidate();
    }
}
