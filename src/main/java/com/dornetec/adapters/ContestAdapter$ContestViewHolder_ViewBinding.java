/*
 * Connects a ContestAdapter.ContestViewHolder to the views inside one contest row. The constructor
 * looks up each child by its resource id and stores it in the holder's matching field, and unbind
 * sets those same fields back to null. ButterKnife.bind in the holder's constructor creates this
 * object, so every id listed here must exist in the row layout the holder is built from.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;

public class ContestAdapter$ContestViewHolder_ViewBinding implements Unbinder {
  private ContestAdapter.ContestViewHolder target;

  public ContestAdapter$ContestViewHolder_ViewBinding(ContestAdapter.ContestViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source, so a
    // layout missing one of these ids fails at bind time rather than with a later null. The class
    // argument sets the type the view is cast to.
    target.mIVContestImage = Utils.findRequiredViewAsType(source, R.id.ivContestImage, "field 'mIVContestImage'", ImageView.class);
    target.mTVContestName = Utils.findRequiredViewAsType(source, R.id.tvContestName, "field 'mTVContestName'", TextView.class);
    target.mTVHoursLeft = Utils.findRequiredViewAsType(source, R.id.tvHoursLeft, "field 'mTVHoursLeft'", TextView.class);
    target.mTVContestPrizeMoney = Utils.findRequiredViewAsType(source, R.id.tvContestPrizeMoney, "field 'mTVContestPrizeMoney'", TextView.class);
    target.mLLMainLayout = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'mLLMainLayout'", LinearLayout.class);
    // This lookup has no type argument, so any View at viewTimer is accepted.
    target.mTimerView = Utils.findRequiredView(source, R.id.viewTimer, "field 'mTimerView'");
    target.mTVContestStatus = Utils.findRequiredViewAsType(source, R.id.tvContestStatus, "field 'mTVContestStatus'", TextView.class);
    target.mIVTimer = Utils.findRequiredViewAsType(source, R.id.ivTimer, "field 'mIVTimer'", ImageView.class);
    target.mContestJoiningFee = Utils.findRequiredViewAsType(source, R.id.contestJoiningFee, "field 'mContestJoiningFee'", TextView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'mTvUserCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ContestAdapter.ContestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.mIVContestImage = null;
    target.mTVContestName = null;
    target.mTVHoursLeft = null;
    target.mTVContestPrizeMoney = null;
    target.mLLMainLayout = null;
    target.mTimerView = null;
    target.mTVContestStatus = null;
    target.mIVTimer = null;
    target.mContestJoiningFee = null;
    target.mTvUserCount = null;
  }
}
