/*
 * Handles the reply to a leaderboard request for a DailyWinners fragment. A valid reply replaces
 * the fragment's shared winners list and feeds it to the adapter, adding the user's own row when
 * one is present. Every path ends with the progress view hidden and the content shown, except
 * while the host activity is finishing, when no view is touched.
 */
package com.dornetec.fragments;

import android.app.Activity;
import android.view.View;

import com.dornetec.network.request.dtos.ContestWinnerLeaderBoardResponseDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DailyWinnersCallback implements Callback<ContestWinnerLeaderBoardResponseDto> {
  final DailyWinners fragment;

  DailyWinnersCallback(DailyWinners fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<ContestWinnerLeaderBoardResponseDto> call, Response<ContestWinnerLeaderBoardResponseDto> response) {
    // This if has no braces, so the final else pairs with isSuccessful and not with this check.
    // The cast requires the fragment's context to be an Activity.
    if (!((Activity) fragment.context).isFinishing())
      if (response.isSuccessful()) {
        // A successful reply must carry a body. Only a non-null header with code 200 and a
        // non-null inner body count as fresh data.
        if (response.body().getHeader() != null && response.body().getHeader().getResponseCode() == 200 && response.body().getBody() != null) {
            fragment.winners = response.body().getBody().getLeaderBoardUserList();
            fragment.adapter.setLeaderBoardUsers(fragment.winners);
            if (response.body().getBody().getMe() != null) {
              // The user's own row is shown only when the body includes "me".
              fragment.llparent.setVisibility(View.VISIBLE);
              fragment.showUser(response.body().getBody().getMe());
            } else {
              fragment.llparent.setVisibility(View.GONE);
            } 
            fragment.mLLDailyWinnerProgress.setVisibility(View.GONE);
            fragment.mLLDailyWinnersContent.setVisibility(View.VISIBLE);
          } else {
            // A missing header, a non-200 code or an empty body re-shows the previously held
            // winners list.
            fragment.adapter.setLeaderBoardUsers(fragment.winners);
            fragment.mLLDailyWinnerProgress.setVisibility(View.GONE);
            fragment.mLLDailyWinnersContent.setVisibility(View.VISIBLE);
          }  
      } else {
        fragment.mLLDailyWinnerProgress.setVisibility(View.GONE);
        fragment.mLLDailyWinnersContent.setVisibility(View.VISIBLE);
      }  
  }

  @Override
  public void onFailure(Call<ContestWinnerLeaderBoardResponseDto> call, Throwable throwable) {
    // On network failure the held winners list is pushed back into the adapter before the content
    // is revealed.
    if (!((Activity) fragment.context).isFinishing()) {
      fragment.mLLDailyWinnerProgress.setVisibility(View.GONE);
      fragment.adapter.setLeaderBoardUsers(fragment.winners);
      fragment.mLLDailyWinnersContent.setVisibility(View.VISIBLE);
    } 
  }
}
