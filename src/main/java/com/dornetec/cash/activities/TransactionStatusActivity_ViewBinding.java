/*
 * Binds TransactionStatusActivity's status icon, texts, done view and Done button to the layout by
 * id, and sends debounced Done clicks to btnDone. unbind nulls those fields and removes the
 * listener, and a second unbind throws. Every lookup is required, so a missing view makes
 * construction fail.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class TransactionStatusActivity_ViewBinding implements Unbinder {
  private TransactionStatusActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnDone;

  public TransactionStatusActivity_ViewBinding(final TransactionStatusActivity target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tvStatusDescription, "field 'tvStatusDescription'", TextView.class);
    target.vwDone = Utils.findRequiredView(source, R.id.vwDone, "field 'vwDone'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'btnDone'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDone(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionStatusActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvStatusDescription = null;
    target.vwDone = null;
    target.btnDone = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
