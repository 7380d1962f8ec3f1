// 替身：okhttputils 的 GetBuilder：参数拼到 url 的查询串里。
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request buildRequest(Request.Builder builder) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
