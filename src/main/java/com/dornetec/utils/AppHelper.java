/*
 * Static helpers that screens call for navigation, login state, account network calls, payment
 * charging, dialogs and installed-package checks. Activities are found by reflection as the app's
 * package name plus ".activities." and a class name, so a missing class is only printed and
 * nothing opens. Most launchers first call isLoggedIn, which reads AppPrefs, and send logged-out
 * users to the splash screen instead. Many methods cast the Context to Activity, so they must be
 * given one. The static dialog field is shared by both dialog builders and always holds the last
 * one shown.
 */
package com.dornetec.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.GPLGamesApplication;
import com.dornetec.models.Contest;
import com.dornetec.R;
import com.dornetec.adapters.BlockAppAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.api.service.UserApi;
import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.App;
import com.dornetec.pojos.ChargingResponseDTO;

import retrofit2.Response;

import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppHelper {
    static String logTag = AppHelper.class.getSimpleName();
    /**
     * Static slot for the dialog most recently shown by showRateUsDialog or showBlockedAppsDialog;
     * each call overwrites it, so only the latest dialog can be reached through it.
     */
    static AlertDialog dialog;

    /**
     * Pattern with no required integer digit and at most two fraction digits: 2.456 formats as
     * "2.46", 0.5 as ".5" and 3.0 as "3".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat(".##");

    /**
     * A logged-out user goes to splash with no extras, so the bundle is lost on that path.
     */
    public static void openLives(Context context, Bundle bundle) {
        if (isLoggedIn(context)) {
            try {
                Class c = Class.forName(context.getPackageName() + ".activities.LivesActivity");
                Intent intent = new Intent(context, c);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            openSplash(context, null);
        }
    }

    /**
     * The item store is the lives store.
     */
    public static void openItems(Context context, Bundle bundle) {
        openLives(context, bundle);
    }

    /**
     * Records the join fee of a paid contest, scaled by factor, as an analytics event.
     */
    public static void showPaguIfJoinFee(Context context, Contest contest, double factor) {
        // A null, zero or negative fee logs nothing. With fee 50 and factor 0.8 the event carries
        // the contest id as text and fee 40.0.
        if (contest.getJoiningFee() != null && contest.getJoiningFee() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("cid", "" + contest.getId());
            bundle.putDouble("fee", contest.getJoiningFee() * factor);
            GPLGamesApplication.logEvent(context, "join_fee", bundle);
        }
    }

    /**
     * Splash, main and onboarding open without a login check, unlike the other launchers.
     */
    public static void openSplash(Context context, Bundle bundle) {
        try {
            Class c = Class.forName(context.getPackageName() + ".activities.SplashActivity");
            Intent intent = new Intent(context, c);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openMain(Context context, Bundle bundle) {
        try {
            Class c = Class.forName(context.getPackageName() + ".activities.MainActivity");
            Intent intent = new Intent(context, c);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a token from the preferences file of another installed package through a package
     * context. Returns null when that package is absent, when the key is unset, or when any other
     * error occurs while reading, so callers must treat null as no shared login.
     */
    public static String getSharedAuthToken(Context context) {
        try {
            Context remotepkg = context.createPackageContext("com.dornetec.games", 0);
            SharedPreferences p = remotepkg.getSharedPreferences("gpl-reycreo", 0);
            return p.getString("auth_provider_token", null);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Not data shared", e.toString());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLoggedIn(Context context) {
        // Both values must be present and non-empty. The null checks come first so the later
        // isEmpty calls can't throw; each key is read from AppPrefs twice.
        return (AppPrefs.getString(context, "user_id", null) != null
                && AppPrefs.getString(context, "auth_token", null) != null
        && !AppPrefs.getString(context, "auth_token", null).isEmpty()
        && !AppPrefs.getString(context, "user_id", null).isEmpty()
        );
    }

    public static boolean isRooted(Context context) {
        // Delegates to the RootBeer library; if its check throws, the device is reported as not
        // rooted.
        com.scottyab.rootbeer.RootBeer rootBeer = new com.scottyab.rootbeer.RootBeer(context);
        try {
            if (rootBeer.isRooted()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void logout(Context context) {
        // Removes the stored identity keys before clearing the session, then signs out of
        // AccountKit with any error ignored, and finally restarts at splash. restartToSplash
        // clears the session again and finishes the context, which must therefore be an Activity.
        AppPrefs.remove(context, "user_id");
        AppPrefs.remove(context, "auth_token");
        AppPrefs.remove(context, "mobile_number");
        AppPrefs.remove(context, "true_profile");
        AppPrefs.clearSession(context);
        try {
            com.facebook.accountkit.AccountKit.logOut();
        } catch (Exception e) {

        }
        AppHelper.restartToSplash(context);
    }

    public static void openPlayStore(Context context) {

        final String appPackageName = context.getPackageName();
        try {
            // Tries the store app's market: scheme first; when no app handles it, the same package
            // page opens in a browser instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Request code 999 is shared by the referral, purchase history, game play and item history
     * launchers, so a result handler cannot tell them apart by code alone.
     */
    public static void openReferral(Context context) {
        if (isLoggedIn(context)) {
            try {
                Class c = Class.forName(context.getPackageName() + ".activities.ReferralActivity");
                Intent intent = new Intent(context, c);
                ((Activity) context).startActivityForResult(intent, 999);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            openSplash(context, null);
        }

    }

    public static void shareReferral(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share text is always the configured referral text; a logged-in user also gets a link
        // built from the stored template, or the string resource when none is stored.
        String referralLinkTemplate = AppPrefs.getString(context, "referral_link_url", context.getString(R.string.referrral_url));
        String extraText = GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getReferralTextShare();
        if (isLoggedIn(context)) {
            // The saved referral code, or "NA" if none, replaces <REFERALCODE>: template
            // xx<REFERALCODE>yy with code AB12 gives xxAB12yy, appended after a space.
            String referralUrl = referralLinkTemplate.replace("<REFERALCODE>", AppPrefs.getString(context, "referral_code", "NA"));
            extraText = GPLGamesApplication.getLaunchDetails().getConfigurationDetails().getReferralTextShare() + " " + referralUrl;
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getText(R.string.send_to)));
    }

    public static void showRateUsDialog(Context context) {
        // Nothing is shown once the app_shared preference is true; otherwise a cancelable dialog
        // is built from the rate_us_card layout and stored in the shared dialog field.
        if (!AppPrefs.getBooleanWithDefault(context, "app_shared", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            View view = inflater.inflate(R.layout.rate_us_card, null);
            Button btnLater = view.findViewById(R.id.btnMayBeLater);
            Button btnRateUs = view.findViewById(R.id.btnRateUS);
            btnRateUs.setOnClickListener(new AppSharedClickListener(context));
            btnLater.setOnClickListener(new DismissClickListener());
            builder.setCancelable(true);
            builder.setView(view);
            dialog = builder.create();
            dialog.show();

        }
    }

    /**
     * Formats with the default locale, so the separator follows the device: 3.14159 gives "3.14"
     * in an English locale and "3,14" in a German one.
     */
    @SuppressLint("DefaultLocale")
    public static String formatTwoDecimals(double value) {
        return String.format("%.2f", value);
    }

    @SuppressLint("DefaultLocale")
    public static String formatNoDecimals(double value) {
        return String.format("%.0f", value);
    }

    public static void openPurchaseHistory(Context context, Bundle bundle) {
        if (isLoggedIn(context)) {
            try {
                Class c = Class.forName(context.getPackageName() + ".activities.PurchaseHistoryActivity");
                Intent intent = new Intent(context, c);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                ((Activity) context).startActivityForResult(intent, 999);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            openSplash(context, null);
        }
    }

    public static void openNewGamePlay(Context context, Bundle bundle) {
        if (isLoggedIn(context)) {
            try {
                Class c = Class.forName(context.getPackageName() + ".activities.NewGamePlayActivity");
                Intent intent = new Intent(context, c);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                ((Activity) context).startActivityForResult(intent, 999);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            openSplash(context, null);
        }
    }
    public static void openItemHistory(Context context, Bundle bundle) {
        if (isLoggedIn(context)) {
            try {
                Class c = Class.forName(context.getPackageName() + ".activities.ItemHistoryActivity");
                Intent intent = new Intent(context, c);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                ((Activity) context).startActivityForResult(intent, 999);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            openSplash(context, null);
        }
    }

    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails, so 0 means unknown rather than a real version.
        int vc = 0;
        try {
            vc = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vc;
    }

    public static synchronized void fetchAccountDetails() {
        // Queues the wallet balance request and returns at once; synchronized covers only building
        // and queuing the call, and WalletCallback handles the reply later.
        ApiClient.createApiClient()
                .create(UserApi.class)
                .getWalletBalance()
                .enqueue(new WalletCallback());

    }

    public static void openOnBoarding(Context context, Bundle bundle) {
        try {
            Class c = Class.forName(context.getPackageName() + ".activities.OnBoardingActivity");
            Intent intent = new Intent(context, c);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            ((Activity) context).startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {

        // Returns the per-device Settings.Secure ANDROID_ID string.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static void subscribeProfileUpdates() {
        ApiClient.createApiClient()
                .create(UserApi.class)
                .getUserProfile()
                .enqueue(new UserProfileCallback());

    }

    private static boolean isAppInstalled(Context context, String packageName) {
        // A NameNotFoundException means not installed and is only logged at debug level; the
        // public isPackageInstalled does the same check with the GET_ACTIVITIES flag.
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "isAppPresent: " + e.getMessage());
            return false;
        }
    }

    /**
     * Same lookup as getSharedAuthToken but for the provider id key, with the same null results.
     */
    public static String getSharedAuthProviderId(Context context) {
        try {
            Context remotepkg = context.createPackageContext("com.dornetec.games", 0);
            SharedPreferences p = remotepkg.getSharedPreferences("gpl-reycreo", 0);
            return p.getString("auth_provider_id", null);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Not data shared", e.toString());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isValidUrl(String u) {
        // Valid only if both URL parsing and the stricter URI conversion succeed; null, a string
        // with no scheme, or one with characters URI rejects such as spaces returns false.
        try {
            URL url = new URL(u);
            url.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void restartToSplash(Context context) {
        AppPrefs.clearSession(context);
        Class c;

        try {
            c = Class.forName(context.getPackageName() + ".activities.SplashActivity");
            Intent intent = new Intent(context, c);
            // These three flags replace the whole task with the splash screen, so back cannot
            // return to earlier screens. The context is finished in every case and must be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        ((Activity) context).finish();

    }

    public static synchronized void requestGratification(double amount, double serviceCharge) {

        // Sends the amount and service charge as given and returns immediately;
        // WalletSubmitCallback handles the reply.
        ApiClient.createApiClient().create(UserApi.class).requestGratification(amount, serviceCharge).enqueue(new WalletSubmitCallback());
    }

    public static void sendFeedbackEmail(Context context, String email) {
        // The email argument becomes the subject line; the recipient is the fixed support address,
        // and the message/rfc822 type steers the chooser toward mail apps.
        androidx.core.app.ShareCompat.IntentBuilder builder = androidx.core.app.ShareCompat.IntentBuilder
                .from((Activity) context);
        builder.setType("message/rfc822");
        builder.addEmailTo("support@mail.example");
        builder.setSubject(email);
        builder.setChooserTitle("Email");
        builder.startChooser();
    }

    public static synchronized void subscribeWalletUpdates() {

        // Fetches transactions asynchronously; TransactionsCallback receives them.
        ApiClient.createApiClient()
                .create(UserApi.class)
                .getTransactions()
                .enqueue(new TransactionsCallback());
    }

    /**
     * Blocks the calling thread on the charging request while a non-cancelable loading alert is
     * shown. Returns the body on HTTP success, shows the server's message in a toast and returns
     * null on an HTTP error, and returns null silently on an IOException. The alert is dismissed
     * only when the context is an Activity that is not finishing.
     */
    public static ChargingResponseDTO executeCharging(Context context, ChargingRequestDTO chargingRequestDTO) {
        // Permits all operations in this thread's policy so the synchronous execute() below is not
        // stopped as network access on the main thread; the policy stays relaxed after the method
        // returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Alert loadingAlert = new Alert(context);
        loadingAlert.setCancelable(false);
        loadingAlert.setMessage(context.getString(R.string.loading));
        loadingAlert.show();
        PaymentApi service = ApiClient.createApiClient().create(PaymentApi.class);
        try {
            Response<ChargingResponseDTO> response = service.initiateCharging(chargingRequestDTO).execute();
            if (context instanceof Activity && !((Activity)context).isFinishing()) {
                loadingAlert.dismiss();
            }
            if (response.isSuccessful()) {
                return response.body();
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            if (context instanceof Activity && !((Activity)context).isFinishing()) {
                loadingAlert.dismiss();
            }
        }
        return null;
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showBlockedAppsDialog(Context context, List<App> apps) {
        // Does nothing if the Activity is already finishing. The dialog is full screen and not
        // cancelable, so back press and outside touches cannot close it; the contact button's
        // listener gets the context.
        if (!((Activity)context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.FullScreenDialogStyle);
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            View view = inflater.inflate(R.layout.item_blocked_apps, null);
            RecyclerView recyclerView = view.findViewById(R.id.rvApps);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BlockAppAdapter adapter = new BlockAppAdapter(context, apps);
            recyclerView.setAdapter(adapter);
            Button btnContactUs = view.findViewById(R.id.btnContactUs);
            btnContactUs.setOnClickListener(new BlockedAppClickListener(context));
            builder.setCancelable(false);
            builder.setView(view);
            dialog = builder.create();
            dialog.show();
        }
    }

    public static boolean checkAndShowBlockedApps(Context context, List<String> blockedApps) {
        // Keyed by package name, so duplicate names in the input yield one entry; the dialog lists
        // apps in map order, not input order. Returns true only when a dialog was requested; a
        // null list or any thrown error returns false.
        Map<String, App> apps = new HashMap<>();
        try {
            for (String appPackage : blockedApps) {
                if (isAppInstalled(context, appPackage)) {
                    if (!apps.containsKey(appPackage)) {
                        apps.put(appPackage, getAppInfo(context, appPackage));
                    }
                }
            }
            if (apps.size() > 0) {
                showBlockedAppsDialog(context, new ArrayList<>(apps.values()));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
       return false;
    }

    public static App getAppInfo(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        App app = null;
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // The label falls back to the package name; the method returns null if the package is
            // not found.
            String label = (pm.getApplicationLabel(pi.applicationInfo) != null) ? pm.getApplicationLabel(pi.applicationInfo).toString() : packageName;
            Drawable icon = pm.getApplicationIcon(packageName);
            app = new App(label, packageName, pi.versionCode, pi.versionName, icon);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "isAppPresent: " + e.getMessage());
        }
        return app;
    }

    public static void clearSharedPreferences(Context context) {
        // Empties the other package's preferences file with a blocking commit; a missing package
        // or other error is logged and ignored.
        try {
            Context remotepkg = context.createPackageContext("com.dornetec.games", 0);
            SharedPreferences p = remotepkg.getSharedPreferences("gpl-reycreo", 0);
            SharedPreferences.Editor e = p.edit();
            e.clear();
            e.commit();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Not data shared", e.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
