package com.dornetec.api.service;

import com.dornetec.models.Banner;

import h.b.e_2;
import h.b_2;

import java.util.List;

public interface BannerApi {

    /**
     * Path is relative to the ApiClient base URL; the call takes no parameters.
     */
    @e_2("v1/promotion/getbanners")
    b_2<List<Banner>> getBanners();
}
