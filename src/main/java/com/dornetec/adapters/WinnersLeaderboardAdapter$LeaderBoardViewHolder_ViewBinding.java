/*
 * Binds the views of one leaderboard row into a LeaderBoardViewHolder's fields by resource id, and
 * clears those fields again on unbind. Every lookup is required. A layout that lacks one of these
 * ids, or holds a view of another type, fails at bind time with a message naming the field.
 */
package com.dornetec.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornetec.R;
import com.dornetec.views.CircleImageView;

public class WinnersLeaderboardAdapter$LeaderBoardViewHolder_ViewBinding implements Unbinder {
  private WinnersLeaderboardAdapter.LeaderBoardViewHolder target;

  public WinnersLeaderboardAdapter$LeaderBoardViewHolder_ViewBinding(
      WinnersLeaderboardAdapter.LeaderBoardViewHolder target, View source) {
    this.target = target;

    target.mTVUserRank = Utils.findRequiredViewAsType(source, R.id.tvUserRank, "field 'mTVUserRank'", TextView.class);
    target.mTVUserNameInitial = Utils.findRequiredViewAsType(source, R.id.tvUserNameInitial, "field 'mTVUserNameInitial'",
        CircleImageView.class);
    target.mTVUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTVUserName'", TextView.class);
    target.mTVUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'mTVUserScore'", TextView.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.llparent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WinnersLeaderboardAdapter.LeaderBoardViewHolder target = this.target;
    // The target reference is dropped before the fields are nulled, so a second unbind finds it
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVUserRank = null;
    target.mTVUserNameInitial = null;
    target.mTVUserName = null;
    target.mTVUserScore = null;
    target.llparent = null;
  }
}
