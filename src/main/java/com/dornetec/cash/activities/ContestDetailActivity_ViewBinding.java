/*
 * Connects ContestDetailActivity's view fields and click handlers to its inflated layout, and
 * undoes the connection on unbind. The constructor looks up each id in source, casts the view to
 * the field's type and stores it on target. It then attaches debouncing click listeners that
 * forward taps on the fab, lives count, close and tutorial views to playNowClick,
 * liveCountButtonClick, closeContestPlay and watchVideo. unbind nulls every bound field and
 * detaches the four listeners; it can succeed only once.
 */
package com.dornetec.cash.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.cash.R;

public class ContestDetailActivity_ViewBinding implements Unbinder {
  private ContestDetailActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewPlayTutorial;

  private View viewFab;

  private View viewClose;

  private View viewLivesCount;

  /**
   * Every lookup is required: a missing id fails with the quoted description naming the field or
   * method. The layout given as source must therefore contain every id used below.
   */
  public ContestDetailActivity_ViewBinding(final ContestDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTVTotalWinners = Utils.findRequiredViewAsType(source, R.id.tvTotalWinners, "field 'mTVTotalWinners'", TextView.class);
    target.mRVPrizeList = Utils.findRequiredViewAsType(source, R.id.rvPrizeList, "field 'mRVPrizeList'", RecyclerView.class);
    target.mRVLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rvLeaderBoard, "field 'mRVLeaderBoard'", RecyclerView.class);
    target.mTVContestName = Utils.findRequiredViewAsType(source, R.id.tvContestName, "field 'mTVContestName'", TextView.class);
    target.mTVContestDetailLiveCount = Utils.findRequiredViewAsType(source, R.id.tvLiveCountContestDetail, "field 'mTVContestDetailLiveCount'", TextView.class);
    target.mTVContestPrizeMoney = Utils.findRequiredViewAsType(source, R.id.tvContestPrizeMoney, "field 'mTVContestPrizeMoney'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTVHoursLeft = Utils.findRequiredViewAsType(source, R.id.tvHoursLeft, "field 'mTVHoursLeft'", TextView.class);
    target.mTVScoreHead = Utils.findRequiredViewAsType(source, R.id.tvUserScoreLabel, "field 'mTVScoreHead'", TextView.class);
    target.mIVContest = Utils.findRequiredViewAsType(source, R.id.ivContest, "field 'mIVContest'", ImageView.class);
    target.mTimerView = Utils.findRequiredView(source, R.id.viewTimer, "field 'mTimerView'");
    target.playView = Utils.findRequiredView(source, R.id.vwPlay, "field 'playView'");
    target.scoreHelper = Utils.findRequiredView(source, R.id.score_helper, "field 'scoreHelper'");
    target.mLLLeaderBoardViewMain = Utils.findRequiredViewAsType(source, R.id.llLeaderBoardViewMain, "field 'mLLLeaderBoardViewMain'", LinearLayout.class);
    target.mLLLeaderBoardViewAfterJoin = Utils.findRequiredViewAsType(source, R.id.llLeaderBoardViewAfterJoin, "field 'mLLLeaderBoardViewAfterJoin'", LinearLayout.class);
    target.mTVUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'mTVUserCount'", TextView.class);
    // The fab is both the play field and the playNowClick target, so it is looked up once, then
    // cast to Button and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fab, "field 'play' and method 'playNowClick'");
    target.play = Utils.castView(view, R.id.fab, "field 'play'", Button.class);
    viewFab = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted reset has run, so a
    // quick double tap calls playNowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playNowClick(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivIcon'", ImageView.class);
    target.vwWatchTutorial = Utils.findRequiredView(source, R.id.vwWatchTutorial, "field 'vwWatchTutorial'");
    view = Utils.findRequiredView(source, R.id.llLivesCount, "method 'liveCountButtonClick'");
    viewLivesCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveCountButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeContestPlay'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeContestPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlayTutorial, "method 'watchVideo'");
    viewPlayTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchVideo();
      }
    });
  }

  /**
   * target is nulled on the first call, so a second call finds it null and throws.
   */
  @Override
  public void unbind() {
    ContestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVTotalWinners = null;
    target.mRVPrizeList = null;
    target.mRVLeaderBoard = null;
    target.mTVContestName = null;
    target.mTVContestDetailLiveCount = null;
    target.mTVContestPrizeMoney = null;
    target.swipeRefreshLayout = null;
    target.mTVHoursLeft = null;
    target.mTVScoreHead = null;
    target.mIVContest = null;
    target.mTimerView = null;
    target.playView = null;
    target.scoreHelper = null;
    target.mLLLeaderBoardViewMain = null;
    target.mLLLeaderBoardViewAfterJoin = null;
    target.mTVUserCount = null;
    target.play = null;
    target.ivIcon = null;
    target.vwWatchTutorial = null;

    // Listeners are removed from the kept views so that those views no longer hold the activity
    // through the click callbacks.
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewLivesCount.setOnClickListener(null);
    viewLivesCount = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPlayTutorial.setOnClickListener(null);
    viewPlayTutorial = null;
  }
}
