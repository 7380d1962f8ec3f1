/*
 * Shows and edits the logged-in user's vehicle: its photo, plate number, length, type,
 * compartment, volume, load, price, regular cities and route, then posts them back to the server.
 * onCreate binds the views, fills the fixed option lists in initData, fetches the server's
 * vehicle-type list in initCarType and, when logged in, loads the saved vehicle in getData, whose
 * review status decides through canClick whether the form can be edited. A right-hand drawer is
 * reused for every picker: onClick fills it for one list, records which list in TAG, and the
 * confirm button copies the chosen item into the matching field. Photos come from the camera or
 * gallery into imgUrl, places and cities come back through onActivityResult, and the finish button
 * checks the fields in order before saveCar uploads them.
 */
package com.belvoro.huoyunterrace.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.RunCity;
import com.belvoro.huoyunterrace.utils.GlideRoundTransform;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.ScreenUtil;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 我的车辆
 */
public class MyCardctivity extends BaseActivity implements View.OnClickListener {
    /**
     * The annotated fields are filled by ButterKnife.inject in onCreate and are null before that
     * call, so no method that touches them may run earlier.
     */
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.my_card_iv)
    LinearLayout myCardIv;
    @InjectView(R.id.my_card_iv1)
    LinearLayout myCardIv1;
    @InjectView(R.id.my_card_iv2)
    LinearLayout myCardIv2;
    @InjectView(R.id.my_card_iv3)
    LinearLayout myCardIv3;
    @InjectView(R.id.my_card_iv4)
    LinearLayout myCardIv4;
    @InjectView(R.id.my_card_iv5)
    LinearLayout myCardIv5;
    @InjectView(R.id.my_card_tv6)
    TextView myCardTv6;
    @InjectView(R.id.my_card_iv6)
    LinearLayout myCardIv6;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.my_card_scroll)
    NestedScrollView myCardScroll;
    @InjectView(R.id.card_size_tv)
    TextView cardSizeTv;
    @InjectView(R.id.card_size_tv1)
    TextView cardSizeTv1;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    @InjectView(R.id.card_size_tv2)
    TextView cardSizeTv2;
    @InjectView(R.id.card_size_bu)
    TextView cardSizeBu;
    @InjectView(R.id.card_size_tv3)
    TextView cardSizeTv3;
    /**
     * Its click reaches onClick but has no case there; choosing a destination only hides this
     * button.
     */
    @InjectView(R.id.card_size_ivbu)
    ImageButton cardSizeIvbu;
    @InjectView(R.id.card_size_bu1)
    TextView cardSizeBu1;
    @InjectView(R.id.card_size_ll)
    LinearLayout cardSizeLl;
    @InjectView(R.id.card_size_ivbu1)
    ImageButton cardSizeIvbu1;
    @InjectView(R.id.card_size_rb)
    RadioButton cardSizeRb;
    @InjectView(R.id.card_size_rb1)
    RadioButton cardSizeRb1;
    @InjectView(R.id.card_size_rg)
    RadioGroup cardSizeRg;
    @InjectView(R.id.drawer_layout_right)
    FrameLayout drawerLayoutRight;
    @InjectView(R.id.my_card_drawerlayout)
    DrawerLayout myCardDrawerlayout;
    @InjectView(R.id.iv_pic)
    ImageView ivPic;
    @InjectView(R.id.et_car_card)
    EditText etCarCard;
    @InjectView(R.id.tv_car_length)
    TextView tvCarLength;
    @InjectView(R.id.tv_car_type)
    TextView tvCarType;
    @InjectView(R.id.tv_car_chexiang)
    TextView tvCarChexiang;
    @InjectView(R.id.et_volume)
    EditText etVolume;
    @InjectView(R.id.et_weight)
    EditText etWeight;
    @InjectView(R.id.tv_price)
    EditText tvPrice;
    @InjectView(R.id.card_size_start)
    ImageButton cardSizeStart;
    @InjectView(R.id.tv_check_state)
    TextView tvCheckState;
    @InjectView(R.id.tv_check_details)
    TextView tvCheckDetails;
    @InjectView(R.id.ll_check)
    LinearLayout llCheck;
    @InjectView(R.id.my_card_run_city)
    TextView myCardRunCity;
    /**
     * Path of a newly taken or picked photo on the device. It stays empty until the user chooses
     * one, and a non-empty value makes saveCar upload the file.
     */
    private String imgUrl = "";
    private FragmentManager fm;
    /**
     * Marks which list the drawer currently shows ("s1" length, "s2" type, "s3" compartment, "s4"
     * route), so the confirm button knows which field to fill.
     */
    private String TAG;
    /**
     * Set from cardSize11 when a length is confirmed; the form itself sends tvCarLength's text
     * instead.
     */
    private String carLength = "";// 车长
    private String price = "";// 价格
    private String distance = "";// 公里数
    /**
     * Display labels for the length picker, 42 entries at the same index as cardSize11.
     */
    private String[] cardSize1;
    /**
     * Numeric values parallel to cardSize1: index 1 is "4.2" for "4.2M". The first and last
     * entries are open-ended labels that map to plain "4" and "20".
     */
    private String[] cardSize11;
    /**
     * Starts as six fixed type names and is replaced by the server's names when initCarType gets a
     * successful response.
     */
    private String[] cardXing1;
    private String[] cardXiang1;
    /**
     * Per-option flags handed to the grid adapter together with the labels. Each array has the
     * same length as its label array.
     */
    private boolean[] booleanSize1;
    private boolean[] booleanXing1;
    private boolean[] booleanXiang1;
    /**
     * Recreated on every opening of a list picker. The confirm button reads its str field, so it
     * must exist before confirm is pressed for lists s1 to s3.
     */
    private SelectLocationGVAdapter adapter;
    private List<RunCity> runCityList = new ArrayList<>();

    /**
     * Image path stored on the server for the vehicle. It lets the form pass the photo check and
     * is sent back as the image parameter when no new photo was chosen.
     */
    private String downUrl = "";
    /**
     * Type records from the server, searched by name on submit to find the id that goes with the
     * chosen type.
     */
    private List<AllCarTypeBean.DataBean.ListBean> carType = new ArrayList<>();
    /**
     * Taken first from the saved vehicle, then overwritten on submit if the chosen type name
     * matches a record in carType.
     */
    private String carId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card);
        // Binding must come right after setContentView and before initData, which already writes
        // to the injected views.
        ButterKnife.inject(this);
        // Adjust-pan keeps the window size fixed and shifts the content so the focused field stays
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initData();
        // Both requests below are asynchronous, so their responses arrive after onCreate returns
        // and after every line below it.
        initCarType();
        // Without a login the form is still shown, with only fixed options; the login screen is
        // started on top of it and the flag is forced to false.
        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();// 获取车辆信息
            } else {
                MyTools.showToast(this, "网络不可用");
            }
        } else {
            // 未登录
            Intent intent = new Intent(MyCardctivity.this, LoginActivity.class);
            startActivity(intent);
            MyApplication.getInstance().setLogin(false);
        }
        //车牌号
        etCarCard.setText(getIntent().getStringExtra("carNumber"));
    }

    /**
     * Matches the text of a number with a decimal point followed only by zeros, such as "12.0" or
     * "-3.", so getString can print it as a whole number.
     */
    private Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");

    /**
     * Fetches every vehicle type and makes them the options of the type picker. On error it only
     * reports the failure and closes the dialog, and the built-in six names stay in place.
     */
    private void initCarType() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.ALL_TYPE).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {

                UtilBox.dismissDialog();
                Log.e("获取全部车型", "onResponse: " + response);
                AllCarTypeBean bean = new Gson().fromJson(response, AllCarTypeBean.class);
                // Only code 1 counts as success; any other code leaves the current options
                // untouched.
                if (bean.getCode() == 1) {
                    carType.clear();
                    carType.addAll(bean.getData().getList());
                    // The flag array is rebuilt to the new length so the adapter gets one flag per
                    // server name, all cleared.
                    cardXing1 = new String[carType.size()];
                    booleanXing1 = new boolean[cardXing1.length];
                    for (int i = 0; i < carType.size(); i++) {
                        cardXing1[i] = carType.get(i).getCarname();
                    }
                }
            }
        });
    }

    /**
     * 获取车辆信息
     */
    private void getData() {
        // The loading dialog is closed in both callbacks, so each path of the request ends it.
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // Tagged with this activity and sent with the token headers; the body map holds only an
        // empty pair.
        OkHttpUtils.post().url(MyUrl.myVehicle).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(MyCardctivity.this, e.getMessage());
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // Only the first vehicle in the list is shown. With an empty or missing list
                    // the form keeps its defaults and stays editable.
                    if (rootBean.getData().getVehicle() != null && rootBean.getData().getVehicle().size() != 0) {
                        if (rootBean.getData().getVehicle().get(0).getV_IMAGE() != null) {
                            // The raw value is kept without the URL prefix, so saveCar sends it
                            // back unchanged when no new photo was picked.
                            downUrl = rootBean.getData().getVehicle().get(0).getV_IMAGE();
                            // A value containing "http" is loaded as is; any other value is taken
                            // as relative and prefixed with MyUrl.picUrl.
                            if (rootBean.getData().getVehicle().get(0).getV_IMAGE().contains("http")) {
                                Glide.with(MyCardctivity.this).load(rootBean.getData().getVehicle().get(0).getV_IMAGE()).transform(new GlideRoundTransform(MyCardctivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(ivPic);
                            } else {
                                Glide.with(MyCardctivity.this).load(MyUrl.picUrl + rootBean.getData().getVehicle().get(0).getV_IMAGE()).transform(new GlideRoundTransform(MyCardctivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(ivPic);
                            }
                        }
                        // Each text field is overwritten only when the server value is non-empty,
                        // so blank server fields keep what the screen already showed.
                        String carCard = rootBean.getData().getVehicle().get(0).getV_LICENSE_PLATE_NUMBER();
                        if (!TextUtils.isEmpty(carCard)) {
                            etCarCard.setText(carCard);
                        }
                        String carLength = rootBean.getData().getVehicle().get(0).getV_VEHICLE_LENGTH();
                        if (!TextUtils.isEmpty(carLength)) {
                            tvCarLength.setText(carLength);
                        }
                        String carType = rootBean.getData().getVehicle().get(0).getV_MOTORCYCLE_TYPE();
                        if (!TextUtils.isEmpty(carType)) {
                            tvCarType.setText(carType);
                        }
                        // Stored even when null or empty; the submit path may replace it by
                        // matching the type name.
                        carId = rootBean.getData().getVehicle().get(0).getV_CARID();
                        String carriage = rootBean.getData().getVehicle().get(0).getV_COMPARTMENT();
                        if (!TextUtils.isEmpty(carriage)) {
                            tvCarChexiang.setText(carriage);
                        }
                        String volume = rootBean.getData().getVehicle().get(0).getV_VOLUME();
                        if (!TextUtils.isEmpty(volume)) {
                            etVolume.setText(volume);
                        }
                        String weight = rootBean.getData().getVehicle().get(0).getV_LOAD_CAPACITY();
                        if (!TextUtils.isEmpty(weight)) {
                            etWeight.setText(weight);
                        }

                        String runCity = rootBean.getData().getVehicle().get(0).getV_RUN_CITY();
                        if (!TextUtils.isEmpty(runCity)) {
                            myCardRunCity.setText(runCity);
                        }
                        // A route "X-Y" fills the start button with "X" and the destination button
                        // with "Y", so reopening the route drawer shows the saved ends.
                        String path = rootBean.getData().getVehicle().get(0).getV_PATH();
                        if (!TextUtils.isEmpty(path)) {
                            if (!TextUtils.isEmpty(path)) {
                                myCardTv6.setText(path);
                            }
                            if (path.contains("-")) {
                                String[] strings = path.split("-");
                                cardSizeBu.setText(strings[0]);
                                cardSizeBu1.setText(strings[1]);
                            }
                        }
                        String price = rootBean.getData().getVehicle().get(0).getV_PRICE();
                        if (!TextUtils.isEmpty(price)) {
                            tvPrice.setText(price);
                        }


                        // The list is cleared first so a repeated load does not append duplicates.
                        runCityList.clear();
                        if (rootBean.getData().getVehicle().get(0).getRunCity() != null) {
                            runCityList.addAll(rootBean.getData().getVehicle().get(0).getRunCity());
                        }

                        // Review state: empty means never submitted and editable; "-1" means under
                        // review and locked; "0" means rejected and editable again; "1" means
                        // approved and locked with the notice row hidden. Any other value changes
                        // nothing.
                        if (TextUtils.isEmpty(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                            canClick(true);
                        } else if ("-1".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                            // Locking also makes the bottom button unclickable, and its label
                            // changes to say the vehicle is under review.
                            canClick(false);
                            tvCheckState.setText("正在审核");
                            tvCheckDetails.setVisibility(View.GONE);
                            activityBu.setText("正在审核");
                        } else if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                            // A rejected vehicle keeps the normal finish label and shows a message
                            // asking for the details to be uploaded again.
                            canClick(true);
                            tvCheckState.setText("审核未通过，请重新上传信息");
                            tvCheckDetails.setVisibility(View.GONE);
                        } else if ("1".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                            canClick(false);
                            llCheck.setVisibility(View.GONE);
                            activityBu.setText("已通过审核");
                        }
                    }

                } else {
                    MyTools.showToast(MyCardctivity.this, rootBean.getMessage());
                    // Code 2 is handled as an expired login: after the message, the login screen
                    // opens and the login flag is cleared.
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(MyCardctivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }


            }
        });
    }

    /**
     * Must run after injection and before any picker opens, because onClick hands these arrays and
     * fm to the grid adapter.
     */
    private void initData() {
        // 初始化
        activtyTitleTv.setText("我的车辆");
        activityBu.setText("完成");
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        fm = getSupportFragmentManager();
        // Length labels; cardSize11 below must keep the same order and count, because confirm
        // looks up cardSize11 by the index chosen in this list.
        cardSize1 = new String[]{"4M以下", "4.2M", "4.3M", "4.5M", "4.8M", "5M", "5.2M", "5.8M", "6M",
                "6.2M", "6.3M", "6.5M", "6.8M", "7M", "7.2M", "7.4M", "7.5M", "7.7M",
                "7.8M", "8M", "8.6M", "8.7M", "8.8M", "9M", "9.6M", "9.8M", "10M", "10.5M", "12M", "12.5M", "13M",
                "13.5M", "14M", "15M", "16M", "16.5M", "17M", "17.5M", "18M", "19M", "20M", "20M以上"};
        cardSize11 = new String[]{"4", "4.2", "4.3", "4.5", "4.8", "5", "5.2", "5.8", "6",
                "6.2", "6.3", "6.5", "6.8", "7", "7.2", "7.4", "7.5", "7.7",
                "7.8", "8", "8.6", "8.7", "8.8", "9", "9.6", "9.8", "10", "10.5", "12", "12.5", "13",
                "13.5", "14", "15", "16", "16.5", "17", "17.5", "18", "19", "20", "20"};

        // Default type names, used only until initCarType replaces them.
        cardXing1 = new String[]{"危险品", "冷藏", "工程", "普通", "半挂", "全挂"};
        cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏", "变形车", "自卸车"};

        // One flag array per list, created once, so the same array is passed to every new adapter
        // for that list.
        booleanSize1 = new boolean[cardSize1.length];
        booleanXing1 = new boolean[cardXing1.length];
        booleanXiang1 = new boolean[cardXiang1.length];
        // 禁用侧滑手势
        myCardDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Both overrides only call the base class, so opening and closing the drawer has no side
        // effects here.
        myCardDrawerlayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        });
    }

    /**
     * All clicks arrive here, either through the injector's listeners or because the class is the
     * OnClickListener. The view id picks the action, and ids without a case fall through to
     * default.
     */
    @OnClick({R.id.my_card_iv, R.id.my_card_iv1, R.id.my_card_iv2, R.id.my_card_iv3, R.id.my_card_iv4, R.id.activty_title_iv, R.id.my_card_iv6, R.id.my_card_iv5, R.id.card_size_bu1, R.id.card_size_ivbu, R.id.card_size_rb, R.id.card_size_rb1, R.id.card_size_bu, R.id.activity_bu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_card_iv:
                // 车辆图片
                showPicDialog();
                break;
            case R.id.my_card_iv2:
                // 车长
                if (!myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    // Each picker opens only if the drawer is closed. Opening it swaps the panel
                    // to the grid view and hides the route controls.
                    myCardDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车长筛选");
                    cardSizeLl.setVisibility(View.GONE);
                    cardSizeGv.setVisibility(View.VISIBLE);
                    cardSizeTv1.setVisibility(View.GONE);
                    cardSizeIvbu1.setVisibility(View.GONE);
                    // onClick already runs on the UI thread, so runOnUiThread executes this block
                    // at once and the adapter is set before the method returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // TAG is set together with the new adapter so that confirm reads the
                            // list that is actually on screen.
                            TAG = "s1";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardSize1, booleanSize1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });

                }
                break;

            case R.id.my_card_iv3:
                // 车型
                if (!myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    myCardDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车型筛选");
                    cardSizeLl.setVisibility(View.GONE);
                    cardSizeGv.setVisibility(View.VISIBLE);
                    cardSizeTv1.setVisibility(View.GONE);
                    cardSizeIvbu1.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s2";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXing1, booleanXing1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;

            case R.id.my_card_iv4:
                // 车厢
                if (!myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    myCardDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车厢筛选");
                    cardSizeLl.setVisibility(View.GONE);
                    cardSizeGv.setVisibility(View.VISIBLE);
                    cardSizeTv1.setVisibility(View.GONE);
                    cardSizeIvbu1.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s3";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXiang1, booleanXiang1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });

                }
                break;

            case R.id.my_card_iv5:
                // 常行路线
                Intent intent = new Intent(MyCardctivity.this,OftenRunActivity.class);
                // Request code 3 is matched in onActivityResult, which reads back the "runCity"
                // extra.
                startActivityForResult(intent,3);
                break;

            case R.id.my_card_iv6:
                // 路线
                if (!myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    // The route variant shows the start and destination controls instead of the
                    // grid and creates no adapter; confirm then checks both ends.
                    myCardDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("路线");
                    cardSizeLl.setVisibility(View.VISIBLE);
                    cardSizeGv.setVisibility(View.GONE);
                    cardSizeTv1.setVisibility(View.VISIBLE);
                    cardSizeIvbu1.setVisibility(View.GONE);
                    // Set outside any runnable because no adapter is built for the route.
                    TAG = "s4";
                }
                break;

            case R.id.activity_bu:
                // 完成
                if (MyApplication.getInstance().isLogin()) {
                    // The checks run in order and only the first failure is reported. The image
                    // check passes with either a new local photo or an image already on the
                    // server.
                    if (isNetAviliable()) {
                        if (TextUtils.isEmpty(imgUrl) && TextUtils.isEmpty(downUrl)) {
                            MyTools.showToast(MyCardctivity.this, "请上传车辆图片");
                        } else if (TextUtils.isEmpty(etCarCard.getText().toString())) {
                            // 车牌号
                            MyTools.showToast(MyCardctivity.this, "请填写车牌号");
                        } else if (!MyTools.isCarnumberNO(etCarCard.getText().toString())) {
                            MyTools.showToast(MyCardctivity.this, "车牌号不正确");
                        } else if (TextUtils.isEmpty(tvCarLength.getText().toString())) {
                            // 车长
                            MyTools.showToast(MyCardctivity.this, "请选择车长");
                        } else if (TextUtils.isEmpty(tvCarType.getText().toString())) {
                            // 车型
                            MyTools.showToast(MyCardctivity.this, "请选择车型");
                        } else if (TextUtils.isEmpty(etVolume.getText().toString())) {
                            // 容积
                            MyTools.showToast(MyCardctivity.this, "请填写体积");
                        } else if (TextUtils.isEmpty(etWeight.getText().toString())) {
                            // 载重
                            MyTools.showToast(MyCardctivity.this, "请填写载重");
                        } else {
                            // Translates the type name shown into the server id. With no match,
                            // carId keeps the value loaded by getData.
                            for (AllCarTypeBean.DataBean.ListBean bean : carType) {
                                if (bean.getCarname().equals(tvCarType.getText().toString().trim())) {
                                    carId = bean.getId() + "";
                                }
                            }
                            // Called only after every check has passed; compartment, price, run
                            // city and route are not required.
                            saveCar();
                        }
                    } else {
                        MyTools.showToast(this, "网络不可用");
                    }
                } else {
                    // 未登录
                    Intent intent2 = new Intent(MyCardctivity.this, LoginActivity.class);
                    startActivity(intent2);
                }
                break;

            case R.id.card_size_bu:
                // 选择出发地
                Intent intent1 = new Intent(getApplicationContext(), SelectLocationActivity.class);
                intent1.addFlags(1);
                startActivityForResult(intent1, 0);
                break;

            case R.id.card_size_bu1:
                // 选择目的地
                Intent intent2 = new Intent(getApplicationContext(), SelectLocationActivity.class);
                intent2.addFlags(1);
                // Choosing a destination hides cardSizeIvbu and makes sure the destination text is
                // visible. The chosen place arrives through onActivityResult with request code 1.
                cardSizeIvbu.setVisibility(View.INVISIBLE);
                cardSizeBu1.setVisibility(View.VISIBLE);
                startActivityForResult(intent2, 1);
                break;

            case R.id.card_size_rb:
                // 取消
                myCardDrawerlayout.closeDrawer(drawerLayoutRight);
                break;

            case R.id.card_size_rb1:
                // 确定

                if (!"s4".equals(TAG)) {
                    // For lists s1 to s3, the adapter's str is split on commas: the first part is
                    // the label and the second is an index. If str is "4.2M,1", the label becomes
                    // "4.2M" and carLength becomes cardSize11[1], "4.2".
                    String name;
                    String[] str = null;
                    // A value without a comma is taken whole as the label. In that case str stays
                    // null and the length branch below does not run.
                    if (adapter.str.contains(",")) {
                        str = adapter.str.split(",");
                        name = str[0];
                    } else {
                        name = adapter.str;
                    }

                    if (TAG == "s1" && str != null && str[1] != null) {
                        carLength = cardSize11[Integer.parseInt(str[1])];
                        tvCarLength.setText(name);
                    }
                    if (TAG == "s2") {
                        tvCarType.setText(name);
                    }
                    if (TAG == "s3") {
                        tvCarChexiang.setText(name);
                    }
                }

                // The route is confirmed only when both ends are set; each missing end returns
                // early with a message and leaves the drawer open.
                if (TAG == "s4") {
                    if (TextUtils.isEmpty(cardSizeBu.getText().toString())) {
                        // 出发地
                        MyTools.showToast(MyCardctivity.this, "请选择出发地");
                        return;
                    }
                    if (TextUtils.isEmpty(cardSizeBu1.getText().toString())) {
                        // 目的地
                        MyTools.showToast(MyCardctivity.this, "请选择目的地");
                        return;
                    }
                    // Written as "start-destination", the same form getData splits on "-" when
                    // loading.
                    myCardTv6.setText(cardSizeBu.getText().toString() + "-" + cardSizeBu1.getText().toString());
                }
                // Any confirm that gets this far closes the drawer, including for s1 to s3.
                myCardDrawerlayout.closeDrawer(drawerLayoutRight);
                break;
            case R.id.activty_title_iv:
                // 返回
                MyCardctivity.this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * 选择底部图片来源
     */
    private void showPicDialog() {
        // The dialog is shown before its window is configured, because the layout and size are
        // applied to the window of the visible dialog.
        final AlertDialog dialog = new AlertDialog.Builder(MyCardctivity.this).create();
        dialog.show();

        dialog.setCancelable(true);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.icon_pop);
        // 宽度为屏幕宽度，高度自适应
        window.setLayout(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimBottom);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        // First option, the camera: the dialog closes, then the camera opens at once or after the
        // permission is granted.
        window.findViewById(R.id.icon_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // When permission is missing, only the request is made; the camera flow resumes in
                // onRequestPermissionsResult under request code 1.
                if (ContextCompat.checkSelfPermission(MyCardctivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //没有CAMERA权限，去申请CAMERA权限
                    ActivityCompat.requestPermissions(MyCardctivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // Only the first photo is used. Its local path becomes imgUrl, which
                            // both passes the image check and triggers the file upload in saveCar.
                            imgUrl = resultList.get(0).getPhotoPath();
                            // 车辆图片
                            Glide.with(MyCardctivity.this).load(resultList.get(0).getPhotoPath()).transform(new GlideRoundTransform(MyCardctivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(ivPic);
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {

                        }
                    });
                }
            }
        });

        window.findViewById(R.id.icon_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Second option, the gallery: the chosen photo is handled exactly like a camera
                // result.
                GalleryFinal.openGalleryMuti(0, 1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        imgUrl = resultList.get(0).getPhotoPath();
                        Glide.with(MyCardctivity.this).load(resultList.get(0).getPhotoPath()).transform(new GlideRoundTransform(MyCardctivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(ivPic);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                    }
                });
            }
        });

        // Third option just closes the dialog and leaves imgUrl unchanged.
        window.findViewById(R.id.icon_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the camera permission request from showPicDialog. A denied request or
        // an empty result opens nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the camera success handling from showPicDialog, so a change to one must
                // be made to both.
                GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        imgUrl = resultList.get(0).getPhotoPath();
                        // 车辆图片
                        Glide.with(MyCardctivity.this).load(resultList.get(0).getPhotoPath()).transform(new GlideRoundTransform(MyCardctivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(ivPic);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
            }

        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // KeyEvent.ACTION_DOWN按下
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 侧边栏关闭
            if (myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                myCardDrawerlayout
                        .closeDrawer(drawerLayoutRight);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the drawer if it is open; otherwise it finishes the activity. Other keys are
        // passed to the base class unchanged.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 返回键
                if (myCardDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    myCardDrawerlayout.closeDrawer(drawerLayoutRight);
                } else {
                    MyCardctivity.this.finish();
                }
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);


    }

    /**
     * Reads key from map as text, or returns ret if the value is absent or null; map itself must
     * not be null. A Number whose text is "12.0" becomes "12" via longValue, while "12.5" or an
     * integer "12" is returned as its own text.
     */
    public String getString(Map map, String key, String ret) {
        Object obj = map.get(key);

        if (obj != null) {
            if (obj instanceof Number) {
                Number n = (Number) obj;

                // The pattern requires a decimal point, so only whole values written with a
                // fractional part are shortened.
                if (intPattern.matcher(obj.toString()).matches()) {
                    ret = String.valueOf(n.longValue());
                } else {
                    ret = obj.toString();
                }
            } else {
                ret = obj.toString();
            }
        }

        return ret;
    }


    /**
     * 返回值监听
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, such as a cancelled screen, nothing changes. Request codes 0 and 1 come
        // from the start and destination buttons, and 3 from the regular-route screen.
        if (data != null) {
            if (requestCode == 0) {
                // 线路出发地
                Map mapLocation = (Map) data.getSerializableExtra("addressInfo");
                // Joins province, city and district with no separator, and a missing part counts
                // as empty. A map with only provName "P" and cityName "C" gives "PC".
                String location = String.format("%s%s%s", getString(mapLocation, "provName", ""), getString(
                        mapLocation, "cityName", ""), getString(mapLocation, "districtName", ""));
                cardSizeBu.setText(location);
            } else if (requestCode == 1) {
                // 线路目的地
                Map mapLocation = (Map) data.getSerializableExtra("addressInfo");
                String location = String.format("%s%s%s", getString(mapLocation, "provName", ""), getString(
                        mapLocation, "cityName", ""), getString(mapLocation, "districtName", ""));
                cardSizeBu1.setText(location);
            } else if (requestCode == 3) {
                String runCity = data.getStringExtra("runCity");
                // Prefixing with "" turns a missing extra into the text "null" rather than a null
                // argument.
                myCardRunCity.setText(""+ runCity);
            }
        }
    }

    /**
     * 保存信息
     */
    private void saveCar() {
        // Sends every form field as text, plus the vehicle id. The dialog is closed in both
        // callbacks.
        UtilBox.showDialog(this, "正在保存...");
        Map<String, String> map = new HashMap<>();

        // The image parameter is the stored server path only when no new photo exists. Otherwise
        // the file part added below carries the image under the same name.
        if (TextUtils.isEmpty(imgUrl)) {
            map.put("image", downUrl);
        }
        map.put("licensePlateNumber", etCarCard.getText().toString());// 车牌号
        map.put("vehicleLength", tvCarLength.getText().toString());// 车长
        map.put("motorcycleType", tvCarType.getText().toString());// 车型
        map.put("compartment", tvCarChexiang.getText().toString());// 车厢
        map.put("volume", etVolume.getText().toString());// 体积
        map.put("weight", etWeight.getText().toString());// 载重
        map.put("runCity", myCardRunCity.getText().toString());// 城市
        map.put("path", myCardTv6.getText().toString());// 路线
        map.put("price", tvPrice.getText().toString());// 价格

        map.put("carId", carId);// 车ID

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(MyUrl.saveCar).params(map).headers(MyApplication.getInstance().getToken());
        // 上传车辆图片
        if (!TextUtils.isEmpty(imgUrl)) {
            // The local path is used both as the part's file name and as the file to read.
            postFormBuilder.addFile("image", imgUrl, new File(imgUrl));
        }

        postFormBuilder.tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(MyCardctivity.this, e.getMessage());
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                // Success closes the screen; any other code leaves the form open with the server's
                // message.
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(MyCardctivity.this, "提交成功");
                    MyCardctivity.this.finish();
                } else {
                    MyTools.showToast(MyCardctivity.this, rootBean.getMessage());
                }
                // Code 2 first shows the message from the else branch, then opens the login screen
                // and clears the login flag.
                if (rootBean.getCode() == 2) {
                    MyCardctivity.this.startActivity(new Intent(MyCardctivity.this.getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * 修改表单可填写标识
     */
    private void canClick(boolean can) {
        // Sets the same flag on every listed field and on the finish button. Focusable is switched
        // along with clickable on the text inputs, so a locked form cannot be typed into.
        etCarCard.setClickable(can);
        etCarCard.setFocusable(can);
        myCardIv.setClickable(can);
        myCardIv2.setClickable(can);
        myCardIv3.setClickable(can);
        myCardIv4.setClickable(can);
        etVolume.setClickable(can);
        etVolume.setFocusable(can);
        etWeight.setClickable(can);
        etWeight.setFocusable(can);
        myCardIv5.setClickable(can);
        myCardIv6.setClickable(can);
        tvPrice.setClickable(can);
        tvPrice.setFocusable(can);
        // Locking the finish button too keeps a vehicle under review or approved from being
        // submitted again.
        activityBu.setClickable(can);
    }
}
