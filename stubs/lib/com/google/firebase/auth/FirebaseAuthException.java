// Stand-in for Firebase Authentication's FirebaseAuthException (firebase-auth), which no registry serves: why a task of the FirebaseAuth stand-in failed.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    /** For example ERROR_WRONG_PASSWORD, ERROR_USER_NOT_FOUND, ERROR_EMAIL_ALREADY_IN_USE. */
    public String getErrorCode() {
        return errorCode;
    }
}
