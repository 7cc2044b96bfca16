package com.dornetec.api.service;

import com.dornetec.models.Contest;
import com.dornetec.models.IncentCampaign;
import com.dornetec.models.UserProfile;
import com.dornetec.network.request.dtos.ContestWinnerLeaderBoardResponseDto;
import com.dornetec.network.response.ContestLeaderBoardResponseDto;
import com.dornetec.network.response.ContestResponseDTO;
import com.dornetec.network.response.ContestWinningResponseDto;
import com.dornetec.pojos.CampaignUrl;

import h.b.e_2;
import h.b.l;
import h.b.p;
import h.b.q;
import h.b_2;

import java.util.List;

/**
 * All paths are relative to the ApiClient base URL, mixing v1 and v2. The query key camapignId is
 * sent exactly as spelled, so renaming it changes the request.
 */
public interface ContestApi {

    /**
     * Takes no parameters and returns the active campaigns as a list.
     */
    @e_2("v2/campaign/getActiveCampaigns")
    b_2<List<IncentCampaign>> getActiveCampaigns();

    /**
     * Retrieves all contests.
     *
     * @return Returns {@link ContestResponseDTO} object.
     */
    @e_2("v1/contest/getAllContest")
    b_2<ContestResponseDTO> getAllContests();

    /**
     * Returns contest detail
     */
    @e_2("v1/contest/getContestDetails/{contestId}")
    b_2<Contest> getContestDetails(@p("contestId") Long contestId);

    /**
     * Allow the user to join this contest
     */
    @l("v1/contest/joinContest/{contestId}")
    b_2<UserProfile> joinContest(@p("contestId") Long contestId);

    /**
     * Allow the user to get contest winning details
     */
    @e_2("v1/contest/getContestWinningDetails/{contestId}")
    b_2<ContestWinningResponseDto> getContestWinningDetails(@p("contestId") Long contestId);

    /**
     * Allow the user to get contest leader board
     */
    @e_2("v1/contest/getContestLeaderBoard/{contestId}")
    b_2<ContestLeaderBoardResponseDto> getContestLeaderBoard(@p("contestId") Long contestId);

    /**
     * Allow the user to get winner leader board
     */
    @e_2("v2/winning/getWinnerLeaderBoard")
    b_2<ContestWinnerLeaderBoardResponseDto> getWinnerLeaderBoard(@q("type")String campaignType);

    /**
     * Allow the user to get campaign url from server
     */
    @e_2("v1/campaign/getCampaignUrl")
    b_2<CampaignUrl> getCampaignUrl(@q("camapignId")long campaignType);
}
