package com.dornetec.cash.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dornetec.scroll.EndlessScrollListener;

/**
 * All paging state lives on the activity. This listener only reads the activity's flags and
 * advances its offset.
 */
class PurchaseHistoryScrollListener extends EndlessScrollListener {
    final PurchaseHistoryActivity activity;

    PurchaseHistoryScrollListener(PurchaseHistoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return activity.isLoading;
    }

    @Override
    public boolean isLastPage() {
        return activity.isLastPage;
    }

    @Override
    protected void loadMore() {
        // This is set before the request so that PurchaseHistoryNextPageCallback can clear it when
        // the next page arrives.
        activity.isLoading = true;
        activity.offset++;
        activity.loadNextPage();
    }
}
