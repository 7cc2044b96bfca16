/*
 * Handles a tap on a campaign row by logging a campaign_click event with the campaign's id, then
 * either passing the campaign to the adapter's listener or asking the adapter to fetch it. It
 * reads the adapter's campaigns list, context, listener and fetchCampaign, so the holder and the
 * adapter must belong to the same list.
 */
package com.dornetec.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.CampaignType;

class CampaignItemClickListener implements View.OnClickListener {
  /**
   * This holder's current adapter position picks the campaign out of adapter.campaigns.
   */
  final IncentCampaignAdapter.CampaignViewHolder holder;
  final IncentCampaignAdapter adapter;

  CampaignItemClickListener(IncentCampaignAdapter.CampaignViewHolder holder, IncentCampaignAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * Reads the holder's current adapter position at click time, so it follows moves since binding.
   */
  @Override public void onClick(View v) {
    // A row being removed or rebound has no position, and its click is dropped.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
      return;
    Bundle bundle = new Bundle();
    bundle.putString("campaign_id", adapter.campaigns.get(holder.getAdapterPosition()).getId() + "");
    // The event is logged before the branch, so every campaign type is counted, including rewarded
    // ones whose listener then throws.
    GPLGamesApplication.logEvent(adapter.context, "campaign_click", bundle);
    // Rewarded-ad campaigns go to the listener; every other type fetches a URL to open.
    if (adapter.campaigns.get(holder.getAdapterPosition()).getCampaignType().equals(CampaignType.WATCH_AD_REWARDED)) {
      //Launch rewarded video ad
      try {
        // Any exception from the listener is swallowed, so the click then does nothing.
        adapter.listener.onCampaignClick(adapter.campaigns.get(holder.getAdapterPosition()));
      } catch (Exception e) {

      }
    } else {
      //Launch the incentive campaign in a browser
      //Fetch Url and launch
      adapter.fetchCampaign(adapter.campaigns.get(holder.getAdapterPosition()).getId());
    }
  }
}
