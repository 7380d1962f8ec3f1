/*
 * Builds the freight order form. The user picks a vehicle type from tabs filled by a server
 * request, chooses loading and unloading points on a map screen, enters dates, goods details and a
 * contact, then submits the order and moves on to payment. The selected type, the origin province
 * and city, and the driving distance are kept in fields. When these change, the price is
 * recomputed either locally from the selected type's base fee and per-kilometre rate, or from a
 * regional tariff fetched from the server. Distance comes from an asynchronous AMap route query
 * whose result is written into the distance field, and that text change in turn starts the price
 * request.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.GetCityMoneyBean;
import com.belvoro.huoyunterrace.bean.PushOrderBean;
import com.belvoro.huoyunterrace.bean.PushOrderEvent;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own DistanceSearch listener, so route results arrive in onDistanceSearched on this
 * activity.
 */
public class PushOrderActivity extends BaseActivity implements DistanceSearch.OnDistanceSearchListener {
    @InjectView(R.id.pushOrderTab)
    TabLayout mPushOrderTab;
    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.publish_order_car_image)
    ImageView mPublishOrderCarImage;
    @InjectView(R.id.publish_order_start_price_tv)
    TextView mPublishOrderStartPriceTv;
    @InjectView(R.id.publish_order_more_price_tv)
    TextView mPublishOrderMorePriceTv;
    @InjectView(R.id.publish_order_car_hight_tv)
    TextView mPublishOrderCarHightTv;
    @InjectView(R.id.publish_order_start_address_et)
    EditText mPublishOrderStartAddressEt;
    @InjectView(R.id.publish_order_end_address_et)
    EditText mPublishOrderEndAddressEt;
    @InjectView(R.id.publish_order_distance_tv)
    EditText mPublishOrderDistanceTv;
    @InjectView(R.id.publish_order_start_time_tv)
    TextView mPublishOrderStartTimeTv;
    @InjectView(R.id.publish_order_end_time_tv)
    TextView mPublishOrderEndTimeTv;
    @InjectView(R.id.publish_order_name_et)
    EditText mPublishOrderNameEt;
    @InjectView(R.id.publish_order_goods_weight_tv)
    EditText mPublishOrderGoodsWeightTv;
    @InjectView(R.id.publish_order_goods_size_tv)
    EditText mPublishOrderGoodsSizeTv;
    @InjectView(R.id.publish_order_goods_type_tv)
    TextView mPublishOrderGoodsTypeTv;
    @InjectView(R.id.publish_order_goods_type_ll)
    LinearLayout mPublishOrderGoodsTypeLl;
    @InjectView(R.id.publish_order_linkman_tv)
    EditText mPublishOrderLinkmanTv;
    @InjectView(R.id.publish_order_linkman_phone_tv)
    EditText mPublishOrderLinkmanPhoneTv;
    @InjectView(R.id.publish_order_phone_tv)
    EditText mPublishOrderPhoneTv;
    @InjectView(R.id.publish_order_price_tv)
    TextView mPublishOrderPriceTv;
    @InjectView(R.id.activity_screen_iv1)
    ImageView mActivityScreenIv1;
    @InjectView(R.id.publish_order_all_visible_ll)
    LinearLayout mPublishOrderAllVisibleLl;
    @InjectView(R.id.activity_screen_iv2)
    ImageView mActivityScreenIv2;
    @InjectView(R.id.publish_order_some_visible_ll)
    LinearLayout mPublishOrderSomeVisibleLl;
    @InjectView(R.id.publish_order_commit_btn)
    TextView mPublishOrderCommitBtn;

    /**
     * Visibility choice sent as the show parameter: 0 after tapping the all-visible row (the
     * default, matching the checked icon set in onCreate), 1 after the some-visible row.
     */
    private int msgCategory = 0;
    /**
     * Index picked in the goods-type dialog, sent as cargoType; it also preselects that dialog's
     * item.
     */
    private int zhengcheType = 0;//0整车 1零单
    /**
     * Driving distance from the route query; it stays 0 until a query succeeds, and the tab
     * listener uses that 0 to skip the price request.
     */
    private float distance = 0;//接口回传的距离
    /**
     * distance divided by 1000 and rounded to a whole number; both price formulas and the
     * submitted distance parameter use it, and it is 0 before any route result.
     */
    private int distanceKm;//距离（转换成公里）
    /**
     * Included distance, overage rate and base fee of the selected tab, kept as the fallback
     * tariff when the server reports no regional price.
     */
    private double maxKm, outMoney, startMoney;
    /**
     * Vehicle types from the server in tab order, so a tab's position indexes directly into this
     * list.
     */
    private List<AllCarTypeBean.DataBean.ListBean> carType = new ArrayList<>();
    private String province = "";//起点省
    private String city = "";//起点市
    private String carTypeName = "";//车型名称
    private String carId = "";//车型ID
    private DistanceSearch distanceSearch;
    private DistanceSearch.DistanceQuery mDistanceQuery;
    private String loadLocation;
    private String unloadLocation;
    /**
     * Coordinates from the map picker; each pair stays 0 until its address has been chosen.
     */
    private double lat1;
    private double lng1;//起点经纬度
    private double lat2;
    private double lng2;//终点经纬度
    /**
     * The destination city is sent as receiveAddress, and the origin city as sendAddress.
     */
    private String province2 = "";//终点省
    private String city2 = "";//终点市
    private String carLength = "";//车型长度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_order);
        // The views must be injected before the tab listener and the rest of the setup below touch
        // the fields.
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so onRefresh can close the form only
        // while it exists.
        EventBus.getDefault().register(this);
        mPushOrderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added only in initCarType's response, after carType is filled, so the
                // entry at the tab's position already exists when this runs.
                carTypeName = tab.getText().toString();
                int position = tab.getPosition();
                carId = carType.get(position).getId() + "";
                // setMoney updates the display and the local price; the fields stored next serve
                // as the fallback tariff in getCityMoney.
                setMoney(position);
                maxKm = Double.valueOf(carType.get(position).getDefaultkm());
                startMoney = carType.get(position).getDefaultmoney();
                outMoney = carType.get(position).getBeyondkmmoney();
                carLength = carType.get(position).getCarlnegth();
                // The regional request needs the origin province and city, a type name and a
                // non-zero distance. Before a route is measured, only setMoney's display is
                // updated.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(carTypeName) && distance != 0)
                    getCityMoney();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mActivtyTitleTv.setText("发布订单");
        //标题栏右边的“语音发布”打开文字/语音下单页
        TextView voice = new TextView(mContext);
        voice.setText("语音发布");
        voice.setPadding(24, 0, 24, 0);
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, IssueIndentActivity.class));
            }
        });
        ((LinearLayout) mActivtyTitleTv.getParent()).addView(voice);
        // The route searcher must exist before any address result calls startDistance.
        initDistance();
        initCarType();
        // Marks the default visibility choice, matching msgCategory 0.
        mActivityScreenIv1.setImageResource(R.mipmap.home_checked);
        // The distance field changes when onDistanceSearched writes the measured kilometres, so
        // each successful route query leads to a regional price request; emptying the field sends
        // none.
        mPublishOrderDistanceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    getCityMoney();
            }
        });
    }

    /**
     * Runs on the main thread for any PushOrderEvent posted while this form is registered and
     * closes it; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PushOrderEvent event) {
        finish();
    }

    /**
     * Fetches all vehicle types and turns each one into a tab named by its carname, in list order.
     */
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
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // isDestroyed exists only from API 17, so older devices skip this check
                        // and update the views even if the activity has already gone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            if (isDestroyed())
                                return;
                        UtilBox.dismissDialog();
                        Log.e("获取全部车型", "onResponse: " + response);
                        AllCarTypeBean bean = new Gson().fromJson(response, AllCarTypeBean.class);
                        // A code other than 1 leaves carType empty and adds no tabs; the commit
                        // check then refuses to submit.
                        if (bean.getCode() == 1) {
                            // The list is filled before any tab is added, because adding the first
                            // tab to an empty TabLayout selects it, and the listener then reads
                            // carType at that position.
                            carType.addAll(bean.getData().getList());
                            for (AllCarTypeBean.DataBean.ListBean b : carType) {
                                TabLayout.Tab tab = mPushOrderTab.newTab().setText(b.getCarname());
                                mPushOrderTab.addTab(tab);
                            }
                        }
                    }
                });
    }

    //计算输出价格
    private void setMoney(int i) {
        // Shows the type's base fee with its included distance, the overage rate, the vehicle
        // length and the vehicle image. Once both addresses are set it also shows the local price.
        // Example: a base of 30 for 5 km, 4 per km beyond, and distanceKm 12 give 4 × (12 − 5) +
        // 30 = 58 before formatting with UtilBox.ddf; at distanceKm 3 the price is just 30.
        AllCarTypeBean.DataBean.ListBean dataBean = carType.get(i);
        mPublishOrderStartPriceTv.setText(UtilBox.ddf.format(dataBean.getDefaultmoney()) + "元（" + dataBean.getDefaultkm() + "公里）");
        mPublishOrderMorePriceTv.setText(UtilBox.ddf.format(dataBean.getBeyondkmmoney()) + "元/公里");
        mPublishOrderCarHightTv.setText(dataBean.getCarlnegth() + "米");
        GlideUtil.ShowImage(mContext, MyUrl.picUrl + dataBean.getImg(), mPublishOrderCarImage);
        // Unless both addresses have text, the price line keeps its previous value.
        if (!TextUtils.isEmpty(mPublishOrderEndAddressEt.getText().toString().trim()) && !TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim())) {
            double price = 0;
            Double defaultKm = Double.valueOf(dataBean.getDefaultkm());
            if (distanceKm > defaultKm) {
                price += dataBean.getBeyondkmmoney() * (distanceKm - defaultKm) + dataBean.getDefaultmoney();
            } else {
                price = price + dataBean.getDefaultmoney();
            }
            mPublishOrderPriceTv.setText(UtilBox.ddf.format(price));
        }
    }

    //获取价格
    private void getCityMoney() {
        // The loading dialog shown here is dismissed by both callbacks.
        UtilBox.showDialog(mContext, "加载中");
        // Cancels earlier price requests still tagged with this activity; the new request carries
        // the same tag, so the next call can cancel it in turn.
        OkHttpUtils.getInstance().cancelTag(this);
        Map<String, String> params = new HashMap<>();
        // The regional tariff is looked up only by origin province, origin city and vehicle name;
        // the destination plays no part.
        params.put("province", province);
        params.put("city", city);
        params.put("carname", carTypeName);
        OkHttpUtils.post()
                .url(MyUrl.GET_MONEY)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("获取地区与车型对应的金额", "onResponse: " + response);
                        GetCityMoneyBean bean = new Gson().fromJson(response, GetCityMoneyBean.class);
                        if (bean.getCode() == 1) {
                            // When state is "1", the returned tariff replaces the displayed values
                            // and is priced with the same formula as setMoney.
                            if ("1".equals(bean.getData().getState())) {
                                GetCityMoneyBean.DataBean.ListBean listBean = bean.getData().getList();
                                mPublishOrderStartPriceTv.setText(UtilBox.ddf.format(listBean.getDefaultmoney()) + "元（" + listBean.getDefaultkm() + "公里）");
                                mPublishOrderMorePriceTv.setText(UtilBox.ddf.format(listBean.getBeyondkmmoney()) + "元/公里");
                                mPublishOrderCarHightTv.setText(listBean.getCarlnegth() + "米");
                                GlideUtil.ShowImage(mContext, MyUrl.picUrl + listBean.getImg(), mPublishOrderCarImage);
                                if (!TextUtils.isEmpty(mPublishOrderEndAddressEt.getText().toString().trim()) && !TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim())) {
                                    double price = 0;
                                    Double defaultKm = Double.valueOf(listBean.getDefaultkm());
                                    if (distanceKm > defaultKm)
                                        price += listBean.getBeyondkmmoney() * (distanceKm - defaultKm) + listBean.getDefaultmoney();
                                    else
                                        price = price + listBean.getDefaultmoney();
                                    mPublishOrderPriceTv.setText(UtilBox.ddf.format(price));
                                }
                            } else {
                                // For any other state the price uses the selected tab's stored
                                // tariff. If no tab has been selected yet, those fields are 0 and
                                // the price comes out as 0.
                                if (!TextUtils.isEmpty(mPublishOrderEndAddressEt.getText().toString().trim()) && !TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim())) {
                                    double price = 0;
                                    if (distanceKm > maxKm)
                                        price += outMoney * (distanceKm - maxKm) + startMoney;
                                    else
                                        price = price + startMoney;
                                    mPublishOrderPriceTv.setText(UtilBox.ddf.format(price));
                                }
                            }
                        }
                    }
                });
    }

    private void initDistance() {
        // 开启算路功能
        distanceSearch = new DistanceSearch(mContext);
        distanceSearch.setDistanceSearchListener(this);
    }

    @OnClick({R.id.activty_title_iv, R.id.select_start_address_btn, R.id.select_end_address_btn, R.id.publish_order_start_time_tv,
            R.id.publish_order_end_time_tv, R.id.publish_order_all_visible_ll, R.id.publish_order_some_visible_ll,
            R.id.publish_order_commit_btn, R.id.publish_order_goods_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.select_start_address_btn:
                // The same 0 or 1 is passed as the type extra and as the request code;
                // onActivityResult uses the request code to tell a loading result from an
                // unloading one.
                startActivityForResult(new Intent(mContext, MapSelectActivity.class).putExtra("type", 0), 0);
                break;
            case R.id.select_end_address_btn:
                startActivityForResult(new Intent(mContext, MapSelectActivity.class).putExtra("type", 1), 1);
                break;
            case R.id.publish_order_start_time_tv:
                showDatePickDlg(0);
                break;
            case R.id.publish_order_end_time_tv:
                showDatePickDlg(1);
                break;
            case R.id.publish_order_goods_type_ll:
                showDancheDialog();
                break;
            case R.id.publish_order_all_visible_ll:
                msgCategory = 0;
                mActivityScreenIv1.setImageResource(R.mipmap.home_checked);
                mActivityScreenIv2.setImageResource(R.mipmap.home_unchecked);
                break;
            case R.id.publish_order_some_visible_ll:
                msgCategory = 1;
                mActivityScreenIv1.setImageResource(R.mipmap.home_unchecked);
                mActivityScreenIv2.setImageResource(R.mipmap.home_checked);
                break;
            case R.id.publish_order_commit_btn:
                // The checks run in this order, and the first one that fails shows its toast and
                // stops the submission. Nothing is sent until every field passes.
                if (carType.size() == 0) {
                    Toast.makeText(mContext, "后台没有添加车型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim())) {
                    Toast.makeText(mContext, "请选择装货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderEndAddressEt.getText().toString().trim())) {
                    Toast.makeText(mContext, "请选择卸货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderStartTimeTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请选择装货时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderEndTimeTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请选择卸货时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderNameEt.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入货物名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderGoodsWeightTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入货物重量", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Weight must parse as a number other than 0, and text that Double.valueOf
                    // rejects is reported like an empty field. For example, "0.0" is refused as
                    // zero and "abc" as missing; volume below follows the same rule.
                    if (Double.valueOf(mPublishOrderGoodsWeightTv.getText().toString().trim()) == 0) {
                        Toast.makeText(mContext, "货物重量不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入货物重量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderGoodsSizeTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入货物体积", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    if (Double.valueOf(mPublishOrderGoodsSizeTv.getText().toString().trim()) == 0) {
                        Toast.makeText(mContext, "货物体积不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入货物体积", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderGoodsTypeTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请选择货物类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderLinkmanTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mPublishOrderLinkmanPhoneTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入联系人手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The format of the contact phone number is judged by UtilBox.isMobileNO.
                if (!UtilBox.isMobileNO(mPublishOrderLinkmanPhoneTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入有效格式的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only setMoney or getCityMoney fill the price text, so an empty value means no
                // price has been computed yet.
                if (TextUtils.isEmpty(mPublishOrderPriceTv.getText().toString().trim())) {
                    Toast.makeText(mContext, "未成功获取到价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                UtilBox.showDialog(mContext, "加载中");
                Map<String, String> params = new HashMap<>();
                // sendAddress and receiveAddress carry the origin and destination cities from the
                // map picker. cargoType is the goods-type index, allCost is the displayed price
                // text as shown, and distance is the rounded kilometres.
                params.put("carId", carId);
                params.put("installDate", mPublishOrderStartTimeTv.getText().toString().trim());
                params.put("unloadDate", mPublishOrderEndTimeTv.getText().toString().trim());
                params.put("installAddress", mPublishOrderStartAddressEt.getText().toString().trim());
                params.put("unloadAddress", mPublishOrderEndAddressEt.getText().toString().trim());
                params.put("sendAddress", city);
                params.put("receiveAddress", city2);
                params.put("receiveName", mPublishOrderLinkmanTv.getText().toString().trim());
                params.put("receivePhone", mPublishOrderLinkmanPhoneTv.getText().toString().trim());
                params.put("goodsName", mPublishOrderNameEt.getText().toString().trim());
                params.put("goodsWeight", mPublishOrderGoodsWeightTv.getText().toString().trim());
                params.put("goodsVolume", mPublishOrderGoodsSizeTv.getText().toString().trim());
                params.put("cargoType", zhengcheType + "");
                params.put("allCost", mPublishOrderPriceTv.getText().toString().trim());
                params.put("show", msgCategory + "");
                params.put("vehicleLength", carLength);
                params.put("distance", distanceKm + "");
                // The request carries the application's token as its headers.
                OkHttpUtils.post()
                        .url(MyUrl.publishOrder)
                        .params(params)
                        .headers(MyApplication.getInstance().getToken())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                UtilBox.TER(mContext);
                                UtilBox.dismissDialog();
                            }

                            @Override
                            public void onResponse(String response) {
                                UtilBox.dismissDialog();
                                Log.e("发布订单", "onResponse: " + response);
                                PushOrderBean bean = new Gson().fromJson(response, PushOrderBean.class);
                                // On code 1, the order number returned as sn and the displayed
                                // price are passed to PayActivity while this form stays open;
                                // other codes show nothing.
                                if (bean.getCode() == 1) {
                                    startActivity(new Intent(mContext, PayActivity.class)
                                            .putExtra("orderCode", bean.getData().getSn())
                                            .putExtra("money", mPublishOrderPriceTv.getText().toString().trim()));
                                }
                            }
                        });
                break;
        }
    }

    /**
     * DatePickerDialog返回的日期是“yyyy-M-d”格式
     *
     * @param type
     */
    protected void showDatePickDlg(final int type) {
        // The dialog opens on the next day (day of month + 1), and setMinDate below blocks earlier
        // days, so neither date can be today or earlier.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (type == 0) {
                    // monthOfYear is 0-based, hence + 1, and the text has no zero padding: month
                    // index 2 and day 5 end in "-3-5".
                    mPublishOrderStartTimeTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    // After one date is set, if both are present and the end's
                    // UtilBox.getTimeWithS2 value is below the start's, the date just picked is
                    // cleared. The unloading date therefore never stays before the loading date,
                    // while equal dates pass.
                    if (!TextUtils.isEmpty(mPublishOrderEndTimeTv.getText().toString().trim())
                            && UtilBox.getTimeWithS2(mPublishOrderEndTimeTv.getText().toString().trim()) <
                            UtilBox.getTimeWithS2(mPublishOrderStartTimeTv.getText().toString().trim())) {
                        Toast.makeText(mContext, "卸货时间不能小于装货时间", Toast.LENGTH_SHORT).show();
                        mPublishOrderStartTimeTv.setText("");
                    }
                } else {
                    mPublishOrderEndTimeTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    if (!TextUtils.isEmpty(mPublishOrderStartTimeTv.getText().toString().trim())
                            && UtilBox.getTimeWithS2(mPublishOrderEndTimeTv.getText().toString().trim()) <
                            UtilBox.getTimeWithS2(mPublishOrderStartTimeTv.getText().toString().trim())) {
                        Toast.makeText(mContext, "卸货时间不能小于装货时间", Toast.LENGTH_SHORT).show();
                        mPublishOrderEndTimeTv.setText("");
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 1);
        // A separate Calendar moved one day ahead supplies the minimum selectable date in
        // milliseconds.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DATE, 1);
        datePickerDialog.getDatePicker().setMinDate(calendar1.getTime().getTime());
        datePickerDialog.show();
    }

    //选择整车和零单
    private void showDancheDialog() {
        // Index 0 or 1 of the tapped item becomes zhengcheType, and its label fills the goods-type
        // text that the commit check requires. Tapping an item also closes the dialog.
        final String[] single_list = {"整车", "零单"};
        AlertDialog.Builder dialog_list = new AlertDialog.Builder(mContext);
        dialog_list.setSingleChoiceItems(single_list, zhengcheType, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String normal = single_list[which];
                zhengcheType = which;
                mPublishOrderGoodsTypeTv.setText(normal);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = dialog_list.create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for both request codes.
        if (data != null)
            if (requestCode == 0) {
                // The loading address is applied only on RESULT_OK; the unloading branch below
                // does not check resultCode.
                if (resultCode == RESULT_OK) {
                    //装货地址
                    loadLocation = data.getStringExtra("address");
                    mPublishOrderStartAddressEt.setText(data.getStringExtra("addressDetail"));
                    // Missing coordinate extras default to 0.
                    lat1 = data.getDoubleExtra("lat", 0);
                    lng1 = data.getDoubleExtra("lng", 0);
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    // The distance is measured only when the other address already has text,
                    // because startDistance reads both coordinate pairs.
                    if (!TextUtils.isEmpty(mPublishOrderEndAddressEt.getText().toString().trim()))
                        startDistance();
                    // A new origin changes the province and city, so the regional price is fetched
                    // again.
                    if (!TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim()))
                        getCityMoney();
                }
            } else if (requestCode == 1) {
                //卸货地址
                unloadLocation = data.getStringExtra("address");
                // The destination does not affect the regional lookup, so only a new distance is
                // requested; the resulting text change then calls getCityMoney.
                mPublishOrderEndAddressEt.setText(data.getStringExtra("addressDetail"));
                lat2 = data.getDoubleExtra("lat", 0);
                lng2 = data.getDoubleExtra("lng", 0);
                province2 = data.getStringExtra("province");
                city2 = data.getStringExtra("city");
                if (!TextUtils.isEmpty(mPublishOrderStartAddressEt.getText().toString().trim()))
                    startDistance();
            }
    }

    /**
     * Asks for the driving distance from the single origin to the destination. The result arrives
     * later in onDistanceSearched, and prices keep the old distance until then.
     */
    private void startDistance() {
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        LatLonPoint strat = new LatLonPoint(lat1, lng1);
        LatLonPoint desc = new LatLonPoint(lat2, lng2);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(strat);
        query.setOrigins(latLonPoints);
        query.setDestination(desc);
        query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(query);
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only result code 1000 is handled; any other code keeps the previous distance and text.
        if (i == 1000) {
            mDistanceQuery = distanceResult.getDistanceQuery();
            // The query has one origin, so the first item is the only route.
            DistanceItem mDistanceItem = distanceResult.getDistanceResults().get(0);
            distance = mDistanceItem.getDistance();
            DecimalFormat df = new DecimalFormat("0");
            // DecimalFormat("0") rounds half-even: 12345 gives 12.345, shown as "12"; 12500 gives
            // "12" and 13500 gives "14".
            distanceKm = Integer.valueOf(df.format(distance / 1000));
            Log.e("距离测量", "onDistanceSearched: " + distance);
            // Writing "12km" into the distance field fires its TextWatcher, which requests the
            // regional price.
            mPublishOrderDistanceTv.setText(distanceKm + "km");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus no longer holds this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
