/*
 * Declares a paged fetch of the user's item history, taking a page index and a page size as query
 * parameters.
 */
package com.dornetec.api.service;

import com.dornetec.pojos.ItemHistoryResponseDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface ItemHistoryApi {
    @GET("v1/item/history")
    Call<ItemHistoryResponseDTO> getItemHistory(@Query("page") int page, @Query("size") int size);
}
