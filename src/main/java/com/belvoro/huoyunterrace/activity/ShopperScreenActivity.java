/*
 * Shows a filter form, searches with it, and hands the matching owner records back to the screen
 * that started it. onCreate binds the views; initData fills the fixed option arrays and their
 * selection flags; initCarType fetches the vehicle-type names. Tapping an option row opens the
 * right drawer on one list and records which list in TAG. Confirming reads the adapter's str and,
 * by TAG, fills that row and sometimes a server value. search posts all of it and, on code 1,
 * returns the owners through setResult and finishes.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses mContext and isNetAviliable, which are not declared here and so come from BaseActivity.
 */
public class ShopperScreenActivity extends BaseActivity {


    @InjectView(R.id.activity_screen_iv)
    ImageView activityScreenIv;
    @InjectView(R.id.activity_screen_tv)
    TextView activityScreenTv;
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
    @InjectView(R.id.activity_owenr_view)
    View activityOwenrView;
    @InjectView(R.id.activity_owenr_screen_ll2_ed3)
    EditText activityOwenrScreenLl2Ed3;
    @InjectView(R.id.activity_owenr_screen_ll2_tv4)
    TextView activityOwenrScreenLl2Tv4;
    @InjectView(R.id.activity_owenr_screen_ll3)
    LinearLayout activityOwenrScreenLl3;
    @InjectView(R.id.activity_screen_edit)
    EditText activityScreenEdit;
    @InjectView(R.id.activity_screen_edit1)
    EditText activityScreenEdit1;
    @InjectView(R.id.activity_screen_ll4_tv)
    TextView activityScreenLl4Tv;
    @InjectView(R.id.activity_screen_ll4_iv)
    LinearLayout activityScreenLl4Iv;
    @InjectView(R.id.activity_screen_ll4_tv1)
    TextView activityScreenLl4Tv1;
    @InjectView(R.id.activity_screen_ll4_iv1)
    LinearLayout activityScreenLl4Iv1;
    @InjectView(R.id.activity_screen_ll4_tv2)
    TextView activityScreenLl4Tv2;
    @InjectView(R.id.activity_screen_ll4_iv2)
    LinearLayout activityScreenLl4Iv2;
    @InjectView(R.id.activity_screen_seacher)
    Button activityScreenSeacher;
    @InjectView(R.id.activity_screenn_ll)
    LinearLayout activityScreenLl;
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

    /**
     * Display labels for the compartment list and the vehicle-type list; cardXing1 stays null
     * until initCarType receives a reply with code 1.
     */
    private String[] cardXiang1;
    private String[] cardXing1;

    @InjectView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @InjectView(R.id.drawer_layout_right)
    FrameLayout drawerLayoutRight;

    /**
     * Length labels shown in the drawer grid, index-aligned with cardSize11.
     */
    private String[] cardSize1;

    /**
     * Adapter for whichever list the drawer last showed; it is replaced each time a list opens,
     * and the confirm button reads its str. It is null until some list has been opened.
     */
    private SelectLocationGVAdapter adapter;

    /**
     * Records which list the drawer is showing: "s1" length, "s2" type, "s3" compartment, "s4"
     * full or part load, "s5" price, "s6" distance. It is set when the adapter is built and read
     * by the confirm branch to decide which row gets the selection.
     */
    private String TAG;

    /**
     * Selection flags handed to the adapter together with the label array of the same length; each
     * new adapter for a list receives the same array instance. booleanXing1 is sized only when the
     * vehicle-type reply arrives.
     */
    private boolean[] booleanSize1;
    private boolean[] booleanXiang1;
    private boolean[] booleanZheng;
    private boolean[] booleanJiaGe;
    private boolean[] booleanJuLi;
    private boolean[] booleanXing1;

    private String[] cardZheng;
    private String[] cardJiaGe;
    private String[] cardJuLi;
    @InjectView(R.id.activity_screen_ivandtvll_iv)
    ImageView activityScreenIvandtvllIv;
    @InjectView(R.id.activity_screen_ivandtvll)
    LinearLayout activityScreenIvandtvll;
    @InjectView(R.id.activity_screen_ivandtvl2_iv)
    ImageView activityScreenIvandtvl2Iv;
    @InjectView(R.id.activity_screen_ivandtvl2)
    LinearLayout activityScreenIvandtvl2;

    private FragmentManager fm;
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
    @InjectView(R.id.sv)
    ScrollView sv;
    @InjectView(R.id.ll_shopper_top)
    LinearLayout llShopperTop;

    /**
     * Values sent to the server, paired with the display arrays by index: confirm takes the entry
     * at the index the adapter reports. Each of these arrays must therefore stay the same length
     * and order as cardJuLi, cardSize1 and cardJiaGe respectively.
     */
    private String[] cardJuLi1;//字符串数据类型的距离
    private String[] cardSize11;//字符串数据类型的车长
    private String[] cardJiaGe1;//字符串数据类型的费用


    /**
     * 0 or 1 from the two toggle rows, sent as the "status" parameter; it starts at 0, matching
     * the checked icon set in initData.
     */
    private int status = 0;
    /**
     * Server values chosen through the drawer. They start empty and change only on confirm for s1,
     * s5 and s6. search refuses to post while distance is empty, but sends an empty carLength or
     * price as it is.
     */
    private String carLength = "";
    private String price = "";
    private String distance = "";
    /**
     * Filled from a successful search reply and returned as the "search" extra; it is cleared
     * before each refill, so results do not pile up.
     */
    private List<OrderNumber> allCarOwners = new ArrayList<>();
    /**
     * Raw vehicle-type entries from initCarType; replaced wholesale on each reply with code 1.
     */
    private List<AllCarTypeBean.DataBean.ListBean> carType = new ArrayList<>();
    private String carId = "";

    @InjectView(R.id.activity_owenr_screen_ll)
    LinearLayout activity_owenr_screen_ll;


    /**
     * setContentView must come before ButterKnife.inject, and inject before any field is used,
     * because the bound fields are null until the layout exists and has been bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopp_dl_screen);
        ButterKnife.inject(this);
        activity_owenr_screen_ll.setVisibility(View.GONE);

        // Makes the top layout focusable and gives it focus, so the initial focus sits there
        // rather than on one of the EditTexts.
        llShopperTop.setFocusable(true);
        llShopperTop.setFocusableInTouchMode(true);
        llShopperTop.requestFocus();
        initData();
        initCarType();
    }

    /**
     * Sets the first toggle's icon to checked to match status starting at 0, hides two sections,
     * and builds every fixed list. The type list is absent here because it comes from the network.
     */
    private void initData() {
        activityScreenIvandtvllIv.setImageResource(R.mipmap.home_checked);

        fm = getSupportFragmentManager();
        activityOwenrScreenLl3.setVisibility(View.GONE);
        activityOwenrView.setVisibility(View.GONE);

        // Labels and their server values share an index. For example, picking "4.2M" at index 1
        // makes confirm store cardSize11[1], which is "4.2", in carLength.
        cardSize1 = new String[]{"4M以下", "4.2M", "4.3M", "4.5M", "4.8M", "5M", "5.2M", "5.8M",
                "6M", "6.2M", "6.3M", "6.5M", "6.8M", "7M", "7.2M", "7.4M", "7.5M",
                "7.7M", "7.8M", "8M", "8.6M", "8.7M", "8.8M", "9M", "9.6M", "9.8M", "10M", "10.5M",
                "12M", "12.5M", "13M", "13.5M", "14M", "15M", "16M", "16.5M", "17M", "17.5M", "18M",
                "19M", "20M", "20M以上"};

        cardSize11 = new String[]{"4", "4.2", "4.3", "4.5", "4.8", "5", "5.2", "5.8",
                "6", "6.2", "6.3", "6.5", "6.8", "7", "7.2", "7.4", "7.5",
                "7.7", "7.8", "8", "8.6", "8.7", "8.8", "9", "9.6", "9.8", "10", "10.5",
                "12", "12.5", "13", "13.5", "14", "15", "16", "16.5", "17", "17.5", "18",
                "19", "20", "20"};


         cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏", "变形车", "自卸车"};
         cardZheng = new String[]{"整车", "零单"};
         cardJiaGe = new String[]{"1000以下", "1000~1500", "1500~2000", "2000~2500", "2500~3000", "3000~3500", "3500~4000",
                "4500~5000", "5000~6000", "6000~7000", "7000~8000", "8000~9000", "9000~1万", "1万~5万",
                "5万以上"};
         // Same pairing for price; for example, index 12 shows "9000~1万" and sends "9000~10000".
         cardJiaGe1 = new String[]{"1000", "1000~1500", "1500~2000", "2000~2500", "2500~3000", "3000~3500", "3500~4000",
                "4500~5000", "5000~6000", "6000~7000", "7000~8000", "8000~9000", "9000~10000", "10000~50000",
                "50000"};


         cardJuLi = new String[]{"500m以内", "1km", "1.5km", "2km", "2.5km", "3km", "3.5km", "4km", "4.5km", "5km",
                "5.5km", "6km", "7km", "8km", "9km", "10km", "11km", "12km", "13km", "15km", "20km",
                "25km", "30km", "40km", "50km", "50km以上"};

        cardJuLi1 = new String[]{"0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5",
                "5.5", "6", "7", "8", "9", "10", "11", "12", "13", "15", "20",
                "25", "30", "40", "50", "50"};


        // Each flag array is sized from its label array so the adapter can give every item a flag;
        // booleanXing1 is created in initCarType instead.
        booleanSize1 = new boolean[cardSize1.length];
        booleanXiang1 = new boolean[cardXiang1.length];
        booleanZheng = new boolean[cardZheng.length];
        booleanJiaGe = new boolean[cardJiaGe.length];
        booleanJuLi = new boolean[cardJuLi.length];


        // Locked closed, the drawer cannot be swiped open; only the openDrawer calls in onClick
        // show it. The listener adds nothing beyond the default callbacks.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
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
     * Posts a form with one empty key and value and, on success, fills the type list used by the
     * "s2" drawer. Both callbacks dismiss the shared UtilBox dialog.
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
                Gson gson = new Gson();
                AllCarTypeBean bean = gson.fromJson(response, AllCarTypeBean.class);
                // Only code 1 updates the list. cardXing1 and booleanXing1 are rebuilt at the new
                // size, and cardXing1 is filled with each entry's car name in server order.
                if (bean.getCode() == 1) {
                    carType.clear();
                    carType.addAll(bean.getData().getList());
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
     * 车主选择发布日期
     */
    protected void showDatePickDlg() {
        // Opens on today's date and caps the picker at the current time, so only today or earlier
        // can be chosen. show is called before the cap is applied and again after it.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months count from zero, hence the +1; month index 2, day 5 gives
                // "year-3-5", with no zero padding.
                activityOwenrScreenLl1Tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        final Calendar calendar2 = Calendar.getInstance();
        datePickerDialog.getDatePicker().setMaxDate(calendar2.getTime().getTime());
        datePickerDialog.show();
    }

    @OnClick({R.id.activity_owenr_screen_ll1_iv, R.id.activity_owenr_screen_ll1_iv1, R.id.activity_owenr_screen_ll1_iv2,
            R.id.activity_owenr_screen_ll2_iv, R.id.activity_owenr_screen_ll2_iv1, R.id.activity_owenr_screen_ll2_iv2,
            R.id.activity_screen_ll4_iv, R.id.activity_screen_ll4_iv1, R.id.activity_screen_ll4_iv2, R.id.activity_screen_iv,
            R.id.activity_screen_ivandtvll, R.id.activity_screen_ivandtvl2, R.id.activity_screen_seacher, R.id.card_size_rb,
            R.id.card_size_rb1})
    public void onClick(View view) {
        // Holds the comma-split adapter result. It stays null when the selection has no comma, and
        // the s1, s5 and s6 branches check for that before using an index.
        String[] str = null;
        switch (view.getId()) {
            case R.id.activity_owenr_screen_ll1_iv://选择发布日期
                showDatePickDlg();
                break;
            // Request code 0 asks for the start place and code 1 for the destination;
            // onActivityResult uses the code to pick which row to fill.
            case R.id.activity_owenr_screen_ll1_iv1://起点地
                Intent locationIntent = new Intent(getApplicationContext(), SelectLocationActivity.class);
                startActivityForResult(locationIntent, 0);
                break;
            case R.id.activity_owenr_screen_ll1_iv2://目的地

                Intent locationIntent1 = new Intent(getApplicationContext(), SelectLocationActivity.class);
                startActivityForResult(locationIntent1, 1);
                break;
            // The six list cases follow the same pattern: hide cardSizeLl and show the grid, then,
            // only if the drawer is not already open, open it, set its title and build a fresh
            // adapter over that list's labels and flags. A tap while the drawer is open changes
            // neither TAG nor the adapter.
            case R.id.activity_owenr_screen_ll2_iv://车长
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);

                    cardSizeTv.setText("车长筛选");
                    // onClick already runs on the UI thread, so runOnUiThread executes this
                    // Runnable at once, before onClick returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s1";

                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardSize1, booleanSize1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_owenr_screen_ll2_iv1://车型
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车型筛选");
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
            case R.id.activity_owenr_screen_ll2_iv2://车厢
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车厢筛选");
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
            case R.id.activity_screen_ll4_iv://整车零单
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("整车零单");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s4";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardZheng, booleanZheng);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_screen_ll4_iv1://费用
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);

                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("费用");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s5";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardJiaGe, booleanJiaGe);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_screen_ll4_iv2://距离
                cardSizeLl.setVisibility(View.GONE);
                cardSizeGv.setVisibility(View.VISIBLE);
                if (!drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                    drawerLayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("距离");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "s6";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardJuLi, booleanJuLi);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_screen_iv:
                finish();
                break;

            // The two toggle rows are mutually exclusive: each sets status and swaps the checked
            // and unchecked icons between them.
            case R.id.activity_screen_ivandtvll:
                status = 0;
                activityScreenIvandtvllIv.setImageResource(R.mipmap.home_checked);
                activityScreenIvandtvl2Iv.setImageResource(R.mipmap.home_unchecked);

                break;
            case R.id.activity_screen_ivandtvl2:
                status = 1;
                activityScreenIvandtvllIv.setImageResource(R.mipmap.home_unchecked);
                activityScreenIvandtvl2Iv.setImageResource(R.mipmap.home_checked);
                break;
            case R.id.activity_screen_seacher://搜索
                // Logged-out users go to LoginActivity. A logged-in user without a network
                // connection gets a toast, and nothing is posted.
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        search();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent in = new Intent(this, LoginActivity.class);
                    startActivity(in);
                }
                break;
            // Cancel closes the drawer and leaves TAG, the adapter and every row unchanged.
            case R.id.card_size_rb://取消
                drawerLayout.closeDrawer(drawerLayoutRight);
                break;
            case R.id.card_size_rb1://确定

                String text;
                // The adapter's str is treated as label, then comma, then index. For "4.2M,1"
                // under "s1", text is "4.2M" and carLength becomes cardSize11[1], "4.2". A value
                // without a comma is used whole as the label, and str stays null.
                if (adapter.str.contains(",")) {
                    str = adapter.str.split(",");
                    text = str[0];
                }else{
                    text = adapter.str;
                }
                // An empty selection shows a toast and breaks out early, so the drawer stays open
                // for another choice.
                if (TextUtils.isEmpty(text)) {
                    MyTools.showToast(this, "请选择");
                    break;
                }
                // Length, price and distance need the index part; without it these branches update
                // neither the row nor the stored value.
                if ("s1".equals(TAG)) {
                    if (str != null && str[1] != null){
                        carLength = cardSize11[Integer.parseInt(str[1])];
                        activityOwenrScreenLl2Tv.setText(text);
                    }
                }
                // Type, compartment and load mode keep only the label, which search later reads
                // back from the row's TextView.
                if ("s2".equals(TAG)) {
                    activityOwenrScreenLl2Tv1.setText(text);
                }
                if ("s3".equals(TAG)) {
                    activityOwenrScreenLl2Tv2.setText(text);
                }
                if ("s4".equals(TAG)) {
                    activityScreenLl4Tv.setText(text);
                }
                if ("s5".equals(TAG)) {
                    if (str != null && str[1] != null) {
                        price = cardJiaGe1[Integer.parseInt(str[1])];
                        activityScreenLl4Tv1.setText(text);
                    }
                }
                if ("s6".equals(TAG)) {
                    if (str != null && str[1] != null) {
                        distance = cardJuLi1[Integer.parseInt(str[1])];
                        activityScreenLl4Tv2.setText(text);

                    }
                }
                // Reached only after a non-empty selection; the drawer closes whichever branch
                // ran.
                drawerLayout.closeDrawer(drawerLayoutRight);
                break;
        }
    }

    /**
     * Matches an optional sign, digits, a dot and then only zeros, such as "12.0" or "-3.00". A
     * plain "12" does not match, because the dot is required.
     */
    private Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$"); // 整数

    /**
     * Returns defaultValue for a missing or null entry. A Number that prints like "12.0" comes
     * back as "12" through longValue; anything else, such as "12.5", comes back as its toString.
     */
    public String getString(Map paramMap, String key, String defaultValue) {
        Object value = paramMap.get(key);
        if (value != null) {
            if ((value instanceof Number)) {
                Matcher ismatch = this.intPattern.matcher(value.toString());
                if (ismatch.matches()) {
                    return String.valueOf(Long.valueOf(((Number) value).longValue()));
                }
            }
            return value.toString();
        }

        return defaultValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, as when the picker returns without setting data, leaves both address rows
        // as they were.
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            Map<String, String> addressInfo = (Map<String, String>) data.getSerializableExtra("addressInfo");
            // Joins province, city and district with single spaces, using "" for missing keys. A
            // missing district therefore leaves a trailing space, which search removes with trim.
            String address = String.format(
                    "%s %s %s",
                    new Object[]{getString(addressInfo, "provName", ""),
                            getString(addressInfo, "cityName", ""),
                            getString(addressInfo, "districtName", "")});
            activityOwenrScreenLl1Tv1.setText(address);
        } else if (requestCode == 1) {
            Map<String, String> addressInfo = (Map<String, String>) data.getSerializableExtra("addressInfo");
            String address = String.format(
                    "%s %s %s",
                    new Object[]{getString(addressInfo, "provName", ""),
                            getString(addressInfo, "cityName", ""),
                            getString(addressInfo, "districtName", "")});
            activityOwenrScreenLl1Tv2.setText(address);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first, and only finishes the screen when the drawer is
        // already closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//回退
            if (drawerLayout.isDrawerOpen(drawerLayoutRight)) {
                drawerLayout.closeDrawer(drawerLayoutRight);
            } else {
                finish();
            }
        }
        return false;
    }

    private void search() {
        // The form is read from what the rows and edit texts show; length, price and distance come
        // from the stored fields instead.
        String installDate = activityOwenrScreenLl1Tv.getText().toString();//日期
        String installLand = activityOwenrScreenLl1Tv1.getText().toString().trim();//起点城市
        String unloadLand = activityOwenrScreenLl1Tv2.getText().toString().trim();//终点城市
        String motorcycleType = activityOwenrScreenLl2Tv1.getText().toString();//车型
        String compartment = activityOwenrScreenLl2Tv2.getText().toString();//车厢
        String value = activityScreenEdit.getText().toString();//体积
        String loadCapacity = activityScreenEdit1.getText().toString();//载重
        String carDan = activityScreenLl4Tv.getText().toString();//整车零单


        // Distance is the one required choice: without it a toast appears and no request is made.
        if (TextUtils.isEmpty(distance)) {

            Toast.makeText(getBaseContext(), "请选择距离", Toast.LENGTH_SHORT).show();

        } else {

            Map<String, String> map = new HashMap<>();
            map.put("installDate", installDate);//发布日期
            map.put("installLand", installLand);//起点地
            map.put("unloadLand", unloadLand);//目的地
            map.put("vehicleLength", carLength);//车长
            map.put("motorcycleType", motorcycleType);//车型
            map.put("compartment", compartment);//车厢
            map.put("loadCapacity", loadCapacity);//载重
            map.put("runCity", "");//途经城市
            map.put("path", "");//线路
            map.put("price", price);//费用
            if (TextUtils.isEmpty(distance)) {
                distance = "0";
            }
            map.put("distance", distance);//距离
            map.put("value", value);//体积

            // "0" is sent only when the row's text equals the full-load label exactly; any other
            // text, including a row never chosen, sends "1".
            if (carDan.equals("整车")) {
                map.put("vehicle", "0");//0:整车  1：零单
            } else {
                map.put("vehicle", "1");//0:整车  1：零单
            }

            // Account type and coordinates come from the MyApplication singleton, alongside the
            // local toggle status.
            map.put("type", MyApplication.getInstance().getType() + "");
            map.put("status", status + "");
            map.put("long1", MyApplication.getInstance().getLongitude());
            map.put("lat1", MyApplication.getInstance().getLatitude());

            // The request carries the token headers from MyApplication and is tagged with this
            // activity.
            OkHttpUtils.post().url(MyUrl.shopperShaiXuan).params(map)
                    .headers(MyApplication.getInstance().getToken()).tag(this)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    MyTools.showToast(ShopperScreenActivity.this, e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    RootBean rootBean = gson.fromJson(response, RootBean.class);
                    // Code 1 returns the owner list to the caller with result code 1 and closes
                    // the screen. Any other code shows the server message, and code 2 also opens
                    // LoginActivity and clears the login flag.
                    if (rootBean.getCode() == 1) {
                        allCarOwners.clear();
                        allCarOwners.addAll(rootBean.getData().getOwner());
                        Intent intent = new Intent();
                        intent.putExtra("search", (Serializable) allCarOwners);
                        setResult(1, intent);
                        finish();
                    } else {
                        MyTools.showToast(ShopperScreenActivity.this, rootBean.getMessage());
                        if (rootBean.getCode() == 2) {
                            Intent in = new Intent(ShopperScreenActivity.this, LoginActivity.class);
                            startActivity(in);
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                }
            });
        }
    }
}
