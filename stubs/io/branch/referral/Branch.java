// Stand-in for the Branch SDK's Branch: a session hands back the query parameters of the link it is given.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    private static Branch instance;
    private static boolean loggingEnabled;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null)
            instance = new Branch();
        return instance;
    }

    public static void enableLogging() {
        loggingEnabled = true;
    }

    /**
     * Answers the listener on the activity's main looper with the link's query parameters as a
     * JSONObject (empty when there is no link).
     */
    public void initSession(final BranchReferralInitListener callback, Uri data, Activity activity) {
        // Unlike the Branch SDK, which resolves each session through Branch's servers, this stub
        // makes no network call and only copies the link's query parameters.
        JSONObject params = new JSONObject();
        BranchError error = null;
        if (data != null) {
            try {
                for (String name : data.getQueryParameterNames())
                    params.put(name, data.getQueryParameter(name));
            } catch (JSONException e) {
                error = new BranchError(e.getMessage());
            }
        }
        if (loggingEnabled)
            Log.d("BranchSDK", "initSession " + data + " -> " + params);
        final JSONObject referringParams = error == null ? params : null;
        final BranchError sessionError = error;
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished(referringParams, sessionError);
            }
        });
    }

    public interface BranchReferralInitListener {

        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
