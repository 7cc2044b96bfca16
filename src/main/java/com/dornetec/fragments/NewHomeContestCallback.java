/*
 * Updates the NewHomeFragment contest area from a contest-list request. A non-empty list goes to
 * the contest adapter and the list is shown. An error, a null body or an empty list shows the
 * no-contest view instead. Both callbacks stop the swipe-refresh indicator and hide the progress
 * view, so the screen never stays loading once a request ends.
 */
package com.dornetec.fragments;

import android.view.View;

import com.dornetec.network.response.ContestResponseDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewHomeContestCallback implements Callback<ContestResponseDTO> {
  final NewHomeFragment fragment;

  NewHomeContestCallback(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<ContestResponseDTO> call, Throwable throwable) {
    fragment.mProgressView.setVisibility(View.GONE);
    fragment.mContestView.setVisibility(View.GONE);
    fragment.mNOContestView.setVisibility(View.VISIBLE);
    fragment.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onResponse(Call<ContestResponseDTO> call, Response<ContestResponseDTO> response) {
    fragment.swipeRefreshLayout.setRefreshing(false);
    if (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0) {
      fragment.mContestView.setVisibility(View.VISIBLE);
      fragment.mRVContestList.setVisibility(View.VISIBLE);
      fragment.mNOContestView.setVisibility(View.GONE);
      // The adapter receives data only when there is at least one contest, so an empty reply
      // leaves its old items behind the hidden list.
      fragment.contestAdapter.setContests(response.body().getBody());
    } else {
      fragment.mRVContestList.setVisibility(View.GONE);
      fragment.mContestView.setVisibility(View.GONE);
      fragment.mNOContestView.setVisibility(View.VISIBLE);
    } 
    fragment.mProgressView.setVisibility(View.GONE);
  }
}
