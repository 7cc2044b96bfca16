/*
 * Drives the countdown for one contest row of ContestAdapter. Each tick writes the remaining time
 * into the holder's timer view. When the countdown ends, the timer either restarts the holder's
 * timer or switches the row to an ended state. The contest is read from the adapter's list by its
 * stored position, so that position must still point to the same contest when the timer fires.
 */
package com.dornetec.adapters;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.dornetec.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class ContestCountDownTimer extends CountDownTimer {
  final ContestAdapter adapter;
  final ContestAdapter.ContestViewHolder holder;
  final int position;

  ContestCountDownTimer(ContestAdapter adapter, long millisInFuture, long countDownInterval, ContestAdapter.ContestViewHolder holder, int position) {
    super(millisInFuture, countDownInterval);
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override public void onFinish() {
    Date now = new Date();
    // If the contest's end time is still in the future when the countdown runs out, the holder's
    // timer is started again and the row is not marked ended.
    if (adapter.contests.get(position).getEndDate().getTime() > now.getTime()) {
      holder.countDownTimer.start();
    } else {
      // An ended row shows the contest start date as day and short month, e.g. "05 Mar", in the
      // hours-left field.
      SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
      String startDate = sdf.format((adapter.contests.get(position).getStartDate()));
      holder.mTimerView.setVisibility(View.VISIBLE);
      holder.mTVHoursLeft.setText(startDate);
      holder.mIVTimer.setVisibility(View.GONE);
      holder.mTvUserCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_dim, 0);
      holder.mTVContestStatus.setText(adapter.context.getString(R.string.ended));
    }
  }

  @Override public void onTick(long l) {
    // Once the screen is gone the timer stops, so it no longer holds or updates the row.
    if (((Activity) adapter.context).isDestroyed()) {
      cancel();
      return;
    }
    holder.mTimerView.setVisibility(View.VISIBLE);
    // Hours count whole days too: 90,061,000 ms shows as 25:01:01.
    long hours = l / (1000 * 60 * 60);
    long minutes = l / (1000 * 60) % 60;
    long seconds = l / (1000) % 60;
    holder.mTvUserCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_24dp, 0);
    holder.mTVHoursLeft.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
  }
}
