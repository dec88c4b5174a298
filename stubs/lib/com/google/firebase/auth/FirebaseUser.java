// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth), which no registry serves: an account of the FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/**
 * Acts on its account in the FirebaseAuth store; a deleted account fails every task.
 */
public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    private String email;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** The account's current address (the last one known once the account is deleted). */
    public String getEmail() {
        String current = auth.emailOf(uid);
        if (current != null) {
            email = current;
        }
        return email;
    }

    /** A token {@code stubid.<uid>.<email>} valid for an hour; a fresh one whatever forceRefresh says. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.idToken(uid);
    }

    public Task<Void> delete() {
        return auth.delete(uid);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(uid, password);
    }

    public Task<Void> updateEmail(String email) {
        return auth.updateEmail(uid, email);
    }
}
