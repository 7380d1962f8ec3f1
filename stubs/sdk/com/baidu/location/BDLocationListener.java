// 替身：百度定位 SDK 的 BDLocationListener。
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
