/*
 * The host page implements this, and adapters keep a reference and call deleat.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * 列表适配器删除（或取消）订单成功后回调宿主页面，让它重新加载列表。
 */
public interface Delete {

    void deleat();
}
