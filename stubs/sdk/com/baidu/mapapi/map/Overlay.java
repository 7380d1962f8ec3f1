// 替身：百度地图 SDK 的 Overlay（覆盖物）：地图记着的一个覆盖物，可带附加信息，可移除。
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map.view.postInvalidate();
            map = null;
        }
    }
}
