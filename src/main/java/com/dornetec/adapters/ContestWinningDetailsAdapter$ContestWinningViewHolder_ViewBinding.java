/*
 * Connects a ContestWinningViewHolder to its row layout: the constructor looks up three views by
 * id and writes them into the holder's fields, and unbind writes null back into those fields and
 * drops the holder.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

/**
 * Fills the holder's three view fields from the item layout. findRequiredViewAsType fails if an id
 * is missing from the layout or has a different view type.
 */
public class ContestWinningDetailsAdapter$ContestWinningViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; the first unbind sets it to null, which marks the binding as cleared.
   */
  private ContestWinningDetailsAdapter.ContestWinningViewHolder target;

  public ContestWinningDetailsAdapter$ContestWinningViewHolder_ViewBinding(
      ContestWinningDetailsAdapter.ContestWinningViewHolder target, View source) {
    this.target = target;

    target.mRLMainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainLayout, "field 'mRLMainLayout'", RelativeLayout.class);
    target.mTVWinningAmount = Utils.findRequiredViewAsType(source, R.id.tvWinningAmount, "field 'mTVWinningAmount'", TextView.class);
    target.mTVWinningSlot = Utils.findRequiredViewAsType(source, R.id.tvWinningSlot, "field 'mTVWinningSlot'", TextView.class);
  }

  @Override
  public void unbind() {
    ContestWinningDetailsAdapter.ContestWinningViewHolder target = this.target;
    // After the first call, target is null, so any later unbind returns at once.
    if (target == null) {
      return;
    }
    // Cleared before the holder's fields, so the binding no longer refers to the holder once
    // unbind returns.
    this.target = null;

    target.mRLMainLayout = null;
    target.mTVWinningAmount = null;
    target.mTVWinningSlot = null;
  }

}
