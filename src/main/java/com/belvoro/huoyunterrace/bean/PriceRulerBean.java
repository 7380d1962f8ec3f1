package com.belvoro.huoyunterrace.bean;

/**
 * 价格规则：与 AllCarTypeBean 同形（data.list 为车型价格），PriceRulerBean.DataBean.ListBean 即车型记录。
 */
public class PriceRulerBean extends AllCarTypeBean {
}
