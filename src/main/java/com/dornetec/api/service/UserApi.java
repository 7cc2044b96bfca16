package com.dornetec.api.service;

import com.dornetec.models.TransactionResponse;
import com.dornetec.models.UserProfile;
import com.dornetec.models.WalletResponse;
import com.dornetec.network.request.dtos.GoogleConnectRequestDTO;
import com.dornetec.network.request.dtos.LoginRequestDto;
import com.dornetec.network.response.LoginResponseDto;

import h.b.a_2;
import h.b.e_2;
import h.b.l;
import h.b.q;
import h.b_2;

import java.util.List;

public interface UserApi {
    @e_2("v1/profile/getuserprofile")
    b_2<UserProfile> getUserProfile();

    @e_2("v1/profile/getwalletbalance")
    b_2<WalletResponse> getWalletBalance();

    @e_2("v1/profile/gettransactions")
    b_2<List<TransactionResponse>> getTransactions();

    /**
     * Amount and serviceCharge go as query values, not in a body.
     */
    @l("v1/profile/requestgratification")
    b_2<WalletResponse> requestGratification(@q("amount") double amount,
                                             @q("serviceCharge") double serviceCharge);

    /**
     * The login DTO is the request body; the header interceptor still adds the stored token
     * headers.
     */
    @l("v1/auth/login")
    b_2<LoginResponseDto> login(@a_2 final LoginRequestDto dto);

    @l("v1/profile/updateUserProfileGA")
    b_2<UserProfile> updateUserProfileGoogle(@a_2 final GoogleConnectRequestDTO dto);

}
