/*
 * Binds a ContestLeaderBoardAdapter.LeaderBoardViewHolder to the views of one leaderboard row. The
 * constructor resolves each of the six fields by resource id and throws if any is missing, and
 * unbind nulls them all again. A second unbind call throws, since the first one clears target.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;
import com.dornetec.views.CircleImageView;

public class ContestLeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding implements Unbinder {
  private ContestLeaderBoardAdapter.LeaderBoardViewHolder target;

  public ContestLeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding(
      ContestLeaderBoardAdapter.LeaderBoardViewHolder target, View source) {
    this.target = target;

    target.mTVUserRank = Utils.findRequiredViewAsType(source, R.id.tvUserRank, "field 'mTVUserRank'", TextView.class);
    // This field is found and cast as a CircleImageView, so the tvUserNameInitial id must point at
    // a view of that type in the row layout.
    target.mTVUserNameInitial = Utils.findRequiredViewAsType(source, R.id.tvUserNameInitial, "field 'mTVUserNameInitial'", CircleImageView.class);
    target.mTVUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTVUserName'", TextView.class);
    target.mTVUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'mTVUserScore'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.llparent, "field 'llparent'", LinearLayout.class);
    target.mTVWinningScore = Utils.findRequiredViewAsType(source, R.id.tvWinningScore, "field 'mTVWinningScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ContestLeaderBoardAdapter.LeaderBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVUserRank = null;
    target.mTVUserNameInitial = null;
    target.mTVUserName = null;
    target.mTVUserScore = null;
    target.llparent = null;
    target.mTVWinningScore = null;
  }
}
