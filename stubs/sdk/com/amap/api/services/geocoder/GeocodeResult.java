// 替身：高德搜索 SDK 的 GeocodeResult：应用不做地理编码，只作回调参数的类型。
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
