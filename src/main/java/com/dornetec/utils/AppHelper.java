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

import androidx.appcompat.app.l;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.GPLGamesApplication;
import com.dornetec.R;
import com.dornetec.adapters.BlockAppAdapter;
import com.dornetec.api.ApiClient;
import com.dornetec.api.service.PaymentApi;
import com.dornetec.api.service.UserApi;
import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.App;
import com.dornetec.pojos.ChargingResponseDTO;

import h.u;

import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppHelper {
    static String logTag = "com.dornetec.utils.i";
    static l dialog;

    public static DecimalFormat decimalFormat = new DecimalFormat(".##");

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

    public static String getSharedAuthToken(Context context) {
        try {
            Context remotepkg = context.createPackageContext("com.dornetec.games", 0);
            SharedPreferences p = remotepkg.getSharedPreferences("gpl-reycreo", 0);
            return p.getString("authProviderToken", null);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Not data shared", e.toString());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isLoggedIn(Context context) {
        return (PreferenceUtils.getString(context, "user_id") != null
                && PreferenceUtils.getString(context, "auth_token") != null
        && !PreferenceUtils.getString(context, "auth_token").isEmpty()
        && !PreferenceUtils.getString(context, "user_id").isEmpty()
        );
    }

    public static boolean isRooted(Context context) {
        com.scottyab.rootbeer.b_2 rootBeer = new com.scottyab.rootbeer.b_2(context);
        try {
            if (rootBeer.j()) {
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
        PreferenceUtils.remove(context, "user_id");
        PreferenceUtils.remove(context, "auth_token");
        PreferenceUtils.remove(context, "mobile_number");
        PreferenceUtils.remove(context, "true_profile");
        PreferenceUtils.clearSession(context);
        try {
            com.facebook.accountkit.c_2.l();
        } catch (Exception e) {

        }
        AppHelper.restartToSplash(context);
    }

    public static void openPlayStore(Context context) {

        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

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
        String tmp = PreferenceUtils.getString(context, "referral_link_url", context.getString(R.string.referrral_url));
        String extraText = GPLGamesApplication.getInstance().getConfigurationDetails().getReferralTextShare();
        if (isLoggedIn(context)) {
            String referralUrl = tmp.replace("<REFERALCODE>", PreferenceUtils.getString(context, "referral_code", "NA"));
            extraText = GPLGamesApplication.getInstance().getConfigurationDetails().getReferralTextShare() + " " + referralUrl;
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getText(R.string.send_to)));
    }

    public static void showRateUsDialog(Context context) {
        if (!PreferenceUtils.getBoolean(context, "app_shared", false)) {
            l.a_2 builder = new l.a_2(context);
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            View view = inflater.inflate(R.layout.rate_us_card, null);
            Button btnLater = (Button) view.findViewById(R.id.btnMayBeLater);
            Button btnRateUs = (Button) view.findViewById(R.id.btnRateUS);
            btnRateUs.setOnClickListener(new AppSharedClickListener(context));
            btnLater.setOnClickListener(new DismissClickListener());
            builder.a(true);
            builder.b(view);
            dialog = builder.a();
            dialog.show();

        }
    }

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
        int vc = 0;
        try {
            vc = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return vc;
    }

    public static synchronized void fetchAccountDetails() {
        ApiClient.createApiClient()
                .a(UserApi.class)
                .fetchAccountDetails()
                .a(new WalletCallback());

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

        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static void subscribeProfileUpdates() {
        ApiClient.createApiClient()
                .a(UserApi.class)
                .fetchUserProfile()
                .a(new UserProfileCallback());

    }

    private static boolean isAppInstalled(Context context, String p) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(p, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "isAppPresent: " + e.getMessage());
            return false;
        }
    }

    public static String getSharedAuthProviderId(Context context) {
        try {
            Context remotepkg = context.createPackageContext("com.dornetec.games", 0);
            SharedPreferences p = remotepkg.getSharedPreferences("gpl-reycreo", 0);
            return p.getString("authProviderId", null);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Not data shared", e.toString());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isValidUrl(String u) {
        try {
            URL url = new URL(u);
            url.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void restartToSplash(Context mTarget) {
        PreferenceUtils.clearSession(mTarget);
        Class c;

        try {
            c = Class.forName(mTarget.getPackageName() + ".activities.SplashActivity");
            Intent intent = new Intent(mTarget, c);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            mTarget.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        ((Activity) mTarget).finish();

    }

    public static synchronized void requestByLocation(double latitude, double longitude) {

        ApiClient.createApiClient().a(UserApi.class).updateLocation(latitude, longitude).a(new WalletSubmitCallback());
    }

    public static void sendFeedbackEmail(Context context, String email) {
        androidx.core.app.m builder = androidx.core.app.m
                .a((Activity) context);
        builder.c("message/rfc822");
        builder.a("support@mail.example");
        builder.b(email);
        builder.a((CharSequence) "Email");
        builder.c();
    }

    public static synchronized void subscribeWalletUpdates() {

        ApiClient.createApiClient()
                .a(UserApi.class)
                .fetchWalletTransactions()
                .a(new TransactionsCallback());
    }

    public static ChargingResponseDTO executeCharging(Context context, ChargingRequestDTO chargingRequestDTO) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Alert loadingAlert = new Alert(context);
        loadingAlert.setCancelable(false);
        loadingAlert.setMessage(context.getString(R.string.loading));
        loadingAlert.show();
        PaymentApi service = ApiClient.createApiClient().a(PaymentApi.class);
        try {
            u<ChargingResponseDTO> response = service.initiateCharging(chargingRequestDTO).execute();
            if (context instanceof Activity && !((Activity)context).isFinishing()) {
                loadingAlert.dismiss();
            }
            if (response.d()) {
                return response.a();
            } else {
                Toast.makeText(context, response.e(), Toast.LENGTH_LONG).show();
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
        if (!((Activity)context).isFinishing()) {
            l.a_2 builder = new l.a_2(context, R.style.FullScreenDialogStyle);
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            View view = inflater.inflate(R.layout.item_blocked_apps, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvApps);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BlockAppAdapter adapter = new BlockAppAdapter(context, apps);
            recyclerView.setAdapter(adapter);
            Button btnContactUs = (Button) view.findViewById(R.id.btnContactUs);
            btnContactUs.setOnClickListener(new BlockedAppClickListener(context));
            builder.a(false);
            builder.b(view);
            dialog = builder.a();
            dialog.show();
        }
    }

    public static boolean checkAndShowBlockedApps(Context context, List<String> blockedApps) {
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
            String label = (pm.getApplicationLabel(pi.applicationInfo) != null) ? pm.getApplicationLabel(pi.applicationInfo).toString() : packageName;
            Drawable icon = pm.getApplicationIcon(packageName);
            app = new App(label, packageName, pi.versionCode, pi.versionName, icon);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "isAppPresent: " + e.getMessage());
        }
        return app;
    }

    public static void clearSharedPreferences(Context context) {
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
