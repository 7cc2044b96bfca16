/*
 * Binds the daily winners layout to a DailyWinners fragment. The constructor first lets the parent
 * binding do its own lookups. It then finds each view by resource id under the given source view
 * and writes it into the matching fragment field. Each lookup uses ButterKnife's required variant,
 * so a missing id or a view of another type makes construction throw, with the quoted description
 * naming the field.
 */
package com.dornetec.cash.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.cash.R;

import butterknife.internal.Utils;

public class DailyWinners_ViewBinding extends com.dornetec.fragments.DailyWinners_ViewBinding {
    /**
     * Holds the fragment whose fields this binding filled.
     */
    private DailyWinners target;

    public DailyWinners_ViewBinding(DailyWinners target, View source) {
        // The language runs this before the lookups below, so the parent binding's views are
        // already assigned when these fields are set.
        super(target, source);

        this.target = target;

        target.mLLDailyWinnersContent = Utils.findRequiredViewAsType(source,
                R.id.llDailyWinnersContent, "field 'mLLDailyWinnersContent'", LinearLayout.class);
        target.mRVWinnersListDaily = Utils.findRequiredViewAsType(source,
                R.id.rvWinnersListDaily, "field 'mRVWinnersListDaily'", RecyclerView.class);
        target.mLLDailyWinnerProgress = Utils.findRequiredViewAsType(source,
                R.id.llDailyWinnerProgress, "field 'mLLDailyWinnerProgress'", LinearLayout.class);
        target.mTVUserRank = Utils.findRequiredViewAsType(source,
                R.id.tvUserRank, "field 'mTVUserRank'", TextView.class);
        target.mTVUserNameInitial = Utils.findRequiredViewAsType(source,
                R.id.tvUserNameInitial, "field 'mTVUserNameInitial'", TextView.class);
        target.mTVUserName = Utils.findRequiredViewAsType(source,
                R.id.tvUserName, "field 'mTVUserName'", TextView.class);
        target.mTVUserScore = Utils.findRequiredViewAsType(source,
                R.id.tvUserScore, "field 'mTVUserScore'", TextView.class);
        target.llparent = Utils.findRequiredViewAsType(source,
                R.id.llparentNew, "field 'llparent'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    }
}
