package com.belvoro.huoyunterrace.bean;

/**
 * 推送订单通知
 */

public class PushOrderEvent {

}
