// Stand-in for Firebase Authentication's AuthCredential (firebase-auth), which no registry serves: an e-mail and password.
package com.google.firebase.auth;

public class AuthCredential {

    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
