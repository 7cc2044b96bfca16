package com.dornetec.cash.activities;

import android.app.Activity;

import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.List;

/**
 * Appends a later history page to the existing adapter.
 */
class PurchaseHistoryRefreshCallback implements h.d_2<ItemHistoryResponseDTO> {
    final PurchaseHistoryActivity activity;

    PurchaseHistoryRefreshCallback(PurchaseHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, h.u<ItemHistoryResponseDTO> response) {
        // Responses that arrive after the activity starts finishing are dropped.
        if (((Activity) activity.context) != null && !((Activity) activity.context).isFinishing() && response.d() && response.a() != null) {
            // With no page info, the previous total is kept.
            if (response.a().getPage() != null) {
                activity.currentPage = response.a().getPage().getTotalPages();
                activity.pageSize = response.a().getPage().getSize();
            }
            // The footer is removed before rows are appended. isLoading is cleared so that another
            // page can be requested.
            activity.adapter.hideLoading();
            activity.isLoading = false;
            List transactions = activity.extractTransactions(response);
            activity.adapter.addTransactions(transactions);
            // The loading footer comes back until offset equals the total page count.
            if (activity.offset != activity.currentPage)
                activity.adapter.showLoading();
            else
                activity.isLastPage = true;
        }
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, Throwable t) {

    }
}
