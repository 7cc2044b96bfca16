/*
 * Binds the contest-list home layout to a NewHomeFragment after the parent binding runs. Required
 * lookups fill the swipe layout, the list, the slider and three plain-View containers, and then a
 * listener is attached to the watch-video button. Any absent id throws during construction.
 */
package com.dornetec.cash.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornetec.bannerslider.Slider;
import com.dornetec.cash.R;

import butterknife.internal.Utils;

public class NewHomeFragment_ViewBinding extends com.dornetec.fragments.NewHomeFragment_ViewBinding {
    private NewHomeFragment target;

    private View watchVideoView;

    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeRefreshNewHome, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRVContestList = Utils.findRequiredViewAsType(source,
                R.id.rvContestList, "field 'mRVContestList'", RecyclerView.class);
        // These three fields are typed as plain View, so the lookup checks only that the view
        // exists, not its type.
        target.mNOContestView = Utils.findRequiredView(source,
                R.id.noContest, "field 'mNOContestView'");
        target.mContestView = Utils.findRequiredView(source,
                R.id.background, "field 'mContestView'");
        target.mProgressView = Utils.findRequiredView(source,
                R.id.progressView, "field 'mProgressView'");
        target.slider = Utils.findRequiredViewAsType(source,
                R.id.slider, "field 'slider'", Slider.class);

        // btnWatchVideo has no fragment field: only the binding keeps this view, so the
        // description names just the method.
        watchVideoView = Utils.findRequiredView(source,
                R.id.btnWatchVideo, "method 'liveCountButtonClick'");
        watchVideoView.setOnClickListener(new com.dornetec.fragments.NewHomeLiveCountAction(this, target));

    }
}
