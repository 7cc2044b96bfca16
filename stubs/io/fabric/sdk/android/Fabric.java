// Stand-in for Fabric's Fabric: starts the given kits, which record nothing; each start is only written to the log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        // Kits are only logged and never initialized, unlike Fabric, which starts each kit.
        for (Kit kit : kits)
            Log.i("Fabric", "Initializing " + kit.getClass().getName() + " (stand-in, records nothing)");
    }
}
