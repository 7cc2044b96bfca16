/*
 * Fills the contest detail screen's prize list from a winnings response. The slots are saved on
 * the activity, passed to the prize adapter, and the list is shown. This happens only when the
 * activity is not finishing, the call succeeded, and the body, its header, a header code of 200
 * and the slot body are all present. Failures are ignored.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.view.View;

import com.dornetec.network.response.ContestWinningResponseDto;

class ContestWinningCallback implements retrofit2.Callback<ContestWinningResponseDto> {
    final ContestDetailActivity activity;

    ContestWinningCallback(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ContestWinningResponseDto> call, retrofit2.Response<ContestWinningResponseDto> response) {
        if (!((Activity) activity.context).isFinishing() && response.isSuccessful() && response.body() != null && response.body().getHeader() != null && response.body().getHeader().getResponseCode() == 200 && response.body().getBody() != null) {
            activity.mRVPrizeList.setVisibility(View.VISIBLE);
            activity.winningSlots = response.body().getBody();
            activity.prizeAdapter.setSlots(activity.winningSlots);
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ContestWinningResponseDto> call, Throwable t) {
    }
}
