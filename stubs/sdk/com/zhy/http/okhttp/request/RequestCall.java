// 替身：okhttputils 的 RequestCall：异步发出请求（enqueue），结果交给回调，回调在主线程。
package com.zhy.http.okhttp.request;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Response response) {
                if (!response.isSuccessful()) {
                    fail(call, new IOException("request failed , response's code is : " + response.code()));
                    return;
                }
                final T result;
                try {
                    result = callback.parseNetworkResponse(response);
                } catch (Exception e) {
                    fail(call, e);
                    return;
                }
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) {
                            callback.onResponse(result);
                        }
                    }
                });
            }

            private void fail(final Call call, final Exception e) {
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        // 被 cancelTag 取消的请求不回调
                        if (!call.isCanceled()) {
                            callback.onError(request, e);
                        }
                    }
                });
            }
        });
    }
}
