/*
 * Feeds each polled billing status into TransactionStatusActivity. The new status is written into
 * the activity's existing chargingResponse, and checkChargingResponse then decides what happens
 * next.
 */
package com.dornetec.cash.activities;

import android.app.Activity;

import com.dornetec.pojos.TransactionResponseDTO;

/**
 * Takes the polled transaction status into the activity's charging response and checks it again,
 * so a PENDING status polls once more.
 */
class TransactionResponseCallback implements retrofit2.Callback<TransactionResponseDTO> {
    final TransactionStatusActivity activity;

    TransactionResponseCallback(TransactionStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<TransactionResponseDTO> call, retrofit2.Response<TransactionResponseDTO> response) {
        // Replies that arrive while the activity is finishing are dropped.
        if (!((Activity) activity.context).isFinishing() && response.isSuccessful() && response.body() != null) {
            // Only the status field is replaced; the rest of chargingResponse stays as it was
            // before this poll.
            activity.chargingResponse.setBillingTransactionStatus(response.body().getTransactionStatus());
            activity.checkChargingResponse();
        }
    }

    /**
     * A failed poll changes nothing, and no further check is started from this callback.
     */
    @Override
    public void onFailure(retrofit2.Call<TransactionResponseDTO> call, Throwable t) {

    }
}
