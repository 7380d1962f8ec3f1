/*
 * Runs an Alipay payment on a background thread and hands the result status back to the caller's
 * callback on the main thread.
 */
package com.belvoro.huoyunterrace.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程调用PayTask，结果在主线程回调
 */
public class AlipayUtils {
    private Context mContext;

    public AlipayUtils(Context context) {
        mContext = context;
    }

    /**
     * @param orderInfo 服务器签名后的订单信息
     */
    public void Pay(final String orderInfo, final AlipayCallBack callBack) {
        // Bound to the main looper, so the callback runs on the UI thread from whichever thread
        // Pay is called.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context passed to the constructor must be an Activity, or this cast throws
                // on the background thread.
                PayTask payTask = new PayTask((Activity) mContext);
                // payV2 blocks until the payment ends, which is why it runs off the main thread.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                final String resultStatus = result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.aliPay(resultStatus);
                    }
                });
            }
        }).start();
    }
}
