/*
 * Shows a Baidu map with the device's position and one avatar marker per order, and turns map
 * actions into lookups and new screens. For user type 1, onCreateView gets the map, starts a
 * one-shot location request, loads marker data through getUserImg and creates the geocoder; if
 * coarse location is not yet granted, onRequestPermissionsResult does this instead. The first fix
 * fills the address line, hands the city to HomeFragment and centers the map. Each getUserImg
 * response or search result replaces orderNumberList, and AddMaker draws markers on a worker
 * thread guarded by markerGeneration. A marker click fetches an order count in Ownerpop and opens
 * an info window; setCityinfo geocodes a city and reloads, and every finished map move
 * reverse-geocodes the visible center, updating the text and broadcasting the city.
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
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.baidu.mapapi.map.Projection;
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
import com.belvoro.huoyunterrace.activity.EmptyActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.NewOrderDetailActivity;
import com.belvoro.huoyunterrace.activity.OwenrScreenActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;
import com.belvoro.huoyunterrace.activity.UserDetailsActivity;
import com.belvoro.huoyunterrace.bean.Cityinfo;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.Ownegoodinfo;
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

public class MapHomeOwenrFragment extends Fragment {
    @InjectView(R.id.fragment_home_owenr_map_lltv1)
    TextView fragmentHomeOwenrMapLlTv1;
    @InjectView(R.id.fragment_home_owenr_map_lledit)
    LinearLayout fragmentHomeOwenrMapLledit;
    @InjectView(R.id.fragment_home_owenr_map_flabut)
    FloatingDraftButton fragmentHomeOwenrMapFlabut;
    @InjectView(R.id.fragment_home_map)
    LinearLayout fragmentHomeMap;
    @InjectView(R.id.bmapView)
    MapView bmapView;
    @InjectView(R.id.fragment_home_owenr_map_flabut_publish)
    FloatingDraftButton fragmentHomeOwenrMapFlabutPublish;
    @InjectView(R.id.fragment_home_owenr_tvlocation)
    TextView fragmentHomeOwenrTvlocation;
    /**
     * Preference key; 3 is written under it when the view is created and each time the fragment is
     * shown again.
     */
    private String MODE = "mode";
    private double latitude;
    private double longitude;
    public LocationClient mLocationClient = null;
    private BDLocationListener myListener;
    private BaiduMap mBaidumap;
    /**
     * Set false after the first location callback, so later fixes neither move the map nor touch
     * the address text.
     */
    private boolean isFirst = true;
    /**
     * The same view as fragmentHomeOwenrTvlocation, looked up again by id; it is assigned only for
     * user type 1, yet both the location callback and the reverse geocode callback write to it.
     */
    private TextView tvLocation;
    private BitmapDescriptor mCurrentMarker = null;
    private List<OrderNumber> orderNumberList = new ArrayList<>();
    /**
     * Bumped by each AddMaker call; the marker thread captures the value and stops adding once it
     * differs. Example: a getUserImg response starts run 1, then a search result starts run 2
     * before run 1 finishes; run 1 reads 2 != 1 and breaks, so only the newer list keeps growing
     * on the map. volatile lets the worker thread see the main thread's increment.
     */
    private volatile int markerGeneration;
    /**
     * Holds only the most recently added marker; each loop pass overwrites it.
     */
    private Marker marker;
    private Cityinfo cityinfo;
    private List<ReBean> reBeanList = new ArrayList<>();
    private String imageUrl;
    private LinearLayout linear;
    private LatLng latlng_center;
    /**
     * Read from the host intent in onCreateView and consumed once in onResume, which opens
     * OwenrScreenActivity and then clears it.
     */
    private boolean searchGoodsFromMain = false;
    @InjectView(R.id.imageView)
    ImageView imageView;
    private String cityTitle;
    private GeoCoder geoCoder;
    /**
     * The host activity's intent flags, captured at view creation and saved under ROLE in
     * onDestroy.
     */
    private int flags;
    private static final String ROLE = "role";
    //经纬度转化地址
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        // This default listener ignores forward results; getAddress and getLocation install
        // mOnGetGeoCoderResultListener in its place.
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        flags = getActivity().getIntent().getFlags();
        View view = inflater.inflate(R.layout.fragment_home_owenr_map, container, false);
        ButterKnife.inject(this, view);
        // Its height shifts the top corner points in getSite.
        linear = (LinearLayout) view.findViewById(R.id.linear);
        // Only the child that the home tab shows reads the extra; the hidden one is created too.
        if (!isHidden()) {
            searchGoodsFromMain = getActivity().getIntent().getBooleanExtra("searchGoodsFromMain", false);
        }
        fragmentHomeOwenrMapFlabutPublish.setImageResource(R.mipmap.home_publish1);
        SharedPreferenceUtil.putInt(getContext(), MODE, 3);

        // Only user type 1 gets map and location setup; for other types mBaidumap stays null,
        // initListener returns at once and no markers are drawn.
        if (MyApplication.getInstance().getType() == 1) {
            tvLocation = (TextView) view.findViewById(R.id.fragment_home_owenr_tvlocation);
            // Created before the permission check so onRequestPermissionsResult can register its
            // listener on this client later.
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
            ButterKnife.inject(this, view);
            inData();

            // Only coarse location is checked; when it is missing, setup waits for
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            } else {
                //获取地图控件引用
                mBaidumap = bmapView.getMap();
                // 设置地图模式
                mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                // 注册监听函数
                myListener = new MyLocationListener();
                // mBaidumap is assigned above first because the first fix calls initMap and
                // setUserMapCenter on it, and getUserImg's response draws markers on it.
                mLocationClient.registerLocationListener(myListener);
                // initLocation must run before start() so the client uses the one-shot,
                // address-enabled options.
                initLocation();
                mLocationClient.start();
                getUserImg();
                // The geocoder serves setCityinfo, getAddress and the map-move listener;
                // getLocation skips its request while it is still null.
                geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
            }
        }
        // Returns at once when mBaidumap was not set above, which is why the permission path calls
        // it again.
        initListener();
        return view;
    }

    /*弹出个窗*/
    private void infoWindow(LatLng point, final String stringa, final String m_id) {
        // Shows a text bubble at point and routes its click by sype: 0 opens UserDetailsActivity,
        // any other value opens NewOrderDetailActivity, both with m_id as the id extra. sype is
        // read when the bubble is clicked, so it reflects the latest Ownerpop response.
        Button button = new Button(getActivity());
        TextView t = new TextView(getActivity());
        t.setBackgroundResource(R.mipmap.popup);
        t.setText(stringa);
        t.setGravity(17);
        button.setText(stringa);
        button.setBackgroundResource(R.mipmap.popup);
        // The third argument is the window's vertical offset from point.
        final InfoWindow mInfoWindow = new InfoWindow(t, point, -100);
        mBaidumap.showInfoWindow(mInfoWindow);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sype == 0) {
                    Intent intent = new Intent(getActivity(), UserDetailsActivity.class);
                    intent.putExtra("id", m_id);
                    MapHomeOwenrFragment.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NewOrderDetailActivity.class);
                    intent.putExtra("id", m_id);
                    startActivity(intent);
                }
            }
        });

    }

    private void inData() {
        fragmentHomeOwenrMapLlTv1.setHint("请输入用户名");
    }

    /**
     * Posts the user type and, on code 1, replaces both lists with the server's data and redraws
     * markers; other codes leave the map as it was. The error toast is skipped once the fragment
     * is detached.
     */
    private void getUserImg() {
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType() + "");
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
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            // Cleared before addAll so a repeated call replaces the data instead
                            // of appending to it.
                            orderNumberList.clear();
                            reBeanList.clear();
                            orderNumberList.addAll(rootBean.getData().getOrderNumber());
                            reBeanList.addAll(rootBean.getData().getRe());
                            // AddMaker does not clear the map, so callers needing a fresh map
                            // clear it first, as the forward geocode handler does.
                            AddMaker();
                            bmapView.invalidate();// 刷新地图
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the granted-case setup of onCreateView; the request code is not checked, and a
        // cancelled request delivers an empty grantResults, leaving mBaidumap unset.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBaidumap = bmapView.getMap();
            // 设置地图模式
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            // 注册监听函数
            myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();
            getUserImg();
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
            // Needed here because the call in onCreateView returned early while mBaidumap was
            // null.
            initListener();
        }
    }

    /**
     * Configures a single fix in bd09ll coordinates with address data, so getAddrStr and getCity
     * are filled for the first-fix handler.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式：低功耗
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系

        option.setScanSpan(0);//0即仅定位一次

        option.setIsNeedAddress(true);//需要地址信息

        option.setOpenGps(true);//使用gps

        option.setLocationNotify(true);//gps有效时输出GPS结果

        option.setIsNeedLocationDescribe(true);//需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//需要POI结果

        option.setIgnoreKillProcess(false);//stop的时候杀死定位进程

        option.SetIgnoreCacheException(false);//收集CRASH信息

        option.setEnableSimulateGps(false);//过滤gps仿真结果
        mLocationClient.setLocOption(option);
    }

    /**
     * Draws one marker per order, all using the first reBeanList entry's image, and installs the
     * marker and map click handlers. The generation is bumped before any early return, so even a
     * call that draws nothing stops an earlier thread still running. Nothing is drawn and no
     * handlers are set when reBeanList is empty or its first image is empty.
     */
    private void AddMaker() {
        markerGeneration++;
        if (reBeanList == null || reBeanList.size() == 0) {
            return;
        } else {
            if (TextUtils.isEmpty(reBeanList.get(0).getImg())) {
                return;
            } else {
                // A value containing http is used as is; anything else is appended to
                // MyUrl.picUrl, so a.png becomes picUrl followed by a.png.
                if (reBeanList.get(0).getImg().contains("http")) {
                    imageUrl = reBeanList.get(0).getImg();
                } else {
                    imageUrl = MyUrl.picUrl + reBeanList.get(0).getImg();
                }
            }

            // A copy, so later clear and addAll calls on the main thread cannot change the list
            // the worker iterates.
            final List<OrderNumber> orders = new ArrayList<>(orderNumberList);
            final int generation = markerGeneration;
            // The Glide get() below blocks until the image arrives, so the work runs off the main
            // thread.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    Bitmap  bitmap=null;
                    try {
                        // Fetches a 45x45 bitmap and rounds it; on interruption or load failure
                        // bitmap stays null and every marker falls back to the launcher icon.
                        Bitmap bitmap1 = Glide.with(getActivity()).load(imageUrl).asBitmap().into(45, 45).get();
                if (bitmap1!=null){
                    bitmap = MyTools.toRoundBitmap(bitmap1);}
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }

                    for (int i = 0; i < orders.size(); i++) {
                        // Orders missing either coordinate are skipped; a coordinate that is not a
                        // number makes parseDouble throw on this thread.
                        if (orders.get(i).getLat1()==null||orders.get(i).getLong1()==null){
                            continue;
                        }
                        LatLng point2 = new LatLng(Double.parseDouble(orders.get(i).getLat1()), Double.parseDouble(orders.get(i).getLong1()));
                        BitmapDescriptor bitmapDescriptor = null;
                        if (bitmap!=null){
                            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                        }else {
                            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
                        }
                        OverlayOptions option = new MarkerOptions().position(point2).icon(bitmapDescriptor).zIndex(9).draggable(true);
                        // Checked just before each add, so a superseded run stops before placing
                        // its next marker; markers it already placed stay on the map.
                        if (generation != markerGeneration) {
                            break;
                        }
                        marker = (Marker) (mBaidumap.addOverlay(option));
                        Bundle bundle = new Bundle();
                        // The order rides on the marker under the key info, which onMarkerClick
                        // reads back; the cast requires OrderNumber to be Serializable.
                        bundle.putSerializable("info", (Serializable) orders.get(i));
                        marker.setExtraInfo(bundle);
                    }
                }
            }).start();


            // Set on every call, replacing the previous handler; it works for markers from any run
            // because each carries its own order.
            mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                /**
                 * 地图 Marker 覆盖物点击事件监听函数
                 * @param marker 被点击的 marker
                 *  请求订单信息后弹出信息窗口
                 */
                public boolean onMarkerClick(final Marker marker) {
                    OrderNumber info = (OrderNumber) marker.getExtraInfo().get("info");
                    // Kept in a field because Ownerpop's response, arriving later, places the info
                    // window there.
                    latLng = new LatLng(Double.parseDouble(info.getLat1()), Double.parseDouble(info.getLong1()));
                    final String m_id = info.getM_ID();
                    Ownerpop(m_id);
                    return false;
                }
            });
            mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

                /**
                 * 地图单击事件回调函数
                 *
                 * @param point 点击的地理坐标
                 *              隐藏信息窗口
                 */
                @Override
                public void onMapClick(LatLng point) {
                    // Clicking empty map closes the open info window.
                    mBaidumap.hideInfoWindow();
                }

                /**
                 * 地图内 Poi 单击事件回调函数
                 *
                 * @param poi 点击的 poi 信息
                 */
                @Override
                public boolean onMapPoiClick(MapPoi poi) {
                    return false;
                }
            });
        }

    }

    private LatLng latLng;
    /**
     * 0 when the last Ownerpop response reported no orders, 1 otherwise; the info window's click
     * handler reads it.
     */
    private int sype;

    /**
     * Posts type 1 and the marker's id with the token headers, then shows the info window at
     * latLng. Example: a count of 3 sets sype to 1 and shows text containing 3; a count of 0 sets
     * sype to 0 and shows the no-order text. Codes other than 1 show nothing.
     */
    private void Ownerpop(final String m_id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("mid", m_id);
        OkHttpUtils
                .post()
                .url(MyUrl.carpop)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(getActivity())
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
                        Ownegoodinfo rootBean = new Gson().fromJson(response, Ownegoodinfo.class);
                        if (rootBean.getCode() == 1) {
                            if (rootBean.getData().getOrderNumber() == 0) {
                                sype = 0;
                                infoWindow(latLng, "无新订单信息", m_id);
                            } else {
                                sype = 1;
                                infoWindow(latLng, "有" + rootBean.getData().getOrderNumber() + "条订单信息", m_id);

                            }
                        }
                    }
                });

    }


    /**
     * 设置用户位置为地图中心
     */
    private void setUserMapCenter() {
        // Animates to the latitude and longitude fields at zoom 17, so initMap or the forward
        // geocode result must set them first. Each call also opens LoginActivity when no user is
        // logged in.
        LatLng cenpt = new LatLng(latitude, longitude);
        // 定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(17)
                .build();

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaidumap.animateMapStatus(mMapStatusUpdate);

        if (!MyApplication.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            MapHomeOwenrFragment.this.startActivity(intent);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is destroyed together with the fragment's view, before reset nulls the
        // field.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        ButterKnife.reset(this);
    }


    /**
     * The search row and the first floating button need a login and return results to
     * onActivityResult under request codes 0 and 1; without a login both open LoginActivity. The
     * publish button checks the vehicle state first.
     */
    @OnClick({R.id.fragment_home_owenr_map_lledit, R.id.fragment_home_owenr_map_flabut, R.id.fragment_home_owenr_map_flabut_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_owenr_map_lledit: {
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), ShopperSearchActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    MapHomeOwenrFragment.this.startActivity(intent);
                }
            }
            break;
            case R.id.fragment_home_owenr_map_flabut:
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent1 = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
                    startActivityForResult(intent1, 1);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    MapHomeOwenrFragment.this.startActivity(intent);
                }
                break;
            case R.id.fragment_home_owenr_map_flabut_publish:
                getCarState();
                break;
        }
    }

    /**
     * Posts a single empty-key parameter and judges only the first vehicle: none registered, no
     * creation date, or V_CHECK equal to 0 each show a toast; any other non-null V_CHECK opens
     * EmptyActivity, and a null V_CHECK does nothing. Example: a creation date set and V_CHECK 1
     * opens EmptyActivity.
     */
    private void getCarState() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.myVehicle)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            if (rootBean.getData().getVehicle() == null || rootBean.getData().getVehicle().size() == 0) {
                                MyTools.showToast(getActivity(), "请去“我的车辆”完善信息");
                            } else {
                                if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                                    MyTools.showToast(getActivity(), "车辆信息正在审核");
                                } else {
                                    if (rootBean.getData().getVehicle().get(0).getV_CHECK()!=null){
                                        if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())){
                                            MyTools.showToast(getActivity(), "车辆信息未审核通过");
                                        }else {
                                            startActivity(new Intent(getContext(), EmptyActivity.class));
                                        }
                                    }
                                    }

                            }
                        }
                    }
                });
    }

    /**
     * Saves the captured flags under ROLE, unregisters and stops location updates, and destroys
     * the geocoder; nulling it makes later getLocation calls skip their request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        SharedPreferenceUtil.putInt(getContext(), ROLE, flags);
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


    /**
     * Showing the fragment again restores 3 under MODE, the value also written in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            SharedPreferenceUtil.putInt(getContext(), MODE, 3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // MapView needs the fragment's resume and pause forwarded to it.
        bmapView.onResume();
        if (searchGoodsFromMain) {
            Intent intent1 = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
            startActivityForResult(intent1, 1);
            // Cleared so OwenrScreenActivity opens only on the first resume after creation.
            searchGoodsFromMain = false;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        bmapView.onPause();
    }


    /**
     * Turns on the my-location layer, shows the fix with its radius as accuracy, and stores the
     * coordinates that setUserMapCenter centers on; it must run before that call.
     */
    private void initMap(BDLocation location) {
        //开启地图的定位图层
        mBaidumap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        mBaidumap.setMyLocationData(locData);
    }

    /**
     * Acts only on the first callback. The host must be MainActivity and its getHomeFragment must
     * return a HomeFragment, since the casts throw otherwise.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e("地图定位", "onReceiveLocation: " + location.getLatitude());
            if (isFirst) {
                tvLocation.setText("当前位置：" + location.getAddrStr());
                HomeFragment fragment = (HomeFragment) ((MainActivity) getActivity()).getHomeFragment();
                fragment.setLocation(location.getCity());
                initMap(location);
                setUserMapCenter();
                isFirst = false;
            }
        }
    }


    /**
     * Both request codes carry a list of OrderNumber under search, which replaces orderNumberList;
     * null data changes nothing and resultCode is not checked. An empty or missing list shows a
     * toast but still clears the map; without mBaidumap the list changes but nothing is drawn.
     * Example: 2 returned orders clear all overlays and start AddMaker for those 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1 || requestCode == 0) {
                orderNumberList.clear();
                allCarOwnerList = (List<OrderNumber>) data.getSerializableExtra("search");
                if (allCarOwnerList == null || allCarOwnerList.size() == 0) {
                    MyTools.showToast(getActivity(), "未搜索到相应信息");
                }
                if (allCarOwnerList != null) {
                    orderNumberList.addAll(allCarOwnerList);
                }
                if (mBaidumap != null) {
                    mBaidumap.clear();
                    AddMaker();
                }
                bmapView.invalidate();// 刷新地图
            }
        }
    }

    private List<OrderNumber> allCarOwnerList;

    //接口回调获取城市信息
    public void setCityinfo(Cityinfo cityinfo) {
        // A non-null city info triggers a forward geocode using its title as both city and
        // address; null only replaces the stored value.
        this.cityinfo = cityinfo;

        //设置重新加载货源信息
        if (cityinfo != null) {
            cityTitle = cityinfo.getmTitle();
            getLocation(cityTitle, cityTitle);
        }

    }

    //经纬度反查地址
    public void getAddress(double latitude, double lontitude) {
        // Reverse-geocodes a point; the answer reaches mOnGetGeoCoderResultListener's reverse
        // callback. geoCoder must already exist, which holds after location setup.
        LatLng mLatLng = new LatLng(latitude, lontitude);
        ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
        mReverseGeoCodeOption.location(mLatLng);
        //发起请求--请求数据
        geoCoder.reverseGeoCode(mReverseGeoCodeOption);
        //设置请求回调
        geoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
    }

    /**
     * Skips the request when the geocoder is absent or either string is empty.
     */
    public void getLocation(String city, String address) {
        if (geoCoder != null && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            GeoCodeOption mGeoCodeOption = new GeoCodeOption();
            mGeoCodeOption.address(address);
            mGeoCodeOption.city(city);
            //发起请求--请求数据
            geoCoder.geocode(mGeoCodeOption);
            //设置请求回调
            geoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
        }
    }

    /**
     * Forward result: stores the found coordinates, clears overlays, recenters, reloads markers
     * and reverse-geocodes the new center. Reverse result: sets the address text and broadcasts
     * the city with action ss. A failed forward lookup returns silently; a failed reverse lookup
     * shows a toast.
     */
    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            Log.e("地图定位", "onGetGeoCodeResult: " + geoCodeResult);
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                    || geoCodeResult.getLocation() == null) {
                return;
            }
            latitude = geoCodeResult.getLocation().latitude;
            longitude = geoCodeResult.getLocation().longitude;
            // Cleared before getUserImg because AddMaker only adds markers on top of whatever is
            // shown.
            mBaidumap.clear();
            setUserMapCenter();
            getUserImg();
            getAddress(latitude, longitude);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            Log.e("地图定位", "onGetGeoCodeResult: " + reverseGeoCodeResult);
            if (reverseGeoCodeResult == null
                    || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                    || reverseGeoCodeResult.getAddressDetail() == null) {
                Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }
            tvLocation.setText("当前位置：" + reverseGeoCodeResult.getAddress());
            // When cityTitle equals that one literal name, the title itself is broadcast instead
            // of the result's city; otherwise, including when no city was chosen, the result's
            // city is sent.
            if (cityTitle != null) {
                if (cityTitle.equals("阿拉善")) {
                    getActivity().sendBroadcast(new Intent("ss").putExtra("city", "阿拉善"));
                } else {
                    getActivity().sendBroadcast(new Intent("ss").putExtra("city", "" + reverseGeoCodeResult.getAddressDetail().city));
                }
            } else {
                getActivity().sendBroadcast(new Intent("ss").putExtra("city", "" + reverseGeoCodeResult.getAddressDetail().city));
            }
        }
    };

    /**
     * Maps type 1 to 4 to top-left, bottom-left, top-right and bottom-right screen points, the top
     * ones shifted by linear's height and a 50 dp offset; any other type gives (0, 0). Example:
     * density 2 gives an offset of 100 px; with linear 120 px tall, type 1 has y -20 and type 3
     * has y -220.
     */
    private Point getSite(int type) {
        Display dm;
        Point pt = null;
        dm = getActivity().getWindowManager().getDefaultDisplay();
        pt = new Point();
        int i = dip2px(50, getActivity());
        if (type == 1) {
            //屏幕左上角坐标
            pt.x = 0;
            pt.y = 0 - linear.getHeight() + i;
        }
        if (type == 2) {
            //屏幕左下角坐标
            pt.x = 0;
            pt.y = dm.getHeight();
        }
        if (type == 3) {
            //屏幕右上角坐标
            pt.x = dm.getWidth();
            pt.y = 0 - linear.getHeight() - i;
        }
        if (type == 4) {
            //屏幕右下角坐标
            pt.x = dm.getWidth();
            pt.y = dm.getHeight();
        }
        Projection proj = bmapView.getMap().getProjection();
        proj.fromScreenLocation(pt);
        return pt;
    }

    public static int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 50 dp at
        // density 2.625 gives 131.25 + 0.5 = 131.75, so 131.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only the finish callback does work: after any map move it reverse-geocodes the center of the
     * visible area, so the address text and city broadcast follow the map, including after
     * setUserMapCenter's animation.
     */
    private void initListener() {
        // 地图尚未初始化（如定位权限未授予）时不设置监听
        if (mBaidumap == null) {
            return;
        }
        mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             * @param status 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            /**
             * 地图状态变化中
             * @param status 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            /**
             * 地图状态改变结束
             * @param status 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // The four corner points are converted to coordinates and wrapped in a bounding
                // box whose center is then looked up.
                Point site = getSite(1);
                LatLng latlng1 = mBaidumap.getProjection().fromScreenLocation(site);
                Point site1 = getSite(2);
                LatLng latlng2 = mBaidumap.getProjection().fromScreenLocation(site1);
                Point site2 = getSite(3);
                LatLng latlng3 = mBaidumap.getProjection().fromScreenLocation(site2);
                Point site3 = getSite(4);
                LatLng latlng4 = mBaidumap.getProjection().fromScreenLocation(site3);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(latlng1);
                builder.include(latlng2);
                builder.include(latlng3);
                builder.include(latlng4);
                LatLngBounds bounds = builder.build();
                latlng_center = bounds.getCenter();
                getAddress(latlng_center.latitude, latlng_center.longitude);

            }
        });


    }


}
