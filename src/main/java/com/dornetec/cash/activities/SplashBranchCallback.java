/*
 * Branch SDK init listener for SplashActivity. On success it copies the referral code and UTM
 * values from referringParams into AppPrefs; on error it reports the message.
 */
package com.dornetec.cash.activities;

import android.util.Log;
import android.widget.Toast;

import com.dornetec.utils.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

class SplashBranchCallback implements io.branch.referral.Branch.BranchReferralInitListener {
    final SplashActivity activity;

    SplashBranchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFinished(JSONObject referringParams, io.branch.referral.BranchError error) {
        if (error == null) {
            // Only referralCode is checked. getString throws on a missing key and the catch is
            // empty, so values stored before that key stay saved and the rest are skipped. For
            // example, with referralCode and utm_campaign present but no utm_medium, only the term
            // and campaign are kept.
            if (referringParams != null && referringParams.has("referralCode")) {
                try {
                    // The referral code is stored as the UTM term.
                    AppPrefs.setUtmTerm(activity.context, referringParams.getString("referralCode"));
                    AppPrefs.setUtmCampaign(activity.context, referringParams.getString("utm_campaign"));
                    AppPrefs.setUtmMedium(activity.context, referringParams.getString("utm_medium"));
                    AppPrefs.setUtmContent(activity.context, referringParams.getString("utm_content"));
                    AppPrefs.setUtmSource(activity.context, referringParams.getString("utm_source"));
                } catch (JSONException e) {
                }
            }
        } else {
            // On error, the text from error.getMessage() is both shown in a toast and logged.
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            Log.i("BRANCH SDK", error.getMessage());
        }
    }
}
