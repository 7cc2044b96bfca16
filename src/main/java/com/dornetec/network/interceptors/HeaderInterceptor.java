/*
 * Adds a fixed set of headers to each outgoing request before passing it on. Some headers are
 * constants: app version code, medium and content type. Others are read from app preferences on
 * every request, so a value saved after login is used from the next call onward.
 */
package com.dornetec.network.interceptors;

import com.dornetec.GPLGamesApplication;
import com.dornetec.utils.AppPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Interceptor that adds necessary headers to every request.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(final Chain chain) throws IOException {

        final Request requestToBeIntercepted = chain.request();

        // Requests cannot be changed in place, so a copy is built from a builder and the copy is
        // sent.
        Request.Builder interceptedRequest = requestToBeIntercepted.newBuilder();

        // Add app version code as header
        interceptedRequest.header("appVersionCode", "16");
        // header() replaces any existing value of the same name, so these values win over headers
        // set on the service method.
        interceptedRequest.header("medium", "ANDROIDAPP");
        interceptedRequest.header("appPackageName", GPLGamesApplication.getAppPackageName());
        interceptedRequest.header("Content-Type", "application/json");
        interceptedRequest.header("countryIso",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "country_iso_code"));
        interceptedRequest.header("user_id",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "user_id"));
        // The same stored token is sent twice: once with a Bearer prefix under Authorization and
        // once bare under auth_token.
        interceptedRequest.header("Authorization",
                "Bearer " + AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "auth_token"));
        interceptedRequest.header("auth_token",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "auth_token"));

        final Request request = interceptedRequest.build();

        // Only the rebuilt request is forwarded, so the rest of the chain sees the added headers.
        return chain.proceed(request);
    }
}
