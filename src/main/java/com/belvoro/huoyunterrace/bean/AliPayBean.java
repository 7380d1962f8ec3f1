package com.belvoro.huoyunterrace.bean;

/**
 * 支付宝支付（ORDER_PAY type 1、RECHARGE type 0）的返回，与 Payinfo 同形：data.orderinfo。
 */
public class AliPayBean extends Payinfo {
}
