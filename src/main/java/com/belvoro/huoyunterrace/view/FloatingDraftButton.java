/*
 * FloatingActionButton that can be dragged within its parent. A move beyond the touch slop
 * switches to dragging, and the button follows the finger step by step. A gesture that never
 * dragged goes to the normal touch handling and so can still click.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的悬浮按钮：拖动时跟着手指移动（不出父布局），没有拖动时当作点击
 */
public class FloatingDraftButton extends FloatingActionButton {
    /**
     * Raw screen coordinates of the last handled point, reset after each drag step so movement is
     * applied incrementally.
     */
    private float downX, downY;
    private boolean isDrag;

    public FloatingDraftButton(Context context) {
        super(context);
    }

    public FloatingDraftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Before dragging starts, movement under the system touch slop still counts as a
                // possible click; e.g. with a 24px slop, a 10px move does not drag.
                if (!isDrag && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                isDrag = true;
                View parent = (View) getParent();
                // Clamped so the button stays fully inside the parent, e.g. parent width 1080 and
                // button width 168 limit x to 0..912.
                setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A finished drag is consumed and the pressed state cleared, so no click fires.
                if (isDrag) {
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
