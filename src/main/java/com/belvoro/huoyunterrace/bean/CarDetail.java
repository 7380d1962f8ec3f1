package com.belvoro.huoyunterrace.bean;

import java.io.Serializable;

/**
 * OrderNumber.carDetail 的类型（车辆详情）。OrderNumber 会放进 Intent，所以要 Serializable；
 * 代码没有读取它的任何字段。
 */
public class CarDetail implements Serializable {
}
