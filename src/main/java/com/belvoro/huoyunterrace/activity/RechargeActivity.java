/*
 * Runs the top-up screen, where the user enters an amount, picks Alipay or WeChat and submits. The
 * submit handler checks the amount and posts it with the chosen pay type and the headers from
 * MyApplication's getToken to the recharge endpoint. It then parses the reply as an Alipay or
 * WeChat order, using the type captured at send time. Alipay results come back through a callback
 * here, while the WeChat request goes to the WeChat SDK and the screen closes when a
 * WxPaySuccessEvent arrives. The activity stays registered with EventBus from onCreate until
 * onDestroy so that event can reach it.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.belvoro.huoyunterrace.bean.MyAccountEvent;
import com.belvoro.huoyunterrace.bean.PushOrderEvent;
import com.belvoro.huoyunterrace.bean.WxPayBean;
import com.belvoro.huoyunterrace.bean.WxPaySuccessEvent;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.recharge_money_et)
    EditText mRechargeMoneyEt;
    @InjectView(R.id.recharge_ali_pay_iv)
    ImageView mRechargeAliPayIv;
    @InjectView(R.id.recharge_ali_pay_ll)
    LinearLayout mRechargeAliPayLl;
    @InjectView(R.id.recharge_wx_pay_iv)
    ImageView mRechargeWxPayIv;
    @InjectView(R.id.recharge_wx_pay_ll)
    LinearLayout mRechargeWxPayLl;
    @InjectView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    /**
     * Read when the commit button is pressed; onCreate and the pay rows only ever set 0 or 1, so
     * -1 holds only before onCreate runs.
     */
    private int payType=-1; //0阿里，1,微信
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        mActivtyTitleTv.setText("充值");
        // Alipay starts preselected, and the icons and payType are set together so the visible
        // choice matches what commit sends.
        mRechargeAliPayIv.setImageResource(R.mipmap.order_selected);
        mRechargeWxPayIv.setImageResource(R.mipmap.order_unselected);
        payType=0;
    }
    /**
     * Delivered on the main thread; the screen closes on any WxPaySuccessEvent posted while it is
     * registered, without looking at the event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(WxPaySuccessEvent event){
        finish();
    }
    @OnClick({R.id.activty_title_iv, R.id.recharge_ali_pay_ll, R.id.recharge_wx_pay_ll, R.id.recharge_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            // Each pay row updates both icons and payType together, so exactly one method is shown
            // as selected.
            case R.id.recharge_ali_pay_ll:
                mRechargeAliPayIv.setImageResource(R.mipmap.order_selected);
                mRechargeWxPayIv.setImageResource(R.mipmap.order_unselected);
                payType=0;
                break;
            case R.id.recharge_wx_pay_ll:
                mRechargeWxPayIv.setImageResource(R.mipmap.order_selected);
                mRechargeAliPayIv.setImageResource(R.mipmap.order_unselected);
                payType=1;
                break;
            case R.id.recharge_commit_btn:
                // The amount is checked in three steps: blank text, text that Double.valueOf
                // cannot parse, and a value equal to zero. Each failure shows a toast and stops
                // before any request is sent.
                if (TextUtils.isEmpty(mRechargeMoneyEt.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入充值金额", Toast.LENGTH_SHORT).show();
                } else {
                    double money;
                    try {
                        money = Double.valueOf(mRechargeMoneyEt.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext, "请输入充值金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The comparison uses the parsed number, so "0" and "0.00" are both rejected,
                    // while "0.5" parses to 0.5 and passes.
                    if (money==0){
                        Toast.makeText(mContext, "充值金额不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    // The trimmed text is sent rather than the parsed double, so "10.50" reaches
                    // the server exactly as typed.
                    params.put("money",mRechargeMoneyEt.getText().toString().trim());
                    final int sentPayType = payType;
                    // type is sent as "0" for Alipay or "1" for WeChat, the same values that
                    // choose the reply parser below.
                    params.put("type",sentPayType+"");
                    OkHttpUtils
                            .post()
                            .url(MyUrl.RECHARGE)
                            .params(params)
                            .headers(MyApplication.getInstance().getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    // A failed request dismisses the dialog through UtilBox; no
                                    // payment starts, and the commit button can be pressed again.
                                    UtilBox.TER(mContext);
                                    UtilBox.dismissDialog();
                                }

                                @Override
                                public void onResponse(String response) {
                                    UtilBox.dismissDialog();
                                    Log.e("充值", "onResponse: " +response );
                                    // The pay type captured when the request was sent decides
                                    // which bean parses the reply. Switching the pay method while
                                    // the request is in flight does not change it.
                                    if (sentPayType==0){
                                        AliPayBean aliPayBean = new Gson().fromJson(response, AliPayBean.class);
                                        // A code other than 1 ends the flow here without any
                                        // message to the user.
                                        if (aliPayBean.getCode()==1) {
                                            AlipayUtils alipayUtils = new AlipayUtils(mContext);
                                            // Passes the server's order info string to
                                            // AlipayUtils; the outcome comes back as a string
                                            // through the AlipayCallBack.
                                            alipayUtils.Pay(aliPayBean.getData().getOrderinfo(), new AlipayCallBack() {
                                                @Override
                                                public void aliPay(String Request) {
                                                    // Only the result "9000" counts as paid.
                                                    // PushOrderEvent and MyAccountEvent are posted for
                                                    // their subscribers before this screen finishes, and
                                                    // any other result keeps the screen open with a
                                                    // failure toast.
                                                    if (Request.equals("9000")) {
                                                        EventBus.getDefault().post(new PushOrderEvent());
                                                        EventBus.getDefault().post(new MyAccountEvent());
                                                        finish();
                                                    } else {
                                                        Toast.makeText(mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                        }
                                    }else{
                                        WxPayBean wxPayBean = new Gson().fromJson(response, WxPayBean.class);
                                        // As in the Alipay branch, a reply whose code is not 1 is
                                        // dropped without a message.
                                        if (wxPayBean.getCode()==1){
                                            payWeChat(wxPayBean);
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }
    /**
     * Builds a WeChat PayReq from the order info returned by the recharge call and sends it. This
     * method does not wait for the outcome; the screen closes later, when a WxPaySuccessEvent
     * arrives.
     */
    private void payWeChat(WxPayBean weChatModel) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // The app is registered with the server-supplied appid, and the request below uses that
        // same appid.
        msgApi.registerApp(weChatModel.getData().getOrderinfo().getAppid());
        PayReq request = new PayReq();
        request.appId = weChatModel.getData().getOrderinfo().getAppid();
        request.partnerId = weChatModel.getData().getOrderinfo().getPartnerid();
        request.prepayId= weChatModel.getData().getOrderinfo().getPrepay_id();
        // packageValue is a fixed literal, while every other request field is copied from
        // orderinfo.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= weChatModel.getData().getOrderinfo().getNonce_str();
        request.timeStamp= weChatModel.getData().getOrderinfo().getTimestamp();
        request.sign = weChatModel.getData().getOrderinfo().getSign();
        msgApi.sendReq(request);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, the destroyed activity would still
        // receive WxPaySuccessEvent.
        EventBus.getDefault().unregister(this);
    }
}
