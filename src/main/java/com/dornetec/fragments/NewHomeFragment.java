/*
 * Shows the home tab: a banner slider, sized to a quarter of the screen width, above a vertical
 * list of contests. initViews runs from onCreateView, binds the views, sets up the adapters and
 * starts both network loads, whose responses go to NewHomeBannerCallback and
 * NewHomeContestCallback with this fragment. Contests load again on pull-to-refresh and each time
 * the tab becomes visible once the view exists.
 */
package com.dornetec.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.dornetec.R;
import com.dornetec.adapters.BannerAdapter;
import com.dornetec.adapters.ContestAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.BannerApi;
import com.dornetec.api.service.ContestApi;
import com.dornetec.bannerslider.Slider;
import com.dornetec.utils.AppHelper;

public class NewHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    BannerAdapter adapter;

    /**
     * The host activity, set in initViews; onAttach does not store it, so it stays null until the
     * view is created.
     */
    private Context context;

    ContestAdapter contestAdapter = null;

    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView mRVContestList;


    View mNOContestView;

    View mContestView;

    View mProgressView;

    Slider slider;

    Button btnWatchVideo;

    TextView tvNoContestHelpText;


    public NewHomeFragment() {

    }

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    private void loadContests() {
        // The spinner is turned on for every contest load, including the first one from initViews.
        swipeRefreshLayout.setRefreshing(true);
        ContestApi contestApi = ApiClient.createApiClient().create(ContestApi.class);
        contestApi.getAllContests().enqueue(new NewHomeContestCallback(this));
    }

    private void loadBanners() {
        BannerApi bannerApi = ApiClient.createApiClient().create(BannerApi.class);
        bannerApi.getBanners().enqueue(new NewHomeBannerCallback(this));
    }


    @Override
    public void onRefresh() {
        loadContests();
    }

    public void liveCountButtonClick() {
        AppHelper.openLives(context, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Forces the tabs to reload every time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // A null context means initViews has not run yet, and initViews starts its own load.
            if (context != null) {
                loadContests();
            }
        }

    }

    private void initViews(View view) {
        context = getActivity();
        ButterKnife.bind(this, view);

        // The empty-state help text and the watch-video button start hidden.
        tvNoContestHelpText.setVisibility(View.GONE);
        btnWatchVideo.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRVContestList.setLayoutManager(layoutManager);

        contestAdapter = new ContestAdapter(context);
        mRVContestList.setAdapter(contestAdapter);


        adapter = new BannerAdapter(context);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int widthOfScreen = displaymetrics.widthPixels;
        // The slider height is a quarter of the screen width in pixels, so 1080 wide gives 270;
        // integer division drops any remainder.
        int layoutHeight = (widthOfScreen / 4);

        slider.setIndicatorStyle(3);
        slider.getLayoutParams().height = layoutHeight;

        slider.setOnSlideClickListener(new NewHomeSlideClickListener(this));

        loadBanners();
        loadContests();
        // setRefreshing(true) in loadContests does not call onRefresh, so starting the load before
        // this line does not trigger a second one.
        swipeRefreshLayout.setOnRefreshListener(this);

    }


}
