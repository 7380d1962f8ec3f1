/*
 * Builds a WeChat PayReq from order fields supplied by the server and hands it to the WeChat app.
 * Only the send attempt is checked here; the payment outcome arrives later in a separate activity.
 */
package com.belvoro.huoyunterrace.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务器返回的参数发起支付，结果由WXPayEntryActivity接收
 */
public class WXPay {
    private Context mContext;

    public WXPay(Context context) {
        mContext = context;
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // A new API object is created for each call and registered under the appId the server
        // sent, not one fixed at construction.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // The package value is constant, while every other field comes from the caller.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        // 未安装微信等情况下发送失败
        if (!api.sendReq(request)) {
            Toast.makeText(mContext, "微信支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
