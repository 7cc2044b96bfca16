// Stand-in for the Firebase SDK's FirebaseException: the base type of the Firebase errors the stand-ins report.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        // Takes a null or empty message, which Firebase's FirebaseException rejects with
        // IllegalArgumentException.
        super(message);
    }
}
