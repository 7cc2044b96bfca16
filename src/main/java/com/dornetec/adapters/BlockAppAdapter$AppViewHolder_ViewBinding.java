/*
 * Looks up the holder's name text and icon image views by id in the item view and assigns them to
 * its fields. ButterKnife fails at once if either view is missing or has the wrong type, and
 * unbind clears both fields.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class BlockAppAdapter$AppViewHolder_ViewBinding implements Unbinder {
  private BlockAppAdapter.AppViewHolder target;

  public BlockAppAdapter$AppViewHolder_ViewBinding(BlockAppAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    target.mTVAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'mTVAppName'", TextView.class);
    target.mIVAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'mIVAppIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlockAppAdapter.AppViewHolder target = this.target;
    // A second unbind call throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVAppName = null;
    target.mIVAppIcon = null;
  }
}
