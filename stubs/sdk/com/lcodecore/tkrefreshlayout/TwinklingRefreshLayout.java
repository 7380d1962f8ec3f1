// 替身：TwinklingRefreshLayout 下拉刷新/上拉加载控件：一个包着内容子 View 的 FrameLayout。
// 内容到顶时下拉松手就刷新（onRefresh），到底时上拉松手就加载更多（onLoadMore）；
// 刷新/加载时显示头部/底部 View，finishRefreshing()/finishLoadmore() 后收起。
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private View mHeaderView;
    private View mBottomView;
    private View mChildView;
    private RefreshListenerAdapter refreshListener;
    private final int touchSlop;
    private float mTouchY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
    }

    public void setHeaderView(View headerView) {
        removeView(mHeaderView);
        mHeaderView = headerView;
        headerView.setVisibility(View.GONE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(View bottomView) {
        removeView(mBottomView);
        mBottomView = bottomView;
        bottomView.setVisibility(View.GONE);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void startRefresh() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (mBottomView != null) {
            mBottomView.setVisibility(View.VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    public void finishLoadmore() {
        if (mBottomView != null) {
            mBottomView.setVisibility(View.GONE);
        }
    }

    // 内容到顶还往下拉、到底还往上拉时，由本控件接管这次手势
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > touchSlop && !mChildView.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && !mChildView.canScrollVertically(1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    // 松手时：下拉过就刷新，上拉过就加载更多
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mTouchY;
            // Any pull past the touch slop refreshes on release, and the content never moves with
            // the finger; the library's layout drags the content and refreshes only after a pull
            // past the header height.
            if (dy > touchSlop && !mChildView.canScrollVertically(-1)) {
                startRefresh();
            } else if (dy < -touchSlop && !mChildView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return true;
    }
}
