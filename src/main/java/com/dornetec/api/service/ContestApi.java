package com.dornetec.api.service;

import com.dornetec.models.Contest;
import com.dornetec.models.IncentCampaign;
import com.dornetec.models.UserProfile;
import com.dornetec.network.request.dtos.ContestWinnerLeaderBoardResponseDto;
import com.dornetec.network.response.ContestLeaderBoardResponseDto;
import com.dornetec.network.response.ContestResponseDTO;
import com.dornetec.network.response.ContestWinningResponseDto;
import com.dornetec.pojos.CampaignUrl;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

/**
 * All paths are relative to the ApiClient base URL, mixing v1 and v2. The query key camapignId is
 * sent exactly as spelled, so renaming it changes the request.
 */
public interface ContestApi {

    /**
     * Takes no parameters and returns the active campaigns as a list.
     */
    @GET("v2/campaign/getActiveCampaigns")
    Call<List<IncentCampaign>> getActiveCampaigns();

    /**
     * Retrieves all contests.
     *
     * @return Returns {@link ContestResponseDTO} object.
     */
    @GET("v1/contest/getAllContest")
    Call<ContestResponseDTO> getAllContests();

    /**
     * Returns contest detail
     */
    @GET("v1/contest/getContestDetails/{contestId}")
    Call<Contest> getContestDetails(@Path("contestId") Long contestId);

    /**
     * Allow the user to join this contest
     */
    @POST("v1/contest/joinContest/{contestId}")
    Call<UserProfile> joinContest(@Path("contestId") Long contestId);

    /**
     * Allow the user to get contest winning details
     */
    @GET("v1/contest/getContestWinningDetails/{contestId}")
    Call<ContestWinningResponseDto> getContestWinningDetails(@Path("contestId") Long contestId);

    /**
     * Allow the user to get contest leader board
     */
    @GET("v1/contest/getContestLeaderBoard/{contestId}")
    Call<ContestLeaderBoardResponseDto> getContestLeaderBoard(@Path("contestId") Long contestId);

    /**
     * Allow the user to get winner leader board
     */
    @GET("v2/winning/getWinnerLeaderBoard")
    Call<ContestWinnerLeaderBoardResponseDto> getWinnerLeaderBoard(@Query("type")String type);

    /**
     * Allow the user to get campaign url from server
     */
    @GET("v1/campaign/getCampaignUrl")
    Call<CampaignUrl> getCampaignUrl(@Query("camapignId")long campaignId);
}
