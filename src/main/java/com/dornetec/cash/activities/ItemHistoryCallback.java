/*
 * After the first history request, hides the loading spinner, shows the list, records the paging
 * info and installs a fresh ItemHistoryAdapter over the extracted items. When more pages remain,
 * it hooks up endless scrolling through addScrollListener and shows the adapter's footer progress.
 * Otherwise it sets isLastPage.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.dornetec.adapters.ItemHistoryAdapter;
import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the first item history page. totalPages holds the total page count from the
 * response.
 */
class ItemHistoryCallback implements retrofit2.Callback<ItemHistoryResponseDTO> {
    final ItemHistoryActivity activity;

    ItemHistoryCallback(ItemHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ItemHistoryResponseDTO> call, retrofit2.Response<ItemHistoryResponseDTO> response) {
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mRVItemHistory.setVisibility(View.VISIBLE);
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().getPage() != null) {
                activity.totalPages = response.body().getPage().getTotalPages();
                activity.pageSize = response.body().getPage().getSize();
            } else {
                // Without page data both counts become 0, so the check below sets isLastPage for
                // any non-negative page.
                activity.totalPages = 0;
                activity.pageSize = 0;
            }
            List itemHistories = activity.extractItems(response);
            // A null or empty result is replaced by a new empty list, so the adapter is always
            // built on a non-null list.
            if (itemHistories == null || itemHistories.size() == 0)
                itemHistories = new ArrayList<>();
            activity.adapter = new ItemHistoryAdapter(itemHistories, activity.context);
            activity.mRVItemHistory.setAdapter(activity.adapter);
            // Example: page 0 with totalPages 3 gives 1 < 3, so scrolling is enabled. With
            // totalPages 1 it gives 1 < 1, which is false.
            if (activity.page + 1 < activity.totalPages) {
                activity.addScrollListener();
                activity.adapter.showProgress();
            } else
                activity.isLastPage = true;
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ItemHistoryResponseDTO> call, Throwable t) {
        // The list visibility is not changed here. An unsuccessful HTTP response above only
        // toggles the views and shows no toast.
        activity.mProgressBar.setVisibility(View.GONE);
        Toast.makeText(activity.context, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
