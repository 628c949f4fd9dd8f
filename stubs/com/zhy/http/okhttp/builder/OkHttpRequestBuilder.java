/*
 * Stand-in for com.zhy:okhttputils (not served): builds one request. GET puts the added params in
 * the query; POST sends them as a form unless a content or body is given.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private final String method;
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private MediaType mediaType;
    private String content;
    private RequestBody requestBody;

    public OkHttpRequestBuilder(String method) {
        this.method = method;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public OkHttpRequestBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public OkHttpRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OkHttpRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public OkHttpRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /** A body of the given text (plain text unless a media type is given). */
    public OkHttpRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        HttpUrl httpUrl = HttpUrl.get(url);
        if ("GET".equals(method) && !params.isEmpty()) {
            HttpUrl.Builder u = httpUrl.newBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                u.setQueryParameter(p.getKey(), p.getValue());
            }
            httpUrl = u.build();
        }
        builder.url(httpUrl);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.addHeader(h.getKey(), h.getValue());
            }
        }
        if (!"GET".equals(method)) {
            RequestBody body = requestBody;
            if (body == null && content != null) {
                body = RequestBody.create(mediaType != null ? mediaType : TEXT_PLAIN, content);
            }
            // A PUT or DELETE with neither a body nor content sends the added params as a form
            // here, whereas the library's PUT refuses to build without a body or content.
            if (body == null) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    form.add(p.getKey(), p.getValue());
                }
                body = form.build();
            }
            builder.method(method, body);
        }
        return new RequestCall(builder.build());
    }
}
