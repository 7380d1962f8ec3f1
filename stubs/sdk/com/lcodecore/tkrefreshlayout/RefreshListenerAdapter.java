// 替身：TwinklingRefreshLayout 的 RefreshListenerAdapter：刷新和加载更多的回调，默认什么都不做。
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
