// Stand-in for Firebase Authentication's AuthResult (firebase-auth), which no registry serves.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
