// Stand-in for the Truecaller SDK's TrueError: a failed profile request (no profile was shared, or the consent screen was cancelled).
package com.truecaller.android.sdk;

public class TrueError {

    /**
     * Carries no error type, unlike Truecaller's TrueError, whose getErrorType says why the
     * request failed.
     */
    TrueError() {
    }
}
