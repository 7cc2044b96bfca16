// Stand-in for the Crashlytics NDK kit CrashlyticsNdk: records nothing.
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
