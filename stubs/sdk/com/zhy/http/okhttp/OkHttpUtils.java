// 替身：okhttputils（com.zhy:okhttputils）的 OkHttpUtils，只含本应用调用的成员，底层交给 OkHttp 2.7.5。
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    private static OkHttpUtils mInstance;

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    // 回调都在主线程里执行
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    // 取消带这个 tag 的请求，被取消的请求不再回调
    public void cancelTag(Object tag) {
        mOkHttpClient.cancel(tag);
    }
}
