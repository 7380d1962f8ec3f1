// 替身：百度地图 SDK 的 CircleOptions。
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int radius;
    private int fillColor;
    private Stroke stroke;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // A null center still makes a circle here; Baidu's SDK throws IllegalStateException when
        // the center is unset.
        Circle circle = new Circle();
        circle.center = center;
        circle.radius = radius;
        circle.fillColor = fillColor;
        circle.stroke = stroke;
        return circle;
    }
}
