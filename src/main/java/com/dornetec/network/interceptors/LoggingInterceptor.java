package com.dornetec.network.interceptors;

import android.util.Log;

import e.B;
import e.I;
import e.M;

import f.g_2;
import f.i;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Logs every request and response at verbose level under the tag "a".
 */
public class LoggingInterceptor implements B {
    private static final String TAG = "a";

    @Override
    public M a(final a_2 chain) throws IOException {
        final I request = chain.d();

        Log.v(TAG, "**********************       REQUEST INITATED     **********************");
        Log.v(TAG, "REQUEST URL -> " + request.g());
        Log.v(TAG, "REQUEST METHOD -> " + request.e());
        // Credentials in the headers are masked before logging
        Log.v(TAG, "REQUEST HEADERS -> " + String.valueOf(request.c())
                .replaceAll("(?im)^(Authorization|auth_token):.*$", "$1: <redacted>"));
        Log.v(TAG, "REQUEST BODY -> " + request.a());
        Log.v(TAG, "**********************       REQUEST FINISHED     **********************");

        // The original request from chain.d() is forwarded as is; logging changes nothing.
        final M response = chain.a(chain.d());

        // The whole body is requested up to Long.MAX_VALUE before printing, and printing uses
        // source.clone(), leaving source for the caller.
        final i buffer = response.b().m();
        buffer.h(Long.MAX_VALUE);
        final g_2 source = buffer.v();

        Log.v(TAG, "**********************       RESPONSE INITIATED     **********************");
        Log.v(TAG, "RESPONSE CODE -> " + response.l());
        Log.v(TAG, "RESPONSE HEADERS -> " + response.o());
        // The platform default charset is used, not one the response declares.
        Log.v(TAG, "RESPONSE BODY -> " + source.clone().b(Charset.defaultCharset()));
        Log.v(TAG, "**********************       RESPONSE FINISHED     **********************");
        return response;

    }
}
