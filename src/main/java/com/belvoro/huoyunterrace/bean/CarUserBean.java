package com.belvoro.huoyunterrace.bean;

/**
 * 车主认证资料（GET_USER_INFO）：与 UserInfoBean 同形（error_code, msg, data{AI_…}），
 * CarUserBean.DataBean 即 UserInfoBean.DataBean。
 */
public class CarUserBean extends UserInfoBean {
}
