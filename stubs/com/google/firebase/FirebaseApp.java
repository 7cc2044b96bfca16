// Stand-in for the Firebase SDK's FirebaseApp: the default app object, holding the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes the default app for the given context's application and returns it; a second call for
     * the same application returns the same app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Needs no Firebase options, and a new application context replaces the default app;
        // Firebase instead returns the existing default app.
        if (defaultApp == null || defaultApp.applicationContext != applicationContext)
            defaultApp = new FirebaseApp(applicationContext);
        return defaultApp;
    }

    /**
     * The default app; throws IllegalStateException before initializeApp has run.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null)
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
