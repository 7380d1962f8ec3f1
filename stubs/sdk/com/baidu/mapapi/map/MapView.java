// 替身：百度地图 SDK 的 MapView：没有底图，在浅色底上把每个标注画成一个红色圆点、把定位图层画成
// 蓝点（位置按 Projection 的线性换算）；点中圆点交给标注点击监听，点在别处交给地图点击监听；
// 拖动移动地图中心并报告地图状态变化；信息窗的 view 摆在它的位置上方。
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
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

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, as are onPause and onDestroy, while the real MapView needs these calls to pause
     * and release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    void showInfoWindow(InfoWindow infoWindow) {
        if (infoWindow.view.getParent() == null) {
            addView(infoWindow.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void statusChanged() {
        requestLayout();
        invalidate();
    }

    /** 像真的地图一样占满父布局给的空间，wrap_content 也一样 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getMeasuredWidth(), widthMeasureSpec),
                getDefaultSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow infoWindow = map.infoWindow;
        if (infoWindow != null && infoWindow.view.getParent() == this) {
            View v = infoWindow.view;
            Point p = map.getProjection().toScreenLocation(infoWindow.position);
            int x = p.x - v.getMeasuredWidth() / 2;
            int y = p.y + infoWindow.yOffset - v.getMeasuredHeight();
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        paint.setColor(0xFFE53935);
        // Only Marker overlays are painted, each as the same red dot whatever its icon or zIndex;
        // a Circle is kept but never drawn, unlike the real map.
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker) {
                Point p = projection.toScreenLocation(((Marker) overlay).position);
                canvas.drawCircle(p.x, p.y, dotRadius, paint);
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, dotRadius * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags move the map here; there is no pinch zoom, rotation or marker
        // dragging, all of which the real map supports.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    // 1：手势
                    map.statusChangeStart(1);
                }
                if (dragging) {
                    double d = Projection.degreesPerPixel(map.status.zoom);
                    LatLng t = map.status.target;
                    map.status = new MapStatus(new LatLng(t.latitude + (event.getY() - lastY) * d,
                            t.longitude - (event.getX() - lastX) * d), map.status.zoom);
                    lastX = event.getX();
                    lastY = event.getY();
                    statusChanged();
                    map.statusChanging();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.statusChangeFinish();
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** 点中的是最上面（最后加入）的圆点 */
    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        Overlay[] overlays = map.overlays.toArray(new Overlay[0]);
        for (int i = overlays.length - 1; i >= 0; i--) {
            if (overlays[i] instanceof Marker) {
                Marker marker = (Marker) overlays[i];
                Point p = projection.toScreenLocation(marker.position);
                if (Math.hypot(p.x - x, p.y - y) <= dotRadius + touchSlop) {
                    if (map.markerClickListener != null) {
                        map.markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }
}
