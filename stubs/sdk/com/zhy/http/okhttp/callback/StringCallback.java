// 替身：okhttputils 的 StringCallback：把响应体作为字符串交给 onResponse。
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
