/*
 * Shows a Baidu map of nearby vehicles or cargo owners, depending on the app-wide type (0 or 1).
 * onCreate binds the views, reads the stored coordinates, and sets up location once the
 * coarse-location permission is granted; it also sets up POI search and map listeners, and the
 * first location fix centres the map. Tapping the nearby label fetches a list from the server
 * through getUserImg, which stores it and hands off to AddCarMaker or AddUserMaker to draw markers
 * on a background thread. Tapping a marker calls Carpop or Ownerpop; the reply sets sype and shows
 * an info window, and tapping that window opens a detail screen. The bottom tabs return a page
 * index through setResult and then finish.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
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
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.Carinformationinfo;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.Ownegoodinfo;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.overlayutil.PoiOverlay;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class NearByActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.inject in onCreate and nulled only by the injector's reset. Each view
     * must exist in R.layout.near_by, or inject fails.
     */
    @InjectView(R.id.fragment_nearby_iv_activity)
    ImageView fragmentNearbyIvActivity;
    @InjectView(R.id.fragment_nearby_tv_activity)
    TextView fragmentNearbyTvActivity;
    @InjectView(R.id.fragment_nearby_ll_location)
    LinearLayout fragmentNearbyLlLocation;
    @InjectView(R.id.fragment_nearby_tv1)
    TextView fragmentNearbyTv1;
    @InjectView(R.id.fragment_nearby_tv2_activity)
    TextView fragmentNearbyTv2Activity;
    @InjectView(R.id.fragment_nearby_lledit1)
    EditText fragmentNearbyLledit1;
    @InjectView(R.id.fragment_nearby_lledit_activity)
    LinearLayout fragmentNearbyLleditActivity;
    @InjectView(R.id.rl_near_by_title)
    LinearLayout rlNearByTitle;
    @InjectView(R.id.nearby_bmapView_activity)
    MapView bmapView;
    @InjectView(R.id.rb_home_activity)
    ImageView rbHomeActivity;
    @InjectView(R.id.rb_nearby_activity)
    ImageView rbNearbyActivity;
    @InjectView(R.id.rb_chat_activity)
    ImageView rbChatActivity;
    @InjectView(R.id.rb_indent_activity)
    ImageView rbIndentActivity;
    @InjectView(R.id.rb_mine_activity)
    ImageView rbMineActivity;
    @InjectView(R.id.rg_near_by_group_activity)
    LinearLayout rgNearByGroupActivity;

    /**
     * Map controller taken from bmapView. It is assigned in onCreate whether or not permission is
     * granted, and again after a grant, so the click handlers and search callbacks below can use
     * it.
     */
    private BaiduMap mBaidumap;
    /**
     * Position of the last tapped marker. Carpop and Ownerpop anchor their info window here once
     * the server replies.
     */
    private LatLng latLng;
    private PoiSearch poiSearch;
    @InjectView(R.id.fragment_home_owenr_tvlocation)
    TextView fragment_home_owenr_tvlocation;
    /**
     * Read from MyApplication's strings in onCreate and onResume. setUserMapCenter centres the map
     * on these, not on the fix that triggered it.
     */
    private double latitude;
    private double longitude;
    public LocationClient mLocationClient = null;
    /**
     * True until the first location callback, which is the only one that centres the map and turns
     * on the location layer.
     */
    private boolean isFirst = true;
    private BitmapDescriptor mCurrentMarker;
    int radius = 1000000;//圆圈大小
    private int loadIndex = 0;
    private GeoCoder geoCoder;//地理编码
    int searchType = 2;
    private Marker marker;
    private List<OrderNumber> orderNumberList = new ArrayList<>();//周围车辆信息列表
    private List<ReBean> reBeanList = new ArrayList<>();//头像url
    /**
     * Raised on the main thread at the start of each marker pass and read by the loader threads.
     * Each thread compares it with the value it captured to detect that a newer pass has started.
     */
    private volatile int markerGeneration;
    /**
     * Unread count passed in by the caller; any positive value swaps the chat tab icon.
     */
    private int unReadNu = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.near_by);
        ButterKnife.inject(this);
        // Both stored strings must parse as numbers; Double.parseDouble throws on null or
        // non-numeric text, which ends onCreate here.
        latitude = Double.parseDouble(MyApplication.getInstance().getLatitude());
        longitude = Double.parseDouble(MyApplication.getInstance().getLongitude());
        // type selects what the label shows: 0 sets it up for nearby vehicles, 1 for nearby cargo.
        // Any other value leaves the label without a click handler.
        int type = MyApplication.getInstance().getType();
        unReadNu = getIntent().getIntExtra("unReadNum", 0);
        if (unReadNu > 0) {
            rbChatActivity.setImageResource(R.drawable.un_read_num);
        } else {
            rbChatActivity.setImageResource(R.drawable.seleter_main_rb2_bgcolor);
        }

        // When opened from home, the bottom tab bar is hidden. Otherwise it stays visible, so its
        // tabs can send the user to another page.
        String from = getIntent().getStringExtra("from");
        if ("home".equals(from)) {
            rgNearByGroupActivity.setVisibility(View.GONE);
        } else {
            rgNearByGroupActivity.setVisibility(View.VISIBLE);
        }
        //0：查看附近的车，1：查看附近的货
        if (type==0){
            fragmentNearbyLlLocation.setVisibility(View.GONE);
            fragmentNearbyTv2Activity.setText("附近的车");
            fragmentNearbyTv2Activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first removes the markers and windows of the previous pass before
                    // new ones are fetched.
                    mBaidumap.clear();
                    // A new GeoCoder is created on every tap, and the one before is destroyed. Its
                    // listener only reports failures.
                    if (geoCoder != null) {
                        geoCoder.destroy();
                    }
                    geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);//地理位置监听
                    Log.e("添加头像覆盖物", "onClick: sss");
                    // The list is fetched only when a connection exists. Otherwise a toast appears
                    // and the map stays empty after the clear above.
                    if (isNetAviliable()) {
                        getUserImg();
                    }else {
                        MyTools.showToast(NearByActivity.this,"网络不可用");
                    }
                    bmapView.invalidate();
                }
            });
        }else if (type==1){
            fragmentNearbyLlLocation.setVisibility(View.GONE);
            fragmentNearbyTv2Activity.setText("附近的货");
            fragmentNearbyTv2Activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same steps as the vehicle branch. getUserImg reads the type again and picks
                    // AddUserMaker for this case.
                    mBaidumap.clear();
                    if (geoCoder != null) {
                        geoCoder.destroy();
                    }
                    geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);//地理位置监听
                    if (isNetAviliable()) {
                        getUserImg();
                    }else {
                        MyTools.showToast(NearByActivity.this,"网络不可用");
                    }
                    bmapView.invalidate();
                }
            });
        }
        rbNearbyActivity.setSelected(true);//选中本页
        mLocationClient = new LocationClient(getApplicationContext());
        // Without coarse location, the permission is requested and starting location waits for
        // onRequestPermissionsResult. With it, the listener is registered and a single fix is
        // requested at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            mBaidumap = bmapView.getMap();//初始化地图
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            BDLocationListener myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();
        }
        //权限尚未授予时地图也需要可用
        if (mBaidumap == null) {
            mBaidumap = bmapView.getMap();
        }
        // One PoiSearch serves both the keyword searches started from onActivityResult and the
        // detail lookups in MyPoiOverlay. It is released in onDestroy.
        poiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or RESULT_NOT_FOUND leaves the map unchanged. Any error code other
                // than NO_ERROR also falls through without drawing.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    return;
                }
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Clearing first means search results replace the nearby markers rather than
                    // mixing with them. Making the overlay the marker click handler lets a tap on
                    // a result reach MyPoiOverlay.onPoiClick.
                    mBaidumap.clear();
                    PoiOverlay overlay = new MyPoiOverlay(mBaidumap);
                    mBaidumap.setOnMarkerClickListener(overlay);
                    overlay.setData(poiResult);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        };
        poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //点击地图时隐藏infoWindow
                mBaidumap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    /**
     * Shows location as text at latLng. A tap on the text opens a screen for m_id, chosen from the
     * current type and the sype value set by Carpop or Ownerpop.
     */
    private void infoWindow(LatLng latLng, final String location, final String m_id) {
        //创建InfoWindow展示的view
        Button button = new Button(this);
        TextView tv = new TextView(this);
        tv.setBackgroundResource(R.mipmap.popup);
        tv.setText(location);
        tv.setGravity(Gravity.CENTER);
        button.setText(location);
        button.setBackgroundResource(R.mipmap.popup);
        //创建InfoWindow，传入view，地理坐标，y轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(tv, latLng, -100);
        mBaidumap.showInfoWindow(mInfoWindow);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sype is set in the reply handler around the time the window is shown, and it is
                // read only when the window is tapped, so the tap sees the value from the latest
                // reply. Example for type 0: a plate with getEmpty 1 gives sype 1 and opens
                // UserDetailsActivity, while sype 0 or 2 does nothing.
                if (MyApplication.getInstance().getType() == 0) {//0查车1查货
                    switch (sype) {
                        case 0:
                            break;
                        case 1:
                            Intent intent1 = new Intent(getBaseContext(), UserDetailsActivity.class);
                            intent1.putExtra("id", m_id);
                            startActivity(intent1);
                            break;
                        case 2:
                            break;
                    }
                } else {//0无新订单信息  1有新订单信息
                    // For type 1, sype 0 (no new orders) opens the user's details; any other value
                    // opens NewOrderDetailActivity with the same id.
                    if (sype == 0) {
                        Intent intent3 = new Intent(getBaseContext(), UserDetailsActivity.class);
                        intent3.putExtra("id", m_id);
                        startActivity(intent3);
                    } else {
                        Intent intent4 = new Intent(getBaseContext(), NewOrderDetailActivity.class);
                        intent4.putExtra("id", m_id);
                        startActivity(intent4);
                    }
                }
            }
        });
    }

    /**
     * Handles the search box and four tabs wired by the injector. Each tab puts a page index (home
     * 0, chat 2, indent 3, mine 4) into a result with code 0 for the caller to read, then
     * finishes.
     */
    @OnClick({R.id.fragment_nearby_lledit_activity, R.id.rb_home_activity, R.id.rb_chat_activity, R.id.rb_indent_activity, R.id.rb_mine_activity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_nearby_lledit_activity://进入搜索界面
                Intent intent = new Intent(this, NearbySeacherActivity.class);
                // Request code 1 is the one onActivityResult checks before running the keyword
                // search.
                startActivityForResult(intent, 1);
                break;
            case R.id.rb_home_activity:
                Intent intent0 = new Intent();
                intent0.putExtra("page", 0);
                setResult(0, intent0);
                finish();
                break;
            case R.id.rb_chat_activity:
                // Without a login, the chat tab opens LoginActivity and this screen stays open.
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("page", 2);
                    setResult(0, intent2);
                    finish();
                } else {
                    Intent intent3 = new Intent(this, LoginActivity.class);
                    startActivity(intent3);
                }
                break;

            case R.id.rb_indent_activity:
                Intent intent3 = new Intent();
                intent3.putExtra("page", 3);
                setResult(0, intent3);
                finish();
                break;
            case R.id.rb_mine_activity:
                Intent intent4 = new Intent();
                intent4.putExtra("page", 4);
                setResult(0, intent4);
                finish();
                break;
        }
    }

    /**
     * Posts the current type and reads the reply as a RootBean. Code 1 carries the entries and
     * their avatar records; any other code carries a message, which is shown as a toast.
     */
    private void getUserImg() {
        Map<String, String> params = new HashMap<>();
        params.put("type", MyApplication.getInstance().getType() + "");
        OkHttpUtils.post().url(MyUrl.userImg).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("添加头像覆盖物", "onError: " + e.toString());
            }

            @Override
            public void onResponse(String response) {
                // isDestroyed exists only from API 17 on. On older versions the reply is processed
                // even after the screen has closed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isDestroyed()) {
                        return;
                    }
                }
                Log.e("添加头像覆盖物", "onError: " + response);
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // Both lists are cleared and refilled together, so a marker pass only ever
                    // sees entries from a single reply.
                    orderNumberList.clear();
                    reBeanList.clear();
                    orderNumberList.addAll(rootBean.getData().getOrderNumber());
                    reBeanList.addAll(rootBean.getData().getRe());
                    if (MyApplication.getInstance().getType() == 0) {
                        AddCarMaker();
                    } else {
                        AddUserMaker();
                    }
                    bmapView.invalidate();
                } else {
                    MyTools.showToast(NearByActivity.this, rootBean.getMessage());
                }
            }
        });
    }

    /**
     * Draws one marker for each entry that has both coordinates, then installs the marker and map
     * click listeners. Every marker uses the first avatar in reBeanList, rounded, or the launcher
     * icon if loading fails. Example: a first pass captures generation 1; a second tap raises it
     * to 2, and the first thread stops at its next check instead of adding markers to the cleared
     * map.
     */
    private void AddCarMaker() {
        markerGeneration++;
        // A value that already contains http is used as is; otherwise it is treated as a path
        // under MyUrl.picUrl.
        if (reBeanList.get(0).getImg().contains("http")) {
            imageUrl = reBeanList.get(0).getImg();
        } else {
            imageUrl = MyUrl.picUrl + reBeanList.get(0).getImg();
        }
        // Glide's get() blocks until the image loads, so loading runs off the main thread, on its
        // own copy of the list; a newer pass stops it before it adds stale markers.
        final List<OrderNumber> orders = new ArrayList<>(orderNumberList);
        final int generation = markerGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap showbm = null;
                try {
                    Bitmap bitmap = Glide.with(mContext).load(imageUrl).asBitmap().into(50, 50).get();
                    if (bitmap != null) {
                        showbm = MyTools.toRoundBitmap(bitmap);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // Entries missing either coordinate are skipped; the others must hold numeric
                // strings for parseDouble.
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getLat1() != null && orders.get(i).getLong1() != null) {
                        LatLng point = new LatLng(Double.parseDouble(orders.get(i).getLat1()), Double.parseDouble(orders.get(i).getLong1()));
                        BitmapDescriptor bitmap2 = null;
                        if (showbm != null) {
                            bitmap2 = BitmapDescriptorFactory
                                    .fromBitmap(showbm);
                        } else {
                            bitmap2 = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.ic_launcher);
                        }

                        OverlayOptions option = new MarkerOptions()
                                .position(point)
                                .icon(bitmap2).zIndex(9).draggable(true);
                        // The check sits just before addOverlay, so a pass overtaken during the
                        // slow image load, or partway through the loop, adds no further markers.
                        if (generation != markerGeneration) {
                            break;
                        }
                        marker = (com.baidu.mapapi.map.Marker) mBaidumap.addOverlay(option);
                        Bundle bundle = new Bundle();
                        // The entry travels with its marker in the extra bundle, and the click
                        // listener reads it back under the same key.
                        bundle.putSerializable("info", orders.get(i));
                        marker.setExtraInfo(bundle);
                    }
                }
            }
        }).start();

        // The listener is set on the main thread straight away, so markers the thread adds later
        // respond to taps as soon as they appear.
        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // latLng is stored before the request so the reply can anchor its window at the
                // tapped marker. Which request runs depends on the current type, not on which
                // method added the marker.
                OrderNumber info = (OrderNumber) marker.getExtraInfo().get("info");
                latLng = new LatLng(Double.parseDouble(info.getLat1()), Double.parseDouble(info.getLong1()));
                if (MyApplication.getInstance().getType() == 0) {
                    String m_id = info.getM_ID();
                    Carpop(m_id);
                } else {
                    String m_id = info.getM_ID();
                    Ownerpop(m_id);
                }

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

    /**
     * Same steps as AddCarMaker and the same shared markerGeneration, so a pass of either kind
     * stops an older pass of the other.
     */
    private void AddUserMaker() {
        markerGeneration++;
        if (reBeanList.get(0).getImg().contains("http")) {
            imageUrl = reBeanList.get(0).getImg();
        } else {
            imageUrl = MyUrl.picUrl + reBeanList.get(0).getImg();
        }
        final List<OrderNumber> orders = new ArrayList<>(orderNumberList);
        final int generation = markerGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap showbm = null;
                try {
                    Bitmap bitmap = Glide.with(mContext).load(imageUrl).asBitmap().into(50, 50).get();
                    if (bitmap != null) {
                        showbm = MyTools.toRoundBitmap(bitmap);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getLat1() != null && orders.get(i).getLong1() != null) {
                        LatLng point = new LatLng(Double.parseDouble(orders.get(i).getLat1()), Double.parseDouble(orders.get(i).getLong1()));
                        BitmapDescriptor bitmap2 = null;
                        if (showbm != null) {
                            bitmap2 = BitmapDescriptorFactory
                                    .fromBitmap(showbm);
                        } else {
                            bitmap2 = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.ic_launcher);
                        }

                        OverlayOptions option = new MarkerOptions()
                                .position(point)
                                .icon(bitmap2).zIndex(9).draggable(true);
                        if (generation != markerGeneration) {
                            break;
                        }
                        marker = (com.baidu.mapapi.map.Marker) mBaidumap.addOverlay(option);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", orders.get(i));
                        marker.setExtraInfo(bundle);
                    }
                }
            }
        }).start();

        mBaidumap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                OrderNumber info = (OrderNumber) marker.getExtraInfo().get("info");
                latLng = new LatLng(Double.parseDouble(info.getLat1()), Double.parseDouble(info.getLong1()));
                if (MyApplication.getInstance().getType() == 0) {
                    String m_id = info.getM_ID();
                    Carpop(m_id);
                } else {
                    String m_id = info.getM_ID();
                    Ownerpop(m_id);
                }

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

    /**
     * Set to 0, 1 or 2 by the last Carpop or Ownerpop reply; read by the info window's tap
     * handler.
     */
    private int sype;
    /**
     * Avatar URL for the current pass. It is written on the main thread before the loader thread
     * starts, and the thread reads it from there.
     */
    private String imageUrl;

    /**
     * 司机标注点
     *
     * @param m_id
     */
    private void Carpop(final String m_id) {
        // Asks for the vehicle behind m_id with type 0 and the token header. Request errors
        // show a message, and no window appears.
        Map<String, String> params = new HashMap<>();
        // Ownerpop sends type 1 to the same MyUrl.carpop address.
        params.put("type", "0");
        params.put("mid", m_id);
        OkHttpUtils.post().url(MyUrl.carpop).params(params).headers(MyApplication.getInstance().getToken()).tag(getBaseContext()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(NearByActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String s) {
                Carinformationinfo rootBean = new Gson().fromJson(s, Carinformationinfo.class);
                // Only code 1 shows a window; other codes are ignored. A plate equal to the
                // server's placeholder text gives sype 0. Otherwise getEmpty 1 gives sype 1 and
                // any other value gives sype 2, and both of these show the plate.
                if (rootBean.getCode() == 1) {
                    if (rootBean.getData().getV_LICENSE_PLATE_NUMBER().equals("没有车主信息")) {
                        infoWindow(latLng, "没有车辆信息", m_id);
                        sype = 0;
                    } else {
                        if (rootBean.getData().getEmpty() == 1) {
                            infoWindow(latLng, "车牌号为" + rootBean.getData().getV_LICENSE_PLATE_NUMBER(), m_id);
                            sype = 1;
                        } else {
                            infoWindow(latLng, "车牌号为" + rootBean.getData().getV_LICENSE_PLATE_NUMBER(), m_id);
                            sype = 2;
                        }
                    }
                }
            }
        });
    }

    /**
     * 货主标注点
     *
     * @param m_id
     */
    private void Ownerpop(final String m_id) {
        // Same request as Carpop but with type 1. Unlike Carpop, the reply is read as Ownegoodinfo
        // and is dropped if the screen is already destroyed.
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("mid", m_id);
        OkHttpUtils.post().url(MyUrl.carpop).params(params).headers(MyApplication.getInstance().getToken()).tag(getBaseContext()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(NearByActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String s) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isDestroyed()) {
                        return;
                    }
                }
                Ownegoodinfo rootBean = new Gson().fromJson(s, Ownegoodinfo.class);
                if (rootBean.getCode() == 1) {
                    // An order count of 0 gives sype 0 and any other count gives sype 1. Here sype
                    // is set before the window appears; either way it is in place before any tap.
                    if (rootBean.getData().getOrderNumber() == 0) {
                        sype = 0;
                        infoWindow(latLng, "无新订单信息", m_id);
                    } else {
                        sype = 1;
                        infoWindow(latLng, "有新订单信息", m_id);
                    }
                } else {
                    MyTools.showToast(getBaseContext(), rootBean.getMessage());
                }
                // Code 2 also falls into the else branch above, so its message is shown first;
                // then the login screen opens and the login flag is cleared.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    //定位权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked and the request code is ignored; onCreate asks for this
        // one permission only.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许权限
            mBaidumap = bmapView.getMap();
            mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            if (mBaidumap != null) {
                // Removes any overlays added before the grant, so the first fix starts from an
                // empty map.
                mBaidumap.clear();
            }
            BDLocationListener myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();
        }

    }

    /**
     * Sets options for a single network-based fix that includes an address, which the listener
     * uses for the city and address texts.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        //电池优先
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //坐标类型
        option.setCoorType("bd09ll");
        //只定位一次
        option.setScanSpan(0);
        //得到定位地址
        option.setIsNeedAddress(true);
        //不使用GPS
        option.setOpenGps(false);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(false);
        //可选，默认false,设置是否需要POI结果，可以在BDLocation.getPoiList()中获得
        option.setIsNeedLocationPoiList(false);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 设置中心点。
     */
    private void setUserMapCenter() {
        // Uses the stored coordinates rather than the fix delivered to the listener, at zoom level
        // 17.
        LatLng cenpt = new LatLng(latitude, longitude);
        //defines th map status,a camera view from a geographical poin of view
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(17)
                .build();
        //define a map-update method following a map status change
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //set a map-update method following a map status change
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }


    /**
     * Turns on the location layer. The accuracy comes from the fix's radius, but the position
     * comes from MyApplication's stored strings. The true argument enables direction display for
     * the custom marker.
     */
    private void initMap(BDLocation bdLocation) {
        mBaidumap.setMyLocationEnabled(true);
        MyLocationData myLocationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .latitude(Double.parseDouble(MyApplication.getInstance().getLatitude()))
                .longitude(Double.parseDouble(MyApplication.getInstance().getLongitude()))
                .build();
        //设置定位数据
        mBaidumap.setMyLocationData(myLocationData);
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.home_positionmarker);
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        //设置定位图层配置信息，只有先允许定位和图层才生效
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
        mBaidumap.setMyLocationConfigeration(config);
    }

    /**
     * Runs on every fix. The city text it sets is what onActivityResult later searches in, and the
     * address line is refreshed each time. Only the first fix centres the map and sets up the
     * location layer.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.e("asfafa", "onReceiveLocation: " + bdLocation.getLocType());
            fragmentNearbyTvActivity.setText("" + bdLocation.getCity());
            fragment_home_owenr_tvlocation.setText("当前位置：" + bdLocation.getAddrStr());
            if (isFirst) {
                setUserMapCenter();
                initMap(bdLocation);
                isFirst = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBaidumap != null) {
            bmapView.onDestroy();
        }
        // Releases the search instance created in onCreate, the location client and the geocoder.
        poiSearch.destroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }


    /**
     * Overlay for search results. Tapping one of its markers shows the POI's name and requests its
     * details.
     */
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            // i indexes the same result list the overlay was filled from in onGetPoiResult.
            PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
            TextView tv = new TextView(NearByActivity.this);
            tv.setBackgroundResource(R.mipmap.popup);
            tv.setText(poiInfo.name);
            tv.setGravity(Gravity.CENTER);
            InfoWindow mInfoWindow = new InfoWindow(tv, poiInfo.location, -20);
            mBaidumap.showInfoWindow(mInfoWindow);

            poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poiInfo.uid));
            return true;
        }
    }

    //搜索位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns no data, and nothing happens. The search runs in the city the
        // location listener wrote to the label, so it depends on a fix having arrived.
        if (data != null) {
            if (requestCode == 1) {
                String place = data.getStringExtra("place");
                poiSearch.searchInCity(new PoiCitySearchOption().city(fragmentNearbyTvActivity.getText().toString().trim()).keyword(place).pageNum(0));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back broadcasts "finish" and closes this screen. Returning false leaves the event to
        // other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent("finish");
            sendBroadcast(intent);
            finish();
        }
        return false;
    }

    // 添加范围圆
    public void showNearbyArea(LatLng center, int radius) {
        BitmapDescriptor centerBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);
        MarkerOptions ooMarker = new MarkerOptions().position(center).icon(
                centerBitmap);
        mBaidumap.addOverlay(ooMarker);
        // 添加圆
        OverlayOptions ooCircle = new CircleOptions().fillColor(0xCCCCCC00)
                .center(center).stroke(new Stroke(5, 0xFFFF00FF))
                .radius(radius);
        mBaidumap.addOverlay(ooCircle);
    }

    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            Log.e("地图定位", "onGetReverseGeoCodeResult: 111");
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(NearByActivity.this, "抱歉，未能找到结果",
                        Toast.LENGTH_LONG).show();
                return;
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed each time the screen comes back into view. Only setUserMapCenter reads these
        // values, and only on the first fix.
        latitude = Double.parseDouble(MyApplication.getInstance().getLatitude());
        longitude = Double.parseDouble(MyApplication.getInstance().getLongitude());
    }
}
