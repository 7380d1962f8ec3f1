// 替身：TwinklingRefreshLayout 的 BallPulseView 底部：加载更多时显示的三个圆点。
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class BallPulseView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public BallPulseView(Context context) {
        super(context);
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (radius * 10));
    }

    /**
     * Three still gray dots; the library's footer animates them pulsing while it loads more.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * radius * 4, cy, radius, paint);
        }
    }
}
