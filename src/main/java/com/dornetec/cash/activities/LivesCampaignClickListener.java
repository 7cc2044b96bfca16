/*
 * Campaign clicks from IncentCampaignAdapter all go to LivesActivity.showRewardedAd(). Which
 * campaign was clicked is not passed on.
 */
package com.dornetec.cash.activities;

import com.dornetec.adapters.IncentCampaignAdapter;
import com.dornetec.models.IncentCampaign;

class LivesCampaignClickListener implements IncentCampaignAdapter.CampaignClickListener {
    final LivesActivity activity;

    LivesCampaignClickListener(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCampaignClick(IncentCampaign incentCampaign) {
        activity.showRewardedAd();
    }
}
