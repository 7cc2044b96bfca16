package com.dornetec.cash.activities;

import android.app.Activity;

import com.dornetec.pojos.ItemHistoryResponseDTO;

import java.util.List;

/**
 * Appends a later item history page to the existing adapter.
 */
class ItemHistoryRefreshCallback implements h.d_2<ItemHistoryResponseDTO> {
    final ItemHistoryActivity activity;

    ItemHistoryRefreshCallback(ItemHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, h.u<ItemHistoryResponseDTO> response) {
        // Responses that arrive after the activity starts finishing are dropped.
        if (((Activity) activity.context) != null && !((Activity) activity.context).isFinishing() && response.d() && response.a() != null) {
            // With no page info, the previous total is kept.
            if (response.a().getPage() != null) {
                activity.visibleThreshold = response.a().getPage().getTotalPages();
                activity.pageSize = response.a().getPage().getSize();
            }
            // The footer is removed before rows are appended. isLoading is cleared so that another
            // page can be requested.
            activity.adapter.hideProgress();
            activity.isLoading = false;
            List itemHistories = activity.extractItems(response);
            activity.adapter.addHistories(itemHistories);
            // The progress footer stays while page is below the total page count.
            if (activity.page < activity.visibleThreshold)
                activity.adapter.showProgress();
            else
                activity.isLastPage = true;
        }
    }

    @Override
    public void a(h.b_2<ItemHistoryResponseDTO> call, Throwable t) {

    }
}
