package com.dornetec.api.service;

import com.dornetec.models.AppLaunchDetails;

import h.b.e_2;
import h.b_2;

/**
 * Single call with no parameters; its path resolves under the ApiClient base URL.
 */
public interface AppConfigApi {
    /**
     * Get configuration detail from sever regarding app
     * @return object of {@link AppLaunchDetails}
     */
    @e_2("v1/config/getconfiguration")
    b_2<AppLaunchDetails> getConfiguration();
}
