// 替身：百度地图 SDK 的 SDKInitializer：替身不用初始化，什么也不做。
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
