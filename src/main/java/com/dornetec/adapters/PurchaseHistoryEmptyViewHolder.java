/*
 * Wraps one row view of a PurchaseHistoryAdapter list; the constructor passes the view to
 * RecyclerView.ViewHolder and stores the adapter in a final field.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only a reference to its owning adapter and binds no views itself.
 */
class PurchaseHistoryEmptyViewHolder extends RecyclerView.ViewHolder {

    PurchaseHistoryEmptyViewHolder(final PurchaseHistoryAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
    }

    final PurchaseHistoryAdapter adapter;

}
