// 替身：支付宝 SDK 的 PayTask。本机没有支付宝，不能付款：每次都答复未支付
// （resultStatus 6001，用户中途取消）。
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String RESULT_STATUS = "6001";
    private static final String MEMO = "用户中途取消";

    /**
     * Ignores the activity, which the real PayTask uses to open Alipay's payment screens.
     */
    public PayTask(Activity activity) {
    }

    // 结果：resultStatus、memo、result 三项
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }

    // 结果字符串：resultStatus={6001};memo={用户中途取消};result={}
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + RESULT_STATUS + "};memo={" + MEMO + "};result={}";
    }
}
