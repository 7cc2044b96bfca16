package com.dornetec.cash.activities;

import android.view.View;

import com.dornetec.adapters.PurchaseHistoryAdapter;
import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the first history page. It builds a fresh adapter and decides whether more pages follow.
 */
class PurchaseHistoryCallback implements h.d_2<ItemHistoryResponseDTO> {
    final PurchaseHistoryActivity activity;

    PurchaseHistoryCallback(PurchaseHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, h.u<ItemHistoryResponseDTO> response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.mRVItemHistory.setVisibility(View.VISIBLE);
        if (response.d() && response.a() != null) {
            if (response.a().getPage() != null) {
                activity.currentPage = response.a().getPage().getTotalPages();
                activity.pageSize = response.a().getPage().getSize();
            } else {
                // With no page info the total is 0, so the check below always marks this as the
                // last page.
                activity.currentPage = 0;
                activity.pageSize = 0;
            }
            List transactions = activity.extractTransactions(response);
            // A null or empty list becomes an empty ArrayList, so the adapter always receives a
            // list.
            if (transactions == null || transactions.size() == 0)
                transactions = new ArrayList<>();
            activity.adapter = new PurchaseHistoryAdapter(transactions, activity.context);
            activity.mRVItemHistory.setAdapter(activity.adapter);
            // For example, with 3 total pages and offset 0, 1 < 3 holds, so scrolling can load
            // more and a loading footer is shown.
            if (activity.offset + 1 < activity.currentPage) {
                activity.addScrollListener();
                activity.adapter.showLoading();
            } else
                activity.isLastPage = true;
        }
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, Throwable t) {

    }
}
