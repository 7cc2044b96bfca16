/*
 * Sets up crash reporting, Firebase, Branch, the banner slider, Paytm, and the AppLovin and
 * Mintegral ad SDKs when the process starts, and keeps process-wide static state that the rest of
 * the app reads through static helpers. onCreate assigns mAppContext, and every helper that reads
 * or writes AppPrefs or the telephony service goes through it, so those helpers are only usable
 * after onCreate has run. Launch details are cached in a static field and stored as Gson JSON in
 * AppPrefs. The memory callbacks empty Glide's in-memory image cache.
 */
package com.dornetec;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.multidex.MultiDex;

import com.google.gson.GsonBuilder;

import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornetec.bannerslider.Slider;
import com.dornetec.models.AppLaunchDetails;
import com.dornetec.pojos.GamePlayConfig;
import com.dornetec.receivers.UpdateOrInstallReceiver;
import com.dornetec.utils.AppPrefs;
import com.dornetec.utils.BannerImageLoader;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.paytm.pgsdk.PaytmPGService;
import com.truecaller.android.sdk.TrueProfile;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GPLGamesApplication extends Application {

    private static Context mAppContext;
    private static FirebaseAnalytics firebaseAnalytics;
    private static AppLaunchDetails launchDetails;
    private static boolean initialized;
    private static Branch branch;
    PaytmPGService paytmInstance;
    FirebaseApp firebaseApp;

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Loads from prefs only while the cache is null, and falls back to an empty AppLaunchDetails
     * when nothing usable is stored. When the config is missing, it fills in a default with a 30
     * retry duration and the built-in tips. A stored config that already has a config is returned
     * unchanged.
     */
    public static AppLaunchDetails getLaunchDetails() {
        if (launchDetails == null)
            launchDetails = loadLaunchDetails();
        if (launchDetails == null)
            launchDetails = new AppLaunchDetails();
        if (launchDetails.getGamePlayConfig() == null) {
            GamePlayConfig gamePlayConfig = new GamePlayConfig();
            gamePlayConfig.setRetryDuration(30);
            if (gamePlayConfig.getGameTips() == null)
                gamePlayConfig.setGameTips(getDefaultGameTips());
            launchDetails.setGamePlayConfig(gamePlayConfig);
        }
        return launchDetails;
    }

    static AppLaunchDetails loadLaunchDetails() {
        // This key must match the one in saveLaunchDetails exactly, or saved details are never
        // found. Gson returns null for an empty string, and getLaunchDetails handles that null.
        // Malformed JSON makes Gson throw, and that exception reaches the caller.
        String appLaunchDetailsJson = AppPrefs.getStringOrEmpty(mAppContext, "app_lanuch_details");
        return new GsonBuilder().create().fromJson(appLaunchDetailsJson, AppLaunchDetails.class);
    }

    public static String getAppPackageName() {
        return getAppContext().getPackageName();

    }

    public static Branch getBranch() {
        // onCreate normally sets this already. The lazy lookup covers calls that arrive while it
        // is still null.
        if (branch == null)
            branch = Branch.getAutoInstance(getAppContext());
        return branch;
    }

    public static String getCountryCode() {
        try {
            // A null manager or any other failure is caught, and the method falls through to the
            // default.
            TelephonyManager tm = (TelephonyManager) GPLGamesApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = tm.getNetworkCountryIso();
            if (countryCodeValue != null && !countryCodeValue.isEmpty())
                return countryCodeValue.toLowerCase();
        } catch (Exception ignored) {
        }
        // Used when the network ISO code is null, empty or unreadable. A non-empty code such as
        // "IN" comes back lowercased as "in".
        return "in";
    }

    static List<String> getDefaultGameTips() {
        // Builds a new list on each call, so callers may change it without affecting later
        // defaults.
        List<String> tips = new ArrayList<>();
        tips.add("Play multiple times to rank higher on the Leaderboard.");
        tips.add("Many contests have limited slots. Join them before the slots get full.");
        tips.add("Keep an eye on the timer of a Live contest. Play before the timer runs out!");
        tips.add("I am a gamer not because I don’t have a life but I choose to have many.");
        tips.add("Failure doesn’t mean Game Over, it means try again with experience.");
        tips.add("Gamers don't die, they respawn!");
        return tips;
    }

    public static TrueProfile getTrueProfile() {
        String trueProfileJson = AppPrefs.getStringOrEmpty(mAppContext, "true_profile");
        // Returns null when nothing is stored or when the stored JSON fails to parse.
        if (trueProfileJson != null && !trueProfileJson.isEmpty())
            try {
                return new GsonBuilder().create().fromJson(trueProfileJson, TrueProfile.class);
            } catch (Exception ignored) {
            }
        return null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can load during SDK setup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts first, so failures in the later SDK setup are reported.
        Fabric.with(this, new CrashlyticsNdk(), new Crashlytics());
        // Assigned before the rest of the setup because the static helpers read this field.
        mAppContext = getApplicationContext();
        firebaseApp = FirebaseApp.initializeApp(GPLGamesApplication.mAppContext);
        firebaseAnalytics = FirebaseAnalytics.getInstance(GPLGamesApplication.mAppContext);
        Branch.enableLogging();
        branch = Branch.getAutoInstance(this);
        Slider.init(new BannerImageLoader(mAppContext));
        paytmInstance = PaytmPGService.getProductionService();

        /** Initialize AppLovin sdk here**/
        AppLovinSdk.getInstance(getApplicationContext()).initializeSdk();
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, String> map = sdk.getMTGConfigurationMap(getString(R.string.mobvista_app_id), getString(R.string.mobvista_app_secret));
        sdk.init(map, GPLGamesApplication.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        // Package broadcasts carry a package: data URI. Without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        registerReceiver(new UpdateOrInstallReceiver(), filter);
    }

    @Override
    public void onLowMemory() {
        try {
            Glide.get(GPLGamesApplication.getAppContext()).clearMemory();
        } catch (Exception ignored) {
        }
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the running-low and running-critical levels clear the cache. Other trim levels
        // leave it in place.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_RUNNING_LOW) {
            try {
                Glide.get(GPLGamesApplication.getAppContext()).clearMemory();
            } catch (Exception ignored) {
            }
        }
        super.onTrimMemory(level);
    }

    public static void logEvent(Context context, String key, Bundle bundle) {
        try {

            if (firebaseAnalytics == null)
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // The caller's bundle is modified in place. It gains deviceId and userId on every
            // event.
            if (bundle == null)
                bundle = new Bundle();

            // The IDs come from the application context, not from the context passed in, which is
            // only used to create the analytics instance when it is missing.
            bundle.putString("deviceId", Settings.Secure.getString(mAppContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            bundle.putString("userId", AppPrefs.getStringOrEmpty(mAppContext, "user_id"));
            firebaseAnalytics.logEvent(key, bundle);
        } catch (Exception ignored) {
        }
    }

    static void saveLaunchDetails(AppLaunchDetails appLaunchDetails) {
        String appLaunchDetailsJson = new GsonBuilder().create().toJson(appLaunchDetails);
        AppPrefs.putString(mAppContext, "app_lanuch_details", appLaunchDetailsJson);
    }

    public static void setLaunchDetails(AppLaunchDetails launchData) {
        // Updates the in-memory cache and the stored copy together, so a later cold start reloads
        // the same details.
        GPLGamesApplication.launchDetails = launchData;
        saveLaunchDetails(launchData);
    }

    public static void setInitialized(boolean initialized) {
        GPLGamesApplication.initialized = initialized;
    }

    public static void saveTrueProfile(TrueProfile trueProfile) {
        String trueProfileJson = new GsonBuilder().create().toJson(trueProfile);
        AppPrefs.putString(mAppContext, "true_profile", trueProfileJson);
    }
}
