package com.dornetec.cash.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dornetec.scroll.EndlessScrollListener;

/**
 * All paging state lives on the activity. This listener only reads the activity's flags and
 * advances its page counter.
 */
class ItemHistoryScrollListener extends EndlessScrollListener {
    final ItemHistoryActivity activity;

    ItemHistoryScrollListener(ItemHistoryActivity activity, LinearLayoutManager layoutManager) {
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
        // This is set before the request so that ItemHistoryNextPageCallback can clear it when the
        // next page arrives.
        activity.isLoading = true;
        activity.page++;
        activity.loadNextPage();
    }
}
