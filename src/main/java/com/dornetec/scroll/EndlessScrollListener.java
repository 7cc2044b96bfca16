/*
 * Calls loadMore when a linear list is scrolled to its last item, unless the subclass reports a
 * load in progress or no further pages.
 */
package com.dornetec.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // isLoading should turn true as soon as loadMore starts. Otherwise every further scroll
        // event at the end triggers another load.
        if (!isLastPage() && !isLoading()) {
            // For example, 5 visible rows starting at position 15 of 20 gives 20 >= 20, so a load
            // is requested.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                // The first visible position is -1 when nothing is laid out, so no load is
                // requested then.
                if (pastVisibleItems >= 0) {
                    loadMore();
                }
            }
        }
    }

    protected abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
