// Stand-in for the Truecaller SDK's TrueProfile: the profile a Truecaller login shares (a plain value class, stored as JSON by the app).
package com.truecaller.android.sdk;

public class TrueProfile {

    /** The number the profile belongs to; the login request carries it to the server. */
    public String phoneNumber;

    public String firstName;

    public String lastName;
}
