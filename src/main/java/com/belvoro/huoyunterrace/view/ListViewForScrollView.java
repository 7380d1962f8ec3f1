/*
 * Measures the list at its full content height so that an outer scroll container does all of the
 * scrolling.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 嵌在ScrollView里的ListView，高度展开显示全部条目
 */
public class ListViewForScrollView extends ListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped. MeasureSpec keeps the size in its low 30 bits, so
        // Integer.MAX_VALUE >> 2 fits there as an AT_MOST bound that never clips rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
