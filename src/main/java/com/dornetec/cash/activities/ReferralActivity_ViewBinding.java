/*
 * Connects ReferralActivity's frameLayout field to the view with the matching id, and clears it in
 * unbind.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  public ReferralActivity_ViewBinding(ReferralActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReferralActivity target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
