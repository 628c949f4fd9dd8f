/*
 * Stand-in for com.zhy:okhttputils (not served): request builders over the served okhttp3 client,
 * in the forms that the app uses. Answers reach the callback on the main thread; a non-2xx answer
 * reaches onError as an InvalidResponseException with the status code and the body.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import java.io.IOException;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder("GET");
    }

    /** A form POST: the added params are the form's fields. */
    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder("POST");
    }

    /** A POST whose body is the given content in the given media type. */
    public static OkHttpRequestBuilder postString() {
        return new OkHttpRequestBuilder("POST");
    }

    public static OkHttpRequestBuilder put() {
        return new OkHttpRequestBuilder("PUT");
    }

    public static OkHttpRequestBuilder delete() {
        return new OkHttpRequestBuilder("DELETE");
    }

    /** A non-2xx answer. */
    public static class InvalidResponseException extends IOException {
        public final int code;
        public final String body;

        public InvalidResponseException(int code, String body) {
            super("request failed, response's code is : " + code);
            this.code = code;
            this.body = body;
        }
    }
}
