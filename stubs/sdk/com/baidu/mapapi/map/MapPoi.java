// 替身：百度地图 SDK 的 MapPoi（底图上的地点）：替身底图上没有地点，只作回调参数的类型。
package com.baidu.mapapi.map;

public class MapPoi {
}
