/*
 * Disables swipe paging. Both touch hooks return false, so the pager neither intercepts gestures
 * aimed at its pages nor handles drags itself, which leaves page changes to code such as
 * setCurrentItem.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能手动滑动翻页的ViewPager
 */
public class NoToucherViewPager extends ViewPager {

    public NoToucherViewPager(Context context) {
        super(context);
    }

    public NoToucherViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
