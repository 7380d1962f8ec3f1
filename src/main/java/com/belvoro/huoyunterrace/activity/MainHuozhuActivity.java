/*
 * Runs a home screen that shows a rotating image banner loaded from the server, asks for location
 * and phone permissions, takes one AMap location fix and routes taps on its tiles to other screens
 * according to login state. onCreate binds the views, registers with EventBus and builds the
 * location client before permissions are checked, because a granted check starts locating at once.
 * getData runs on every resume and on each MsgEvent; it refills the banner and sets the message
 * icon state. A successful fix is stored in MyApplication and posted to the server while logged
 * in. A MainEvent posts the stored address again. onDestroy unregisters and releases the location
 * client.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.BannerBean;
import com.belvoro.huoyunterrace.bean.HomeBean;
import com.belvoro.huoyunterrace.bean.MainEvent;
import com.belvoro.huoyunterrace.bean.MsgEvent;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.NetworkImageHolderView;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onLocationChanged is the callback that mlocationClient, built in initLocation, calls with each
 * fix.
 */
public class MainHuozhuActivity extends BaseActivity implements AMapLocationListener{
    @InjectView(R.id.iv_huozhu_man)
    ImageView ivHuozhuMan;
    @InjectView(R.id.banner_huozhu)
    ConvenientBanner convenientBanner;
    @InjectView(R.id.rl_huozhu_near_car)
    RelativeLayout rlHuozhuNearCar;
    @InjectView(R.id.rl_huozhu_order_manage)
    RelativeLayout rlHuozhuOrderManage;
    @InjectView(R.id.rl_huozhu_transport)
    RelativeLayout rlHuozhuTransport;
    @InjectView(R.id.rl_huozhu_more)
    RelativeLayout rlHuozhuMore;
    @InjectView(R.id.rl_huozhu_goods)
    RelativeLayout rlHuozhuGoods;
    @InjectView(R.id.rl_cehzhu_find_car)
    RelativeLayout rlCehzhuFindCar;
    @InjectView(R.id.activity_register_tv)
    TextView activityRegisterTv;
    /**
     * Both fields are bound to R.id.iv_huozhu_msg and refer to the same view. getData updates
     * iv_huozhu_msg.
     */
    @InjectView(R.id.iv_huozhu_msg)
    ImageView ivHuozhuMsg;
    @InjectView(R.id.iv_huozhu_msg)
    ImageView iv_huozhu_msg;


    /**
     * Banner entries shared with convenientBanner through setPages. They are rebuilt from each
     * banner response.
     */
    private List<BannerBean> list = new ArrayList<>();
    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Stays "" until the first successful fix, so a MainEvent that arrives earlier uploads an
     * empty city.
     */
    private String locationCity = "";
    private AMapLocation aMapLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_huozhu);
        // inject must run before anything reads the @InjectView fields, and the EventBus
        // registration is what lets both onRefresh methods receive events until onDestroy
        // unregisters.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this); // EventBus订阅的一个必须步骤
        // initLocation has to come first: getPermission may call mlocationClient.startLocation()
        // right away, and that would fail on a null client.
        initLocation();
        getPermission();

    }

    // 下面的两个方法都是接收事件的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MainEvent event) {

        // Sets the label and posts the address, coordinates and city already held in
        // MyApplication, without checking login first.
        if (activityRegisterTv != null) {
            activityRegisterTv.setText("我是货主");
            uploadAddress(MyApplication.getInstance().getDetailAddress(),
                    MyApplication.getInstance().getLongitude(),
                    MyApplication.getInstance().getLatitude(),
                    locationCity);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MsgEvent event) {

        // Reloads the banner response, which also refreshes the selected state of the message
        // icon.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the title text while logged out. The request below runs on every resume whatever
        // the login state, with getData adding the token header only for a logged-in user.
        if (!MyApplication.getInstance().isLogin()) {
            activityRegisterTv.setText("货运");
        }
        getData();
    }


    public void getPermission() {
        // Location starts only when all four permissions are already granted. If any one is
        // missing, all four are requested together under request code 1, and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED&& ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            //权限判断
            initGPS();
            mlocationClient.startLocation();//启动定位
        } else {
            //动态申请权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
            }, 1);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request in getPermission. The results follow the requested order, and
        // all four must be granted. For example, if storage is denied, grantResults[2] fails the
        // test, a toast is shown and location is not started. getPermission runs only from
        // onCreate, so it is not tried again while this activity lives.
        if (requestCode == 1) {
            // 请求被中断时 grantResults 可能为空
            if (grantResults.length >= 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED&&grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                initGPS();
                mlocationClient.startLocation();//启动定位
            } else {
                Toast.makeText(this, "请手动开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only configures the client: high-accuracy mode with a 2000 ms interval. Nothing starts until
     * startLocation is called after permissions are granted. onLocationChanged stops the client
     * after the first callback, so the interval does not cause repeated fixes.
     */
    private void initLocation() {

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);


    }

    /**
     * Sends a GET for the banner list, tagged with this activity. The token header is added only
     * when MyApplication reports a login, so a logged-out user's request carries none.
     */
    private void getData() {

        GetBuilder bulder = OkHttpUtils
                .get()
                .url(MyUrl.adlist)
                .addParams("", "");

        boolean isRegister = MyApplication.getInstance().isLogin();
        if (isRegister) {
            bulder = bulder.headers(MyApplication.getInstance().getToken());
        }

        bulder.tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("首页", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("首页", "onResponse: " + response);

                        // Clearing first keeps repeated loads from piling up duplicate entries in
                        // the shared list.
                        list.clear();

                        // Each entry's numeric ad_id and ad_sord are turned into strings by
                        // concatenation with "", so 7 becomes "7".
                        HomeBean homeBean = new Gson().fromJson(response, HomeBean.class);

                        if (homeBean.getCode() == 0) {
                            for (HomeBean.ListBean bean : homeBean.getList()) {
                                BannerBean b = new BannerBean();
                                b.setAd_id(bean.getAd_id() + "");
                                b.setAd_img(bean.getAd_img());
                                b.setAd_sord("" + bean.getAd_sord());

                                list.add(b);
                            }

                            setBanner();
                            // A type above zero marks the icon selected. For example, 3 gives
                            // selected, while 0 or any negative value gives not selected.
                            iv_huozhu_msg.setSelected(homeBean.getType() <= 0 ? false : true);
                        } else if (homeBean.getCode() == 2) {
                            Toast.makeText(mContext, homeBean.getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent2 = new Intent();
                            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent2.setClass(MainHuozhuActivity.this, LoginActivity.class);
                            startActivity(intent2);
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });


    }

    private void setBanner() {

        // Each page is drawn by a new NetworkImageHolderView. The banner turns every 2000 ms, uses
        // the two point images as its unselected and selected indicators, and can also be swiped
        // by hand.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, list)
                .setPointViewVisible(true)
                .startTurning(2000)
                .setPageIndicator(new int[]{R.mipmap.icon_point_nor, R.mipmap.icon_point_sel})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setManualPageable(true);
    }

    @OnClick({R.id.iv_huozhu_man, R.id.iv_huozhu_msg, R.id.rl_huozhu_near_car, R.id.rl_huozhu_order_manage, R.id.rl_huozhu_transport, R.id.rl_huozhu_more, R.id.rl_huozhu_goods, R.id.rl_cehzhu_find_car})
    public void onViewClicked(View view) {
        // A single intent serves every branch. Each case sets only its target class and extras
        // before starting it.
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        switch (view.getId()) {
            // When logged in, MainActivity receives a different "index" per tile: 4 here and for
            // "more", 1 for nearby, 3 for order management. Find-car sends "searchFromMain"
            // instead. When logged out, most tiles open LoginActivity.
            case R.id.iv_huozhu_man:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MainActivity.class);
                    i.putExtra("index", 4);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.iv_huozhu_msg:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MsgActivity.class);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.rl_huozhu_near_car:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MainActivity.class);
                    i.putExtra("index", 1);
                } else {
                    // This is the only tile a logged-out user can use without logging in. It opens
                    // NearByActivity with "from" set to "home".
                    i.setClass(this, NearByActivity.class).putExtra("from", "home");
                }
                startActivity(i);

                break;
            case R.id.rl_huozhu_order_manage:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MainActivity.class);
                    i.putExtra("index", 3);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.rl_huozhu_transport:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, OrderInsuranceListActivity.class);
                    // This branch uses the extra key "i", not "index".
                    i.putExtra("i", 4);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.rl_huozhu_more:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MainActivity.class);
                    i.putExtra("index", 4);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.rl_huozhu_goods:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, PushOrderActivity.class);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);

                break;
            case R.id.rl_cehzhu_find_car:
                if (MyApplication.getInstance().isLogin()) {
                    i.setClass(this, MainActivity.class);
                    i.putExtra("searchFromMain", true);
                } else {
                    i.setClass(this, LoginActivity.class);
                }
                startActivity(i);
                break;
        }
    }

    /**
     * Checks only the GPS provider. When it is off, a dialog offers the system location settings,
     * opened with request code 0. onActivityResult then checks again, so the dialog keeps coming
     * back until GPS is on or the user cancels.
     */
    private void initGPS() {
        LocationManager myManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean isGPS = myManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPS) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("请打开GPS,定位更准确");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                }
            });
            dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 belongs to the settings screen opened from initGPS.
        if (requestCode == 0) {
            initGPS();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means the fix is valid. The values are stored in MyApplication, where
        // onRefresh(MainEvent) later reads them. Coordinates become strings by concatenation; for
        // example, 39.9 becomes "39.9".
        if (aMapLocation.getErrorCode() == 0) {
            this.aMapLocation = aMapLocation;
            // Stopping after the first good fix makes the 2000 ms interval yield a single location
            // for this screen.
            mlocationClient.stopLocation();
            //获取纬度
            String latitude = aMapLocation.getLatitude() + "";
            //获取经度
            String longitude = aMapLocation.getLongitude() + "";
            locationCity = aMapLocation.getCity();
            MyApplication.getInstance().setLatitude(aMapLocation.getLatitude());
            MyApplication.getInstance().setLongitude(aMapLocation.getLongitude());
            MyApplication.getInstance().setCity(aMapLocation.getCity());
            MyApplication.getInstance().setDetailAddress(aMapLocation.getAddress());
            //地址
            Log.e("定位信息", "地址" + aMapLocation.getAddress());
            Log.e("定位信息", "地址" + longitude);
            boolean isRegister = MyApplication.getInstance().isLogin();
            // The address is posted only while logged in, because uploadAddress always sends the
            // token header.
            if (isRegister) {
                uploadAddress(aMapLocation.getAddress(), longitude, latitude, aMapLocation.getCity());
            }

        } else {
            //停止定位
            mlocationClient.stopLocation();
            Log.e("定位信息", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }

    /**
     * Posts the address with the token header. Both callbacks dismiss the UtilBox dialog, and
     * either outcome is only logged.
     */
    private void uploadAddress(String address, String lng, String lat, String city) {

        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("lng", lng);
        params.put("lat", lat);
        // A null or empty city is sent as "".
        params.put("city", TextUtils.isEmpty(city) ? "" : city);

        OkHttpUtils
                .post()
                .url(MyUrl.UPLOAD_ADDRESS)
                .params(params)
                .headers(MyApplication.getInstance().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();


                        Log.e("上传位置信息", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();


                        Log.e("上传位置信息", "onResponse: " + response);


                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so events stop reaching this destroyed activity.
        // The location client is stopped and released only if it was built.
        EventBus.getDefault().unregister(this); // 解除订阅
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }

    }
}
