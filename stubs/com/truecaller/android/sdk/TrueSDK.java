// Stand-in for the Truecaller SDK's TrueSDK: usable when the Truecaller app is installed; a profile request starts that app's consent screen, whose result carries the profile.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class TrueSDK {

    private static final String TRUECALLER_PACKAGE = "com.truecaller";

    private static final int REQUEST_CODE = 100;

    private static TrueSDK instance;

    private final TrueSdkScope scope;

    private boolean requestPending;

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
        try {
            scope.context.getPackageManager().getPackageInfo(TRUECALLER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the Truecaller app's consent screen for a result; onActivityResultObtained reads it.
     */
    public void getUserProfile(Activity activity) {
        requestPending = true;
        activity.startActivityForResult(new Intent(TRUECALLER_PACKAGE + ".CONSENT").setPackage(TRUECALLER_PACKAGE),
                REQUEST_CODE);
    }

    /**
     * A result is the SDK's when a profile request is pending. Its extras carry the phone number
     * and, if given, the first and last name; a cancelled result or one without a number fails.
     */
    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        if (!requestPending)
            return false;
        requestPending = false;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("phoneNumber") != null) {
            TrueProfile profile = new TrueProfile();
            profile.phoneNumber = data.getStringExtra("phoneNumber");
            profile.firstName = data.getStringExtra("firstName");
            profile.lastName = data.getStringExtra("lastName");
            scope.callback.onSuccessProfileShared(profile);
        } else {
            scope.callback.onFailureProfileShared(new TrueError());
        }
        return true;
    }
}
