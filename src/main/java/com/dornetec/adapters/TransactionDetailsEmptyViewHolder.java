/*
 * Wraps one row view of a TransactionDetailsAdapter list; the constructor passes the view to
 * RecyclerView.ViewHolder and stores the adapter in a final field.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only keeps a reference to the owning adapter; it binds no views itself.
 */
class TransactionDetailsEmptyViewHolder extends RecyclerView.ViewHolder {
    final TransactionDetailsAdapter adapter;

    TransactionDetailsEmptyViewHolder(TransactionDetailsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
