/*
 * Forwards a tap on a contest row to ContestAdapter.launchContestDetails, looking up the contest
 * at its stored position only when the tap happens.
 */
package com.dornetec.adapters;

import android.view.View;

class ContestItemClickListener implements View.OnClickListener {
  final ContestAdapter adapter;
  final int position;

  ContestItemClickListener(ContestAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.launchContestDetails(adapter.contests.get(position));
  }
}
