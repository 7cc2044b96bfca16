// Stand-in for the Truecaller SDK's TrueError: a failed profile request (here always: no Truecaller app is installed).
package com.truecaller.android.sdk;

public class TrueError {

    TrueError() {
    }
}
