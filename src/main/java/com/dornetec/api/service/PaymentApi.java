/*
 * Declares the Retrofit calls for buying products. The calls fetch the product list, start a
 * charge for a product and channel, poll a transaction's status by id, and page through billing
 * history.
 */
package com.dornetec.api.service;

import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.ChargingResponseDTO;
import com.dornetec.pojos.ItemHistoryResponseDTO;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.pojos.TransactionResponseDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

public interface PaymentApi {
    @GET("v1/payment/fetchProducts")
    Call<List<ProductDetail>> getProducts();

    /**
     * Sends the ChargingRequestDTO as the JSON request body.
     */
    @POST("v1/payment/initiateCharging")
    Call<ChargingResponseDTO> initiateCharging(@Body ChargingRequestDTO chargingRequestDTO);

    @GET("v1/payment/getTransactionStatus")
    Call<TransactionResponseDTO> getTransactionStatus(@Query("transactionId") String transactionId);

    /**
     * Returns the same response type as the item history call and is paged the same way by page
     * and size.
     */
    @GET("v1/payment/getBillingHistory")
    Call<ItemHistoryResponseDTO> getBillingHistory(@Query("page") int page, @Query("size") int size);

}
