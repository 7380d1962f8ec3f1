/*
 * An insurance order screen. It takes the order's no, id and goodsId from the launching Intent,
 * loads the available plans and the vehicle type names from the server, and lets the user pick
 * vehicle length, vehicle type, compartment and plan from a drawer panel. The type field records
 * which picker the drawer is showing, and the confirm button reads the current adapter's selection
 * according to it. On submit, onClick checks the form fields in order and stops with a toast at
 * the first one that fails. submit() then posts the order and, on success, opens OrderPayActivity
 * with the total rounded to two decimals.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.BuyInsAdapter;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses isNetAviliable() and mContext from BaseActivity; every view field below is filled by
 * ButterKnife.inject in onCreate.
 */
public class BuyInsuranceActivity extends BaseActivity {

    @InjectView(R.id.et_buy_ins_toubao_name)
    EditText etBuyInsToubaoName;
    @InjectView(R.id.et_buy_ins_toubao_tel)
    EditText etBuyInsToubaoTel;
    @InjectView(R.id.et_buy_ins_toubao_id_card)
    EditText etBuyInsToubaoIdCard;
    @InjectView(R.id.et_buy_ins_shouyi_name)
    EditText etBuyInsShouyiName;
    @InjectView(R.id.et_buy_ins_shouyi_tel)
    EditText etBuyInsShouyiTel;
    @InjectView(R.id.et_buy_ins_shouyi_id_card)
    EditText etBuyInsShouyiIdCard;
    @InjectView(R.id.fragment_textissue_ll4_ll_edit)
    EditText fragmentTextissueLl4LlEdit;
    @InjectView(R.id.fragment_textissue_ll4_ll)
    LinearLayout fragmentTextissueLl4Ll;
    @InjectView(R.id.fragment_textissue_ll4_ll_view)
    View fragmentTextissueLl4LlView;
    @InjectView(R.id.tv_buy_ins_car_length)
    TextView tvBuyInsCarLength;
    @InjectView(R.id.ll_buy_ins_car_length)
    LinearLayout llBuyInsCarLength;
    @InjectView(R.id.tv_buy_ins_car_type)
    TextView tvBuyInsCarType;
    @InjectView(R.id.ll_buy_ins_car_type)
    LinearLayout llBuyInsCarType;
    @InjectView(R.id.tv_buy_ins_car_xiang)
    TextView tvBuyInsCarXiang;
    @InjectView(R.id.ll_buy_ins_car_xiang)
    LinearLayout llBuyInsCarXiang;
    @InjectView(R.id.et_buy_ins_goods_name)
    EditText etBuyInsGoodsName;
    @InjectView(R.id.et_buy_ins_goods_weight)
    EditText etBuyInsGoodsWeight;
    @InjectView(R.id.ll_buy_ins_addview)
    LinearLayout llBuyInsAddview;
    @InjectView(R.id.ll_add_view)
    LinearLayout llAddView;
    @InjectView(R.id.tv_buy_ins_order_num)
    TextView tvBuyInsOrderNum;
    @InjectView(R.id.tv_buy_ins_ins_name)
    TextView tvBuyInsInsName;
    @InjectView(R.id.ll_buy_ins_ins_type)
    LinearLayout llBuyInsInsType;
    @InjectView(R.id.commit_orider_tv)
    TextView commitOriderTv;
    @InjectView(R.id.commit_orider_tv1)
    TextView commitOriderTv1;
    @InjectView(R.id.commit_orider_tv2)
    EditText commitOriderTv2;
    @InjectView(R.id.tv_buy_ins_submit)
    TextView tvBuyInsSubmit;
    @InjectView(R.id.tv_choice_name)
    TextView tvChoiceName;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    @InjectView(R.id.lv_buy_ins_ins)
    ListView lvBuyInsIns;
    @InjectView(R.id.rb_cancel)
    RadioButton rbCancel;
    @InjectView(R.id.rb_comfirm)
    RadioButton rbComfirm;
    @InjectView(R.id.card_size_rg)
    RadioGroup cardSizeRg;
    @InjectView(R.id.fl_buy_ins_right)
    FrameLayout flBuyInsRight;
    @InjectView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @InjectView(R.id.iv_buy_ins_back)
    ImageView ivBuyInsBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_buy_ins_title)
    RelativeLayout rlBuyInsTitle;
    /**
     * 车长
     */
    private String[] cardSize1;
    /**
     * 车长转换
     */
    private String[] cardSize11;
    /**
     * 车型
     */
    private String[] cardXing1;
    /**
     * 车厢
     */
    private String[] cardXiang1;

    /**
     * Which picker the drawer shows: 0 length, 1 vehicle type, 2 compartment, 3 insurance plan.
     * The row clicks set it and rb_comfirm reads it, and it keeps its last value after the drawer
     * closes.
     */
    private int type = 0;
    /**
     * 已选车长
     */
    private String cardLength = "";
    /**
     * 车型
     */
    private String carType;
    /**
     * 车厢类型
     */
    private String carXiang;

    private SelectLocationGVAdapter adapter;

    /**
     * Selection flags passed to the adapters alongside their label arrays. booleanSize1 and
     * booleanXiang1 are sized in onCreate, booleanXing1 when the car types arrive, and booleanType
     * when the plans arrive, so each one matches its label array in length.
     */
    private boolean[] booleanSize1;
    private boolean[] booleanType;
    private boolean[] booleanXiang1;
    private boolean[] booleanXing1;

    /**
     * These start as empty strings but onCreate overwrites them with getStringExtra, which returns
     * null when the extra is missing.
     */
    private String no = "";
    private String id = "";
    private BuyInsAdapter buyInsAdapter;
    /**
     * Plans from getInsuranceType; BuyInsAdapter.selectPosition indexes into this list, both on
     * confirm and again in submit's success handler.
     */
    private List<ReBean> list = new ArrayList<>();
    /**
     * Count of goods rows added through ll_add_view. The submit loop reads exactly this many
     * children of llBuyInsAddview, so it must grow in step with addView.
     */
    private int nameWeightNum = 0;
    private Integer insId = 0;
    private String tel;
    private String tel1;
    private String goodsId = "";
    private String payMoney = "";
    private String goodsName;
    private String goodsWeight;
    private String strName;
    private String strWeight;
    private String name;
    private String idCard;
    private String name1;
    private String idCard1;
    private String carNum;
    private String num;
    /**
     * Unit cost string of the confirmed plan; submit multiplies it by num, and it stays null until
     * a plan is confirmed.
     */
    private String cost;
    @InjectView(R.id.et_buy_ins_car_carnum)
    EditText etBuyInsCarCarnum;
    public Boolean isok = true;
    @InjectView(R.id.ll_goods_name_weight)
    LinearLayout llGoodsNameWeight;
    @InjectView(R.id.baoe)
    TextView baoe;
    /**
     * Car type entries from initCarType; each entry's carname fills the matching index of
     * cardXing1.
     */
    private List<AllCarTypeBean.DataBean.ListBean> carTypeList = new ArrayList<>();
    private String carId = "";

    /**
     * setContentView must come before ButterKnife.inject so the views exist when they are looked
     * up, and the label arrays must exist before their flag arrays are sized from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_insurance);

        ButterKnife.inject(this);

        no = getIntent().getStringExtra("no");
        // String concatenation turns a missing extra into the text "null".
        tvBuyInsOrderNum.setText(no + "");
        id = getIntent().getStringExtra("id");
        goodsId = getIntent().getStringExtra("goodsId");
        // Locked closed, so a swipe cannot open the drawer; only openDrawer from the picker rows
        // shows it.
        dlLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        cardSize1 = new String[]{"4M以下", "4.2M", "4.3M", "4.5M", "4.8M", "5M", "5.2M", "5.8M", "6M", "6.2M", "6.3M", "6.5M", "6.8M", "7M", "7.2M", "7.4M", "7.5M", "7.7M", "7.8M", "8M", "8.6M", "8.7M", "8.8M", "9M", "9.6M", "9.8M", "10M", "10.5M", "12M", "12.5M", "13M", "13.5M", "14M", "15M", "16M", "16.5M", "17M", "17.5M", "18M", "19M", "20M", "20M以上",};
        // Parallel to cardSize1: the same index gives the numeric value sent as vehicleLength. For
        // example, index 1 "4.2M" maps to "4.2"; the first and last labels map to "4" and "20".
        cardSize11 = new String[]{"4", "4.2", "4.3", "4.5", "4.8", "5", "5.2", "5.8", "6", "6.2", "6.3", "6.5", "6.8", "7", "7.2", "7.4", "7.5", "7.7", "7.8", "8", "8.6", "8.7", "8.8", "9", "9.6", "9.8", "10", "10.5", "12", "12.5", "13", "13.5", "14", "15", "16", "16.5", "17", "17.5", "18", "19", "20", "20"};
        cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏", "变形车", "自卸车"};
        booleanSize1 = new boolean[cardSize1.length];
        booleanXiang1 = new boolean[cardXiang1.length];
        // Car types are requested whether or not the network check passes; only the plan request
        // is gated by it.
        initCarType();
        if (isNetAviliable()) {
            getInsuranceType();
        } else {
            MyTools.showToast(this, "网络不可用");
        }
    }

    /**
     * Posts the order id. On code 1 with a non-null list, it replaces list and resizes
     * booleanType. Any other code shows the server message, and code 2 also opens LoginActivity
     * and marks the app as logged out.
     */
    private void getInsuranceType() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        OkHttpUtils.post().url(MyUrl.insurance).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(BuyInsuranceActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String s) {
                RootBean rootBean = new Gson().fromJson(s, RootBean.class);
                if (rootBean.getCode() == 1) {
                    if (rootBean.getData().getRe() != null) {
                        list.clear();
                        list.addAll(rootBean.getData().getRe());
                        // A new array starts all false, so earlier plan flags are dropped whenever
                        // the list is reloaded.
                        booleanType = new boolean[list.size()];
                    }
                } else {
                    MyTools.showToast(BuyInsuranceActivity.this, rootBean.getMessage());
                }
                // Checked outside the if/else, so for code 2 the message toast still appears
                // before the login screen opens.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * Sends one empty-key parameter to the car type endpoint. Until a code 1 reply arrives,
     * cardXing1 and booleanXing1 stay null; after it they hold one entry per car type.
     */
    private void initCarType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.ALL_TYPE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String s) {
                        // The dialog is dismissed on both the error and the success path.
                        UtilBox.dismissDialog();
                        Log.e("获取全部车型", "onResponse: " + s);
                        AllCarTypeBean bean = new Gson().fromJson(s, AllCarTypeBean.class);
                        if (bean.getCode() == 1) {
                            carTypeList.clear();
                            carTypeList.addAll(bean.getData().getList());
                            cardXing1 = new String[carTypeList.size()];
                            booleanXing1 = new boolean[cardXing1.length];
                            for (int k = 0; k < carTypeList.size(); k++) {
                                cardXing1[k] = carTypeList.get(k).getCarname();
                            }

                        }

                    }
                });
    }

    /**
     * One handler serves all nine ids. The picker rows set type and fill the drawer, confirm
     * applies the choice, and submit validates the form and sends it.
     */
    @OnClick({R.id.rb_cancel, R.id.rb_comfirm, R.id.iv_buy_ins_back, R.id.ll_buy_ins_car_length, R.id.ll_buy_ins_car_type, R.id.ll_buy_ins_car_xiang, R.id.ll_add_view, R.id.ll_buy_ins_ins_type, R.id.tv_buy_ins_submit})
    public void onClick(View v) {
        String str1;
        switch (v.getId()) {
            case R.id.rb_cancel:
                //取消
                dlLayout.closeDrawer(flBuyInsRight);
                break;
            case R.id.rb_comfirm:
                // Plan confirm: selectPosition -1 means nothing is chosen. Otherwise it shows the
                // plan's name, coverage and unit cost, stores cost and insId, and resets the
                // quantity field.
                if (type == 3) {
                    int position = buyInsAdapter.selectPosition;
                    if (position != -1) {
                        tvBuyInsInsName.setText(list.get(position).getName() + "");
                        baoe.setText(list.get(position).getCoverage() + "元");
                        commitOriderTv1.setText(list.get(position).getCost() + "元");
                        cost = list.get(position).getCost();
                        // Quantity restarts at "1" for every newly confirmed plan, so the total
                        // equals one unit cost until the user edits it.
                        commitOriderTv2.setText("1");
                        insId = list.get(position).getId();
                        dlLayout.closeDrawer(flBuyInsRight);
                    } else {
                        MyTools.showToast(this, "请选择");
                    }
                } else {
                    // adapter.str is read as "label,index". For example, "4.2M,1" puts "4.2M" in
                    // the text view and cardSize11[1] = "4.2" in cardLength. A string without a
                    // comma counts as no selection and shows a toast.
                    String str = adapter.str;
                    String[] split = null;

                    if (str.contains(",")) {
                        split = str.split(",");

                    }
                    if (split != null) {
                        str1 = split[0];
                        if (type == 0) {
                            tvBuyInsCarLength.setText(str1);
                            // Only length keeps a separate value; vehicle type and compartment are
                            // read back from their TextViews at submit.
                            cardLength = cardSize11[Integer.parseInt(split[1])];
                        } else if (type == 1) {
                            tvBuyInsCarType.setText(str1);
                        } else if (type == 2) {
                            tvBuyInsCarXiang.setText(str1);
                        } else if (type == 3) {
                        }
                        dlLayout.closeDrawer(flBuyInsRight);
                    } else {
                        MyTools.showToast(this, "请选择");
                    }
                }
                break;
            case R.id.iv_buy_ins_back:
                //返回
                finish();

                break;
            case R.id.ll_buy_ins_car_length:
                //车长
                type = 0;
                // type is set before the open check, while the adapter is rebuilt only when the
                // drawer is closed.
                if (!dlLayout.isDrawerOpen(flBuyInsRight)) {
                    dlLayout.openDrawer(flBuyInsRight);
                    tvChoiceName.setText("车长筛选");
                    cardSizeGv.setVisibility(View.VISIBLE);
                    lvBuyInsIns.setVisibility(View.GONE);
                    // A new adapter is built on each opening, over the same long-lived flag array.
                    adapter = new SelectLocationGVAdapter(this, "", null, cardSize1, booleanSize1);
                    cardSizeGv.setAdapter(adapter);
                }
                break;
            case R.id.ll_buy_ins_car_type:
                //车型
                type = 1;
                if (!dlLayout.isDrawerOpen(flBuyInsRight)) {
                    dlLayout.openDrawer(flBuyInsRight);
                    cardSizeGv.setVisibility(View.VISIBLE);
                    lvBuyInsIns.setVisibility(View.GONE);
                    tvChoiceName.setText("车型筛选");
                    // Uses whatever cardXing1 holds at that moment; only the initCarType response
                    // fills it.
                    adapter = new SelectLocationGVAdapter(this, "", null, cardXing1, booleanXing1);
                    cardSizeGv.setAdapter(adapter);
                }
                break;
            case R.id.ll_buy_ins_car_xiang:
                //车厢类型
                type = 2;
                if (!dlLayout.isDrawerOpen(flBuyInsRight)) {
                    dlLayout.openDrawer(flBuyInsRight);
                    cardSizeGv.setVisibility(View.VISIBLE);
                    lvBuyInsIns.setVisibility(View.GONE);
                    tvChoiceName.setText("车厢筛选");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    adapter = new SelectLocationGVAdapter(this, "", null, cardXiang1, booleanXiang1);
                    cardSizeGv.setAdapter(adapter);
                }
                break;
            case R.id.ll_add_view:
                //添加一组货物名称和重量
                View view = LayoutInflater.from(this).inflate(R.layout.buy_ins_include, null);
                // No row is ever removed, so this counter always equals the number of added
                // children.
                nameWeightNum++;
                llBuyInsAddview.addView(view);

                break;
            case R.id.ll_buy_ins_ins_type:
                //保险类型
                type = 3;
                if (!dlLayout.isDrawerOpen(flBuyInsRight)) {
                    dlLayout.openDrawer(flBuyInsRight);
                    cardSizeGv.setVisibility(View.GONE);
                    lvBuyInsIns.setVisibility(View.VISIBLE);
                    tvChoiceName.setText("保险选择");
                    buyInsAdapter = new BuyInsAdapter(this, list, booleanType);
                    lvBuyInsIns.setAdapter(buyInsAdapter);

                }

                break;
            case R.id.tv_buy_ins_submit:

                // Checks run in a fixed order. Each failure shows a toast and returns before
                // submit(), so only the first problem is reported.
                name = etBuyInsToubaoName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MyTools.showToast(this, "请输入投保人姓名");
                    return;
                }
                tel = etBuyInsToubaoTel.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    MyTools.showToast(this, "请输入投保人手机号");
                    return;
                }
                if (!MyTools.isMobileNO(tel)) {
                    MyTools.showToast(this, "请输入正确的手机号");
                    return;
                }
                idCard = etBuyInsToubaoIdCard.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    MyTools.showToast(this, "请输入身份证号码");
                    return;
                } else {
                    try {
                        // The number is lowercased before UtilBox.IDCardValidate. A ParseException
                        // is only printed, and execution moves on to the next field.
                        boolean flag = UtilBox.IDCardValidate(idCard.toLowerCase());
                        if (!flag) {
                            MyTools.showToast(this, "身份证号不正确");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                name1 = etBuyInsShouyiName.getText().toString();
                if (TextUtils.isEmpty(name1)) {
                    MyTools.showToast(this, "请输入受益人姓名");
                    return;
                }
                tel1 = etBuyInsShouyiTel.getText().toString();
                if (TextUtils.isEmpty(tel1)) {
                    MyTools.showToast(this, "请输入收益人手机号");
                    return;
                }
                if (!MyTools.isMobileNO(tel1)) {
                    MyTools.showToast(this, "请输入正确的手机号");
                    return;
                }
                idCard1 = etBuyInsShouyiIdCard.getText().toString();
                if (TextUtils.isEmpty(idCard1)) {
                    MyTools.showToast(this, "请输入身份证号码");
                    return;
                } else {
                    try {
                        boolean flag = UtilBox.IDCardValidate(idCard1.toLowerCase());
                        if (!flag) {
                            MyTools.showToast(this, "身份证号不正确");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                carNum = etBuyInsCarCarnum.getText().toString();
                if (TextUtils.isEmpty(carNum)) {
                    MyTools.showToast(this, "请填写车牌号");
                    return;
                } else {
                    if (!MyTools.isCarnumberNO(carNum)) {
                        MyTools.showToast(this, "车牌号不正确");
                        return;
                    }
                }
                // cardLength is checked instead of the length TextView, because only a type 0
                // confirm sets it.
                if (TextUtils.isEmpty(cardLength)) {
                    MyTools.showToast(this, "请选择车长");
                    return;
                }
                carType = tvBuyInsCarType.getText().toString();
                if (TextUtils.isEmpty(carType)) {
                    MyTools.showToast(this, "请选择车型");
                    return;
                }
                // The compartment is read but not checked, so it may be sent as an empty string.
                carXiang = tvBuyInsCarXiang.getText().toString();

                goodsName = etBuyInsGoodsName.getText().toString();
                if (TextUtils.isEmpty(goodsName)) {
                    MyTools.showToast(this, "请填写货物名称");
                    return;
                }
                goodsWeight = etBuyInsGoodsWeight.getText().toString();
                if (TextUtils.isEmpty(goodsWeight)) {
                    MyTools.showToast(this, "请填写货物重量");
                    return;
                }
                // Builds comma lists with a trailing comma. A main row of "rice", 2 plus one added
                // row of "salt", 1 gives "rice,salt," and "2,1,". Added rows are not checked, so
                // an empty one adds an empty item.
                strName = "";
                strWeight = "";
                strName = strName + goodsName + ",";
                strWeight = strWeight + goodsWeight + ",";
                for (int i = 0; i < nameWeightNum; i++) {
                    View view1 = llBuyInsAddview.getChildAt(i);
                    EditText name = (EditText) view1.findViewById(R.id.et_buy_ins_goods_name);
                    EditText weight = (EditText) view1.findViewById(R.id.et_buy_ins_goods_weight);
                    strName = strName + name.getText().toString() + ",";
                    strWeight = strWeight + weight.getText().toString() + ",";
                }

                // The plan label is filled only by a type 3 confirm, so this check also means cost
                // and insId are set.
                String s = tvBuyInsInsName.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    MyTools.showToast(this, "请选择保险类型");
                    return;
                }
                // Quantity comes from commitOriderTv2, which confirm seeds with "1" and the user
                // may edit.
                num = commitOriderTv2.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    MyTools.showToast(this, "请填写购买保险数量");
                    return;
                }
                if (isNetAviliable()) {
                    submit();
                } else {
                    MyTools.showToast(this, "网络不可用");
                }
                break;

        }
    }

    /**
     * Sends the form fields kept by onClick. The dialog shown here is dismissed on both paths of
     * the callback.
     */
    private void submit() {
        UtilBox.showDialog(this, "请稍后...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("no", no);
        map.put("applicant", name);
        map.put("applicantPhone", tel);
        map.put("applicantIdcard", idCard);
        map.put("favoree", name1);
        map.put("favoreePhone", tel1);
        map.put("favoreeIdcard", idCard1);
        map.put("licensePlateNumber", carNum);
        map.put("vehicleLength", cardLength);
        map.put("motorcycleType", carType);
        map.put("compartment", carXiang);
        map.put("goodsName", strName);
        map.put("goodsWeight", strWeight);
        // With cost "12.5" and num "3", f = 37.5, sent as "37.5". Double.valueOf throws
        // NumberFormatException on text that is not a number.
        double f = round(Double.valueOf(cost) * Double.valueOf(num));
        map.put("cost", f + "");
        if (insId != null) {
            map.put("insuranceId", insId + "");
        }
        // The order id goes out twice, under "id" and "ordersId".
        map.put("ordersId", id);
        map.put("number", num);
        // Of the requests in this class, only this one sends the token headers from MyApplication.
        OkHttpUtils.post().url(MyUrl.submitOrder).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(BuyInsuranceActivity.this, e.getMessage());
                UtilBox.dismissDialog();
                isok = true;
            }

            @Override
            public void onResponse(String s) {
                UtilBox.dismissDialog();
                RootBean rootBean = new Gson().fromJson(s, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(BuyInsuranceActivity.this, "订单提交成功");
                    Intent intent = new Intent(BuyInsuranceActivity.this, OrderPayActivity.class);
                    // The fee is recomputed from the plan's cost string with BigDecimal. For
                    // example, "12.5" × "3" = 37.5 becomes "37.50" through DecimalFormat("0.00").
                    // If selectPosition is -1, the intent carries no extras.
                    int selectPosition = buyInsAdapter.selectPosition;
                    if (selectPosition != -1) {
                        String cost = list.get(selectPosition).getCost();
                        BigDecimal bg = new BigDecimal(list.get(selectPosition).getCost());
                        double v = bg.multiply(new BigDecimal(num)).doubleValue();
                        // new BigDecimal(v) holds the double's exact binary value; setScale then
                        // rounds it half-up to two places.
                        double f2 = new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数并四舍五入
                        DecimalFormat myformat = new DecimalFormat("0.00");//格式化为两位小数
                        String s2 = myformat.format(f2);
                        intent.putExtra("fee", s2);
                        intent.putExtra("ordernum", rootBean.getData().getNo());
                        intent.putExtra("type", "0");
                    }
                    startActivity(intent);
                    finish();
                } else {
                    MyTools.showToast(BuyInsuranceActivity.this, rootBean.getMessage());
                }
                // As in getInsuranceType, code 2 shows the message and then sends the user to log
                // in.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }


    /**
     * Back closes the open drawer first and otherwise finishes. super.onKeyDown is never called,
     * and the method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dlLayout.isDrawerOpen(flBuyInsRight)) {
                dlLayout.closeDrawer(flBuyInsRight);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 小数点保留两位，四舍五入
     */
    public static double round(double value) {
        // Fixes the scale at two places with half-up rounding and delegates to the three-argument
        // overload.
        int scale = 2;
        int roundingMode = BigDecimal.ROUND_HALF_UP;
        return round(value, scale, roundingMode);
    }

    public static double round(double value, int scale, int roundingMode) {
        // new BigDecimal(double) takes the exact binary value, so 0.125, which is exact in binary,
        // rounds up to 0.13. NaN or an infinity throws NumberFormatException here.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, roundingMode);
        double d = bd.doubleValue();
        return d;
    }

}
