/*
 * Declares the Retrofit call that fetches the promotion banners as a list.
 */
package com.dornetec.api.service;

import com.dornetec.models.Banner;

import retrofit2.http.GET;
import retrofit2.Call;

import java.util.List;

public interface BannerApi {

    @GET("v1/promotion/getbanners")
    Call<List<Banner>> getBanners();
}
