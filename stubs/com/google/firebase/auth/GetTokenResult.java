// Stand-in for Firebase Auth's GetTokenResult: the id token of a user.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }
}
