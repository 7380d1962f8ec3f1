/*
 * Shows a map for the app type 0, centred on the device's location, with a marker for each order
 * entry fetched from the server and a tap-to-inspect popup for the vehicle behind it.
 * onCreateView, or the permission callback once access is granted, starts a one-shot location
 * client, prepares the map and geocoder, and fetches markers through getUserImg, which fills
 * orderNumberList and reBeanList and then calls AddMaker. When panning settles, the new visible
 * centre is reverse-geocoded. The result updates the location text, the lat/lng handed to the
 * publish screen and a broadcast carrying the city. Search and filter screens return lists through
 * onActivityResult, and those lists replace the markers. markerGeneration lets a newer AddMaker
 * stop an older background pass from adding stale markers.
 */
package com.belvoro.huoyunterrace.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.OwenrScreenActivity;
import com.belvoro.huoyunterrace.activity.PushOrderActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;
import com.belvoro.huoyunterrace.activity.UserDetailsActivity;
import com.belvoro.huoyunterrace.bean.Carinformationinfo;
import com.belvoro.huoyunterrace.bean.Cityinfo;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.SharedPreferenceUtil;
import com.belvoro.huoyunterrace.view.FloatingDraftButton;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * 物主地图
 */
public class MapHomeShopperFragment extends Fragment {
    private static final String TAG = "MapHomeShopperFragment";
    @InjectView(R.id.fragment_home_owenr_map_lltv1)
    TextView fragmentHomeOwenrMapLlTv1;
    @InjectView(R.id.fragment_home_owenr_map_lledit)
    LinearLayout fragmentHomeOwenrMapLledit;
    @InjectView(R.id.fragment_home_owenr_map_flabut)
    FloatingActionButton fragmentHomeOwenrMapFlabut;
    @InjectView(R.id.fragment_home_map)
    LinearLayout fragmentHomeMap;
    @InjectView(R.id.bmapView)
    MapView bmapView;
    @InjectView(R.id.fragment_home_owenr_map_flabut_publish)
    FloatingDraftButton fragmentHomeOwenrMapFlabutPublish;
    private LocationClient locationClient;
    /**
     * Holds the last list returned by the search or filter screen. orderNumberList is what
     * AddMaker actually draws.
     */
    private List<OrderNumber> allCarOwnerList;
    /**
     * Map centre used by setUserMapCenter. initMap sets it from the device fix, and
     * onGetGeoCodeResult sets it from a city lookup; it is 0.0 until either one runs.
     */
    private double latitude;
    private double longitude;
    /**
     * Coordinates of the last successful reverse-geocode result, sent to the publish screen
     * together with the address text. They stay 0.0 until a reverse lookup succeeds.
     */
    private double lat;
    private double lng;
    private BaiduMap mBaidumap;
    public LocationClient mLocationClient = null;
    private BDLocationListener myListener;
    private TextView tvLocation;
    /**
     * MyLocationListener applies a fix only while this is true. It becomes false only after a fix
     * has been fully handled without an exception.
     */
    private boolean isFirst = true;
    private BitmapDescriptor mCurrentMarker;
    private Marker marker;
    private InfoWindow mInfoWindow;
    private List<OrderNumber> orderNumberList = new ArrayList<>();
    /**
     * Bumped on every AddMaker call. It is volatile so that the background marker thread sees a
     * newer value and stops adding markers.
     */
    private volatile int markerGeneration;
    private List<ReBean> reBeanList = new ArrayList<>();
    private List<String> listid = new ArrayList<>();
    private LatLng latLng;
    private GeoCoder geoCoder;
    private LinearLayout linear;
    private Cityinfo cityinfo;
    /**
     * Title from the last non-null Cityinfo passed to setCityinfo. The reverse-geocode callback
     * compares it against one fixed title to decide which city name to broadcast.
     */
    private String cityTitle;
    /**
     * Carpop sets this to 0, 1 or 2 right after it shows a popup. The popup's click handler reads
     * it at click time and opens user details only when it is 1.
     */
    private int sype;
    private String imageUrl;

    /**
     * Preference key that gets 3 written to it whenever this fragment is created or shown again.
     */
    private String MODE="mode";
    private boolean searchFromMain=false;
    /**
     * Flags of the intent that launched the host activity, read at creation and saved under "role"
     * in onDestroy.
     */
    private int flags;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        flags = getActivity().getIntent().getFlags();//获取跳转方式
        View view = inflater.inflate(R.layout.fragment_home_owenr_map, null);

        // Only the child that the home tab shows reads the "searchFromMain" extra; the hidden one
        // is created too.
        if(!isHidden()){
            searchFromMain = getActivity().getIntent().getBooleanExtra("searchFromMain",false);
        }
        // Records mode 3 when the view is created. onHiddenChanged writes it again every time the
        // fragment becomes visible.
        SharedPreferenceUtil.putInt(getContext(), MODE, 3);
        linear = (LinearLayout) view.findViewById(R.id.linear);

        // Only type 0 gets the location client, map, geocoder and listeners. For any other type,
        // mBaidumap, geoCoder and mLocationClient stay null, and only the view binding further
        // down runs.
        if (MyApplication.getInstance().getType() == 0) {

            tvLocation = (TextView) view.findViewById(R.id.fragment_home_owenr_tvlocation);

            // Binding has to happen before inData, because inData writes to an injected TextView.
            ButterKnife.inject(this, view);

            inData();

            // Without coarse location permission, setup waits for onRequestPermissionsResult,
            // which repeats the else branch and then calls initListener itself. The initListener
            // call below returns early in that case because mBaidumap is still null.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            } else {
                mLocationClient = new LocationClient(getActivity().getApplicationContext());
                initLocation();
                mBaidumap = bmapView.getMap();
                mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

                myListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myListener);
                mLocationClient.start();
                // The marker fetch starts alongside the location fix; neither waits for the other.
                getUserImg();

                //地理编码监听
                geoCoder = GeoCoder.newInstance();
                // getAddress dereferences geoCoder, so it depends on this branch or the permission
                // callback having run; getLocation does nothing without it.
                geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
            }
            initListener();
        }

        // This bind runs for every app type, including the ones for which the branch above did not
        // run.
        ButterKnife.inject(this, view);
        return view;
    }

    //获取手机屏幕左上角、右上角、左下角、右下角的相对手机屏幕的点
    private Point getSite(int type) {
        //手机显示屏
        Display dm = getActivity().getWindowManager().getDefaultDisplay();
        Point pt = new Point();
        int i = dip2px(50, getActivity());
        if (type == 1) {
            pt.x = 0;
            pt.y = 0 - linear.getHeight() + i;
        }
        if (type == 2) {
            pt.x = 0;
            pt.y = dm.getHeight();
        }
        if (type == 3) {
            pt.x = dm.getWidth();
            pt.y = 0 - linear.getHeight() - i;
        }
        if (type == 4) {
            pt.x = dm.getWidth();
            pt.y = dm.getHeight();
        }
        bmapView.getMap().getProjection().fromScreenLocation(pt);
        return pt;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(float dpValue, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 50dp at density
        // 1.33 is 66.5, which becomes 67.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Centre of the most recently settled view, recomputed after each pan or zoom ends.
     */
    private LatLng latlng_center;

    //地图中心点位置
    private void initListener() {
        // 地图尚未初始化（定位权限未授予）时不设置监听，授权回调里再设置
        if (mBaidumap == null) {
            return;
        }
        //监听地图位置变化
        mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Point pt1 = getSite(1);
                LatLng pt1_l = mBaidumap.getProjection().fromScreenLocation(pt1);
                Point pt2 = getSite(2);
                LatLng pt2_l = mBaidumap.getProjection().fromScreenLocation(pt2);
                Point pt3 = getSite(3);
                LatLng pt3_l = mBaidumap.getProjection().fromScreenLocation(pt3);
                Point pt4 = getSite(4);
                LatLng pt4_l = mBaidumap.getProjection().fromScreenLocation(pt4);
                // The centre is the midpoint of the extreme latitudes and longitudes of the four
                // converted corners. Because the top points are shifted above the screen by
                // linear's height, this is not the centre of the visible map view.
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                b.include(pt1_l);
                b.include(pt2_l);
                b.include(pt3_l);
                b.include(pt4_l);
                LatLngBounds bounds = b.build();
                LatLng center = bounds.getCenter();
                latlng_center = center;
                getAddress(latlng_center.latitude, latlng_center.longitude);

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });
    }

    /**
     * 反地理编码
     */
    public void getAddress(double latitude, double lontitude) {
        //反地理编码查询

        final LatLng mLatLng = new LatLng(latitude, lontitude);
        //创建反地理编码查询数据
        ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
        mReverseGeoCodeOption.location(mLatLng);
        //发起反地理编码请求
        geoCoder.reverseGeoCode(mReverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
    }

    /**
     * 地理编码  根据地址去查询位置
     */
    public void getLocation(String cityName, String addressName) {
        //创建地理编码查询数据
        if (geoCoder != null && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(addressName)) {
            GeoCodeOption mGeoCodeOption = new GeoCodeOption();
            //定位地址
            mGeoCodeOption.address(addressName);
            //城市
            mGeoCodeOption.city(cityName);
            //发起请求
            geoCoder.geocode(mGeoCodeOption);
            geoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
        }
    }

    /**
     * Handles both kinds of lookup. A forward result recentres the map and then starts a reverse
     * lookup, whose answer comes back to onGetReverseGeoCodeResult here.
     */
    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        // 反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult mReverseGeoCodeResult) {
            // On a null result, an error code or a missing address detail, only a toast is shown.
            // The text, lat and lng keep their previous values.
            if (mReverseGeoCodeResult == null
                    || mReverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                    || mReverseGeoCodeResult.getAddressDetail() == null) {
                Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            tvLocation.setText("当前位置：" + mReverseGeoCodeResult.getAddress());
            // lat and lng take the point this result describes, which is what the publish button
            // sends on.
            lat = mReverseGeoCodeResult.getLocation().latitude;
            lng = mReverseGeoCodeResult.getLocation().longitude;
            // Broadcasts action "ss" with a city name. When the last picked title equals the one
            // fixed title, that title is sent as it is; otherwise the city from the address detail
            // is sent. The "" + turns a null city into the text "null".
            if (cityTitle != null) {
                if (cityTitle.equals("阿拉善")){
                    getActivity().sendBroadcast(new Intent("ss").putExtra("city","阿拉善"));
                }else {
                    getActivity().sendBroadcast(new Intent("ss").putExtra("city", "" + mReverseGeoCodeResult.getAddressDetail().city));
                }
            }else {
                getActivity().sendBroadcast(new Intent("ss").putExtra("city", "" + mReverseGeoCodeResult.getAddressDetail().city));
            }
        }

        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult mGeoCodeResult) {
            // A failed forward lookup returns without touching the map or the stored centre.
            if (mGeoCodeResult == null || mGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                    || mGeoCodeResult.getLocation() == null) {
                return;
            }
            // 获取地理编码结果
            latitude = mGeoCodeResult.getLocation().latitude;
            longitude = mGeoCodeResult.getLocation().longitude;
            //清空覆盖物  重置中心点
            mBaidumap.clear();
            setUserMapCenter();
            getUserImg();
            //调用反地理编码查询当前位置描述
            getAddress(latitude, longitude);
        }
    };

    /**
     * A null argument is stored, but cityTitle keeps its old value and no lookup runs. For a title
     * X, getLocation(X, X) uses X as both city and address, and onGetGeoCodeResult then recentres
     * on the result.
     */
    public void setCityinfo(Cityinfo cityinfo) {
        this.cityinfo = cityinfo;
        if (cityinfo != null) {
            cityTitle = cityinfo.getmTitle();
            getLocation(cityTitle, cityTitle);
        }
    }

    /**
     * Shows msg in a popup anchored 100 pixels above latLng (y offset -100). The click handler
     * checks sype when the tap happens, and Carpop sets sype just after calling this, so the tap
     * sees the value matching this popup. name is the M_ID and is passed on as the "id" extra.
     */
    private void infoWindow(LatLng latLng, String msg, final String name) {
        Button button = new Button(getActivity());
        TextView tv = new TextView(getActivity());
        tv.setBackgroundResource(R.mipmap.popup);
        tv.setText(msg);
        tv.setGravity(Gravity.CENTER);
        button.setText(msg);
        button.setBackgroundResource(R.mipmap.popup);
        InfoWindow mInfoWindow = new InfoWindow(tv, latLng, -100);
        mBaidumap.showInfoWindow(mInfoWindow);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sype == 0) {
                } else if (sype == 1) {
                    Intent intent = new Intent(getActivity(), UserDetailsActivity.class);
                    intent.putExtra("id", name);
                    startActivity(intent);
                } else if (sype == 2) {
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the granted branch of onCreateView and then calls initListener, which now finds
        // mBaidumap set. requestCode is not checked. If results are empty or denied, nothing is
        // set up: no location, no markers and no pan lookups.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
            initLocation();
            mBaidumap = bmapView.getMap();
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            //定位监听
            myListener = new MyLocationListener();
            //注册监听
            mLocationClient.registerLocationListener(myListener);
            mLocationClient.start();
            getUserImg();
            //地理编码监听
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
            initListener();
        }

    }

    private void inData() {
        fragmentHomeOwenrMapLlTv1.setText("请输入车牌号");
    }

    private void initLocation() {
        // Must run after mLocationClient is assigned and before start(). The address flag set
        // below is what lets MyLocationListener read getAddrStr and getCity.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；

        option.setScanSpan(0);
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次

        option.setIsNeedAddress(true);
//可选，设置是否需要地址信息

        option.setOpenGps(true);
//可选，设置是否使用gps

        option.setLocationNotify(false);
//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIsNeedLocationDescribe(false);
//可选，设置是否需要位置描述信息

        option.setIsNeedLocationPoiList(false);
//可选，设置是否需要POI结果

        option.setIgnoreKillProcess(false);
//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程

        option.SetIgnoreCacheException(false);
//可选，设置是否收集Crash信息

        option.setEnableSimulateGps(false);
//可选，设置是否需要过滤gps仿真结果

        mLocationClient.setLocOption(option);
//将配置好的LocationClientOption对象传递给LocationClient对象使用
    }

    /**
     * 定位监听
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // isFirst is cleared only at the end of the try block. A fix that throws, for example
            // when the host is not a MainActivity or its home fragment is not a HomeFragment, is
            // swallowed, and any later fix is tried again.
            if (isFirst) {
                try {
                    tvLocation.setText("当前位置：" + bdLocation.getAddrStr());
                    if (!TextUtils.isEmpty(bdLocation.getCity())) {
                        // Passes the city up to the HomeFragment held by the MainActivity, and
                        // only when the fix actually has a city.
                        Fragment homeFragment = ((MainActivity) getActivity()).getHomeFragment();
                        HomeFragment homeObj = (HomeFragment) homeFragment;
                        homeObj.setLocation(bdLocation.getCity() + "");
                    }

                    initMap(bdLocation);
                    setUserMapCenter();
                    isFirst = false;
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 获取物主信息并且显示在地图上
     */
    private void getUserImg() {
        Map<String, String> map = new HashMap<>();
        // Network errors show a message and leave the current markers in place. Only code 1 replaces
        // both lists and redraws.
        map.put("type", MyApplication.getInstance().getType() + "");
        // Sends only the app type. The reply's data carries the order list, which becomes the
        // markers, and the re list, whose first image becomes every marker's icon.
        OkHttpUtils.post().url(MyUrl.userImg).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    MyTools.showToast(getActivity(), "网络异常");
                }
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    //成功查询对应的列表
                    orderNumberList.clear();
                    reBeanList.clear();
                    orderNumberList.addAll(rootBean.getData().getOrderNumber());
                    reBeanList.addAll(rootBean.getData().getRe());
                    AddMaker();
                }
            }
        });
    }

    /**
     * Draws one marker for each order that has both lat1 and long1, all using the same icon taken
     * from the first entry of reBeanList. A path containing "http" is used as it is; any other
     * path is prefixed with MyUrl.picUrl. If reBeanList is empty or its first image is empty,
     * nothing is drawn and the click listeners stay as they were.
     */
    private void AddMaker() {
        // The counter goes up before the check, so even a call that returns early still cancels an
        // older pass that is still running.
        markerGeneration++;
        if (reBeanList != null && reBeanList.size() != 0&&!TextUtils.isEmpty(reBeanList.get(0).getImg())) {
            if (reBeanList.get(0).getImg().contains("http")) {
                imageUrl = reBeanList.get(0).getImg();
            } else {
                imageUrl = MyUrl.picUrl + reBeanList.get(0).getImg();
            }
            // Snapshots the orders and this call's generation. Later clear or addAll calls on
            // orderNumberList do not change what this pass iterates.
            final List<OrderNumber> orders = new ArrayList<>(orderNumberList);
            final int generation = markerGeneration;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    Bitmap circleBitmap = null;
                    try {
                        // A blocking 50x50 Glide load, done off the main thread. If it fails,
                        // circleBitmap stays null and the launcher icon is used for every marker.
                        bitmap = Glide.with(getActivity()).load(imageUrl).asBitmap().into(50, 50).get();
                        if (bitmap != null) {
                            circleBitmap = MyTools.toRoundBitmap(bitmap);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }


                    for (int i = 0; i < orders.size(); i++) {
                        if (orders.get(i).getLat1() != null && orders.get(i).getLong1() != null) {
                            // Coordinates arrive as strings. A non-numeric value throws
                            // NumberFormatException and ends this pass.
                            LatLng point = new LatLng(Double.parseDouble(orders.get(i).getLat1()), Double.parseDouble(orders.get(i).getLong1()));
                            //定制图标的样式。

                            BitmapDescriptor mCurrentMarker;
                            if (circleBitmap != null) {
                                mCurrentMarker = BitmapDescriptorFactory.fromBitmap(circleBitmap);
                            } else {
                                mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
                            }
                            //设置Option 为了返回一个覆盖物
                            OverlayOptions options = new MarkerOptions().
                                    position(point).icon(mCurrentMarker).zIndex(18).draggable(true);

                            // Checked just before each add. Once a newer AddMaker has run, this
                            // pass stops, so after mBaidumap.clear() plus a new AddMaker only the
                            // newest list is drawn. Markers this pass added before the check
                            // failed stay on the map.
                            if (generation != markerGeneration) {
                                break;
                            }
                            //在百度地图上添加一个覆盖物、 mBaidumap.addOverlay(options);返回的是覆盖物
                            marker = (Marker) mBaidumap.addOverlay(options);
                            Bundle bundle1 = new Bundle();
                            // The OrderNumber rides along on the marker so that the click handler
                            // can read its coordinates and M_ID.
                            bundle1.putSerializable("info", (Serializable) orders.get(i));
                            marker.setExtraInfo(bundle1);
                        }

                    }
                }
            }).start();

            //点击事件监听
            mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    //浮窗
                    OrderNumber info = (OrderNumber) marker.getExtraInfo().get("info");
                    // The position is stored in the field latLng so that Carpop's asynchronous
                    // reply knows where to anchor the popup. Returning false leaves the tap
                    // unconsumed, so the map's default handling still runs.
                    latLng = new LatLng(Double.parseDouble(info.getLat1()), Double.parseDouble(info.getLong1()));
                    String s = info.getM_ID();
                    Carpop(s);
                    return false;
                }
            });

            mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    mBaidumap.hideInfoWindow();
                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }
            });

        }
    }

    /**
     * 地图车主
     */
    private void Carpop(final String name) {
        // Fetches vehicle info for one M_ID and sends the login token as headers. Code 1 shows a
        // popup and sets sype: 0 for the fixed placeholder plate text, 1 when the empty flag is 1,
        // and 2 otherwise. Code 2 opens login and clears the login flag. Any other code does
        // nothing.
        Map<String, String> map = new HashMap<>();
        map.put("type", 0 + "");
        map.put("mid", name);
        OkHttpUtils.post().url(MyUrl.carpop).params(map).headers(MyApplication.getInstance().getToken()).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    MyTools.showToast(getActivity(), "网络异常");
                }
            }

            @Override
            public void onResponse(String response) {
                Carinformationinfo rootBean = new Gson().fromJson(response, Carinformationinfo.class);
                if (rootBean.getCode() == 1) {
                    if (rootBean.getData().getV_LICENSE_PLATE_NUMBER().equals("没有车主信息")) {
                        infoWindow(latLng, "没有车辆信息",name);
                        sype = 0;
                    } else if (rootBean.getData().getEmpty() == 1) {
                        infoWindow(latLng, "车牌号为" + rootBean.getData().getV_LICENSE_PLATE_NUMBER(),name);
                        sype = 1;
                    } else {
                        infoWindow(latLng, "车牌号为" + rootBean.getData().getV_LICENSE_PLATE_NUMBER(),name);
                        sype = 2;
                    }
                } else if (rootBean.getCode() == 2) {
                    //去登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    private void initMap(BDLocation bdLocation) {
        // Turns on the my-location layer, draws the fix using its radius as accuracy, and copies
        // its coordinates into latitude and longitude for setUserMapCenter, which is called right
        // after.
        mBaidumap.setMyLocationEnabled(true);

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();

        latitude = bdLocation.getLatitude();
        longitude = bdLocation.getLongitude();

        mBaidumap.setMyLocationData(locData);
    }

    /**
     * 设置地图中心点  缩放大小
     */
    private void setUserMapCenter() {
        // Animates to (latitude, longitude) at zoom 17. Every recentre while logged out also opens
        // LoginActivity, including the one after the first fix and the one after a city lookup.
        LatLng cenpt = new LatLng(latitude, longitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(17)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态（设置该参数，地图状态改变）
        mBaidumap.animateMapStatus(mMapStatusUpdate);
        if (!MyApplication.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.fragment_home_owenr_map_lledit, R.id.fragment_home_owenr_map_flabut, R.id.fragment_home_owenr_map_flabut_publish})
    public void onClick(View view) {
        // All three buttons need login; without it they open LoginActivity. Search uses request
        // code 0 and filter uses 1, and both return a "search" list to onActivityResult.
        switch (view.getId()) {
            case R.id.fragment_home_owenr_map_lledit:
                //搜索
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), ShopperSearchActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.fragment_home_owenr_map_flabut:
                //筛选
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.fragment_home_owenr_map_flabut_publish:
                if (MyApplication.getInstance().isLogin()) {
                    // "address" is the whole tvLocation text, label prefix included. lat and lng
                    // are 0.0 until a reverse lookup has succeeded.
                    startActivity(new Intent(getActivity(), PushOrderActivity.class).
                            putExtra("address", tvLocation.getText().toString().trim()).putExtra("lat", lat).putExtra("lng", lng));
                } else {
                    //去登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 地理编码监听器 回调函数
     */
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        /**
         * 地理编码查询结果回调函数
         * @param geoCodeResult  地理编码查询结果
         */
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        /**
         * 反地理编码查询结果回调函数
         * @param reverseGeoCodeResult  反地理编码查询结果
         */
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // This is the first listener installed. It ignores forward results and only shows a
            // toast when a reverse lookup fails. The first getAddress or getLocation call replaces
            // it.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                return;
            }
        }
    };

    /**
     * 控件的销毁 以及取消绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed before reset nulls the field. Reversing these two steps would skip
        // the map's own cleanup.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Saves the launch flags under "role", then releases the location client and the geocoder.
        // Nulling geoCoder turns any later getLocation call into a no-op.
        SharedPreferenceUtil.putInt(getContext(),"role",flags);
        if (mLocationClient != null) {
            if (myListener != null) {
                mLocationClient.unRegisterLocationListener(myListener);
            }
            mLocationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bmapView.onResume();
        // Opens the filter screen on the first resume after creation, only for the visible
        // fragment. The flag is then cleared so that later resumes do not open it again.
        if (searchFromMain){
            Intent intent = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
            startActivityForResult(intent, 1);
            searchFromMain = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    public void onStop() {
        //未授权定位或非货主身份时定位客户端未创建
        if (mLocationClient != null) {
            // Nothing in this class starts the client again, so location fixes come only from the
            // start() call made during setup.
            mLocationClient.stop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as when the user backs out, leaves the markers untouched. Both
        // request codes then do the same thing. A null list leaves orderNumberList cleared but the
        // map as it was. An empty list shows a toast and clears the map. Three returned orders are
        // added, the map is cleared, and AddMaker draws those with coordinates, provided
        // reBeanList has an image.
        if (data != null) {
            if (requestCode == 0) {
                orderNumberList.clear();
                allCarOwnerList = (List<OrderNumber>) data.getSerializableExtra("search");
                if (allCarOwnerList == null || allCarOwnerList.size() == 0) {
                    MyTools.showToast(getActivity(), "未搜索到相应信息");
                }
                if (allCarOwnerList != null) {
                    orderNumberList.addAll(allCarOwnerList);
                    if (mBaidumap != null) {
                        mBaidumap.clear();
                        AddMaker();
                    }
                    bmapView.invalidate();
                }


            } else if (requestCode == 1) {
                orderNumberList.clear();
                allCarOwnerList = (List<OrderNumber>) data.getSerializableExtra("search");
                if (allCarOwnerList == null || allCarOwnerList.size() == 0) {
                    MyTools.showToast(getActivity(), "未搜索到相应信息");
                }
                if (allCarOwnerList != null) {
                    orderNumberList.addAll(allCarOwnerList);
                    if (mBaidumap != null) {
                        mBaidumap.clear();
                        AddMaker();
                    }
                    bmapView.invalidate();
                }

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Writes mode 3 again each time this fragment becomes visible, so the stored mode follows
        // the tab that is currently shown.
        if (!hidden){
            SharedPreferenceUtil.putInt(getContext(), MODE, 3);
        }
    }
}
