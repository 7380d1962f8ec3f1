/*
 * Shows the amount due for an order, taken from the launching Intent, and lets the user pay it by
 * account balance, by order info fetched from the server and handed to PayDemoActivity, or through
 * WeChat via WXPay. onCreate reads the Intent extras and flags, binds the views, lets initData set
 * the title and default selection, then getUserInfo loads the balance and the pay-password flag
 * into MyApplication. onClick keeps payMethod in step with the selected row and, on the pay
 * button, sends the request for that method. fee, type1 and the "ordernum" extra are shared by all
 * three payment requests.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.BaseBean;
import com.belvoro.huoyunterrace.bean.MineBean;
import com.belvoro.huoyunterrace.bean.Payinfo;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.page.PayDemoActivity;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.Dialog;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardDialog;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardView;
import com.belvoro.huoyunterrace.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付页面
 */
public class OrderPayActivity extends BaseActivity {
    private String id;
    /**
     * Replaced by the "fee" extra in initData; this value is shown on screen and sent as actualPay
     * in every payment request.
     */
    private String fee = "";
    /**
     * Kept in a field so the keyboard callbacks, created before the dialog exists, can dismiss it.
     */
    private KeyboardDialog keyboardDialog;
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
    @InjectView(R.id.order_pay_tv)
    TextView orderPayTv;
    @InjectView(R.id.order_pay_tv1)
    TextView orderPayTv1;
    @InjectView(R.id.sex_iv)
    ImageView sexIv;
    @InjectView(R.id.sex_tv)
    TextView sexTv;
    @InjectView(R.id.order_pay_iv)
    ImageView orderPayIv;
    @InjectView(R.id.order_pay_rl)
    RelativeLayout orderPayRl;
    @InjectView(R.id.sex_iv1)
    ImageView sexIv1;
    @InjectView(R.id.sex_tv1)
    TextView sexTv1;
    @InjectView(R.id.order_yue_pay_iv)
    ImageView order_yue_pay_iv;
    @InjectView(R.id.order_pay_iv1)
    ImageView orderPayIv1;
    @InjectView(R.id.order_pay_rl1)
    RelativeLayout orderPayRl1;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.pay_current_money)
    TextView pay_current_money;
    @InjectView(R.id.order_yue_pay_rl)
    RelativeLayout order_yue_pay_rl;
    /**
     * 3 is balance payment, 1 is the order_pay_rl row that leads to PayDemoActivity, 2 is the
     * order_pay_rl1 row that leads to WeChat; any value other than 1 or 2 takes the balance branch
     * in onClick.
     */
    private int payMethod = 3;
    private double mMoney;             //当前余额
    /**
     * The "type" extra: "0" titles the page as an order payment, and it is forwarded as type by
     * getData2 and getWXData, while balance payment always sends "0".
     */
    private String type1;
    /**
     * Holds the launching Intent's raw flags. initData treats the value 0 as upgrade-VIP and any
     * other value as renewal.
     */
    private int intentFlags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type1 and intentFlags have to be read before initData, which uses both to choose the
        // title.
        type1 = getIntent().getStringExtra("type");
        intentFlags = getIntent().getFlags();
        setContentView(R.layout.order_pay);
        // Must follow setContentView because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        order_yue_pay_rl.setVisibility(View.VISIBLE);
        initData();
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // fails or returns.
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.userDataList).tag(this)
                .params(map).headers(MyApplication.getInstance().getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        MineBean rootBean = new Gson().fromJson(response, MineBean.class);
                        // Only a code of 1 with a non-null re object updates state; any other
                        // response leaves the balance text empty and the pay-password flag
                        // unchanged.
                        if (rootBean.getCode() == 1) {
                            ReBean reBean = rootBean.getData().getRe();
                            if (reBean != null) {
                                MyApplication.getInstance().setphone(reBean.getPhone());
                                // Stores whether a pay password exists (M_STATUEPASS equal to 1),
                                // which onClick reads to choose between the keyboard dialog and
                                // the prompt to set one.
                                MyApplication.getInstance().isSetPay(reBean.getM_STATUEPASS() == 1 ? true : false);
                                mMoney = reBean.getM_YUE();
                                // For example, a balance of 12.5 is shown through UtilBox.ddf
                                // inside the balance label text.
                                pay_current_money.setText("当前余额" + UtilBox.ddf.format(mMoney) + "元");
                            }
                        }
                    }
                });
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        fee = getIntent().getStringExtra("fee");
        id = getIntent().getStringExtra("id");
        // Both amount labels show the same fee with a currency sign, for example "￥30" when the
        // extra is "30".
        orderPayTv.setText("￥" + fee);
        orderPayTv1.setText("￥" + fee);
        activityBu.setText("支付");
        if (type1.equals("0")) {
            activtyTitleTv.setText("订单支付");

        } else {
            if (intentFlags == 0) {
                activtyTitleTv.setText("升级VIP");
            } else {
                activtyTitleTv.setText("续费");
            }
        }
        // Matches the payMethod of 3, so the balance row starts selected both on screen and in
        // state.
        order_yue_pay_iv.setImageResource(R.mipmap.order_selected);
        payMethod = 3;
    }

    @OnClick({R.id.order_yue_pay_rl, R.id.order_pay_rl, R.id.order_pay_rl1, R.id.activity_bu, R.id.activty_title_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.order_yue_pay_rl:
                order_yue_pay_iv.setImageResource(R.mipmap.order_selected);
                orderPayIv.setImageResource(R.mipmap.order_unselected);
                orderPayIv1.setImageResource(R.mipmap.order_unselected);
                payMethod = 3;
                break;
            case R.id.order_pay_rl:
                orderPayIv.setImageResource(R.mipmap.order_selected);
                orderPayIv1.setImageResource(R.mipmap.order_unselected);
                order_yue_pay_iv.setImageResource(R.mipmap.order_unselected);
                payMethod = 1;
                break;
            case R.id.order_pay_rl1:
                orderPayIv1.setImageResource(R.mipmap.order_selected);
                orderPayIv.setImageResource(R.mipmap.order_unselected);
                order_yue_pay_iv.setImageResource(R.mipmap.order_unselected);
                payMethod = 2;
                break;
            case R.id.activity_bu:
                // A logged-out user is sent to LoginActivity and no payment is attempted.
                if (MyApplication.getInstance().isLogin()) {
                    if (payMethod == 1) {
                        if (isNetAviliable()) {
                            getData2();
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    } else if (payMethod == 2) {
                        if (isNetAviliable()) {
                            getWXData();
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    } else if (isNetAviliable()) {
                        // With a pay password set, a keyboard dialog collects it; confirming
                        // dismisses the dialog and passes the entered password to yuePay, and
                        // cancelling only dismisses it.
                        if (MyApplication.getInstance().getIsSetPay()) {
                            keyboardDialog = new KeyboardDialog(this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                @Override
                                public void onSurePay(String PassWord) {
                                    keyboardDialog.dismiss();
                                    yuePay(PassWord);
                                }

                                @Override
                                public void onCancelPay() {
                                    keyboardDialog.dismiss();
                                }
                            }).getView());
                            keyboardDialog.show();
                        } else {
                            // Without a pay password, a Dialog is built whose confirm action opens
                            // PayPwdActivity; balance payment does not start.
                            new Dialog(mContext, "确定", "您还未设置支付密码，去设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, PayPwdActivity.class));
                                }
                            });
                        }
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 余额支付
     */
    private void yuePay(String password) {
        // Posts the fee, the "ordernum" extra, type "0" and the entered password to the balance
        // endpoint; code 1 toasts success and closes the page, any other code toasts the server's
        // message.
        HashMap<String, String> params = new HashMap<>();
        params.put("actualPay", fee);
        params.put("orderNo", getIntent().getStringExtra("ordernum"));
        params.put("type", "0");
        params.put("pass", password);
        OkHttpUtils.post().url(MyUrl.YUE_PAY).params(params).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();

            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("保险订单余额支付", "onResponse: " + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if (bean.getCode() == 1) {
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks the server for order info for the selected method; on code 1 it opens PayDemoActivity
     * with the fee, the order number and that info.
     */
    private void getData2() {
        Map<String, String> map = new HashMap<>();
        // Concatenation with an empty string turns a missing extra into the text "null" rather
        // than a null value.
        map.put("orderNo", "" + getIntent().getStringExtra("ordernum"));
        map.put("actualPay", fee);
        map.put("type", "" + type1);
        OkHttpUtils.post().url(MyUrl.pay).params(map).headers(MyApplication.getInstance().getToken()).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OrderPayActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        Payinfo rootBean = new Gson().fromJson(response, Payinfo.class);
                        if (rootBean.getCode() == 1) {
                            startActivity(new Intent(OrderPayActivity.this, PayDemoActivity.class)
                                    .putExtra("paymony", fee)
                                    .putExtra("ordernum", "" + getIntent().getStringExtra("ordernum"))
                                    .putExtra("info", rootBean.getData().getOrderinfo())
                            );
                        } else {
                            // Every code except 1 toasts the message, so code 2 first shows its
                            // message and then falls into the check below.
                            MyTools.showToast(OrderPayActivity.this, rootBean.getMessage());
                        }
                        // Code 2 opens LoginActivity and marks the app as logged out.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

    /**
     * Requests WeChat payment parameters for the same order number, fee and type1 that getData2
     * sends.
     */
    private void getWXData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", "" + getIntent().getStringExtra("ordernum"));
        map.put("actualPay", fee);
        map.put("type", "" + type1);
        OkHttpUtils.post().url(MyUrl.weChatApi).params(map).headers(MyApplication.getInstance().getToken()).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        e.getMessage();
                        MyTools.showToast(OrderPayActivity.this, "服务器异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Success here is code 0, unlike the code 1 checked by the other requests
                        // in this class.
                        if (rootBean.getCode() == 0) {
                            WXPay wxPay = new WXPay(OrderPayActivity.this);
                            // Hands the six returned fields (app id, partner id, prepay id, nonce,
                            // timestamp, sign) to WXPay in this order.
                            wxPay.pay(rootBean.getData().getAppid(),
                                    rootBean.getData().getPartnerid(),
                                    rootBean.getData().getPrepayid(),
                                    rootBean.getData().getNonceStr(),
                                    rootBean.getData().getTimestamp(),
                                    rootBean.getData().getSign()
                            );
                        } else {
                            MyTools.showToast(OrderPayActivity.this, "获取参数失败");
                        }

                    }
                });
    }

}
