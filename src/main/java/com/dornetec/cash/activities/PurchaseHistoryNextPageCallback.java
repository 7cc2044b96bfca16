/*
 * Handles the reply for a follow-up page of purchase history. It shares paging state with
 * PurchaseHistoryActivity through offset, totalPages, pageSize, isLoading and isLastPage. A
 * successful reply updates the page info, swaps the loading footer around the new rows and decides
 * whether more pages remain. A failure steps offset back and releases the loading flag.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.widget.Toast;

import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.List;

/**
 * Appends a later history page to the existing adapter.
 */
class PurchaseHistoryNextPageCallback implements retrofit2.Callback<ItemHistoryResponseDTO> {
    final PurchaseHistoryActivity activity;

    PurchaseHistoryNextPageCallback(PurchaseHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ItemHistoryResponseDTO> call, retrofit2.Response<ItemHistoryResponseDTO> response) {
        // Responses that arrive after the activity starts finishing are dropped.
        if (activity.context != null && !((Activity) activity.context).isFinishing() && response.isSuccessful() && response.body() != null) {
            // With no page info, the previous total is kept.
            if (response.body().getPage() != null) {
                // totalPages and pageSize are overwritten on each page, so the figures from the
                // most recent reply are the ones used.
                activity.totalPages = response.body().getPage().getTotalPages();
                activity.pageSize = response.body().getPage().getSize();
            }
            // The footer is removed before rows are appended. isLoading is cleared so that another
            // page can be requested.
            activity.adapter.hideLoading();
            activity.isLoading = false;
            // extractTransactions belongs to the activity and returns a raw List, which is
            // appended unchanged.
            List transactions = activity.extractTransactions(response);
            activity.adapter.addTransactions(transactions);
            // The loading footer comes back while later pages follow (offset counts from 0).
            if (activity.offset + 1 < activity.totalPages)
                activity.adapter.showLoading();
            else
                activity.isLastPage = true;
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ItemHistoryResponseDTO> call, Throwable t) {
        // The same page is asked for again on the next scroll.
        activity.offset--;
        activity.isLoading = false;
        Toast.makeText(activity.context, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
