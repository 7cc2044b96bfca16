/*
 * Binds the three views of a campaign row to CampaignViewHolder's fields by resource id, and
 * clears them again on unbind. The constructor looks up each id in the row view and fails if a
 * view is missing or has another type. unbind drops the stored target before nulling the fields,
 * so the holder stops referencing its views and a second call returns at once.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class IncentCampaignAdapter$CampaignViewHolder_ViewBinding implements Unbinder {
  private IncentCampaignAdapter.CampaignViewHolder target;

  public IncentCampaignAdapter$CampaignViewHolder_ViewBinding(
      IncentCampaignAdapter.CampaignViewHolder target, View source) {
    this.target = target;

    target.iv_campaignIcon = Utils.findRequiredViewAsType(source, R.id.iv_campaignIcon, "field 'iv_campaignIcon'", ImageView.class);
    target.tv_CampaignDescription = Utils.findRequiredViewAsType(source, R.id.tv_CampaignDescription, "field 'tv_CampaignDescription'", TextView.class);
    target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentCampaignAdapter.CampaignViewHolder target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.iv_campaignIcon = null;
    target.tv_CampaignDescription = null;
    target.btn_action = null;
  }

}
