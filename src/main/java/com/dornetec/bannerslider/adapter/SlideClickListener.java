/*
 * Passes clicks on a slide view to the adapter's SlideSelectListener. It turns the holder's
 * adapter position into a slide index through the adapter's PositionController.
 */
package com.dornetec.bannerslider.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link android.view.View.OnClickListener} implementation that dispatches clicks to a callback.
 */
class SlideClickListener implements View.OnClickListener {
    final SlideAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SlideClickListener(SlideAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A click does nothing while no listener is set.
        if (adapter.listener != null) {
            adapter.listener.onSlideSelected(adapter.positionController.toSlidePosition(holder.getAdapterPosition()));
        }
    }
}
