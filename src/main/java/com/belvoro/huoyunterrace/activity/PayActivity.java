/*
 * Shows an order's amount, lets the user pick one of three payment methods and submits the
 * payment. onCreate binds the views, registers with EventBus and loads the balance and
 * pay-password state from the server. The three method rows act as a single choice through the
 * selected flags on their icons. The pay button either opens a password keyboard for balance
 * payment or calls pay directly. pay posts with type 3, 1 or 2 and branches on that type to finish
 * locally, hand off to Alipay, or send a WeChat request.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.alipay.AlipayCallBack;
import com.belvoro.huoyunterrace.alipay.AlipayUtils;
import com.belvoro.huoyunterrace.bean.AliPayBean;
import com.belvoro.huoyunterrace.bean.MineBean;
import com.belvoro.huoyunterrace.bean.PushOrderEvent;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.WxPayBean;
import com.belvoro.huoyunterrace.bean.WxPayEvent;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.Dialog;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardDialog;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardView;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//支付
public class PayActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.pay_label_tv1)
    TextView mPayLabelTv1;
    @InjectView(R.id.pay_money_tv)
    TextView mPayMoneyTv;
    @InjectView(R.id.pay_tye_iv)
    ImageView mPayTyeIv;
    @InjectView(R.id.pay_yue_ll)
    LinearLayout mPayYueLl;
    @InjectView(R.id.pay_ali_iv)
    ImageView mPayAliIv;
    @InjectView(R.id.pay_ali_ll)
    LinearLayout mPayAliLl;
    @InjectView(R.id.pay_wx_iv)
    ImageView mPayWxIv;
    @InjectView(R.id.pay_wx_ll)
    LinearLayout mPayWxLl;
    @InjectView(R.id.pay_btn)
    TextView mPayBtn;

    @InjectView(R.id.pay_current_money)
    TextView pay_current_money;
    /**
     * Flags of the launching intent, copied onto the StayOrderActivity intent after a successful
     * payment.
     */
    private int flags;
    /**
     * Balance read in getUserInfo. It is only displayed here and stays 0.0 until the response
     * arrives.
     */
    private double mMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.inject(this);
        flags = getIntent().getFlags();
        // Registered in onCreate so that a WxPayEvent posted while this screen is open reaches
        // onRefresh. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mActivtyTitleTv.setText("支付");
        // The money extra is shown as received, and pay later sends the same extra as the amount.
        mPayMoneyTv.setText(getIntent().getStringExtra("money"));
        // setView clears all three icons and then balance is marked as the default method, so
        // pressing pay without choosing takes the balance path.
        setView();
        mPayTyeIv.setSelected(true);
        getUserInfo();
    }
    /**
     * Fetches user data with the token headers while a progress dialog shows. On code 1 with a
     * non-null record it stores the phone number and whether a pay password exists (M_STATUEPASS
     * equal to 1). It then shows the balance formatted by UtilBox.ddf. Any other code only
     * dismisses the dialog.
     */
    private void getUserInfo() {
        UtilBox.showDialog(mContext, "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        MyApplication.getInstance().getToken();
        OkHttpUtils.post().url(MyUrl.userDataList).tag(this)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .build()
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
                        if (rootBean.getCode() == 1) {
                            ReBean bean = rootBean.getData().getRe();
                            if (bean != null) {
                                MyApplication.getInstance().setphone(bean.getPhone());
                                // This isSetPay value is what the pay button checks before it
                                // opens the password keyboard.
                                MyApplication.getInstance().isSetPay(bean.getM_STATUEPASS() == 1 ? true : false);
                                mMoney = bean.getM_YUE();
                                pay_current_money.setText("当前余额" + UtilBox.ddf.format(mMoney) + "元");
                            }
                        }
                    }
                });
    }
    /**
     * Runs on the main thread when a WxPayEvent is posted. It posts PushOrderEvent for other
     * subscribers and closes this screen without opening StayOrderActivity, unlike the balance and
     * Alipay success paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(WxPayEvent event) {
        EventBus.getDefault().post(new PushOrderEvent());
        finish();

    }

    /**
     * Clearing all three before selecting one keeps at most one method selected, and the pay
     * button reads these selected states.
     */
    private void setView() {
        mPayTyeIv.setSelected(false);
        mPayAliIv.setSelected(false);
        mPayWxIv.setSelected(false);
    }

    @OnClick({R.id.activty_title_iv, R.id.pay_yue_ll, R.id.pay_ali_ll, R.id.pay_wx_ll, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.pay_yue_ll:
                setView();
                mPayTyeIv.setSelected(true);
                break;
            case R.id.pay_ali_ll:
                setView();
                mPayAliIv.setSelected(true);
                break;
            case R.id.pay_wx_ll:
                setView();
                mPayWxIv.setSelected(true);
                break;
            case R.id.pay_btn:
                // A selected balance icon takes priority. Otherwise a selected Ali icon gives type
                // 1 and anything else gives type 2, both with an empty password.
                if (mPayTyeIv.isSelected()) {
                    // Without a pay password set, a dialog offers to open PayPwdActivity instead
                    // of paying.
                    if (MyApplication.getInstance().getIsSetPay()) {
                        // keyboardDialog has to be a field because the listener dismisses it from
                        // inside the expression that creates it, which a local variable could not
                        // allow.
                        keyboardDialog = new KeyboardDialog(this, KeyboardView.getInstance(mContext, new
                                KeyboardView.OnPayListener() {
                                    @Override
                                    public void onSurePay(String psw) {
                                        keyboardDialog.dismiss();
                                        // Type 3 marks a balance payment, the only type that
                                        // carries the typed password.
                                        pay(psw,"3");
                                    }

                                    @Override
                                    public void onCancelPay() {
                                        keyboardDialog.dismiss();
                                    }
                                }).getView());
                        keyboardDialog.show();
                    } else {
                        new Dialog(mContext, "确定", "您还未设置支付密码，去设置", new Dialog
                                .setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, PayPwdActivity.class));
                            }
                        });
                    }
                } else {
                    pay("",mPayAliIv.isSelected()?"1":"2");
                }
                break;
        }
    }
    private KeyboardDialog keyboardDialog;

    /**
     * Posts the money and orderCode extras of the launching intent (the latter as sn), along with
     * the type and password. type is final because the response callback branches on it to choose
     * the bean it parses.
     */
    private void pay(String psw, final String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("money", getIntent().getStringExtra("money"));
        params.put("type", type);
        params.put("sn", getIntent().getStringExtra("orderCode"));
        params.put("pass", psw);
        OkHttpUtils.post().url(MyUrl.ORDER_PAY).params(params).headers(MyApplication.getInstance().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("订单支付", "onResponse: "+response );
                // Balance path: on code 1 it posts PushOrderEvent, opens StayOrderActivity with
                // extra i=5 and the saved flags, then finishes. Any other code shows the server's
                // message.
                if ("3".equals(type)){
                    RootBean bean = new Gson().fromJson(response,RootBean.class);
                    if (bean.getCode()==1){
                        Toast.makeText(mContext,"支付成功",Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new PushOrderEvent());
                        Intent intent = new Intent(mContext, StayOrderActivity.class);
                        intent.addFlags(flags);
                        intent.putExtra("i", 5);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(mContext,bean.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else if ("1".equals(type)){
                    // Alipay path: the server's order info is handed to AlipayUtils, and only the
                    // result string 9000 leads to the same success steps as the balance path. When
                    // the server code is not 1, nothing is shown.
                    final AliPayBean bean = new Gson().fromJson(response,AliPayBean.class);
                    if (bean.getCode()==1){
                        AlipayUtils alipayUtils = new AlipayUtils(mContext);
                        alipayUtils.Pay(bean.getData().getOrderinfo(), new AlipayCallBack() {
                            @Override
                            public void aliPay(String code) {
                                if (code.equals("9000")) {
                                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT)
                                            .show();
                                    EventBus.getDefault().post(new PushOrderEvent());
                                    Intent intent = new Intent(mContext, StayOrderActivity.class);
                                    intent.addFlags(flags);
                                    intent.putExtra("i", 5);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }else if ("2".equals(type)){
                    // WeChat path: code 1 only sends the request. This screen closes later only
                    // through onRefresh, when a WxPayEvent arrives.
                    WxPayBean bean = new Gson().fromJson(response, WxPayBean.class);
                    if (bean.getCode() == 1)
                        payWeChat(bean);
                }

            }
        });
    }
    /**
     * Registers the app id from the server, then builds the PayReq entirely from the server's
     * order info except packageValue, which is the fixed Sign=WXPay. sendReq passes the request to
     * the WeChat SDK.
     */
    private void payWeChat (WxPayBean bean){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp(bean.getData().getOrderinfo().getAppid());
        PayReq request = new PayReq();
        request.appId = bean.getData().getOrderinfo().getAppid();
        request.partnerId = bean.getData().getOrderinfo().getPartnerid();
        request.prepayId = bean.getData().getOrderinfo().getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getData().getOrderinfo().getNonce_str();
        request.timeStamp = bean.getData().getOrderinfo().getTimestamp();
        request.sign = bean.getData().getOrderinfo().getSign();
        msgApi.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so onRefresh stops receiving events once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
