// Stand-in for Firebase Auth's GetTokenResult: the outcome of a user's id token fetch (the app reads no token from it).
package com.google.firebase.auth;

public class GetTokenResult {

    GetTokenResult() {
    }
}
