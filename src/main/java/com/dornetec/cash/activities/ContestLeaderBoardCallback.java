package com.dornetec.cash.activities;

import android.app.Activity;
import android.view.View;

import com.dornetec.models.Contest;
import com.dornetec.network.response.ContestLeaderBoardResponseDto;

/**
 * Shows the leaderboard. The adapter receives the contest given at construction, not
 * activity.contest.
 */
class ContestLeaderBoardCallback implements h.d_2<ContestLeaderBoardResponseDto> {
    final ContestDetailActivity activity;
    final Contest contest;

    ContestLeaderBoardCallback(ContestDetailActivity activity, Contest contest) {
        this.activity = activity;
        this.contest = contest;
    }

    @Override
    public void a(h.b_2<ContestLeaderBoardResponseDto> call, h.u<ContestLeaderBoardResponseDto> response) {
        // This needs a 200 header. The after-join view is hidden so the main leaderboard view
        // replaces it.
        if (!((Activity) activity.context).isFinishing() && response.d() && response.a() != null && response.a().getHeader() != null && response.a().getHeader().getResponseCode() == 200) {
            activity.mLLLeaderBoardViewAfterJoin.setVisibility(View.GONE);
            activity.mLLLeaderBoardViewMain.setVisibility(View.VISIBLE);
            activity.leaderBoardUsers = response.a().getBody();
            activity.leaderBoardAdapter.setLeaderBoard(activity.leaderBoardUsers);
            activity.leaderBoardAdapter.setContest(contest);
            activity.mRVLeaderBoard.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void a(h.b_2<ContestLeaderBoardResponseDto> call, Throwable t) {
    }
}
