/*
 * Shows the detail of one order. onCreate inflates and binds the views and sets up the title bar.
 * It then opens the login screen, or, when a network is available, posts the launching intent's
 * order id to the order-detail endpoint. The response callback fills the number, date, owner
 * image, name and phone from the first order returned, and keeps its voice value. onClick closes
 * the screen or opens the user detail screen, using the intent flags saved in onCreate.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

/*
* 订单详情录单
* */
public class OrderDetailsVoiceActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.inject in onCreate and null before that call. Injection fails if the
     * layout lacks any of these ids.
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
    @InjectView(R.id.order_detail_voice_tv)
    TextView orderDetailVoiceTv;
    @InjectView(R.id.order_detail_voice_tv1)
    TextView orderDetailVoiceTv1;
    @InjectView(R.id.order_detail_voice_rl)
    RelativeLayout orderDetailVoiceRl;
    @InjectView(R.id.order_detail_voice_iv)
    ImageView orderDetailVoiceIv;
    @InjectView(R.id.order_detail_voice_tv2)
    TextView orderDetailVoiceTv2;
    @InjectView(R.id.order_detail_voice_tv3)
    TextView orderDetailVoiceTv3;
    @InjectView(R.id.order_detail_voice_iv1)
    RelativeLayout orderDetailVoiceIv1;
    @InjectView(R.id.order_detail_voice_iv2)
    ImageView orderDetailVoiceIv2;
    @InjectView(R.id.order_detail_voice_seekbar)
    SeekBar orderDetailVoiceSeekbar;
    @InjectView(R.id.order_detail_voice_iv3)
    ImageView orderDetailVoiceIv3;
    @InjectView(R.id.activity_bu)
    Button activityBu;

    /**
     * 订单编号
     */
    private String id = "";
    /**
     * Holds the first order's O_VOICE value after a successful reply, and stays empty until then.
     */
    private String voice = "";
    /**
     * Flags of the intent that started this screen, saved in onCreate and added to the user detail
     * intent in onClick.
     */
    private int flags;
    @InjectView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @InjectView(R.id.iv_order_details_voice_stop)
    ImageView ivOrderDetailsVoiceStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and injected before initData runs, because initData writes to the
        // bound views, which are null until inject.
        setContentView(R.layout.order_details_voice);
        ButterKnife.inject(this);
        flags = getIntent().getFlags();
        initData();
        // The request is sent only for a logged-in user with a network. Otherwise the views keep
        // only the title-bar setup from initData.
        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(getBaseContext(), "网络不可用");
            }
        } else {
            Intent intent = new Intent(OrderDetailsVoiceActivity.this, LoginActivity.class);
            startActivity(intent);
        }

    }

    private void getData() {
        // Reads the order id from the launching intent. With no "id" extra, getStringExtra returns
        // null and that null goes into the map as orderId.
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
                    // Failures show a toast, and the views keep whatever they showed before.
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderDetailsVoiceActivity.this, "网络不可用");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The whole reply is parsed into a RootBean. Code 1 is handled as success,
                        // code 2 also opens the login screen, and any code other than 1 shows the
                        // server message.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            // Only the first entry of ordersDetail is shown. A null or empty list
                            // leaves every view and voice unchanged.
                            if (rootBean.getData().getOrdersDetail() != null && rootBean.getData().getOrdersDetail().size() != 0) {
                                OrderNumber orderNumber = rootBean.getData().getOrdersDetail().get(0);

                                // Text views are cleared when their value is empty. The phone view
                                // below is the exception and keeps its previous text.
                                if (!TextUtils.isEmpty(orderNumber.getO_NO())) {
                                    orderDetailVoiceTv.setText(orderNumber.getO_NO());
                                } else {
                                    orderDetailVoiceTv.setText("");
                                }
                                if (!TextUtils.isEmpty(orderNumber.getO_CREATE_DATE())) {
                                    // O_CREATE_DATE is read as epoch milliseconds and shown as a
                                    // day in the device time zone; for example, "86400000" gives
                                    // 1970-01-02 under UTC. A value that is not a whole number
                                    // makes parseLong throw NumberFormatException.
                                    orderDetailVoiceTv1.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(orderNumber.getO_CREATE_DATE()))));
                                } else {
                                    orderDetailVoiceTv1.setText("");
                                }

                                // The owner image is loaded only when it is non-empty. Name, phone
                                // and voice are filled in either way.
                                if (!TextUtils.isEmpty(orderNumber.getM_IMG())) {
                                    // A value containing "http" is used as a full URL. Any other
                                    // value, such as "a.jpg", is prefixed with MyUrl.picUrl.
                                    if (orderNumber.getM_IMG().contains("http")) {
                                        GlideUtil.ShowRoundCornerImg(OrderDetailsVoiceActivity.this, orderNumber.getM_IMG(), orderDetailVoiceIv, 10);
                                    } else {
                                        GlideUtil.ShowRoundCornerImg(OrderDetailsVoiceActivity.this, MyUrl.picUrl + orderNumber.getM_IMG(), orderDetailVoiceIv, 10);
                                    }
                                }
                                    if (!TextUtils.isEmpty(orderNumber.getM_NAME())) {
                                        orderDetailVoiceTv2.setText(orderNumber.getM_NAME());
                                    } else {
                                        orderDetailVoiceTv2.setText("");
                                    }
                                    if (!TextUtils.isEmpty(orderNumber.getM_PHONE())) {
                                        orderDetailVoiceTv3.setText(orderNumber.getM_PHONE());
                                    }
                                    voice = orderNumber.getO_VOICE();
                            }
                        } else {
                            // This runs for every code other than 1, including 2, so a logged-out
                            // reply shows the server message and then opens the login screen.
                            MyTools.showToast(OrderDetailsVoiceActivity.this, rootBean.getMessage());
                        }
                        // When the code is 2, this opens the login screen and clears the logged-in
                        // flag, so later isLogin checks return false.
                        if (rootBean.getCode() == 2) {
                            Intent loginIntent = new Intent(getBaseContext(), LoginActivity.class);
                            startActivity(loginIntent);
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

    /**
     * Sets the button and title text and gives the left title image the back icon that onClick
     * handles with finish. The other title views are hidden with INVISIBLE, which keeps their
     * space in the layout.
     */
    private void initData() {
        activityBu.setText("删除订单");
        activtyTitleTv.setText("订单详情");
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
    }

    @OnClick(value = {R.id.activty_title_iv, R.id.order_detail_voice_iv1, R.id.order_detail_voice_iv2, R.id.iv_order_details_voice_stop, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            //货主头像跳转货主详情
            case R.id.order_detail_voice_iv1:
                // Login is checked again at click time because the state can change after
                // onCreate, for example when a code 2 reply clears it.
                if (MyApplication.getInstance().isLogin()) {
                    Intent userIntent = new Intent(getApplicationContext(), UserDetailsActivity.class);
                    // Copies the launching intent's flags onto this intent. The intent carries no
                    // extras, so the user detail screen gets no id from here.
                    userIntent.addFlags(flags);
                    startActivity(userIntent);
                } else {
                    Intent loginIntent = new Intent(OrderDetailsVoiceActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
        }
    }
}
