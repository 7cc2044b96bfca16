/*
 * Main tabbed screen: a ViewPager drives a bottom TabLayout of four pages, and the toolbar heading
 * follows the selected tab. As an Observer of the singleton ProfileObservable, it shows the
 * profile's gem count and stores its lives count. Network monitoring and profile observing start
 * in initialize and stop in onDestroy. Glide image requests are paused in onPause and resumed in
 * onResume. Ad setup depends on per-network flags in the launch details that the application
 * object supplies.
 */
package com.dornetec.cash.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.androidstudy.networkmanager.Tovuti;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dornetec.GPLGamesApplication;
import com.dornetec.adapters.MainPagerAdapter;
import com.dornetec.cash.R;
import com.dornetec.models.AppLaunchDetails;
import com.dornetec.models.UserProfile;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;

import java.util.Observable;
import java.util.Observer;

/**
 * update calls super.update, so BlockListActivity also reacts to observable changes.
 */
public class MainActivity extends BlockListActivity implements Observer {


    public Toolbar mToolbar;
    AppBarLayout appBarLayout;
    public ViewPager mViewPager;
    TabLayout mBottomTabLayout;
    TextView mTvToolbarHeading;
    LinearLayout mLLLivesCount;
    TextView mTVLivesCountMain;
    LinearLayout mLLTopReferEarn;
    ImageView ivItem;

    private Context context;
    /**
     * Index i is the icon for tab position i in setupTabIcons.
     */
    private int[] tabIcons = {
            R.drawable.tab_home_selector,
            R.drawable.tab_winners_selector,
            R.drawable.tab_wallet_selector,
            R.drawable.tab_my_account_selector};

    private int[] tabTitles = {
            R.string.navigation_item_home,
            R.string.navigation_item_winners,
            R.string.navigation_item_wallet,
            R.string.navigation_item_account,
    };



    MainPagerAdapter pagerAdapter;
    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    private AppLaunchDetails launchDetails = GPLGamesApplication.getLaunchDetails();


    /**
     * Binding precedes setSupportActionBar because mToolbar is null until ButterKnife.bind runs.
     */
    private void initialize() {
        context = this;
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Registered here and removed in onDestroy.
        ProfileObservable.getInstance().addObserver(this);

        ivItem.setImageDrawable(context.getDrawable(R.drawable.gem));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // The Facebook and Google branches are independent, so both, either or neither run
        // depending on the launch config flags.
        if (launchDetails.getAdNetworkConfig().isFacebookEnabled()) {
            loadFacebookAds();
        }

        if (launchDetails.getAdNetworkConfig().isGoogleEnabled()) {
            loadGoogleAds();
        }

        setupOtherAds();

        setupViewPager();
        // The monitor holds a listener that references this activity until Tovuti is stopped in
        // onDestroy.
        Tovuti.from(this).monitor(new MainNetworkStateListener(this));
    }

    /**
     * Requires at least four tabs: getTabAt returns null for a missing position, and setIcon would
     * then throw.
     */
    private void setupTabIcons() {
        TabLayout.Tab tab = mBottomTabLayout.getTabAt(0);
        tab.setIcon(tabIcons[0]);
        tab = mBottomTabLayout.getTabAt(1);
        tab.setIcon(tabIcons[1]);
        tab = mBottomTabLayout.getTabAt(2);
        tab.setIcon(tabIcons[2]);
        tab = mBottomTabLayout.getTabAt(3);
        tab.setIcon(tabIcons[3]);
    }

    private void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(context, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Unselected tab text is black and the selected tab uses the accent color.
        mBottomTabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.pure_black), ContextCompat.getColor(context, R.color.colorAccent));
        // A limit of 3 with four pages keeps every page alive whichever tab is showing.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, so the icons must be set after
        // it, otherwise they would be discarded.
        mBottomTabLayout.setupWithViewPager(mViewPager);
        mBottomTabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));

        setupTabIcons();
        AppHelper.subscribeProfileUpdates();
    }

    private void loadGoogleAds() {
    }

    private void setupOtherAds() {
    }

    private void loadFacebookAds() {

    }

    public void liveCountButtonClick() {
        AppHelper.openLives(context, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initialize();
    }

    @Override
    protected void onDestroy() {
        // Removed here so the singleton observable stops holding and notifying a destroyed
        // activity.
        ProfileObservable.getInstance().deleteObserver(this);
        Tovuti.from(context).stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Glide.with(context).pauseRequests();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Refreshes the heading from the selected tab on each resume, for example after returning
        // from a screen that the tabs' content opened.
        if (mBottomTabLayout != null && pagerAdapter != null && mTvToolbarHeading != null) {
            mTvToolbarHeading.setText(pagerAdapter.getTabTitle(mBottomTabLayout.getSelectedTabPosition()));
        }
        super.onResume();
        Glide.with(context).resumeRequests();
    }

    void referEarnClicked() {
        GPLGamesApplication.logEvent(context, "btn_click_share_home", null);
        AppHelper.openReferral(context);
    }

    @Override
    public void update(Observable o, Object data) {
        super.update(o, data);
        if (o instanceof ProfileObservable) {
            updateLivesCount((UserProfile) data);
        }
    }

    /**
     * A null profile leaves both the stored value and the label unchanged.
     */
    private void updateLivesCount(UserProfile profile) {
        if (profile != null) {
            // The lives count is persisted under "live_count", while the label below shows the gem
            // count, converted to text by concatenation with "".
            AppPrefs.setInt(context, "live_count", profile.getLives());
            mTVLivesCountMain.setText(profile.getGems() + "");
        }
    }

}
