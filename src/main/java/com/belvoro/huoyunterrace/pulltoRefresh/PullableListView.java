/*
 * ListView that tells PullToRefreshLayout whether its content sits at either end, which decides
 * when a pull may start.
 */
package com.belvoro.huoyunterrace.pulltoRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在PullToRefreshLayout里的ListView，告诉外层能否下拉刷新、上拉加载
 */
public class PullableListView extends ListView {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 没有条目或已滑到顶部时可以下拉
     */
    public boolean canPullDown() {
        // The top counts as reached when the first item is shown with its top edge not above the
        // list; an empty adapter allows pulling either way.
        return getCount() == 0
                || (getFirstVisiblePosition() == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= 0);
    }

    /**
     * 没有条目或已滑到底部时可以上拉
     */
    public boolean canPullUp() {
        // Compares the last child's bottom with the measured height, so an item cut off at the
        // bottom edge still blocks pull-up.
        return getCount() == 0
                || (getLastVisiblePosition() == getCount() - 1 && getChildCount() > 0
                && getChildAt(getChildCount() - 1).getBottom() <= getMeasuredHeight());
    }
}
