/*
 * Connects NewHomeFragment to its layout: the constructor finds each view by id and stores it in
 * the fragment's field, failing if any is missing or of the wrong type. It also gives the
 * watch-video button a debouncing listener that calls liveCountButtonClick. unbind clears the
 * fields and that listener, and it throws if called twice.
 */
package com.dornetec.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornetec.R;
import com.dornetec.bannerslider.Slider;

public class NewHomeFragment_ViewBinding implements Unbinder {
    private NewHomeFragment target;

    /**
     * Kept so unbind can remove the button's listener after the fragment's field is nulled.
     */
    private View viewWatchVideo;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshNewHome, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRVContestList = Utils.findRequiredViewAsType(source, R.id.rvContestList, "field 'mRVContestList'", RecyclerView.class);
        // These three views are stored as plain View, so no type is checked for them.
        target.mNOContestView = Utils.findRequiredView(source, R.id.noContest, "field 'mNOContestView'");
        target.mContestView = Utils.findRequiredView(source, R.id.background, "field 'mContestView'");
        target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
        view = Utils.findRequiredView(source, R.id.btnWatchVideo, "field 'btnWatchVideo' and method 'liveCountButtonClick'");
        target.btnWatchVideo = Utils.castView(view, R.id.btnWatchVideo, "field 'btnWatchVideo'", Button.class);
        viewWatchVideo = view;
        // Clicks reach the fragment without the view, and repeat taps before the next main-thread
        // pass are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.liveCountButtonClick();
            }
        });
        target.tvNoContestHelpText = Utils.findRequiredViewAsType(source, R.id.tvNoContestHelpText, "field 'tvNoContestHelpText'", TextView.class);
    }

    @Override
    public void unbind() {
        NewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so any later call sees the bindings as cleared.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.mRVContestList = null;
        target.mNOContestView = null;
        target.mContestView = null;
        target.mProgressView = null;
        target.slider = null;
        target.btnWatchVideo = null;
        target.tvNoContestHelpText = null;

        viewWatchVideo.setOnClickListener(null);
        viewWatchVideo = null;
    }
}
