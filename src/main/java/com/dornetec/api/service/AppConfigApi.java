package com.dornetec.api.service;

import com.dornetec.models.AppLaunchDetails;

import retrofit2.http.GET;
import retrofit2.Call;

/**
 * Single call with no parameters; its path resolves under the ApiClient base URL.
 */
public interface AppConfigApi {
    /**
     * Get configuration detail from sever regarding app
     * @return object of {@link AppLaunchDetails}
     */
    @GET("v1/config/getconfiguration")
    Call<AppLaunchDetails> getConfiguration();
}
