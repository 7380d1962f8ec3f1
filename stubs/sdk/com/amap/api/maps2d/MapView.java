// 替身：高德 2D 地图 SDK 的 MapView：没有底图，在浅色底上把每个标注画成一个红色圆点（位置按
// Projection 的线性换算）；拖动移动地图中心，拖动中报 onCameraChange，松手报 onCameraChangeFinish。
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dotRadius = 8 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing; the real view needs them to create, pause and free its
     * map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        paint.setColor(0xFFE53935);
        for (Marker marker : map.markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            canvas.drawCircle(p.x, p.y, dotRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    double d = Projection.degreesPerPixel(map.camera.zoom);
                    LatLng t = map.camera.target;
                    map.camera = new CameraPosition(new LatLng(t.latitude + (event.getY() - lastY) * d,
                            t.longitude - (event.getX() - lastX) * d), map.camera.zoom);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                    map.cameraChanging();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraChangeFinish();
                }
                return true;
            default:
                return true;
        }
    }
}
