// 替身：百度地图 SDK 的 BMapManager：应用只用作一个不用的字段的类型。
package com.baidu.mapapi;

public class BMapManager {
}
