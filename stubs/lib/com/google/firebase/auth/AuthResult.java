// Stand-in for Firebase Authentication's AuthResult (firebase-auth), which no registry serves.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
