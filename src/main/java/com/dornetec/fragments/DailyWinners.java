/*
 * Shows a winners leaderboard for the period named by the "type" argument, plus the current user's
 * own rank, score and avatar. Once the view exists, the layout's views are bound, a vertical list
 * with dividers is attached to the winners list, and a first fetch starts; pulling to refresh
 * starts another. Each fetch goes through ContestApi.getWinnerLeaderBoard and is handed to a
 * DailyWinnersCallback that receives this fragment, and showUser fills the user row.
 */
package com.dornetec.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dornetec.R;
import com.dornetec.adapters.WinnersLeaderboardAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.ContestApi;
import com.dornetec.pojos.LeaderBoardUser;
import com.dornetec.utils.AppHelper;
import com.dornetec.views.AvatarGenerator;
import com.dornetec.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DailyWinners extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    LinearLayout mLLDailyWinnersContent;
    RecyclerView mRVWinnersListDaily;
    LinearLayout mLLDailyWinnerProgress;

    //User
    TextView mTVUserRank;
    CircleImageView mTVUserNameInitial;
    TextView mTVUserName;
    TextView mTVUserScore;

    Context context;
    LinearLayout llparent;
    /**
     * Leaderboard period sent to the API: "alltime" when arguments exist without the key, and null
     * when the fragment has no arguments at all.
     */
    private String type;

    SwipeRefreshLayout swipeRefreshLayout;

    WinnersLeaderboardAdapter adapter;

    /**
     * Backing list handed to the adapter in setupViews; created once along with the fragment.
     */
    List<LeaderBoardUser> winners = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager, adapter, Glide and drawables; it is set before any view
        // work because onAttach runs before onViewCreated.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_winners,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // type must be read before setupViews, because setupViews starts the first fetch with it.
        if (getArguments() != null) {
            type = getArguments().getString("type", "alltime");
        }
        setupViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        refreshWinners();
    }

    private void refreshWinners() {
        // fetchWinners only queues the request and returns, so the swipe spinner is turned off at
        // once; the progress layout made visible here is not hidden anywhere in this class.
        swipeRefreshLayout.setRefreshing(true);
        mLLDailyWinnerProgress.setVisibility(View.VISIBLE);
        fetchWinners(type);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setupViews(View view) {
        // Fills the view fields from the inflated layout; every field used below is null until
        // this runs.
        ButterKnife.bind(this,view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        mRVWinnersListDaily.setLayoutManager(layoutManager);
        adapter = new WinnersLeaderboardAdapter(context,winners);
        mRVWinnersListDaily.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mRVWinnersListDaily.getContext(),
                        DividerItemDecoration.VERTICAL);
        mRVWinnersListDaily.addItemDecoration(dividerItemDecoration);

        swipeRefreshLayout.setOnRefreshListener(this);
        refreshWinners();

    }

    private void fetchWinners(String type) {
        // enqueue runs the request asynchronously and reports to the callback later, so this
        // method returns before any data arrives.
        ApiClient.createApiClient().create(ContestApi.class).getWinnerLeaderBoard(type).enqueue(new DailyWinnersCallback(this));
    }

    /**
     * Fills the user row with the rank as text, the amount with a rupee sign and two decimals, and
     * the name, then sets either the profile image or the panda drawable when no image URL is set.
     */
    public void showUser(LeaderBoardUser user){
        mTVUserRank.setText(user.getRank()+"");
        mTVUserScore.setText("₹ "+ AppHelper.formatTwoDecimals(user.getAmount().doubleValue()));
        mTVUserName.setText(user.getName());
        if(user.getUserProfileImageUrl() == null || user.getUserProfileImageUrl().isEmpty()){
            Random random = new Random();
            int colorId = random.nextInt(6);
            if(user.getName() != null && !user.getName().isEmpty()){
                AvatarGenerator.getInstance().createAvatar(user.getName().charAt(0)+"",0xFFFF0000);
                mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
            }else{
                mTVUserNameInitial.setImageDrawable(context.getDrawable(R.drawable.ic_panda));
            }

        }else{
            // With a URL, Glide loads it into the avatar view and shows the loader drawable as a
            // thumbnail until the image arrives; the request manager's default options are set to
            // a circular crop.
            RequestBuilder<Drawable> thumbnailRequestBuilder = Glide.with(context).load(user.getUserProfileImageUrl());
            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions.circleCropTransform());
            thumbnailRequestBuilder.thumbnail(requestManager.load(R.drawable.ic_gif_loader));
            thumbnailRequestBuilder.into(mTVUserNameInitial);
        }

    }
}
