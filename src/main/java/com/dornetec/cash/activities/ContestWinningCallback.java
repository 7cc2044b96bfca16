package com.dornetec.cash.activities;

import android.app.Activity;
import android.view.View;

import com.dornetec.network.response.ContestWinningResponseDto;

/**
 * Fills the prize list from the winnings reply. A failed call leaves the list untouched.
 */
class ContestWinningCallback implements h.d_2<ContestWinningResponseDto> {
    final ContestDetailActivity activity;

    ContestWinningCallback(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<ContestWinningResponseDto> call, h.u<ContestWinningResponseDto> response) {
        // The list becomes visible and the adapter updates only when the header reports 200 and
        // the body is non-null.
        if (!((Activity) activity.context).isFinishing() && response.d() && response.a().getHeader() != null && response.a().getHeader().getResponseCode() == 200 && response.a().getBody() != null) {
            activity.mRVPrizeList.setVisibility(View.VISIBLE);
            activity.winningSlots = response.a().getBody();
            activity.prizeAdapter.setPrizes(activity.winningSlots);
        }

    }

    @Override
    public void a(h.b_2<ContestWinningResponseDto> call, Throwable t) {
    }
}
