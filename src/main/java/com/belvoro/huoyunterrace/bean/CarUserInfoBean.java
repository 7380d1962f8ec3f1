package com.belvoro.huoyunterrace.bean;

/**
 * 车主注册资料（REGISTER_CAR_INFO）的返回，即 BaseBean：{"code","message"}。
 */
public class CarUserInfoBean extends BaseBean {
}
