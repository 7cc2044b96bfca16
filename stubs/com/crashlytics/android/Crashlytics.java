// Stand-in for the Crashlytics SDK's Crashlytics kit: records nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
