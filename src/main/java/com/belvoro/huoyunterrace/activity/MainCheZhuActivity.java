/*
 * Drives the truck-owner home screen: a rotating ad banner, a message icon and a grid of entries
 * that open other screens or the login screen depending on login state. onCreate binds views,
 * registers for EventBus events, builds the AMap location client and then checks permissions.
 * Location starts only once all four permissions are granted, either at once or in
 * onRequestPermissionsResult. The first fix is saved in MyApplication and, for a logged-in user,
 * posted to the server. The banner list is reloaded on every onResume and on each MsgEvent, while
 * a MainEvent re-posts the saved address.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCheZhuActivity extends BaseActivity implements AMapLocationListener {
    @InjectView(R.id.iv_chezhu_man)
    ImageView ivChezhuMan;
    @InjectView(R.id.activity_register_tv)
    TextView activityRegisterTv;
    @InjectView(R.id.iv_chezhu_msg)
    ImageView ivChezhuMsg;
    @InjectView(R.id.banner_chezhu)
    ConvenientBanner convenientBanner;
    @InjectView(R.id.rl_chezhu_near_goods)
    RelativeLayout rlChezhuNearGoods;
    @InjectView(R.id.rl_chezhu_order_manage)
    RelativeLayout rlChezhuOrderManage;
    @InjectView(R.id.rl_chezhu_transport)
    RelativeLayout rlChezhuTransport;
    @InjectView(R.id.rl_chezhu_more)
    RelativeLayout rlChezhuMore;
    @InjectView(R.id.rl_chezhu_goods)
    RelativeLayout rlChezhuGoods;
    @InjectView(R.id.rl_chezhu_my_focus)
    RelativeLayout rlChezhuMyFocus;
    @InjectView(R.id.iv_chezhu_msg)
    ImageView iv_chezhu_msg;
    /**
     * Backing data for the banner. getData clears and refills it on each successful load, then
     * hands it to setBanner.
     */
    private List<BannerBean> list = new ArrayList<BannerBean>();
    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the last successful fix. Failed fixes never overwrite it.
     */
    private AMapLocation aMapLocation;
    /**
     * Stays empty until the first successful fix, so a MainEvent that arrives earlier uploads an
     * empty city.
     */
    private String locationCity = "";

    /**
     * initLocation must run before getPermission, because getPermission may call
     * mlocationClient.startLocation right away and would hit a null client otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_chezhu);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initLocation ();
        getPermission ();

    }


    /**
     * Location starts here only if all four permissions are already granted. Otherwise request
     * code 1 is sent, and the outcome is handled in onRequestPermissionsResult.
     */
    public void getPermission() {

        if ( ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest
                .permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest
                        .permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest
                .permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            initGPS ();
            mlocationClient.startLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
                            .permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.CALL_PHONE}, 1
            );

        }
    }


    /**
     * Unregisters from EventBus to balance the register in onCreate, then stops and releases the
     * location client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /*
        刷新信息
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MainEvent id) {
        // Skips the update once the view fields have been cleared. The address, coordinates and
        // city come from MyApplication, as stored by onLocationChanged.
        if (activityRegisterTv != null) {
            activityRegisterTv.setText("我是车主");
            uploadAddress (MyApplication.getInstance ().getDetailAddress (), MyApplication
                    .getInstance ().getLongitude (), MyApplication.getInstance ().getLatitude (),
                    locationCity );
        }
    }

    /*
       刷新信息
   * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MsgEvent id) {
        // A MsgEvent reloads the home data, which also refreshes the selected state of the message
        // icon.
        getData();
    }

    /*
    * 获取首页信息
    * */
    private void getData() {
        // The token header is attached only for a logged-in user, so a logged-out user gets the ad
        // list without authentication.
        GetBuilder bulder = OkHttpUtils.get().url(MyUrl.adlist).addParams("", "");
        boolean isRegister = MyApplication.getInstance().isLogin();
        if (isRegister) {
            bulder.headers(MyApplication.getInstance().getToken());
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
                        // If the response has no list, nothing changes: the banner and the message
                        // icon keep their previous state.
                        HomeBean homeBean = new Gson().fromJson(response, HomeBean.class);
                        if (homeBean.getList() != null) {
                            // Clearing first stops repeated loads (every onResume and every
                            // MsgEvent) from appending duplicate ads.
                            list.clear();
                            for (HomeBean.ListBean listBean : homeBean.getList()) {
                                BannerBean bannerBean = new BannerBean();
                                // Numeric id and sort values become strings by concatenation, e.g.
                                // 7 becomes "7".
                                bannerBean.setAd_id(listBean.getAd_id() + "");
                                bannerBean.setAd_img(listBean.getAd_img());
                                bannerBean.setAd_sord(listBean.getAd_sord() + "");
                                list.add(bannerBean);
                            }
                            setBanner();
                            // A type above zero marks the message icon as selected: type 3 selects
                            // it, type 0 clears it.
                            ivChezhuMsg.setSelected(homeBean.getType() > 0);
                        }

                    }
                });
    }

    /**
     * The label is reset only when logged out. The logged-in text is set by the MainEvent handler.
     * Data reloads on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!MyApplication.getInstance().isLogin()) {
            activityRegisterTv.setText("货运");
        }

        getData();
    }

    /*
* 设置banner
* */
    private void setBanner() {

        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, list)
                //设置指示器是否可见
                .setPointViewVisible(true)
                .startTurning(2000)
                .setPageIndicator(new int[]{R.mipmap
                        .icon_point_nor, R.mipmap.icon_point_sel})
                        //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setManualPageable(true);//设置允许手动翻页

    }

    /**
     * Each target requires login and otherwise opens LoginActivity. The exception is near goods,
     * which opens NearByActivity with from=home. MainActivity receives "index" 4 for the person
     * icon and for more, 1 for near goods and 3 for order management, while the goods entry passes
     * a boolean flag instead.
     */
    @OnClick({R.id.iv_chezhu_man, R.id.iv_chezhu_msg, R.id.rl_chezhu_near_goods, R.id
            .rl_chezhu_order_manage, R.id.rl_chezhu_transport, R.id.rl_chezhu_more, R.id
            .rl_chezhu_goods, R.id.rl_chezhu_my_focus})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        switch (view.getId()) {

            case R.id.iv_chezhu_man:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MainActivity.class);
                    intent.putExtra("index", 4);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_chezhu_msg:

                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MsgActivity.class);

                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.rl_chezhu_near_goods:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MainActivity.class);
                    intent.putExtra("index", 1);
                } else {
                    intent.setClass(MainCheZhuActivity.this, NearByActivity.class).putExtra("from",
                            "home");
                }

                startActivity(intent);
                break;

            case R.id.rl_chezhu_order_manage:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MainActivity.class);
                    intent.putExtra("index", 3);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_chezhu_transport:
                if (MyApplication.getInstance().isLogin()) {
                    // The transport entry opens the insurance order list with extra "i" set to 4,
                    // not MainActivity.
                    intent.setClass(MainCheZhuActivity.this, OrderInsuranceListActivity.class);
                    intent.putExtra("i", 4);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_chezhu_more:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MainActivity.class);
                    intent.putExtra("index", 4);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_chezhu_goods:

                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, MainActivity.class);
                    intent.putExtra("searchGoodsFromMain", true);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);

                break;

            case R.id.rl_chezhu_my_focus:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(MainCheZhuActivity.this, AttentionActivity.class);
                } else {
                    intent.setClass(MainCheZhuActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Acts only when the GPS provider is off. Confirming opens the system location settings under
     * request code 0, and cancelling just closes the dialog.
     */
    private void initGPS() {
        LocationManager loc = ((LocationManager) this.getSystemService
                (Context.LOCATION_SERVICE));
        if (!loc.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setMessage("请打开GPS,定位更准确");
            mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                }
            });
            mBuilder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            mBuilder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user returns from the settings screen (request 0), the check runs again, so the
        // dialog reappears while GPS is still off.
        if (requestCode == 0) {
            initGPS();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        // Code 1 is the request sent by getPermission. grantResults follows that request's order:
        // coarse, fine, storage, phone.
        if (requestCode == 1) {
            // Denying any one of the four only shows the toast, and location is not started.
            if (grantResults.length >= 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                initGPS();
                mlocationClient.startLocation();
            } else {
                Toast.makeText(this, "请手动开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /*
    * 定位
    * */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        // Configures high-accuracy mode with this activity as the listener but does not start
        // locating. Starting waits for the permission check.
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                .Hight_Accuracy);
        // The 2000 ms interval barely matters, because onLocationChanged stops the client after
        // the first callback, whether it succeeds or fails.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means success. Any other code goes to the error branch.
        if (aMapLocation.getErrorCode() == 0) {
            this.aMapLocation = aMapLocation;//定位成功回调信息，设置相关消息
            // Stopping after one fix means each startLocation call yields a single position.
            mlocationClient.stopLocation();
            String lat = aMapLocation.getLatitude() + "";
            String lng = aMapLocation.getLongitude() + "";
            locationCity = aMapLocation.getCity ();
            // The fix is stored in MyApplication so the MainEvent handler can upload it later
            // without a new fix.
            MyApplication.getInstance ().setLatitude (aMapLocation.getLatitude ());
            MyApplication.getInstance ().setLongitude (aMapLocation.getLongitude ());
            MyApplication.getInstance ().setCity (aMapLocation.getCity ());
            MyApplication.getInstance ().setDetailAddress (aMapLocation.getAddress ());
            Log.e("定位信息","地址"+lat);
            Log.e("定位信息","地址"+lng);
            boolean isRegister = MyApplication.getInstance ().isLogin ();
            // Uploads only when logged in, because uploadAddress always sends the login token
            // header.
            if(isRegister) {
                uploadAddress (aMapLocation.getAddress (), lng, lat, locationCity);
            }


        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息
            mlocationClient.stopLocation();
            Log.e("定位信息", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
        }

    }

    /*
    * 上传地址到后台
    * */
    private void uploadAddress(String address, String lng, String lat, String city) {
        // The city is normalised so a null or empty value is sent as "". The address and
        // coordinates are passed as received.
        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("city", TextUtils.isEmpty(city) ? "" : city);
        OkHttpUtils.post().url(MyUrl.UPLOAD_ADDRESS)
                .params(params)
                .headers(MyApplication.getInstance().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both callbacks dismiss the UtilBox dialog. The response body is only
                        // logged, and nothing is updated from it.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("上传位置信息", "onResponse: " + response);
                    }
                });
    }
}
