package com.belvoro.huoyunterrace.bean;

//发布支付成功后的event对象
public class WxPaySuccessEvent {
}
