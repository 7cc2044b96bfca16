/*
 * Applies a leaderboard response to the contest detail screen. It hides the after-join view, shows
 * the main leaderboard view, and gives the users and the contest from construction to the adapter.
 * It then shows the list. Any other response and any network failure leave the screen unchanged.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.view.View;

import com.dornetec.models.Contest;
import com.dornetec.network.response.ContestLeaderBoardResponseDto;

class ContestLeaderBoardCallback implements retrofit2.Callback<ContestLeaderBoardResponseDto> {
    final ContestDetailActivity activity;
    final Contest contest;

    ContestLeaderBoardCallback(ContestDetailActivity activity, Contest contest) {
        this.activity = activity;
        this.contest = contest;
    }

    @Override
    public void onResponse(retrofit2.Call<ContestLeaderBoardResponseDto> call, retrofit2.Response<ContestLeaderBoardResponseDto> response) {
        // The header code is checked apart from response.isSuccessful(). An HTTP success whose
        // header carries a code other than 200 is still ignored.
        if (!((Activity) activity.context).isFinishing() && response.isSuccessful() && response.body() != null && response.body().getHeader() != null && response.body().getHeader().getResponseCode() == 200) {
            activity.mLLLeaderBoardViewAfterJoin.setVisibility(View.GONE);
            activity.mLLLeaderBoardViewMain.setVisibility(View.VISIBLE);
            activity.leaderBoardUsers = response.body().getBody();
            // Users and contest both reach the adapter before the list is made visible.
            activity.leaderBoardAdapter.setUsers(activity.leaderBoardUsers);
            activity.leaderBoardAdapter.setContest(contest);
            activity.mRVLeaderBoard.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ContestLeaderBoardResponseDto> call, Throwable t) {
    }
}
