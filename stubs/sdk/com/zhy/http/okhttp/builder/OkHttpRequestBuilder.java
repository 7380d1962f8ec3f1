// 替身：okhttputils 的请求构造器基类（url、tag、headers、params），只含本应用调用的成员。
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T headers(Map<String, String> headers) {
        // Merges into the headers already set; okhttputils instead replaces the whole map with the
        // one passed.
        this.headers.putAll(headers);
        return self();
    }

    public T params(Map<String, String> params) {
        // Merges into the params already set; okhttputils instead replaces the whole map with the
        // one passed.
        this.params.putAll(params);
        return self();
    }

    public T addParams(String key, String val) {
        params.put(key, val);
        return self();
    }

    protected abstract Request buildRequest(Request.Builder builder);

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return new RequestCall(buildRequest(builder));
    }
}
