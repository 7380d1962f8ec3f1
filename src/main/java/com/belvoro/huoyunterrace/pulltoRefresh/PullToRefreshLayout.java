/*
 * Stacks a header, a PullableListView and a footer vertically, shifts the stack by the current
 * pull distance, and turns vertical drags into pull-to-refresh and pull-up-to-load gestures.
 * dispatchTouchEvent updates pullDownY or pullUpY on each move and requests a layout, and onLayout
 * offsets all three children by their sum. Releasing past refreshDist sets state to REFRESHING or
 * LOADING, pins the offset at refreshDist and calls the listener. The caller must then call
 * refreshFinish or loadmoreFinish, which resets state to INIT and collapses the offset. While
 * state is not INIT, moves are ignored.
 */
package com.belvoro.huoyunterrace.pulltoRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

/**
 * 下拉刷新、上拉加载的布局，布局里依次放头部head_view、PullableListView、尾部loadmore_view
 * 拉过一定距离松手后回调OnRefreshListener，调用方处理完后调用refreshFinish/loadmoreFinish收起
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * Result codes that callers pass to refreshFinish and loadmoreFinish.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    /**
     * Internal states; new drags are accepted only in INIT.
     */
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private int state = INIT;
    private OnRefreshListener mListener;
    private View headView;
    private PullableListView pullableView;
    private View footView;
    //头部和尾部的状态文字
    private TextView stateTv;
    private TextView loadstateTv;
    //下拉距离（>=0）和上拉距离（<=0）
    private float pullDownY, pullUpY;
    /**
     * Y of the previous event, so each move adds only the step since the last event.
     */
    private float lastY;
    //触发刷新的距离
    private float refreshDist;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp converted to pixels, e.g. 180px at density 3.0; it is also the offset held while
        // refreshing or loading.
        refreshDist = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by index, so the XML must declare header, list and footer in that
        // order, and the second child must be a PullableListView or the cast fails.
        headView = getChildAt(0);
        pullableView = (PullableListView) getChildAt(1);
        footView = getChildAt(2);
        stateTv = (TextView) headView.findViewById(R.id.state_tv);
        loadstateTv = (TextView) footView.findViewById(R.id.loadstate_tv);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //拉动距离减半，有阻力感
                float dy = (ev.getY() - lastY) / 2;
                // lastY is updated before the state check, so a drag that continues after a
                // refresh ends does not jump by the distance moved meanwhile.
                lastY = ev.getY();
                if (state != INIT) {
                    break;
                }
                // Continues an active pull-down, or starts one only when no pull-up is active, the
                // finger moves down and the list is at its top; clamping at 0 lets dragging back
                // up end the pull instead of turning it negative.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && pullableView.canPullDown())) {
                    pullDownY = Math.max(0, pullDownY + dy);
                    stateTv.setText(pullDownY >= refreshDist ? "释放立即刷新" : "下拉刷新");
                } else if (pullUpY < 0 || (dy < 0 && pullableView.canPullUp())) {
                    // Mirror case with pullUpY kept at 0 or below; e.g. pullUpY -50 plus dy 20
                    // gives -30, and plus dy 70 clamps to 0.
                    pullUpY = Math.min(0, pullUpY + dy);
                    loadstateTv.setText(-pullUpY >= refreshDist ? "释放立即加载" : "上拉加载更多");
                } else {
                    // Neither pull applies, so the event reaches the list unchanged.
                    break;
                }
                requestLayout();
                //拉动时不让列表响应点击和滚动
                ev.setAction(MotionEvent.ACTION_CANCEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, a pull-down at or past the threshold is checked first, then a
                // pull-up.
                if (pullDownY >= refreshDist && state == INIT) {
                    state = REFRESHING;
                    // Snaps the offset to exactly refreshDist, so the content stays shifted by
                    // that much while the listener works.
                    pullDownY = refreshDist;
                    stateTv.setText("正在刷新...");
                    requestLayout();
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (-pullUpY >= refreshDist && state == INIT) {
                    state = LOADING;
                    pullUpY = -refreshDist;
                    loadstateTv.setText("正在加载...");
                    requestLayout();
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                } else if (state == INIT) {
                    pullDownY = 0;
                    pullUpY = 0;
                    requestLayout();
                }
                break;
        }
        // The possibly rewritten event always goes to the children, and returning true keeps the
        // rest of the gesture coming to this layout.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * 刷新完成，result为SUCCEED或FAIL
     */
    public void refreshFinish(int result) {
        // Any int other than SUCCEED shows the failure text; the header collapses at once.
        stateTv.setText(result == SUCCEED ? "刷新成功" : "刷新失败");
        state = INIT;
        pullDownY = 0;
        requestLayout();
    }

    /**
     * 加载完成，result为SUCCEED或FAIL
     */
    public void loadmoreFinish(int result) {
        loadstateTv.setText(result == SUCCEED ? "加载成功" : "加载失败");
        state = INIT;
        pullUpY = 0;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignores RelativeLayout rules and places children by hand: the header ends at offset, the
        // list starts there and the footer follows it. E.g. pullDownY 90, pullUpY 0 and a 60px
        // header put the header at 30..90 and the list from 90; a pull-up makes offset negative
        // and slides the footer into view.
        int width = r - l;
        int offset = (int) (pullDownY + pullUpY);
        int height = pullableView.getMeasuredHeight();
        headView.layout(0, offset - headView.getMeasuredHeight(), width, offset);
        pullableView.layout(0, offset, width, offset + height);
        footView.layout(0, offset + height, width, offset + height + footView.getMeasuredHeight());
    }

    /**
     * Both callbacks run inside the release event; each must end with the matching finish call, or
     * the layout keeps ignoring drags.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
