/*
 * A ListView that, as soon as a finger drags across it, asks its parent to stop intercepting
 * touches. This lets the list keep scrolling when it sits inside another scrolling container.
 */
package com.belvoro.huoyunterrace.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class OnTouchListView extends ListView {

    @TargetApi(21)
    public OnTouchListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OnTouchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnTouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnTouchListView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Asked on every move event, so the parent cannot take over the gesture partway
                // through the drag.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
