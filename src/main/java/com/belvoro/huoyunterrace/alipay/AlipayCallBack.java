/*
 * Callback that receives the status string of an Alipay payment result.
 */
package com.belvoro.huoyunterrace.alipay;

/**
 * 支付宝支付结果回调，resultStatus为"9000"表示支付成功
 */
public interface AlipayCallBack {
    void aliPay(String resultStatus);
}
