/*
 * Links Alert's textView field to the R.id.progress_msg view and clears it again on unbind.
 */
package com.dornetec.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class Alert_ViewBinding implements Unbinder {
  private Alert target;

  public Alert_ViewBinding(Alert target, View source) {
    this.target = target;

    // Throws if the layout has no progress_msg view or if that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.progress_msg, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    Alert target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
