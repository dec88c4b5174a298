// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth), which no registry serves: an account of the FirebaseAuth stand-in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    @NonNull
    public String getUid() {
        return uid;
    }

    /** The account's current address (the last one known once the account is deleted). */
    @Nullable
    public String getEmail() {
        String current = auth.emailOf(uid);
        if (current != null) {
            email = current;
        }
        return email;
    }

    /** A token {@code stubid.<uid>.<email>} valid for an hour; a fresh one whatever forceRefresh says. */
    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.idToken(uid);
    }

    @NonNull
    public Task<Void> delete() {
        return auth.delete(uid);
    }

    @NonNull
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    @NonNull
    public Task<Void> updatePassword(@NonNull String password) {
        return auth.updatePassword(uid, password);
    }

    @NonNull
    public Task<Void> updateEmail(@NonNull String email) {
        return auth.updateEmail(uid, email);
    }
}
