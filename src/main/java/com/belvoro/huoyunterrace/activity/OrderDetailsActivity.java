/*
 * Shows one freight order and the actions allowed on it, then sends the chosen action to the
 * server. onCreate reads the intent extras, binds the views and sets up the title bar. When the
 * user is logged in and the network is up, it posts to the order-detail endpoint. The response
 * fills the text views, and a decision tree picks the visible action buttons from the app-wide
 * user type (0 or 1), this screen's type extra and the order's O_STATUS and O_STATUS_TWO. Button
 * clicks go through onClick to helpers that set the shared status field before changeStatus reads
 * it, or that delete the order or open other screens. Successful changes broadcast "delet" and
 * close the page, while response code 2 clears the login flag and opens the login screen.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * isNetAviliable and mContext are inherited from BaseActivity and are not declared here.
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * The view fields below stay null until ButterKnife.inject runs in onCreate. They are
     * package-private so that OrderDetailsActivity$$ViewInjector can assign them.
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
    @InjectView(R.id.order_detail_tv)
    TextView orderDetailTv;
    @InjectView(R.id.order_detail_tv1)
    TextView orderDetailTv1;
    @InjectView(R.id.order_detail_rl)
    RelativeLayout orderDetailRl;
    @InjectView(R.id.order_detail_iv)
    ImageView orderDetailIv;
    @InjectView(R.id.order_detail_tv2)
    TextView orderDetailTv2;
    @InjectView(R.id.order_detail_iv3)
    TextView orderDetailIv3;
    @InjectView(R.id.order_detail_iv1)
    RelativeLayout orderDetailIv1;
    @InjectView(R.id.fragment_textissue_ll1_tv)
    TextView fragmentTextissueLl1Tv;
    @InjectView(R.id.fragment_textissue_ll1_tv1)
    TextView fragmentTextissueLl1Tv1;
    @InjectView(R.id.fragment_textissue_ll1_tv2)
    TextView fragmentTextissueLl1Tv2;
    @InjectView(R.id.information_iv)
    ImageView informationIv;
    @InjectView(R.id.information_tv)
    TextView informationTv;
    @InjectView(R.id.information_tv1)
    TextView informationTv1;
    @InjectView(R.id.information_tv2)
    TextView informationTv2;
    @InjectView(R.id.information_tv3)
    TextView information_tv3;
    @InjectView(R.id.information_tv4)
    TextView informationTv4;
    @InjectView(R.id.information_tv5)
    TextView informationTv5;
    @InjectView(R.id.information_tv6)
    TextView informationTv6;
    @InjectView(R.id.information_tv7)
    TextView informationTv7;
    @InjectView(R.id.fragment_textissue_ll5_tv)
    TextView fragmentTextissueLl5Tv;
    @InjectView(R.id.fragment_textissue_ll5_tv1)
    TextView fragmentTextissueLl5Tv1;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @InjectView(R.id.ll_fixed_phone)
    LinearLayout llFixedPhone;
    @InjectView(R.id.ll_button)
    LinearLayout llButton;
    @InjectView(R.id.tv_order_details_delete)
    TextView tvOrderDetailsDelete;
    @InjectView(R.id.tv_order_details_wait_affirm)
    TextView tvOrderDetailsWaitAffirm;
    @InjectView(R.id.tv_order_details_cancel_affirm)
    TextView tvOrderDetailsCancelAffirm;
    @InjectView(R.id.ll_cancel_affirm)
    LinearLayout llCancelAffirm;
    @InjectView(R.id.tv_order_details_wait_get_cancel_details)
    TextView tvOrderDetailsWaitGetCancel;
    @InjectView(R.id.tv_order_details_wait_get_buy_insurance_buy)
    TextView tvOrderDetailsWaitGetBuyInsurance;
    @InjectView(R.id.tv_order_details_wait_get_affirm_delivery_details)
    TextView tvOrderDetailsWaitGetAffirmDelivery;
    @InjectView(R.id.ll_order_details_wait_to_delivery)
    LinearLayout llOrderDetailsWaitToDelivery;
    @InjectView(R.id.tv_wait_to_get_cancel)
    TextView tvWaitToGetCancel;
    @InjectView(R.id.tv_wait_to_get_buy_ins)
    TextView tvWaitToGetBuyIns;
    @InjectView(R.id.tv_wait_to_get_affrim)
    TextView tvWaitToGetAffrim;
    @InjectView(R.id.ll_order_details_wait_to_get)
    LinearLayout llOrderDetailsWaitToGet;
    @InjectView(R.id.tv_order_details_comment)
    TextView tvOrderDetailsComment;
    @InjectView(R.id.ll_order_details_button_status)
    LinearLayout llOrderDetailsButtonStatus;
    @InjectView(R.id.tv_order_details_get_order)
    TextView tvOrderDetailsGetOrder;
    @InjectView(R.id.tv_order_details_car_length)
    TextView tvOrderDetailsCarLength;
    @InjectView(R.id.tv_order_details_car_type)
    TextView tvOrderDetailsCarType;
    @InjectView(R.id.tv_order_details_car_xiang)
    TextView tvOrderDetailsCarXiang;
    @InjectView(R.id.information_distance_tv)
    TextView information_distance_tv;

    /**
     * Read in initData with a default of true. It decides whether activityBu is labelled as the
     * insurance button and hidden, or labelled as the grab-order button.
     */
    private boolean isFromOrder;
    /**
     * The order id from the intent's "id" extra. getData reads it again, changStatus sends it as
     * "id", and comment passes it on as "orderId".
     */
    private String id = "";
    /**
     * The first entry of ordersDetail from the last successful getData response, and null until
     * one arrives. qiangDan, changeStatus, deleteOrder, buyInsurance, comment and the activity_bu
     * case all dereference it.
     */
    OrderNumber orderNumber;
    /**
     * The shipper's M_ID. It is set only when the order's O_TYPE is "0"; otherwise it stays "" and
     * that empty id is what gets passed to UserDetailsActivity.
     */
    private String shopperId = "";
    /**
     * The list category this screen was opened from, taken from the "type" extra with a default of
     * 0. Together with the user type it decides which buttons show and which status code each
     * action sends. The code checks the values 1 to 5, so 0 matches none of those branches.
     */
    private int type = 0;
    /**
     * Shared between the action helpers and the code that sends the request. delete, cancelOrder,
     * affirmOrder, affirmGet and affirmDeliver set it, and then changeStatus or deleteDialog's
     * confirm listener reads it.
     */
    private int status = 0;
    private boolean haveOwnerId = false;
    /**
     * The launching intent's flags. They are copied onto the intent that opens
     * UserDetailsActivity.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are captured from the intent that started this activity before anything else
        // runs.
        flags = this.getIntent().getFlags();
        setContentView(R.layout.order_details);
        // This has to come after setContentView, because the injector's required lookups search
        // the inflated layout. It also has to come before any view field is used, such as
        // orderDetailIv1 just below.
        ButterKnife.inject(this);
        //订单ID
        id = getIntent().getStringExtra("id");
        // haveOwnerId defaults to false, so the shipper row stays hidden unless the caller asks
        // for it.
        haveOwnerId = getIntent().getBooleanExtra("haveOwnerId", false);
        if (haveOwnerId) {
            orderDetailIv1.setVisibility(View.VISIBLE);

        } else {
            orderDetailIv1.setVisibility(View.GONE);
        }
        type = getIntent().getIntExtra("type", 0);
        //初始化数据，调用请求网络方法
        initData();
        // If the user is not logged in, the details are never loaded. The login screen opens on
        // top, and this page keeps only what initData set.
        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(getBaseContext(), "网络不可用");
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // This runs after ButterKnife.inject, so this listener replaces the one the injector bound
        // to activity_bu. Clicks on the button land here and not in onClick.
        activityBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the label that initData chose. "立即抢单" (grab order) checks
                // login and network, then the vehicle, and finally calls changStatus.
                if ("立即抢单".equals(activityBu.getText().toString().trim())) {
                    if (MyApplication.getInstance().isLogin()) {
                        if (isNetAviliable()) {
                            getCarState();
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    } else {
                        Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else if ("购买保险".equals(activityBu.getText().toString().trim())) {
                }
            }
        });
    }

    /**
     * Checks the current user's vehicle before grabbing the order. It posts to the vehicle
     * endpoint with the session token and looks only at the first vehicle returned. With no
     * vehicle it shows a hint; with a null V_CREAT_DATE it says the vehicle is under review; with
     * V_CHECK "0" it says the vehicle was not approved. Any other non-null V_CHECK goes on to
     * changStatus. A null V_CHECK, or any response code other than 1, shows nothing.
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
                        MyTools.showToast(getBaseContext(), "网络异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            //判断是否有车辆
                            if (rootBean.getData().getVehicle() != null && rootBean.getData().getVehicle().size() != 0) {
                                if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                                    MyTools.showToast(getBaseContext(), "车辆信息正在审核");
                                } else {
                                    if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                                        if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                            MyTools.showToast(getBaseContext(), "车辆信息未审核通过");
                                        } else {
                                            changStatus();
                                        }
                                    }
                                }
                            } else {
                                MyTools.showToast(getBaseContext(), "请去“我的车辆”完善信息");
                            }
                        }
                    }
                });
    }

    /**
     * Grabs the order by posting status "5" for the intent's id, with the user type as a string.
     * On code 1 it shows a success toast and closes the page. On any other code it shows the
     * server message.
     */
    private void changStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // "" + 5 gives the string "5", which is the value the status parameter carries.
        map.put("status", "" + 5);
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils
                .post()
                .url(MyUrl.statusUpdate)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(OrderDetailsActivity.this, "抢单成功");
                            finish();
                        } else {
                            MyTools.showToast(OrderDetailsActivity.this, rootBean.getMessage());
                        }
                        // Code 2 has already shown its message through the else branch above. It
                        // then also opens the login screen and marks the user as logged out.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

    /**
     * Loads the order details and applies them to the views. The request carries the order id as
     * "orderId" and the user type as "0" or "1". Only the first order in ordersDetail is used.
     */
    private void getData() {
        // The id is read from the intent again, so this method gets the same value even if it is
        // called without onCreate setting the field first.
        id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("orderId", id);
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils
                .post()
                .url(MyUrl.orderDetail)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        // On any code other than 1, only the server message is shown and no view
                        // changes.
                        if (rootBean.getCode() == 1) {
                            //判断是否有订单明细
                            if (rootBean.getData().getOrdersDetail() == null || rootBean.getData().getOrdersDetail().size() == 0) {
                            } else {
                                orderNumber = rootBean.getData().getOrdersDetail().get(0);
                                //判断订单类型
                                if ("0".equals(orderNumber.getO_TYPE())) {
                                    shopperId = orderNumber.getM_ID();
                                    //订单号
                                    if (!TextUtils.isEmpty(orderNumber.getO_NO())) {
                                        orderDetailTv.setText(orderNumber.getO_NO());
                                    }
                                    //日期
                                    String time = orderNumber.getO_CREATE_DATE();
                                    if (!TextUtils.isEmpty(time)) {
                                        // O_CREATE_DATE holds epoch milliseconds as a string and
                                        // is formatted in the device's default time zone. For
                                        // example, "86400000" becomes "1970-01-02" in UTC. A value
                                        // that is not numeric makes Long.parseLong throw inside
                                        // this callback.
                                        orderDetailTv1.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time))));
                                    }

                                    //展示货物拥有者头像
                                    String portrait = orderNumber.getM_IMG();
                                    if (!TextUtils.isEmpty(portrait)) {
                                        // A portrait that contains "http" is loaded as it is.
                                        // Anything else is treated as a path and appended to
                                        // MyUrl.picUrl; for example, "img/a.png" becomes
                                        // MyUrl.picUrl + "img/a.png".
                                        if (portrait.contains("http")) {
                                            GlideUtil.ShowCircleImg(OrderDetailsActivity.this, portrait, orderDetailIv);
                                        } else {
                                            GlideUtil.ShowCircleImg(OrderDetailsActivity.this, MyUrl.picUrl + portrait, orderDetailIv);
                                        }
                                    }

                                    //货物拥有者的名字
                                    String name = orderNumber.getM_NICKNAME();
                                    if (!TextUtils.isEmpty(name)) {
                                        orderDetailTv2.setText(name);
                                    }
                                    //货物拥有者手机号
                                    String tele = orderNumber.getM_PHONE();
                                    if (!TextUtils.isEmpty(tele)) {
                                        orderDetailIv3.setText(tele);
                                    }

                                    //展示收货人信息
                                    String connectName = orderNumber.getO_RECEIVE_NAME();
                                    // Empty receiver fields are set to "" rather than skipped, so
                                    // no placeholder text from the layout remains visible.
                                    if (!TextUtils.isEmpty(connectName)) {
                                        fragmentTextissueLl1Tv.setText(connectName);
                                    } else {
                                        fragmentTextissueLl1Tv.setText("");
                                    }
                                    String phone = orderNumber.getO_RECEIVE_PHONE();
                                    if (!TextUtils.isEmpty(phone)) {
                                        fragmentTextissueLl1Tv1.setText(phone);
                                    } else {
                                        fragmentTextissueLl1Tv1.setText("");
                                    }

                                    String fix_phone = orderNumber.getO_FIX_PHONE();
                                    // Without a fixed phone number, the whole fixed-phone row is
                                    // hidden, not just its text.
                                    if (TextUtils.isEmpty(fix_phone)) {
                                        fragmentTextissueLl1Tv2.setText("");
                                        llFixedPhone.setVisibility(View.GONE);
                                    } else {
                                        fragmentTextissueLl1Tv2.setText(fix_phone);
                                        llFixedPhone.setVisibility(View.VISIBLE);
                                    }


                                    //商品信息
                                    //商品名称
                                    String goodsName = orderNumber.getO_GOODS_NAME();
                                    if (!TextUtils.isEmpty(goodsName)) {
                                        informationTv1.setText(goodsName);
                                    } else {
                                        informationTv1.setText("");
                                    }
                                    //商品体积重量
                                    String weight = orderNumber.getO_GOODS_WEIGHT();
                                    if (TextUtils.isEmpty(weight)) {
                                        informationTv2.setText("");
                                    } else {
                                        // Units are added only when a value exists: weight gets 吨
                                        // (tons), so "3" shows "3吨", and volume gets 立方米 (cubic
                                        // meters) below.
                                        informationTv2.setText(weight + "吨");
                                    }
                                    String volume = orderNumber.getO_GOODS_VOLUME();
                                    if (TextUtils.isEmpty(volume)) {
                                        information_tv3.setText("");
                                    } else {
                                        information_tv3.setText(volume + "立方米");
                                    }
                                    //装货时间
                                    String upGoodsTime = orderNumber.getO_INSTALL_DATE();
                                    if (TextUtils.isEmpty(upGoodsTime)) {
                                        informationTv4.setText("");
                                    } else {
                                        // Loading and unloading dates use the same
                                        // epoch-millisecond to yyyy-MM-dd conversion as the
                                        // creation date.
                                        informationTv4.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(upGoodsTime))));
                                    }
                                    //卸货时间
                                    String downLoad = orderNumber.getO_UNLOAD_DATE();
                                    if (TextUtils.isEmpty(downLoad)) {
                                        informationTv5.setText("");
                                    } else {
                                        informationTv5.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(downLoad))));
                                    }

                                    //装货地址
                                    String inStallAddress = orderNumber.getO_INSTALL_ADDRESS();
                                    // Unlike the receiver fields, the two addresses are only set
                                    // when they are non-empty, so an empty value leaves the
                                    // layout's text in place.
                                    if (!TextUtils.isEmpty(inStallAddress)) {
                                        informationTv6.setText(inStallAddress);
                                    }
                                    //卸货地址
                                    if (!TextUtils.isEmpty(orderNumber.getO_UNLOAD_ADDRESS())) {
                                        informationTv7.setText(orderNumber.getO_UNLOAD_ADDRESS());
                                    }

                                    //路程
                                    information_distance_tv.setText(orderNumber.getO_DISTANCE() + "公里");
                                    //总费用
                                    String allCoat = orderNumber.getO_ALL_COST();
                                    fragmentTextissueLl5Tv.setText("¥" + allCoat);

                                    if (!TextUtils.isEmpty(orderNumber.getO_VEHICLE_LENGTH())) {
                                        tvOrderDetailsCarLength.setText(orderNumber.getO_VEHICLE_LENGTH());
                                    }

                                    String carXiang = orderNumber.getO_COMPARTMENT();
                                    if (!TextUtils.isEmpty(carXiang)) {
                                        tvOrderDetailsCarXiang.setText(carXiang);
                                    }
                                    String carType = orderNumber.getM_CarName();
                                    if (!TextUtils.isEmpty(carType)) {
                                        tvOrderDetailsCarType.setText(carType);
                                    }

                                }


                                //0代表车主
                                if (MyApplication.getInstance().getType() == 0) {
                                    // Type 5 hides the other action rows. O_STATUS_TWO "5" shows
                                    // the confirm/cancel row, while "0" or "6" shows delete. Any
                                    // other value leaves those two views as they were.
                                    if (type == 5) {
                                        llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                        llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                        tvOrderDetailsComment.setVisibility(View.GONE);
                                        activityBu.setVisibility(View.GONE);
                                        if ("5".equals(orderNumber.getO_STATUS_TWO())) {
                                            llCancelAffirm.setVisibility(View.VISIBLE);
                                            tvOrderDetailsDelete.setVisibility(View.GONE);
                                        } else if ("0".equals(orderNumber.getO_STATUS_TWO()) || "6".equals(orderNumber.getO_STATUS_TWO())) {
                                            llCancelAffirm.setVisibility(View.GONE);
                                            tvOrderDetailsDelete.setVisibility(View.VISIBLE);
                                        }
                                    } else if (type == 1) {
                                        activityBu.setVisibility(View.GONE);
                                        llCancelAffirm.setVisibility(View.GONE);
                                        llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                        if ("4".equals(orderNumber.getO_STATUS()) || "4".equals(orderNumber.getO_STATUS_TWO()) || "6".equals(orderNumber.getO_STATUS()) || "6".equals(orderNumber.getO_STATUS_TWO())) {
                                            if ("4".equals(orderNumber.getO_STATUS())) {
                                                tvOrderDetailsDelete.setVisibility(View.VISIBLE);
                                            } else {
                                                if ("4".equals(orderNumber.getO_STATUS_TWO()) || "6".equals(orderNumber.getO_STATUS_TWO())) {

                                                    tvOrderDetailsComment.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvOrderDetailsComment.setVisibility(View.GONE);
                                                    llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                                    tvOrderDetailsDelete.setVisibility(View.GONE);
                                                }

                                            }

                                        } else {
                                            // When neither status is "4" or "6", the wait-to-get
                                            // row is shown. O_STATUS_TWO "2" offers confirm, and
                                            // any other value offers cancel, so exactly one of the
                                            // two is visible.
                                            llOrderDetailsWaitToGet.setVisibility(View.VISIBLE);
                                            if ("2".equals(orderNumber.getO_STATUS_TWO()))
                                            {
                                                tvWaitToGetAffrim.setVisibility(View.VISIBLE);
                                                tvWaitToGetCancel.setVisibility(View.GONE);
                                            } else {
                                                tvWaitToGetAffrim.setVisibility(View.GONE);
                                                tvWaitToGetCancel.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                } else {

                                    // Any user type other than 0 (the shipper in the code's
                                    // comments). Type 5 hides every action row. O_STATUS "5" hides
                                    // delete and "0" shows it.
                                    if (type == 5) {
                                        activityBu.setVisibility(View.GONE);
                                        llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                        llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                        tvOrderDetailsComment.setVisibility(View.GONE);
                                        llCancelAffirm.setVisibility(View.GONE);
                                        if ("5".equals(orderNumber.getO_STATUS())) {
                                            tvOrderDetailsDelete.setVisibility(View.GONE);
                                        } else if ("0".equals(orderNumber.getO_STATUS())) {
                                            tvOrderDetailsDelete.setVisibility(View.VISIBLE);
                                        }
                                    } else if (type == 1) {

                                        activityBu.setVisibility(View.GONE);
                                        llCancelAffirm.setVisibility(View.GONE);
                                        llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                        if ("4".equals(orderNumber.getO_STATUS()) || "6".equals(orderNumber.getO_STATUS())) {
                                            llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                            tvOrderDetailsComment.setVisibility(View.VISIBLE);
                                            tvOrderDetailsDelete.setVisibility(View.GONE);
                                        } else {
                                            if ("1".equals(orderNumber.getO_STATUS())
                                                    && !"4".equals(orderNumber.getO_STATUS_TWO()) && !"2".equals(orderNumber.getO_STATUS_TWO())) {
                                                //待送达
                                                llOrderDetailsWaitToDelivery.setVisibility(View.VISIBLE);
                                                tvOrderDetailsComment.setVisibility(View.GONE);
                                                tvOrderDetailsDelete.setVisibility(View.GONE);
                                            } else {
                                                if ("3".equals(orderNumber.getO_STATUS_TWO()) || "4".equals(orderNumber.getO_STATUS_TWO()) || "3".equals(orderNumber.getO_STATUS()) || "4".equals(orderNumber.getO_STATUS())) {
                                                    llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                                    tvOrderDetailsComment.setVisibility(View.GONE);
                                                    tvOrderDetailsDelete.setVisibility(View.VISIBLE);
                                                } else {
                                                    llOrderDetailsWaitToDelivery.setVisibility(View.GONE);
                                                    tvOrderDetailsComment.setVisibility(View.GONE);
                                                    tvOrderDetailsDelete.setVisibility(View.GONE);
                                                }
                                            }
                                        }


                                    }
                                    // Type 4 for the shipper shows the grab-order button when
                                    // O_STATUS is "0" and O_STATUS_TWO is "0" or "6". Nothing here
                                    // hides it, so in other cases it keeps its layout visibility.
                                    if (type == 4 && (("0".equals(orderNumber.getO_STATUS()) && "0".equals(orderNumber.getO_STATUS_TWO()))
                                            || ("0".equals(orderNumber.getO_STATUS()) && "6".equals(orderNumber.getO_STATUS_TWO())))) {
                                        tvOrderDetailsGetOrder.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Types 2 and 3 are applied for both user types after the branches
                                // above, so their settings are final. Type 2 leaves only comment,
                                // and type 3 leaves only delete.
                                if (type == 2) {

                                    tvOrderDetailsComment.setVisibility(View.VISIBLE);
                                    llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                    tvOrderDetailsDelete.setVisibility(View.GONE);
                                    activityBu.setVisibility(View.GONE);

                                    llCancelAffirm.setVisibility(View.GONE);
                                    llOrderDetailsWaitToDelivery.setVisibility(View.GONE);

                                } else if (type == 3) {
                                    tvOrderDetailsComment.setVisibility(View.GONE);
                                    llOrderDetailsWaitToGet.setVisibility(View.GONE);
                                    tvOrderDetailsDelete.setVisibility(View.VISIBLE);
                                    activityBu.setVisibility(View.GONE);

                                    llCancelAffirm.setVisibility(View.GONE);
                                    llOrderDetailsWaitToDelivery.setVisibility(View.GONE);


                                }


                            }
                        } else {
                            MyTools.showToast(OrderDetailsActivity.this, rootBean.getMessage());
                        }
                        // As in the other callbacks, code 2 first shows the server message and
                        // then sends the user to the login screen.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });

    }

    /**
     * Sets up the title bar and activityBu before any data arrives. activtyTitleTv2 is made
     * visible and then made invisible a few lines later, so it ends up invisible but keeps its
     * "取消" (cancel) text and its click binding.
     */
    private void initData() {

        isFromOrder = getIntent().getBooleanExtra("isFromOrder", true);

        activtyTitleTv.setText("订单详情");
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.VISIBLE);
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv2.setText("取消");
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        // From an order list (the default), the button becomes the insurance button and is hidden.
        // Otherwise it becomes the grab-order button that onCreate's listener acts on.
        if (isFromOrder) {
            //确认按钮隐藏
            activityBu.setText("购买保险");
            activityBu.setVisibility(View.GONE);
        } else {
            //立即抢单
            activityBu.setText("立即抢单");
        }
    }

    /**
     * Request code 0 comes only from comment(). Any non-null result data closes this page,
     * whatever the resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, or any other request code, leaves the page open.
        if (data != null && requestCode == 0) {

            finish();
        }
    }

    /**
     * Receives clicks from the views the injector wired to this method. Most cases check login and
     * then network before acting. The comment case skips the network check, and get_order checks
     * neither.
     */
    @OnClick({R.id.activity_bu, R.id.activty_title_iv, R.id.activty_title_tv2
            , R.id.order_detail_iv1, R.id.tv_order_details_delete, R.id.tv_order_details_wait_affirm,
            R.id.tv_order_details_cancel_affirm, R.id.tv_order_details_wait_get_cancel_details,
            R.id.tv_order_details_wait_get_buy_insurance_buy, R.id.tv_order_details_wait_get_affirm_delivery_details, R.id.tv_wait_to_get_cancel,
            R.id.tv_wait_to_get_buy_ins, R.id.tv_wait_to_get_affrim, R.id.tv_order_details_comment, R.id.tv_order_details_get_order})
    public void onClick(View view) {

        switch (view.getId()) {
            // Grabs the order through the vehicle check without testing login or network here. The
            // request still carries the session token.
            case R.id.tv_order_details_get_order:
                // 抢单2
                getCarState2();
                break;
            //评价
            case R.id.tv_order_details_comment:
                if (MyApplication.getInstance().isLogin()) {
                    comment();
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待取货-买保险
            case R.id.tv_wait_to_get_buy_ins:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        buyInsurance();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待取货-确认
            case R.id.tv_wait_to_get_affrim:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        affirmGet();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待取货-取消
            case R.id.tv_wait_to_get_cancel:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        cancelOrder();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待送达-买保险
            case R.id.tv_order_details_wait_get_buy_insurance_buy:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        buyInsurance();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待送达-取消
            case R.id.tv_order_details_wait_get_cancel_details:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        cancelOrder();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //待送达-确认送达
            case R.id.tv_order_details_wait_get_affirm_delivery_details:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        affirmDeliver();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //确认接单
            case R.id.tv_order_details_cancel_affirm:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        affirmOrder();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //确认取消订单
            case R.id.tv_order_details_wait_affirm:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        changeStatusDialog("确认取消订单？");
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //删除
            case R.id.tv_order_details_delete:
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        delete();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //购买保险
            case R.id.activity_bu:
                // This case uses orderNumber, so it needs a detail response to have arrived first.
                // The extras match those sent by buyInsurance.
                if (MyApplication.getInstance().isLogin()) {
                    Intent i = new Intent(getBaseContext(), BuyInsuranceActivity.class);
                    i.putExtra("no", orderNumber.getO_NO() + "");
                    i.putExtra("id", orderNumber.getO_ID() + "");
                    i.putExtra("goodsId", orderNumber.getO_ISSUE_ID());
                    startActivity(i);
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.activty_title_tv2:
                finish();
                break;
            // Opens the shipper's profile with shopperId, which is still "" when the order's
            // O_TYPE was not "0" or before the details have loaded.
            case R.id.order_detail_iv1:
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getApplicationContext(), UserDetailsActivity.class);
                    // The original launch flags are reused, so the profile opens with the same
                    // task behavior as this page.
                    intent.addFlags(flags);
                    intent.putExtra("id", shopperId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Shows a confirm dialog titled with the given text. relation_rb only dismisses it, and
     * relation_rb1 dismisses it and then runs cancelOrder. The custom content is set after show(),
     * once the dialog's window has its default content, so the layout replaces it. The transparent
     * background lets the layout draw its own shape.
     */
    private void changeStatusDialog(String title) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        window.findViewById(R.id.relation_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.relation_rb1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelOrder();
            }
        });
    }

    /**
     * Runs the same vehicle checks as getCarState, but when they pass it calls qiangDan, which
     * sends the order's O_ID instead of the intent id.
     */
    private void getCarState2() {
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
                        MyTools.showToast(getBaseContext(), "网络异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            //判断是否有车辆
                            if (rootBean.getData().getVehicle() != null && rootBean.getData().getVehicle().size() != 0) {
                                if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                                    MyTools.showToast(getBaseContext(), "车辆信息正在审核");
                                } else {
                                    if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                                        if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                            MyTools.showToast(getBaseContext(), "车辆信息未审核通过");
                                        } else {
                                            qiangDan();
                                        }
                                    }
                                }
                            } else {
                                MyTools.showToast(getBaseContext(), "请去“我的车辆”完善信息");
                            }
                        }
                    }
                });
    }

    /**
     * Grabs the order by posting status "5" for orderNumber's O_ID. On code 1 it shows a success
     * toast and closes the page. Otherwise it shows the server message, and code 2 also logs out
     * and opens the login screen.
     */
    private void qiangDan() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderNumber.getO_ID());
        map.put("status", "" + 5);
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils
                .post()
                .url(MyUrl.statusUpdate)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(OrderDetailsActivity.this, "抢单成功");
                            finish();
                        } else {
                            MyTools.showToast(OrderDetailsActivity.this, rootBean.getMessage());
                            if (rootBean.getCode() == 2) {

                                Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the shared status value for the loaded order. On code 1 the toast is chosen from user
     * type, screen type and status; for example, user type 0, type 1 and status 2 show "已收货"
     * (received). Combinations not listed show no toast but still broadcast and close. Any other
     * code shows the server message.
     */
    private void changeStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderNumber.getO_ID());
        map.put("status", "" + status);
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils
                .post()
                .url(MyUrl.statusUpdate)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);

                        if (rootBean.getCode() == 1) {
                            if (MyApplication.getInstance().getType() == 0) {
                                //车主
                                if (type == 5)
                                {
                                    if (status == 0) {
                                        MyTools.showToast(OrderDetailsActivity.this, "订单已取消");
                                    } else if (status == 1) {
                                        MyTools.showToast(OrderDetailsActivity.this, "接单成功");
                                    }
                                } else if (type == 1) {
                                    if (status == 4) {
                                        MyTools.showToast(OrderDetailsActivity.this, "订单已取消");
                                    } else if (status == 2) {
                                        MyTools.showToast(OrderDetailsActivity.this, "已收货");
                                    } else if (status == 6) {
                                        MyTools.showToast(OrderDetailsActivity.this, "删除成功");
                                    }
                                } else if (type == 3) {
                                    if (status == 6) {
                                        MyTools.showToast(OrderDetailsActivity.this, "删除成功");
                                    }
                                }
                            } else {
                                //货主
                                if (type == 5)
                                {
                                    if (status == 0) {
                                        MyTools.showToast(OrderDetailsActivity.this, "删除成功");
                                    }
                                } else if (type == 1) {
                                    if (status == 4) {
                                        MyTools.showToast(OrderDetailsActivity.this, "订单已取消");
                                    } else if (status == 2) {
                                        MyTools.showToast(OrderDetailsActivity.this, "该货物已确认送达");
                                    } else if (status == 6) {
                                        MyTools.showToast(OrderDetailsActivity.this, "已删除");
                                    }
                                } else if (type == 3) {
                                    if (status == 6) {
                                        MyTools.showToast(OrderDetailsActivity.this, "已删除");
                                    }
                                }
                            }
                            //通知列表刷新
                            sendBroadcast(new Intent("delet"));
                            finish();
                        } else {
                            MyTools.showToast(OrderDetailsActivity.this, rootBean.getMessage());
                        }
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }

                    }
                });

    }

    /**
     * Chooses the status code that deleteDialog's confirm path will use, then asks for
     * confirmation. Screen types other than 1, 3 and 5 do nothing. For user type 0 with type 5,
     * status is left as it was; from the initial 0 the confirm goes to deleteOrder.
     */
    private void delete() {
        if (MyApplication.getInstance().getType() == 1) {
            //货主
            if (type == 5)
            {
                status = 0;
                deleteDialog("确定要删除吗？");
            } else if (type == 1) {
                status = 6;
                deleteDialog("确定要删除吗？");
            } else if (type == 3) {
                status = 6;
                deleteDialog("确定要删除吗？");
            }
        } else if (MyApplication.getInstance().getType() == 0) {
            //车主
            if (type == 5)
            {
                deleteDialog("确定要删除吗？");
            } else if (type == 1) {
                status = 6;
                deleteDialog("确定要删除吗？");
            } else if (type == 3) {
                status = 6;
                deleteDialog("确定要删除吗？");
            }
        }


    }


    /**
     * Posts the loaded order's O_ID to the delete endpoint. On success it shows a toast,
     * broadcasts "delet" and closes; other codes show the server message, and code 2 also forces a
     * new login.
     */
    private void deleteOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderNumber.getO_ID());
        OkHttpUtils
                .post()
                .url(MyUrl.deleteOrder)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(OrderDetailsActivity.this, "删除成功");
                            //通知列表刷新
                            sendBroadcast(new Intent("delet"));
                            finish();
                        } else {
                            MyTools.showToast(OrderDetailsActivity.this, rootBean.getMessage());
                        }
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }

                    }
                });
    }


    /**
     * Maps a cancel request to a status code before calling changeStatus. For user type 0, type 5
     * gives 0 and type 1 gives 4. For other user types, only type 1 gives 4. Every other
     * combination does nothing.
     */
    private void cancelOrder() {
        //判断用户是车主还是货主
        if (MyApplication.getInstance().getType() == 0) {
            //车主
            if (type == 5) {
                status = 0;
                changeStatus();
            } else if (type == 1) {
                status = 4;
                changeStatus();
            }
        } else {
            //货主
            if (type == 1) {
                status = 4;
                changeStatus();
            }
        }
    }

    /**
     * Only user type 0 on a type 5 screen sends status 1 (accept). Any other combination does
     * nothing.
     */
    private void affirmOrder() {
        //判断用户是车主还是货主
        if (MyApplication.getInstance().getType() == 0) {
            //车主-确认接单
            if (type == 5) {
                status = 1;
                changeStatus();
            }
        }
    }

    /**
     * Opens the insurance screen for the loaded order with its number, id and issue id. The first
     * two are turned into strings with ""+.
     */
    private void buyInsurance() {
        Intent i = new Intent(OrderDetailsActivity.this, BuyInsuranceActivity.class);
        i.putExtra("no", orderNumber.getO_NO() + "");
        i.putExtra("id", orderNumber.getO_ID() + "");
        i.putExtra("goodsId", orderNumber.getO_ISSUE_ID());
        startActivity(i);
    }

    /**
     * Sets type to 1 before sending status 2, so changeStatus chooses the type 1 toast. The new
     * type stays in the field for any later click on this page.
     */
    private void affirmDeliver() {
        //确认送达
        type = 1;
        status = 2;
        changeStatus();
    }

    /**
     * Confirms pickup with status 2, but only when the screen type is 1.
     */
    private void affirmGet() {
        if (type == 1) {
            status = 2;
            changeStatus();
        }
    }

    /**
     * Opens the rating screen for the other party of the order. User type 1 rates O_ISSUE_ID, and
     * everyone else rates O_MEMBER_ID. Request code 0 is the one that onActivityResult treats as a
     * reason to close this page.
     */
    private void comment() {
        String ids;
        //判断用户是车主还是货主
        if (MyApplication.getInstance().getType() == 1) {
            //货主-评价车主
            ids = orderNumber.getO_ISSUE_ID();
        } else {
            //车主-评价货主
            ids = orderNumber.getO_MEMBER_ID();
        }
        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("id", ids);
        intent.putExtra("orderId", id);
        startActivityForResult(intent, 0);

    }

    /**
     * Shows the same confirm layout as changeStatusDialog, but its confirm button routes by user
     * type and status. User type 0 with status 6 goes to changeStatus, and user type 0 with any
     * other status goes to deleteOrder. All other user types go to changeStatus with the status
     * that delete set.
     */
    private void deleteDialog(String title) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);// 此处可以设置dialog显示的位置
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        window.findViewById(R.id.relation_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.relation_rb1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (MyApplication.getInstance().getType() == 0) {
                    if (status == 6) {
                        changeStatus();
                    } else {
                        deleteOrder();
                    }
                } else {
                    changeStatus();
                }

            }
        });
    }
}
