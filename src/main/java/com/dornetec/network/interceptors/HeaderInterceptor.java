package com.dornetec.network.interceptors;

import com.dornetec.GPLGamesApplication;
import com.dornetec.utils.AppPrefs;

import e.B;
import e.I;
import e.M;

import java.io.IOException;

/**
 * Interceptor that adds necessary headers to every request.
 */
public class HeaderInterceptor implements B {
    /**
     * Stored values are read on every request, so a new token reaches the next call without
     * rebuilding the client.
     */
    @Override
    public M a(final a_2 chain) throws IOException {

        final I requestToBeIntercepted = chain.d();

        I.a_2 interceptedRequest = requestToBeIntercepted.f();

        // Add app version code as header
        interceptedRequest.b("appVersionCode", "16");
        interceptedRequest.b("medium", "ANDROIDAPP");
        interceptedRequest.b("appPackageName", GPLGamesApplication.getPackageName2());
        interceptedRequest.b("Content-Type", "application/json");
        interceptedRequest.b("countryIso",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "country_iso_code"));
        interceptedRequest.b("user_id",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "user_id"));
        // The same stored token goes out twice, as a Bearer value and raw; LoggingInterceptor
        // masks both header names.
        interceptedRequest.b("Authorization",
                "Bearer " + AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "auth_token"));
        interceptedRequest.b("auth_token",
                AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(),
                        "auth_token"));

        final I request = interceptedRequest.a();

        return chain.a(request);
    }
}
