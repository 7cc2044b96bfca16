package com.dornetec.cash.activities;

import android.util.Log;
import android.widget.Toast;

import com.dornetec.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the referral link parameters in preferences, but only when the link carries a
 * referralCode.
 */
class SplashBranchCallback implements io.branch.referral.d_2.e_2 {
    final SplashActivity activity;

    SplashBranchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(JSONObject referringParams, io.branch.referral.f_2 error) {
        if (error == null) {
            if (referringParams != null && referringParams.has("referralCode")) {
                // All five keys are read inside one try block. A missing key throws, which stops
                // the remaining writes but keeps the values already stored.
                try {
                    PreferenceUtils.setUtmTerm(activity.context, referringParams.getString("referralCode"));
                    PreferenceUtils.setUtmCampaign(activity.context, referringParams.getString("utm_campaign"));
                    PreferenceUtils.setUtmMedium(activity.context, referringParams.getString("utm_medium"));
                    PreferenceUtils.setUtmContent(activity.context, referringParams.getString("utm_content"));
                    PreferenceUtils.setUtmSource(activity.context, referringParams.getString("utm_source"));
                } catch (JSONException e) {
                }
            }
        } else {
            // On error, the text from error.a() is both shown in a toast and logged.
            Toast.makeText(activity, error.a(), Toast.LENGTH_LONG).show();
            Log.i("BRANCH SDK", error.a());
        }
    }
}
