/*
 * GridView that draws grid lines over its children after they are drawn: a right edge between
 * columns and a bottom edge under every cell.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 格子之间画分割线的GridView
 */
public class LineGridView extends GridView {
    private Paint paint = new Paint();

    public LineGridView(Context context) {
        super(context);
        // Opaque light grey; the stroke width stays the Paint default.
        paint.setColor(0xFFDDDDDD);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Right lines depend on the child index, e.g. with 3 columns children 2, 5 and 8 get none,
        // so the last column has no outer edge.
        int column = getNumColumns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //右边线，每行最后一个不画
            if ((i + 1) % column != 0) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            //底边线
            canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
        }
    }
}
