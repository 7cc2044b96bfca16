/*
 * Wraps a row view for IncentCampaignAdapter and keeps that adapter in a final field set by the
 * constructor.
 */
package com.dornetec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps a reference to its owning IncentCampaignAdapter.
 */
class IncentCampaignEmptyViewHolder extends RecyclerView.ViewHolder{
  final IncentCampaignAdapter adapter;

  IncentCampaignEmptyViewHolder(IncentCampaignAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
