/*
 * Runs a contest game inside a WebView. onCreate reads the Contest extra, turns ads on for the
 * four free contest types and fixes the orientation, then initContent inflates the layout, binds
 * views and starts the game. loadGame builds the contest URL, sends user identity headers and a
 * cookie, exposes GameJsInterface to the page and schedules a delayed load-error check. The page
 * calls back through that bridge to hide the loader, report game over or force a logout. Profile
 * changes arrive through the Observer callback and refresh the gem count, and when ads are on,
 * interstitials from up to three networks are preloaded and shown on every Nth counted play.
 */
package com.dornetec.cash.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.dornetec.GPLGamesApplication;
import com.dornetec.cash.R;
import com.dornetec.models.AppLaunchDetails;
import com.dornetec.models.Contest;
import com.dornetec.models.UserProfile;
import com.dornetec.observable.ProfileObservable;
import com.dornetec.utils.NetworkUtils;
import com.dornetec.utils.AppHelper;
import com.dornetec.utils.AppPrefs;
import com.mintegral.msdk.out.MTGInterstitialHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

public class NewGamePlayActivity extends AppCompatActivity implements Observer {

    /**
     * Log tag; requestAdColonyAd uses it to report request failures.
     */
    String TAG = NewGamePlayActivity.class.getName();
    /**
     * Rebuilt on every loadGame; the isFromApp cookie is also set against this URL.
     */
    String mUrl = "";
    WebView myWebView;
    TextView mTVContestName;
    TextView mTVLivesCountGamePlay;
    ProgressBar mProgressBar;
    ImageView mIvClose;
    ImageView ivIcon;

    LinearLayout mLLMainLayout;
    LinearLayout mLLNoInternetLayout;
    Button mBtnRetry;

    RelativeLayout mRLProgressView;
    TextView mTVQuotes;
    TextView mTVLoadingLabels;
    TextView mBtnRetryLoading;

    Context mContext;
    private Contest mContest;
    /*Play Count*/
    private int mPlayCount = 0;
    /**
     * Captured once when the activity is constructed; supplies the retry delay and the tip list.
     * loadGame reads ad settings from GPLGamesApplication.getLaunchDetails() directly instead.
     */
    private AppLaunchDetails mAppLaunchDetails = GPLGamesApplication.getLaunchDetails();
    androidx.appcompat.app.AlertDialog mActionMode = null;
    /*Handler for posting the retry check*/
    Handler mHandler = new Handler();
    /*Interstitials & Ads Flag*/
    private boolean mAdsEnabled = false;
    /*AppLovin Interstitial*/
    AppLovinInterstitialAdDialog mAppLovinDialog;
    /**
     * showInterstitialAd uses AppLovin only when this ad and mAppLovinDialog are both set and the
     * dialog reports it is ready.
     */
    AppLovinAd mAppLovinAd;
    /*Mintegral Interstitial*/
    MTGInterstitialHandler mMintegralHandler;
    /*AdColony Interstitial*/
    com.adcolony.sdk.AdColonyInterstitialListener mAdColonyAdRequest;
    /**
     * Checked for null and expiry before showing; when usable, it is chosen ahead of the other two
     * networks.
     */
    com.adcolony.sdk.AdColonyInterstitial mAdColonyAd;
    /**
     * Replaced on each loadGame and posted on mHandler after the configured retry delay.
     */
    Runnable mReloadRunnable;

    Handler mUiHandler = new NewGamePlayHandler(this);

    /**
     * Must run after setContentView, because ButterKnife.bind looks views up in the current
     * layout. mContext is set first because the drawable lookup, the connection check and later
     * loadGame calls all read it.
     */
    private void setupViews() {
        mContext = this;
        ButterKnife.bind(this);
        mTVContestName.setText(mContest.getName());
        ivIcon.setImageDrawable(mContext.getDrawable(R.drawable.gem));
        // Starts watching connectivity; changes from here on go to
        // NewGamePlayNetworkStateListener.
        com.androidstudy.networkmanager.Tovuti.from(this )
                .monitor(new NewGamePlayNetworkStateListener (this));
        // A connection type of 0 is treated as no network: the no-internet panel replaces the main
        // layout.
        if (NetworkUtils.getConnectionType(mContext) == 0) {
            mLLMainLayout.setVisibility(View.GONE);
            mLLNoInternetLayout.setVisibility(View.VISIBLE);
        } else {
            mLLMainLayout.setVisibility(View.VISIBLE);
            mLLNoInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Immersive full-screen mode: status and navigation bars are hidden and layout extends beneath
     * them. Applied whenever the window gains focus.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
    }


    /**
     * Called from onCreate and from onConfigurationChanged, so a configuration change inflates a
     * fresh layout, rebinds every view and loads the game again from the start.
     */
    private void initContent() {
        setContentView(R.layout.activity_new_game_play);
        setupViews();
        startGame();

    }

    /**
     * java.util.Observable skips an observer that is already registered, so repeated starts do not
     * duplicate updates. onDestroy removes it.
     */
    final void startGame() {
        ProfileObservable.getInstance().addObserver(this);
        // Logged on every start, including restarts after a configuration change.
        GPLGamesApplication.logEvent(mContext, "game_launch", null);
        loadGame();
    }

    /**
     * The result arrives at mAdColonyAdRequest, so initAdColony must set that listener first.
     * Exceptions are logged rather than thrown.
     */
    private void requestAdColonyAd() {
        try {
            com.adcolony.sdk.AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID", mAdColonyAdRequest);
        } catch (Exception e) {
            android.util.Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Optionally preloads ads, shows the loading panel, configures the WebView, loads the game URL
     * with identity headers, then shows a tip and arms the delayed error check.
     */
    private void loadGame() {
        // Any exception from ad configuration or loading is swallowed, so an ad failure never
        // stops the game from loading. The isFacebookEnabled flag gates AppLovin and
        // isGoogleEnabled gates AdColony.
        if (mAdsEnabled) {
            try {
                if (GPLGamesApplication.getLaunchDetails().getAdNetworkConfig().isMintegralEnabled()) {
                    loadMintegralAd();
                }
                if (GPLGamesApplication.getLaunchDetails().getAdNetworkConfig().isFacebookEnabled()) {
                    loadAppLovinAd();
                }
                if (GPLGamesApplication.getLaunchDetails().getAdNetworkConfig().isGoogleEnabled()) {
                    initAdColony();
                }
            } catch (Exception ignored) {
            }
        }


        // Base URL comes from the game_base_url preference, with the default shown here. The
        // contest id is appended with no separator, so with the default base and id 42 the result
        // ends in "/playContest/42". Any stored base must therefore end with a slash.
        mUrl = AppPrefs.getString(this, "game_base_url", "https://games.example/api/v1/contest/playContest/") + mContest.getId();

        // The WebView stays hidden behind the loading panel while the page loads.
        mRLProgressView.setVisibility(View.VISIBLE);
        myWebView.setVisibility(View.GONE);
        mBtnRetryLoading.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTVLoadingLabels.setText(mContext.getString(R.string.loading_game));

        // Preferences that are missing become empty strings through getStringOrEmpty. The user id
        // goes out under two header names, userId and user_id. WebView sends these extra headers
        // only with this top-level request.
        Map<String, String> noCacheHeaders = new HashMap<>();
        noCacheHeaders.put("countryIso", AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(), "country_iso_code"));
        noCacheHeaders.put("userId", AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(), "user_id"));
        noCacheHeaders.put("user_id", AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(), "user_id"));
        noCacheHeaders.put("auth_token", AppPrefs.getStringOrEmpty(GPLGamesApplication.getAppContext(), "auth_token"));
        // JavaScript must be on for the page to reach the MyJSClient bridge.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.getSettings().setDatabaseEnabled(true);
        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The page calls these methods as MyJSClient.<method>(); a new bridge object is added on
        // every loadGame.
        myWebView.addJavascriptInterface(new GameJsInterface(this), "MyJSClient");
        final CookieManager cookieManager = CookieManager.getInstance();
        // Set before loadUrl so that the very first request carries isFromApp=true for the whole
        // host path.
        cookieManager.setCookie(mUrl, "isFromApp=true; path=/");
        mProgressBar.setVisibility(View.VISIBLE);
        myWebView.setWebChromeClient(new GamePlayChromeClient(this));
        myWebView.loadUrl(mUrl, noCacheHeaders);
        // Example: a retry duration of 15 gives a post delay of 15 × 1000 = 15000 ms.
        mReloadRunnable = new ErrorLoadingRunnable(this);
        showRandomTip();
        mHandler.postDelayed(mReloadRunnable, mAppLaunchDetails.getGamePlayConfig().getRetryDuration() * 1000);
    }

    /**
     * The listener is created before the request so the request has somewhere to deliver its
     * result.
     */
    private void initAdColony() {
        mAdColonyAdRequest = new AdColonyListener(this);
        requestAdColonyAd();
    }

    /**
     * The dialog is created now, and the ad is fetched asynchronously and delivered to
     * NewGamePlayAdLoadListener. showInterstitialAd later checks whether the dialog is ready.
     */
    final void loadAppLovinAd() {
        mAppLovinDialog = AppLovinInterstitialAd
                .create(AppLovinSdk.getInstance(this), this);
        AppLovinSdk.getInstance(this)
                .getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new NewGamePlayAdLoadListener (this));
    }

    /**
     * The unit id comes from a string resource. preload fetches the ad ahead of time so that
     * show() can display it later.
     */
    final void loadMintegralAd() {
        HashMap<String, Object> interstitialProperties = new HashMap<>();
        interstitialProperties.put("unit_id", mContext.getString(R.string.mobvista_interstital_id));
        mMintegralHandler = new MTGInterstitialHandler(this, interstitialProperties);
        mMintegralHandler.setInterstitialListener(new InterstitialAdListener(this));
        mMintegralHandler.preload();
    }

    /**
     * Keeps the layout flags but drops the hide flags, so the status and navigation bars come back
     * while the window lacks focus.
     */
    private void showSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Behaves the same as Back, so it steps back through page history before closing.
     */
    public void closeContestPlay(View view) {
        onBackPressed();
    }

    /**
     * Only counts while ads are on, and the count is never reset. With the default
     * game_play_ad_count of 3, calls 3, 6, 9 and so on each try to show an ad.
     */
    public void maybeShowInterstitial() {
        if (mAdsEnabled) {

            mPlayCount += 1;

            if (mPlayCount % AppPrefs.getIntWithDefault(mContext, "game_play_ad_count", 3) == 0) {
                showInterstitialAd();
            }
        }

    }

    /**
     * Tries the networks in a fixed order (AdColony, then AppLovin, then Mintegral) and shows only
     * the first one available. Any Throwable from an ad SDK is swallowed so the game keeps
     * running.
     */
    void showInterstitialAd() {
        try {
            if (mAdColonyAd != null && !mAdColonyAd.isExpired()) {
                mAdColonyAd.show();
            } else if (mAppLovinAd != null && mAppLovinDialog != null && mAppLovinDialog.isAdReadyToDisplay()) {
                mAppLovinDialog.showAndRender(mAppLovinAd);
                // The display listener is attached right after showAndRender on the same dialog.
                mAppLovinDialog.setAdDisplayListener(new NewGamePlayAdDisplayListener (this));
            } else if (mMintegralHandler != null) {
                mMintegralHandler.show();
            }
        } catch (Throwable ignored) {

        }
    }

    public void goBackInWebView() {
        myWebView.goBack();
    }

    /**
     * Goes back in the page history when it can; only when there is none does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Android calls this only for changes the activity handles itself. Here the screen is rebuilt
     * and the game reloaded through initContent.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initContent();
    }

    @Override
    protected void onDestroy() {
        // Removes the observer that startGame registered, so the shared ProfileObservable stops
        // calling this destroyed activity.
        ProfileObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdColony is configured before initContent, because loadGame may request an AdColony
        // interstitial.
        com.adcolony.sdk.AdColony.configure(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        mContest =(Contest)getIntent().getExtras().getSerializable("CONTEST");
        if (mContest != null) {
            // Only these four contest types enable ads; every other type leaves mAdsEnabled false.
            switch (mContest.getContestType()) {
                case CONTEST_GAME_FREE_FREE:
                case CONTEST_GAME_FREE_CASH:
                case CONTEST_GAME_FREE_GEMS:
                case CONTEST_GAME_FREE_LIVES:
                    mAdsEnabled = true;
                    break;
            }

            // Any contest that is not portrait is locked to landscape.
            if (mContest.isPortrait()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        initContent();
    }

    /**
     * Immersive mode applies while focused. When a dialog or another window takes focus, the
     * system bars are shown again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            hideSystemUi();
        else
            showSystemUi();
    }

    /**
     * Runs the whole loadGame again, including ad preloading and a new error check.
     */
    public void reload() {
        loadGame();
    }

    /**
     * Only shows a toast; it does not reload the page or change the layouts itself.
     */
    public void retry(View view) {
        Toast.makeText(mContext, "Checking connectivity again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void update(Observable observable, Object target) {
        // Ignores updates once the activity is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing())
            return;
        // Only ProfileObservable updates are handled, and their payload is cast to UserProfile.
        if (observable instanceof ProfileObservable) {
            if (mContext != null)
                updateLivesCount((UserProfile) target);

        }
    }


    /**
     * Picks a uniform index into the tip list; for example, 4 tips give an index from 0 to 3. The
     * list must not be empty, because Random.nextInt(0) throws.
     */
    void showRandomTip() {
        Random rand = new Random();
        int n = rand.nextInt(mAppLaunchDetails.getGamePlayConfig().getGameTips().size());
        mTVQuotes.setText(mAppLaunchDetails.getGamePlayConfig().getGameTips().get(n));
    }

    /**
     * Bridge exposed to page script. WebView calls these methods on a background thread, which is
     * why UI work is sent through runOnUiThread.
     */
    class GameJsInterface {

        /**
         * The context passed to the constructor; loadGame passes the activity itself.
         */
        Context mContext;
        final NewGamePlayActivity activity = NewGamePlayActivity.this;

        /**
         * Instantiate the interface and set the context
         */
        public GameJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void contestNotJoined() {
            Toast.makeText(mContext, "Please join contest first", Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void gameLimitReached() {
            Toast.makeText(mContext, "Out of Lives", Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void gameLoaded() {

            // The progress UI is changed on the UI thread, not on the JavaScript bridge thread.
            runOnUiThread(new HideProgressRunnable (this));
        }

        @JavascriptInterface
        public void getStringFromJS(final String scoreStr) {
            GPLGamesApplication.logEvent(NewGamePlayActivity.this.mContext, "rs_gameover", null);
            // Logs rs_gameover, then runs the game-over handling on the UI thread.
            runOnUiThread(new GameOverRunnable (this));
        }

        @JavascriptInterface
        public void gamePlay() {
            GPLGamesApplication.logEvent(NewGamePlayActivity.this.mContext, "rs_gameplay", null);
        }

        @JavascriptInterface
        public void launchLogin(String url) {
            // Logs the user out and closes the game screen; sessionExpired does the same without
            // the toast.
            Toast.makeText(mContext, "Session Error ", Toast.LENGTH_LONG).show();

            AppHelper.logout(NewGamePlayActivity.this.mContext);
            NewGamePlayActivity.this.finish();
        }

        @JavascriptInterface
        public void sessionExpired() {

            AppHelper.logout(NewGamePlayActivity.this.mContext);
            NewGamePlayActivity.this.finish();
        }
    }

    /**
     * Despite the method name, it shows the profile's gem count in the lives text view. A null
     * profile is ignored, and the cast assumes mContext is an Activity, which setupViews ensures.
     */
    private void updateLivesCount(UserProfile profile) {
        if (((Activity) mContext).isFinishing())
            return;

        if (profile != null) {
            mTVLivesCountGamePlay.setText("" + profile.getGems());
        }
    }
}
