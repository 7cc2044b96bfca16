// Stand-in for the Firebase SDK's FirebaseTooManyRequestsException: the error type for a request refused as too frequent.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
