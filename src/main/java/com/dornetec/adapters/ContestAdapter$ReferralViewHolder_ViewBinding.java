/*
 * Fills the three fields of a ContestAdapter.ReferralViewHolder from one referral row, looking up
 * each view by id, and clears them again on unbind. A second unbind throws because target is
 * nulled first.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class ContestAdapter$ReferralViewHolder_ViewBinding implements Unbinder {
  private ContestAdapter.ReferralViewHolder target;

  public ContestAdapter$ReferralViewHolder_ViewBinding(ContestAdapter.ReferralViewHolder target,
      View source) {
    this.target = target;

    target.mTVReferralHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'mTVReferralHeading'", TextView.class);
    target.mTVReferralDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTVReferralDescription'", TextView.class);
    // The flMain container is taken as a plain View, and the adapter attaches its click listener
    // to it.
    target.vwReferEarn = Utils.findRequiredView(source, R.id.flMain, "field 'vwReferEarn'");
  }

  @Override
  public void unbind() {
    ContestAdapter.ReferralViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVReferralHeading = null;
    target.mTVReferralDescription = null;
    target.vwReferEarn = null;
  }
}
