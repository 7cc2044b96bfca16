// Stand-in for the Truecaller SDK's TrueSDK: no Truecaller app exists here, so it is never usable and a profile request fails through the callback.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public class TrueSDK {

    private static TrueSDK instance;

    private final TrueSdkScope scope;

    private TrueSDK(TrueSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TrueSdkScope scope) {
        instance = new TrueSDK(scope);
    }

    /**
     * The instance made by init; throws IllegalStateException before init.
     */
    public static synchronized TrueSDK getInstance() {
        if (instance == null)
            throw new IllegalStateException("TrueSDK.init(TrueSdkScope) has not been called");
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    /**
     * Answers onFailureProfileShared on the activity's main looper: there is no Truecaller app to
     * share a profile.
     */
    public void getUserProfile(Activity activity) {
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                scope.callback.onFailureProfileShared(new TrueError());
            }
        });
    }

    /**
     * No Truecaller screen is ever started, so no result is the SDK's to handle.
     */
    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        return false;
    }
}
