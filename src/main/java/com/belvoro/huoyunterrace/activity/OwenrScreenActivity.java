/*
 * Collects search filters and posts them to MyUrl.shopperShaiXuan, handing the returned
 * OrderNumber list back to the caller with result code 1. Most filters are chosen in a right-side
 * drawer. A row click sets TAG and fills the grid with a SelectLocationGVAdapter over one label
 * array and its flag array. The confirm button then reads adapter.str and, by TAG, writes the
 * label into a row; for length, price and distance it also stores the matching value-array entry
 * in a field. Places come back from SelectLocationActivity through onActivityResult by request
 * code, and getData and addRunCity keep the run-city list in step with the server.
 */
package com.belvoro.huoyunterrace.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.RunCity;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class OwenrScreenActivity extends BaseActivity {


    @InjectView(R.id.activity_owenr_screen_iv)
    ImageView activityOwenrScreenIv;
    @InjectView(R.id.activity_owenr_screen_tv)
    TextView activityOwenrScreenTv;
    @InjectView(R.id.activity_owenr_screen_ll1_tv)
    TextView activityOwenrScreenLl1Tv;
    @InjectView(R.id.activity_owenr_screen_ll1_iv)
    LinearLayout activityOwenrScreenLl1Iv;
    @InjectView(R.id.activity_owenr_screen_ll1_tv1)
    TextView activityOwenrScreenLl1Tv1;
    @InjectView(R.id.activity_owenr_screen_ll1_iv1)
    LinearLayout activityOwenrScreenLl1Iv1;
    @InjectView(R.id.activity_owenr_screen_ll1_tv2)
    TextView activityOwenrScreenLl1Tv2;
    @InjectView(R.id.activity_owenr_screen_ll1_iv2)
    LinearLayout activityOwenrScreenLl1Iv2;
    @InjectView(R.id.activity_owenr_screen_ll2_tv)
    TextView activityOwenrScreenLl2Tv;
    @InjectView(R.id.activity_owenr_screen_ll2_iv)
    LinearLayout activityOwenrScreenLl2Iv;
    @InjectView(R.id.activity_owenr_screen_ll2_tv1)
    TextView activityOwenrScreenLl2Tv1;
    @InjectView(R.id.activity_owenr_screen_ll2_iv1)
    LinearLayout activityOwenrScreenLl2Iv1;
    @InjectView(R.id.activity_owenr_screen_ll2_tv2)
    TextView activityOwenrScreenLl2Tv2;
    @InjectView(R.id.activity_owenr_screen_ll2_iv2)
    LinearLayout activityOwenrScreenLl2Iv2;
    @InjectView(R.id.activity_owenr_screen_ll2_ed3)
    EditText activityOwenrScreenLl2Ed3;
    @InjectView(R.id.activity_owenr_screen_ll2_tv4)
    TextView activityOwenrScreenLl2Tv4;
    @InjectView(R.id.activity_owenr_screen_ll3_tv)
    TextView activityOwenrScreenLl3Tv;
    @InjectView(R.id.activity_owenr_screen_ll3_iv)
    LinearLayout activityOwenrScreenLl3Iv;
    @InjectView(R.id.activity_owenr_screen_ll3_tv1)
    TextView activityOwenrScreenLl3Tv1;
    @InjectView(R.id.activity_owenr_screen_ll3_iv1)
    LinearLayout activityOwenrScreenLl3Iv1;
    @InjectView(R.id.activity_owenr_screen_ll3_tv2)
    TextView activityOwenrScreenLl3Tv2;
    @InjectView(R.id.activity_owenr_screen_ll3_iv2)
    LinearLayout activityOwenrScreenLl3Iv2;
    @InjectView(R.id.activity_owenr_screen_ll3_tv3)
    TextView activityOwenrScreenLl3Tv3;
    @InjectView(R.id.activity_owenr_screen_ll3_iv3)
    LinearLayout activityOwenrScreenLl3Iv3;
    @InjectView(R.id.activity_owner_screen_seacher)
    Button activityOwenrScreenSeacher;
    @InjectView(R.id.activity_owenr_view)
    View activityOwenrView;
    @InjectView(R.id.activity_owenr_screen_ll3)
    LinearLayout activityOwenrScreenLl3;
    @InjectView(R.id.card_size_tv)
    TextView cardSizeTv;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    @InjectView(R.id.card_size_rb)
    RadioButton cardSizeRb;
    @InjectView(R.id.card_size_rb1)
    RadioButton cardSizeRb1;
    @InjectView(R.id.card_size_rg)
    RadioGroup cardSizeRg;
    @InjectView(R.id.owenr_drawer_layout_right)
    FrameLayout owenrDrawerLayoutRight;
    @InjectView(R.id.owenr_drawer_layout)
    DrawerLayout owenrDrawerLayout;
    @InjectView(R.id.card_size_tv1)
    TextView cardSizeTv1;
    @InjectView(R.id.card_size_tv2)
    TextView cardSizeTv2;
    @InjectView(R.id.card_size_bu)
    TextView cardSizeBu;
    @InjectView(R.id.card_size_tv3)
    TextView cardSizeTv3;
    @InjectView(R.id.card_size_ivbu)
    ImageButton cardSizeIvbu;
    @InjectView(R.id.card_size_bu1)
    TextView cardSizeBu1;
    @InjectView(R.id.card_size_ll)
    LinearLayout cardSizeLl;
    @InjectView(R.id.card_size_ivbu1)
    ImageButton cardSizeIvbu1;

    /**
     * cardSize1, cardJiaGe and cardJuLi hold the labels shown in the grid. cardSize11, cardJiaGe1
     * and cardJuLi1 hold, at the same index, the value sent in the search. Each pair must keep the
     * same length and order, because the confirm step indexes the value array with the position
     * taken from the adapter's selection.
     */
    private String[] cardSize1;
    private String[] cardXing1;
    private String[] cardXiang1;
    private String[] cardZheng;
    private String[] cardJiaGe;
    private String[] cardJuLi;
    private String[] cardSize11;
    private String[] cardJuLi1;
    private String[] cardJiaGe1;
    /**
     * Each boolean array holds one flag per entry of its label array and is passed to the adapter
     * together with it. booleanXing1 and booleanRunCity are sized only when their names arrive
     * from the server.
     */
    private boolean[] booleanSize1;
    private boolean[] booleanJiaGe;
    private boolean[] booleanRunCity;
    private boolean[] booleanXing1;
    private boolean[] booleanXiang1;
    private boolean[] booleanZheng;
    private boolean[] booleanJuLi;
    private SelectLocationGVAdapter adapter;
    private FragmentManager fm;
    /**
     * TAG records which list the drawer currently shows: "1" length, "2" car type, "3" carriage,
     * "4" run city, "5" price, "6" distance and "8" route. The confirm button, getData and
     * addRunCity all depend on it.
     */
    private String TAG;
    @InjectView(R.id.activity_owenr_screen_ivandtvll_iv)
    ImageView activityOwenrScreenIvandtvllIv;
    @InjectView(R.id.activity_owenr_screen_ivandtvll)
    LinearLayout activityOwenrScreenIvandtvll;
    @InjectView(R.id.activity_owenr_screen_ivandtvll1_iv)
    ImageView activityOwenrScreenIvandtvll1Iv;
    @InjectView(R.id.activity_owenr_screen_ivandtvll1)
    LinearLayout activityOwenrScreenIvandtvll1;
    /**
     * These values go into the search request. They stay empty until the matching confirm stores
     * an entry from a value array, and search refuses to run while distance is empty.
     */
    private String carLength = "";
    private String distance = "";
    private String price = "";
    /**
     * listV holds the run cities as objects and run_city holds their names in the same order.
     * getData replaces both, and addRunCity grows both by one.
     */
    private List<RunCity> listV = new ArrayList<>();
    private String[] run_city;
    /**
     * position is the index of the run city last confirmed, parsed from the adapter's selection;
     * getData uses it to pre-mark that city. status is 0 or 1, set by the two toggle rows and sent
     * as "status".
     */
    private int position = 0;
    private int status = 0;
    @InjectView(R.id.activity_owenr_screen_ll)
    LinearLayout activity_owenr_screen_ll;
    private List<OrderNumber> allCarOwners = new ArrayList<>();
    private List<AllCarTypeBean.DataBean.ListBean> carType = new ArrayList<>();
    private String carId = "";
    /**
     * Matches number strings that end in a dot followed only by zeros, such as "12.0" or "-3.00",
     * so getString can drop that fraction. "12.5" does not match and keeps its decimals.
     */
    private Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be injected before initData, which sets an image and locks the drawer on
        // them. initCarType only starts a request, so cardXing1 and booleanXing1 stay null until
        // its response arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.owenr_dl_screen);
        ButterKnife.inject(this);
        initData();
        initCarType();
    }

    //获取所有车型
    private void initCarType() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.ALL_TYPE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the car-type arrays keep their previous contents, which are
                        // null on the first load.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("获取全部车型", "onResponse: " + response);
                        // Only code 1 is acted on; any other code leaves cardXing1 unchanged and
                        // shows nothing.
                        AllCarTypeBean bean = new Gson().fromJson(response, AllCarTypeBean.class);
                        if (bean.getCode() == 1) {
                            carType.clear();
                            carType.addAll(bean.getData().getList());

                            //遍历车型数组 ，拿出车型名称
                            cardXing1 = new String[carType.size()];
                            booleanXing1 = new boolean[cardXing1.length];
                            for (int i = 0; i < carType.size(); i++) {
                                cardXing1[i] = carType.get(i).getCarname();
                            }
                        }
                    }
                });
    }

    private void initData() {
        // The first of the two status toggles starts checked, matching the initial status of 0.
        activityOwenrScreenIvandtvllIv.setImageResource(R.mipmap.home_checked);
        fm = getSupportFragmentManager();
        cardSize1 = new String[]{"4M以下", "4.2M", "4.3M", "4.5M", "4.8M", "5M", "5.2M", "5.8M", "6M",
                "6.2M", "6.3M", "6.5M", "6.8M", "7M", "7.2M", "7.4M", "7.5M", "7.7M", "7.8M", "8M",
                "8.6M", "8.7M", "8.8M", "9M", "9.6M", "9.8M", "10M", "10.5M", "12M", "12.5M", "13M",
                "13.5M", "14M", "15M", "16M", "16.5M", "17M", "17.5M", "18M", "19M", "20M", "20M以上"};
        // Same 42 positions as cardSize1: index 1 "4.2M" sends "4.2", index 0 "4M以下" sends "4",
        // and both of the last two labels send "20".
        cardSize11 = new String[]{"4", "4.2", "4.3", "4.5", "4.8", "5", "5.2", "5.8", "6", "6.2", "6.3",
                "6.5", "6.8", "7", "7.2", "7.4", "7.5", "7.7", "7.8", "8", "8.6", "8.7", "8.8", "9",
                "9.6", "9.8", "10", "10.5", "12", "12.5", "13", "13.5", "14", "15", "16", "16.5",
                "17", "17.5", "18", "19", "20", "20"};
        cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏"
                , "变形车", "自卸车"};
        cardZheng = new String[]{"整车", "零单"};
        cardJiaGe = new String[]{"1000以下", "1000~1500", "1500~2000", "2000~2500", "2500~3000",
                "3000~3500", "3500~4000", "4500~5000", "5000~6000", "6000~7000", "7000~8000",
                "8000~9000", "9000~1万", "1万~5万", "5万以上"};
        cardJuLi = new String[]{"500m以内", "1km", "1.5km", "2km", "2.5km", "3km", "3.5km", "4km",
                "4.5km", "5km", "5.5km", "6km", "7km", "8km", "9km", "10km", "11km", "12km", "13km",
                "15km", "20km", "25km", "30km", "40km", "50km", "50km以上"};
        // Same 26 positions as cardJuLi: "500m以内" at index 0 sends "0.5", and both "50km" and
        // "50km以上" send "50".
        cardJuLi1 = new String[]{"0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5",
                "5", "5.5", "6", "7", "8", "9", "10", "11", "12", "13", "15", "20", "25", "30",
                "40", "50", "50"};
        // Price values repeat the label ranges with 万 written out as digits. For example, index 12
        // "9000~1万" sends "9000~10000", and index 0 "1000以下" sends "1000".
        cardJiaGe1 = new String[]{"1000", "1000~1500", "1500~2000", "2000~2500", "2500~3000",
                "3000~3500", "3500~4000", "4500~5000", "5000~6000", "6000~7000", "7000~8000",
                "8000~9000", "9000~10000", "10000~50000", "50000"};
        // The flag arrays are created once and the same ones are passed on every drawer opening,
        // so any flags set in them are still present the next time that list is shown.
        booleanSize1 = new boolean[cardSize1.length];
        booleanXiang1 = new boolean[cardXiang1.length];
        booleanZheng = new boolean[cardZheng.length];
        booleanJiaGe = new boolean[cardJiaGe.length];
        booleanJuLi = new boolean[cardJuLi.length];
        // While locked closed, the drawer cannot be swiped open by the user. The click handlers
        // open it with openDrawer and close it with closeDrawer.
        owenrDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * 用于选择日期的Dialog，当按钮被点击时显示此Dialog
     */
    protected void showDatePickDlg() {
        // The dialog starts on today's date, taken from the device calendar.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(OwenrScreenActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear counts from 0, so picking month index 2 and day 5 shows the
                        // year followed by "-3-5", with no zero padding. search later sends this
                        // text unchanged as installDate.
                        activityOwenrScreenLl1Tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick({R.id.card_size_bu, R.id.activity_owenr_screen_ll1_iv, R.id.activity_owenr_screen_ll1_iv1,
            R.id.activity_owenr_screen_ll1_iv2, R.id.activity_owenr_screen_ll2_iv,
            R.id.activity_owenr_screen_ll2_iv1, R.id.activity_owenr_screen_ll2_iv2, R.id.activity_owenr_screen_ll3_iv,
            R.id.activity_owenr_screen_ll3_iv1, R.id.activity_owenr_screen_ll3_iv2, R.id.activity_owenr_screen_ll3_iv3,
            R.id.activity_owenr_screen_iv, R.id.card_size_rb, R.id.card_size_rb1, R.id.card_size_bu1,
            R.id.card_size_ivbu,R.id.card_size_ivbu1,R.id.activity_owenr_screen_ivandtvll,R.id.activity_owenr_screen_ivandtvll1,
            R.id.activity_owner_screen_seacher})
    public void onClick(View v) {
        // Dispatches by view id for every listener attached by the injector. The request codes
        // passed to startActivityForResult pick the branch in onActivityResult: 0 load place, 1
        // unload place, 4 route start, 5 route end and 6 new run city.
        switch (v.getId()) {
            case R.id.card_size_ivbu1:
                Intent intent1 = new Intent(this, SelectLocationActivity.class);
                intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent1, 6);
                break;
            case R.id.activity_owenr_screen_ll1_iv:
                showDatePickDlg();
                break;
            case R.id.activity_owenr_screen_ll1_iv1:
                // Load and unload pickers are started without the read-permission flag the other
                // picker launches add; their results arrive under codes 0 and 1.
                startActivityForResult(new Intent(getApplicationContext(), SelectLocationActivity.class), 0);
                break;
            case R.id.activity_owenr_screen_ll1_iv2:
                startActivityForResult(new Intent(getApplicationContext(), SelectLocationActivity.class), 1);
                break;
            case R.id.activity_owenr_screen_ll2_iv:
                // Grid panels hide the route panel and the add-city button first. The list setup
                // runs only while the drawer is closed, so a click while it is open changes
                // visibility but keeps the current list and TAG.
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                cardSizeIvbu1.setVisibility(View.GONE);
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("车长筛选");
                    // onClick runs on the UI thread, so runOnUiThread runs this runnable at once,
                    // and TAG and adapter are set before this case returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "1";
                            // A new adapter is built on each opening over the same label and flag
                            // arrays, so the grid shows the flags as they currently stand.
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardSize1, booleanSize1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });

                }
                break;
            case R.id.activity_owenr_screen_ll2_iv1:
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                cardSizeIvbu1.setVisibility(View.GONE);
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("车型筛选");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "2";
                            // cardXing1 and booleanXing1 are null here until initCarType's
                            // response has filled them.
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXing1, booleanXing1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }

                break;
            case R.id.activity_owenr_screen_ll2_iv2:
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                cardSizeIvbu1.setVisibility(View.GONE);
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("车厢筛选");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "3";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXiang1, booleanXiang1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_owenr_screen_ll3_iv:
                // TAG is set before the open check, unlike the grid cases, so it changes even when
                // the drawer is already open.
                TAG = "4";
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("常跑城市");
                    // With no run cities loaded yet, the grid is hidden and adapter is cleared.
                    // Confirming before data arrives then finds a null adapter and asks the user
                    // to choose.
                    if (run_city == null || run_city.length == 0) {
                        adapter = null;
                        cardSizeGv.setVisibility(View.GONE);
                    } else {
                        adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, run_city, booleanRunCity);
                        cardSizeGv.setAdapter(adapter);
                        cardSizeGv.setVisibility(View.VISIBLE);
                    }
                    cardSizeLl.setVisibility(View.GONE);
                    cardSizeIvbu1.setVisibility(View.VISIBLE);
                    // Reloads the run cities on every opening. The response rebuilds the grid only
                    // if TAG is still "4" when it arrives.
                    getData();
                }
                break;
            case R.id.activity_owenr_screen_ll3_iv1:
                // The route panel uses the two place buttons instead of the grid, so confirm
                // checks their text rather than the adapter.
                TAG = "8";
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("路线");
                    cardSizeLl.setVisibility(View.VISIBLE);
                    cardSizeGv.setVisibility(View.GONE);
                    cardSizeTv1.setVisibility(View.VISIBLE);
                    cardSizeIvbu1.setVisibility(View.GONE);
                }
                break;
            case R.id.activity_owenr_screen_ll3_iv2:
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("费用");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "5";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardJiaGe, booleanJiaGe);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });

                }
                break;
            case R.id.activity_owenr_screen_ll3_iv3:
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                    owenrDrawerLayout.openDrawer(owenrDrawerLayoutRight);
                    cardSizeTv.setText("距离");
                    cardSizeTv1.setText("(km)");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "6";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardJuLi, booleanJuLi);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_owenr_screen_iv:
                // Closes without setting a result, so the caller receives no search list.
                finish();
                break;
            case R.id.activity_owenr_screen_ivandtvll:
                // The two rows act as a pair: each sets status and swaps both icons, so exactly
                // one shows as checked.
                status = 0;
                activityOwenrScreenIvandtvllIv.setImageResource(R.mipmap.home_checked);
                activityOwenrScreenIvandtvll1Iv.setImageResource(R.mipmap.home_unchecked);
                break;
            case R.id.activity_owenr_screen_ivandtvll1:
                status = 1;
                activityOwenrScreenIvandtvllIv.setImageResource(R.mipmap.home_unchecked);
                activityOwenrScreenIvandtvll1Iv.setImageResource(R.mipmap.home_checked);
                break;
            case R.id.activity_owner_screen_seacher:
                // A user who is not logged in is sent to LoginActivity without searching. A
                // logged-in user who is offline only sees a toast.
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        search();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                }else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.card_size_bu:
                // Route start and end places come back under request codes 4 and 5 and are written
                // into the two buttons.
                Intent intent = new Intent(getApplicationContext(), SelectLocationActivity.class);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 4);
                break;
            case R.id.card_size_bu1:
                Intent intent3 = new Intent(getApplicationContext(), SelectLocationActivity.class);
                intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent3, 5);
                break;
            case R.id.card_size_rb:
                // Closes the drawer without applying anything, leaving earlier confirmed values
                // and row texts in place.
                owenrDrawerLayout.closeDrawer(owenrDrawerLayoutRight);
                break;
            case R.id.card_size_rb1:
                // TAG "8" is the route panel; every other TAG reads the grid selection from
                // adapter.str.
                if (!"8".equals(TAG)) {
                    String[] str = null;
                    String name;
                    // A selection string containing a comma has the form "label,index". The label
                    // goes into name, and for TAG "4" the index is saved in position. Without a
                    // comma the whole string becomes the name and str stays null.
                    if (adapter != null && adapter.str.contains(",")) {
                        str = adapter.str.split(",");
                        name = str[0];
                        if ("4".equals(TAG)) {
                            position = Integer.parseInt(str[1]);
                        }
                    } else {
                        name = adapter == null ? "" : adapter.str;
                    }
                    if (TextUtils.isEmpty(name)) {
                        MyTools.showToast(this, "请选择");
                        // This break leaves the switch before closeDrawer, so the drawer stays
                        // open until a choice is made.
                        break;
                    } else {
                        if ("1".equals(TAG)) {
                            if (str != null) {
                                if (str[1] != null) {
                                    // The index picks the value to send from the parallel array.
                                    // For example, "4.2M,1" stores carLength "4.2" and shows
                                    // "4.2M". When str is null, neither the value nor the row text
                                    // changes.
                                    carLength = cardSize11[Integer.parseInt(str[1])];
                                    activityOwenrScreenLl2Tv.setText(name);
                                }
                            }
                        }
                        // Car type and carriage store only the label; search reads these rows'
                        // text directly.
                        if ("2".equals(TAG)) {
                            //车型
                            activityOwenrScreenLl2Tv1.setText(name);
                        }
                        if ("3".equals(TAG)) {
                            //车厢
                            activityOwenrScreenLl2Tv2.setText(name);
                        }
                        if ("4".equals(TAG)) {
                            //常跑城市
                            activityOwenrScreenLl3Tv.setText(name);


                        }
                        if ("5".equals(TAG)) {
                            //费用
                            if (str != null) {
                                if (str[1] != null) {
                                    // For example, "9000~1万,12" stores price "9000~10000" and
                                    // shows the label in the price row.
                                    price = cardJiaGe1[Integer.parseInt(str[1])];
                                    activityOwenrScreenLl3Tv2.setText(name);
                                }
                            }
                        }
                        if ("6".equals(TAG)) {
                            //距离
                            if (str != null) {
                                if (str[1] != null) {
                                    // For example, "500m以内,0" stores distance "0.5". This is the
                                    // only place distance is set, and search requires it.
                                    distance = cardJuLi1[Integer.parseInt(str[1])];
                                    activityOwenrScreenLl3Tv3.setText(name);
                                }
                            }
                        }
                    }
                } else {
                    //路线
                    if (TextUtils.isEmpty(cardSizeBu.getText().toString())) {
                        MyTools.showToast(this, "请选择出发地");
                        break;
                    } else if (TextUtils.isEmpty(cardSizeBu1.getText().toString())) {
                        MyTools.showToast(this, "请选择目的地");
                        break;
                    } else {
                        // The route text is the start and end joined by "-", and search sends it
                        // as "path".
                        activityOwenrScreenLl3Tv1.setText(cardSizeBu.getText().toString() + "-" + cardSizeBu1.getText().toString());
                    }
                }
                // Reached only after a valid selection or route, because each failed check above
                // breaks out first.
                owenrDrawerLayout.closeDrawer(owenrDrawerLayoutRight);
                break;
        }
    }

    //搜索
    private void search() {
        // Distance is the only required filter; the other fields may be empty and are sent as they
        // are.
        if (TextUtils.isEmpty(distance)) {
            MyTools.showToast(this, "请选择要筛选的距离");
        } else {
            // Values are read from the row views and the weight field at search time; only the two
            // place names are trimmed.
            String time = activityOwenrScreenLl1Tv.getText().toString();
            String upLocation = activityOwenrScreenLl1Tv1.getText().toString().trim();
            String downLocation = activityOwenrScreenLl1Tv2.getText().toString().trim();
            String carType = activityOwenrScreenLl2Tv1.getText().toString();
            String carriage = activityOwenrScreenLl2Tv2.getText().toString();
            String weight = activityOwenrScreenLl2Ed3.getText().toString();
            String runCity = activityOwenrScreenLl3Tv.getText().toString();
            String rootLine = activityOwenrScreenLl3Tv1.getText().toString();

            Map<String, String> map = new HashMap<>();
            map.put("installDate", time);
            map.put("installLand", upLocation);
            map.put("unloadLand", downLocation);
            map.put("vehicleLength", carLength);
            map.put("motorcycleType", carType);
            map.put("compartment", carriage);
            map.put("loadCapacity", weight);
            map.put("runCity", runCity);
            map.put("path", rootLine);
            map.put("price", price);
            map.put("distance", distance);
            map.put("value", "");
            // type, longitude and latitude come from MyApplication, and its token goes into the
            // request headers.
            map.put("type", MyApplication.getInstance().getType() + "");
            map.put("status", status + "");
            map.put("long1", MyApplication.getInstance().getLongitude());
            map.put("lat1", MyApplication.getInstance().getLatitude());
            OkHttpUtils.post()
                    .url(MyUrl.shopperShaiXuan)
                    .params(map)
                    .headers(MyApplication.getInstance().getToken())
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            MyTools.showToast(OwenrScreenActivity.this, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            // On code 1 the result list, which may be empty, is returned with
                            // result code 1 and the screen closes. Any other code shows the server
                            // message.
                            RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                            if (rootBean.getCode() == 1) {
                                allCarOwners.clear();
                                if (rootBean.getData().getAllCarOwner() != null) {
                                    allCarOwners.addAll(rootBean.getData().getAllCarOwner());
                                }

                                Intent intent = new Intent();
                                // The list is cast to Serializable for the extra; ArrayList
                                // implements that interface, so the caller receives the
                                // OrderNumber items.
                                intent.putExtra("search", (Serializable) allCarOwners);
                                setResult(1, intent);
                                finish();

                            } else {
                                MyTools.showToast(OwenrScreenActivity.this, rootBean.getMessage());
                            }
                            // Code 2 also shows the message toast above, then opens login and
                            // marks the app as logged out.
                            if (rootBean.getCode() == 2) {
                                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    });

        }
    }

    /**
     * 获取常跑城市
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.myVehicle)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OwenrScreenActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // Only the first vehicle's run cities are used. A missing or empty level
                        // anywhere on the way leaves listV and run_city untouched.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            if (rootBean.getData().getVehicle() != null) {
                                if (rootBean.getData().getVehicle().size() != 0) {
                                    if (rootBean.getData().getVehicle().get(0).getRunCity() != null) {
                                        if (rootBean.getData().getVehicle().get(0).getRunCity().size() != 0) {
                                            // listV, run_city and booleanRunCity are replaced
                                            // together so that their indexes line up.
                                            listV.clear();
                                            listV.addAll(rootBean.getData().getVehicle().get(0).getRunCity());
                                            run_city = new String[rootBean.getData().getVehicle().get(0).getRunCity().size()];
                                            booleanRunCity = new boolean[rootBean.getData().getVehicle().get(0).getRunCity().size()];
                                            // Pre-selects the city at position, the index last
                                            // confirmed (0 at the start), so the first city is
                                            // marked by default.
                                            booleanRunCity[position] = true;
                                            for (int i = 0; i < rootBean.getData().getVehicle().get(0).getRunCity().size(); i++) {
                                                run_city[i] = rootBean.getData().getVehicle().get(0).getRunCity().get(i).getR_NAME();
                                            }
                                            // The user may have switched panels before the
                                            // response arrives, so the grid is replaced only while
                                            // TAG is still "4".
                                            if ("4".equals(TAG)) {
                                                cardSizeGv.setVisibility(View.VISIBLE);
                                                adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, run_city, booleanRunCity);
                                                cardSizeGv.setAdapter(adapter);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            MyTools.showToast(OwenrScreenActivity.this, rootBean.getMessage());
                        }
                        // Code 2 here opens login without changing the login flag, unlike search
                        // and addRunCity.
                        if (2 == rootBean.getCode()) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                        }
                    }

                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first; only a back press with the drawer closed finishes. The
        // method returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (owenrDrawerLayout.isDrawerOpen(owenrDrawerLayoutRight)) {
                owenrDrawerLayout.closeDrawer(owenrDrawerLayoutRight);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Reads key from map as text. A missing value gives defaultValue, and a whole-valued Number
     * prints without a fraction, so Double 12.0 gives "12". Anything else uses toString, so 12.5
     * stays "12.5".
     */
    public String getString(Map map, String key, String defaultValue) {
        Object obj = map.get(key);
        if (obj != null) {
            if (obj instanceof Number && intPattern.matcher(obj.toString()).matches()) {
                defaultValue = String.valueOf(((Number) obj).longValue());
            } else {
                defaultValue = obj.toString();
            }
        }
        return defaultValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data gives null here, and nothing changes.
        if (data != null) {
            if (requestCode == 0) {
                Map map = (Map<String, Object>) data.getSerializableExtra("addressInfo");
                // Load and unload places are shown as province, city and district separated by
                // single spaces; empty parts leave extra spaces in the text.
                String areaName = String.format("%s %s %s",
                        getString(map, "provName", ""),
                        getString(map, "cityName", ""),
                        getString(map, "districtName", ""));
                activityOwenrScreenLl1Tv1.setText(areaName);
            } else if (requestCode == 1) {
                Map map = (Map<String, Object>) data.getSerializableExtra("addressInfo");
                String areaName = String.format("%s %s %s",
                        getString(map, "provName", ""),
                        getString(map, "cityName", ""),
                        getString(map, "districtName", ""));
                activityOwenrScreenLl1Tv2.setText(areaName);
            } else if (requestCode == 3) {
                // Code 3 takes a plain string extra rather than the address map and shows it in
                // the run-city row.
                String runCity = data.getStringExtra("runCity");
                activityOwenrScreenLl3Tv.setText(runCity + "");
            }
            // This is a second if chain. Codes 4, 5 and 6 match here and 0, 1 and 3 above, so each
            // code reaches one branch.
            if (requestCode == 4) {
                Map map = (Map<String, Object>) data.getSerializableExtra("addressInfo");
                // Route places join the three parts with no separator; for example, parts named A,
                // B and C give "ABC".
                String areaName = String.format("%s%s%s",
                        getString(map, "provName", ""),
                        getString(map, "cityName", ""),
                        getString(map, "districtName", ""));
                cardSizeBu.setText(areaName);
            } else if (requestCode == 5) {
                Map map = (Map<String, Object>) data.getSerializableExtra("addressInfo");
                String areaName = String.format("%s%s%s",
                        getString(map, "provName", ""),
                        getString(map, "cityName", ""),
                        getString(map, "districtName", ""));
                cardSizeBu1.setText(areaName);
            } else if (requestCode == 6) {
                //常跑城市
                Map map = (Map<String, Object>) data.getSerializableExtra("addressInfo");
                // The most specific non-empty level names the new run city: district, else city,
                // else province. When all three are empty, nothing is added.
                if (!TextUtils.isEmpty(getString(map, "districtName", ""))) {
                    if (run_city != null) {
                        for (int i = 0; i < run_city.length; i++) {
                            // A name already in the list returns early, so a duplicate is neither
                            // sent to the server nor added.
                            if (getString(map, "districtName", "").equals(run_city[i])) {
                                return;
                            }
                        }
                    }
                    addRunCity(getString(map, "districtName", ""),map);
                } else if (!TextUtils.isEmpty(getString(map, "cityName", ""))) {
                    if (run_city != null) {
                        for (int i = 0; i < run_city.length; i++) {
                            if (getString(map, "cityName", "").equals(run_city[i])) {
                                return;
                            }
                        }
                    }
                    addRunCity(getString(map, "cityName", ""),map);
                } else if ((TextUtils.isEmpty(getString(map, "cityName", ""))) && (!TextUtils.isEmpty(getString(map, "provName", "")))) {
                    if (run_city != null) {
                        for (int i = 0; i < run_city.length; i++) {
                            if (getString(map, "provName", "").equals(run_city[i])) {
                                return;
                            }
                        }
                    }
                    addRunCity(getString(map, "provName", ""),map);
                }
            }
        }
    }

    /**
     * Posts the chosen name to the server, then on success appends it to listV and rebuilds
     * run_city and booleanRunCity with all flags false. map1 is the picker's address map, used
     * again to name the new RunCity with the same district, city, province priority.
     */
    private void addRunCity(String city, final Map map1) {
        UtilBox.showDialog(this, "正在添加...");
        Map<String, String> map = new HashMap<>();
        map.put("name", city);
        OkHttpUtils.post().url(MyUrl.addRunCity)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The progress dialog is dismissed on both outcomes; a failure leaves the
                        // list unchanged and shows no message.
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            RunCity runCity = new RunCity();
                            if (!TextUtils.isEmpty(getString(map1, "districtName", ""))) {
                                runCity.setR_NAME(getString(map1, "districtName", ""));
                            } else if (!TextUtils.isEmpty(getString(map1, "cityName", ""))) {
                                runCity.setR_NAME(getString(map1, "cityName", ""));
                            } else if (TextUtils.isEmpty(getString(map1, "cityName", ""))
                                    && (!TextUtils.isEmpty(getString(map1, "provName", "")))){
                                runCity.setR_NAME(getString(map1, "provName",""));
                            }
                            listV.add(runCity);
                            // The arrays are rebuilt from listV rather than appended to, which
                            // keeps names and flags the same length.
                            run_city = new String[listV.size()];
                            booleanRunCity = new boolean[listV.size()];
                            for (int i = 0; i < listV.size(); i++) {
                                run_city[i] = listV.get(i).getR_NAME();
                            }
                            // The new adapter is built with the current TAG, which the confirm
                            // step later reads.
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, run_city, booleanRunCity);
                            cardSizeGv.setAdapter(adapter);
                            cardSizeGv.setVisibility(View.VISIBLE);
                        } else {
                            MyTools.showToast(OwenrScreenActivity.this, rootBean.getMessage());
                        }
                        // Code 2 opens login and clears the login flag, as search does.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

}
