/*
 * Binds DailyWinners' view fields to views in its inflated layout by id, and clears them again.
 * The constructor does all lookups at once. unbind nulls each field so the fragment stops
 * referencing the views, and it may run only once.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;
import com.dornetec.views.CircleImageView;

public class DailyWinners_ViewBinding implements Unbinder {
  private DailyWinners target;

  public DailyWinners_ViewBinding(DailyWinners target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.mLLDailyWinnersContent = Utils.findRequiredViewAsType(source, R.id.llDailyWinnersContent, "field 'mLLDailyWinnersContent'", LinearLayout.class);
    target.mRVWinnersListDaily = Utils.findRequiredViewAsType(source, R.id.rvWinnersListDaily, "field 'mRVWinnersListDaily'", RecyclerView.class);
    target.mLLDailyWinnerProgress = Utils.findRequiredViewAsType(source, R.id.llDailyWinnerProgress, "field 'mLLDailyWinnerProgress'", LinearLayout.class);
    target.mTVUserRank = Utils.findRequiredViewAsType(source, R.id.tvUserRank, "field 'mTVUserRank'", TextView.class);
    target.mTVUserNameInitial = Utils.findRequiredViewAsType(source, R.id.tvUserNameInitial, "field 'mTVUserNameInitial'", CircleImageView.class);
    target.mTVUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTVUserName'", TextView.class);
    target.mTVUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'mTVUserScore'", TextView.class);
    // The llparent field maps to the llparentNew id, not to an id of the same name.
    target.llparent = Utils.findRequiredViewAsType(source, R.id.llparentNew, "field 'llparent'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DailyWinners target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLDailyWinnersContent = null;
    target.mRVWinnersListDaily = null;
    target.mLLDailyWinnerProgress = null;
    target.mTVUserRank = null;
    target.mTVUserNameInitial = null;
    target.mTVUserName = null;
    target.mTVUserScore = null;
    target.llparent = null;
    target.swipeRefreshLayout = null;
  }
}
