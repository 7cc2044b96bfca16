/*
 * Declares the Retrofit calls for the user's account. They cover the profile, wallet balance,
 * transactions, gratification requests, login and linking a Google account.
 */
package com.dornetec.api.service;

import com.dornetec.models.TransactionResponse;
import com.dornetec.models.UserProfile;
import com.dornetec.models.WalletResponse;
import com.dornetec.network.request.dtos.GoogleConnectRequestDTO;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

public interface UserApi {
    @GET("v1/profile/getuserprofile")
    Call<UserProfile> getUserProfile();

    @GET("v1/profile/getwalletbalance")
    Call<WalletResponse> getWalletBalance();

    @GET("v1/profile/gettransactions")
    Call<List<TransactionResponse>> getTransactions();

    /**
     * Both amounts go as query parameters on the POST rather than in a body.
     */
    @POST("v1/profile/requestgratification")
    Call<WalletResponse> requestGratification(@Query("amount") double amount,
                                             @Query("serviceCharge") double serviceCharge);

    /**
     * Login sends its DTO as the JSON body; the response type is LoginResponseDto.
     */
    @POST("v1/auth/login")
    Call<LoginResponseDto> login(@Body final LoginRequestDto dto);

    @POST("v1/profile/updateUserProfileGA")
    Call<UserProfile> updateUserProfileGoogle(@Body final GoogleConnectRequestDTO dto);

}
