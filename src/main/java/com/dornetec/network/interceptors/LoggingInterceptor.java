package com.dornetec.network.interceptors;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Logs every request and response at verbose level under the class name.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = LoggingInterceptor.class.getSimpleName();

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();

        Log.v(TAG, "**********************       REQUEST INITATED     **********************");
        Log.v(TAG, "REQUEST URL -> " + request.url());
        Log.v(TAG, "REQUEST METHOD -> " + request.method());
        // Credentials in the headers are masked before logging
        Log.v(TAG, "REQUEST HEADERS -> " + String.valueOf(request.headers())
                .replaceAll("(?im)^(Authorization|auth_token):.*$", "$1: <redacted>"));
        Log.v(TAG, "REQUEST BODY -> " + request.body());
        Log.v(TAG, "**********************       REQUEST FINISHED     **********************");

        // The original request from chain.request() is forwarded as is; logging changes nothing.
        final Response response = chain.proceed(chain.request());

        // The whole body is requested up to Long.MAX_VALUE before printing, and printing uses
        // buffer.clone(), leaving the buffered body for the caller.
        final BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE);
        final Buffer buffer = source.buffer();

        Log.v(TAG, "**********************       RESPONSE INITIATED     **********************");
        Log.v(TAG, "RESPONSE CODE -> " + response.code());
        Log.v(TAG, "RESPONSE HEADERS -> " + response.headers());
        // The platform default charset is used, not one the response declares.
        Log.v(TAG, "RESPONSE BODY -> " + buffer.clone().readString(Charset.defaultCharset()));
        Log.v(TAG, "**********************       RESPONSE FINISHED     **********************");
        return response;

    }
}
