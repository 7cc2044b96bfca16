/*
 * Fills the offers section of LivesActivity from the campaign list response, after passing the
 * list through filterCampaigns. HTTP errors and network failures show a long toast with the
 * message.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Toast;

import com.dornetec.models.IncentCampaign;

import java.util.List;

class LivesOffersCallback implements retrofit2.Callback<List<IncentCampaign>> {
    final LivesActivity activity;

    LivesOffersCallback(LivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<List<IncentCampaign>> call, retrofit2.Response<List<IncentCampaign>> response) {
        if (response.isSuccessful()) {
            List<IncentCampaign> campaigns = response.body();
            // A null or empty body skips this block and leaves offersView as it was. Only the
            // filtered list decides between showing and hiding it.
            if (campaigns != null && campaigns.size() > 0) {
                campaigns = activity.filterCampaigns(campaigns);
                if (campaigns != null && campaigns.size() > 0) {
                    activity.offersView.setVisibility(View.VISIBLE);
                    // The existing adapter is reused and given the new list.
                    activity.incentCampaignAdapter.setCampaigns(campaigns);
                } else {
                    activity.offersView.setVisibility(View.GONE);
                }
            }
        } else
            Toast.makeText(activity.getApplicationContext(), response.message(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(retrofit2.Call<List<IncentCampaign>> call, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
