// Stand-in for Firebase Authentication's GetTokenResult (firebase-auth), which no registry serves.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;
    private final long expirationTimestamp;

    GetTokenResult(String token, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    /** {@code stubid.<uid>.<email>}, which the server stand-in reads as the user's identity. */
    public String getToken() {
        return token;
    }

    /** In seconds since the epoch. */
    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
