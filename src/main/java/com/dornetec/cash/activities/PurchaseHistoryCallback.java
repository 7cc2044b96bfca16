/*
 * After the first purchase history request, hides the spinner, shows the list, records paging from
 * the response and installs a fresh PurchaseHistoryAdapter over the extracted transactions. Paging
 * is tracked in offset. When pages remain it adds the scroll listener and the adapter's loading
 * footer; otherwise it sets isLastPage.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.dornetec.adapters.PurchaseHistoryAdapter;
import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.ArrayList;
import java.util.List;

class PurchaseHistoryCallback implements retrofit2.Callback<ItemHistoryResponseDTO> {
    final PurchaseHistoryActivity activity;

    PurchaseHistoryCallback(PurchaseHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ItemHistoryResponseDTO> call, retrofit2.Response<ItemHistoryResponseDTO> response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.mRVItemHistory.setVisibility(View.VISIBLE);
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().getPage() != null) {
                activity.totalPages = response.body().getPage().getTotalPages();
                activity.pageSize = response.body().getPage().getSize();
            } else {
                // With no page data both counts are 0, so the offset check below sets isLastPage
                // for any non-negative offset.
                activity.totalPages = 0;
                activity.pageSize = 0;
            }
            List transactions = activity.extractTransactions(response);
            // Null or empty transactions become a new empty list, so the adapter always receives a
            // list.
            if (transactions == null || transactions.size() == 0)
                transactions = new ArrayList<>();
            activity.adapter = new PurchaseHistoryAdapter(transactions, activity.context);
            activity.mRVItemHistory.setAdapter(activity.adapter);
            // Example: offset 0 with totalPages 2 gives 1 < 2, so more pages load on scroll. With
            // totalPages 1 it gives 1 < 1, which is false.
            if (activity.offset + 1 < activity.totalPages) {
                activity.addScrollListener();
                activity.adapter.showLoading();
            } else
                activity.isLastPage = true;
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ItemHistoryResponseDTO> call, Throwable t) {
        // The list visibility is not changed here, and only the failure message is toasted.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity.context, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
