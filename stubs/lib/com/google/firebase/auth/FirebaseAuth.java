// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth), which no registry serves: e-mail/password accounts kept in a file.
package com.google.firebase.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accounts and the signed-in account live in {@link #STORE_FILE} in the files folder of the default
 * FirebaseApp's context, so a sign-in survives a restart. Tasks complete at once; their listeners run
 * on the main looper. The ID token reads {@code stubid.<uid>.<email>}.
 */
public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    static final String STORE_FILE = "stub-firebase-auth.json";
    static final String TOKEN_PREFIX = "stubid.";
    private static final int MIN_PASSWORD_LENGTH = 6;

    /** There is no mail here: each password-reset mail sent is recorded as its address, oldest first. */
    public static final List<String> sentResetMails = Collections.synchronizedList(new ArrayList<String>());

    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp (a new app, as after initializeApp, gets a new instance). */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            Account account = store.byUid(store.currentUid);
            return account == null ? null : new FirebaseUser(this, account.uid, account.email);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            // A null or empty email fails the task here as an unknown user, and a null password
            // fails it as a wrong password; the real FirebaseAuth throws IllegalArgumentException
            // at once for a null or empty email or password.
            Account account = store.byEmail(email);
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            if (!account.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            store.currentUid = account.uid;
            save(store);
            notifyAuthStateChanged();
            return Tasks.forResult(authResult(new FirebaseUser(this, account.uid, account.email)));
        }
    }

    /** Creates the account and signs it in, as the service does. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (FirebaseAuth.class) {
            // Here a null email or password comes back as a failed task with ERROR_INVALID_EMAIL
            // or ERROR_WEAK_PASSWORD; the real library throws IllegalArgumentException at once for
            // a null or empty one.
            Exception invalid = checkEmail(email);
            if (invalid == null) {
                invalid = checkPassword(password);
            }
            Store store = load();
            if (invalid == null && store.byEmail(email) != null) {
                invalid = emailInUse();
            }
            if (invalid != null) {
                return Tasks.forException(invalid);
            }
            Account account = new Account();
            account.uid = UUID.randomUUID().toString().replace("-", "");
            account.email = email.trim();
            account.password = password;
            store.accounts.add(account);
            store.currentUid = account.uid;
            save(store);
            notifyAuthStateChanged();
            return Tasks.forResult(authResult(new FirebaseUser(this, account.uid, account.email)));
        }
    }

    /** Records the mail in {@link #sentResetMails}; an unknown address fails. */
    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (FirebaseAuth.class) {
            Account account = load().byEmail(email);
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            sentResetMails.add(account.email);
            return Tasks.forResult(null);
        }
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            store.currentUid = null;
            save(store);
        }
        notifyAuthStateChanged();
    }

    /** The listener is also called once right after it is added, as the service does. */
    public void addAuthStateListener(final AuthStateListener listener) {
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }

    // --- used by FirebaseUser ---

    String emailOf(String uid) {
        synchronized (FirebaseAuth.class) {
            Account account = load().byUid(uid);
            return account == null ? null : account.email;
        }
    }

    Task<GetTokenResult> idToken(String uid) {
        synchronized (FirebaseAuth.class) {
            Account account = load().byUid(uid);
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            long now = System.currentTimeMillis() / 1000;
            return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + account.uid + "." + account.email, now + 3600));
        }
    }

    Task<Void> reauthenticate(String uid, AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            Account account = store.byUid(uid);
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            if (!account.email.equalsIgnoreCase(credential.email.trim())) {
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user."));
            }
            if (!account.password.equals(credential.password)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            return Tasks.forResult(null);
        }
    }

    /**
     * The real service refuses updatePassword, updateEmail and delete with
     * ERROR_REQUIRES_RECENT_LOGIN when the last sign-in is too old; here they succeed however long
     * ago the user signed in.
     */
    Task<Void> updatePassword(String uid, String password) {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            Account account = store.byUid(uid);
            Exception invalid = account == null ? userNotFound() : checkPassword(password);
            if (invalid != null) {
                return Tasks.forException(invalid);
            }
            account.password = password;
            save(store);
            return Tasks.forResult(null);
        }
    }

    Task<Void> updateEmail(String uid, String email) {
        synchronized (FirebaseAuth.class) {
            Store store = load();
            Account account = store.byUid(uid);
            Exception invalid = account == null ? userNotFound() : checkEmail(email);
            if (invalid == null) {
                Account holder = store.byEmail(email);
                if (holder != null && holder != account) {
                    invalid = emailInUse();
                }
            }
            if (invalid != null) {
                return Tasks.forException(invalid);
            }
            account.email = email.trim();
            save(store);
            return Tasks.forResult(null);
        }
    }

    /** Deleting the signed-in account signs it out. */
    Task<Void> delete(String uid) {
        boolean signedOut;
        synchronized (FirebaseAuth.class) {
            Store store = load();
            Account account = store.byUid(uid);
            if (account == null) {
                return Tasks.forException(userNotFound());
            }
            store.accounts.remove(account);
            signedOut = uid.equals(store.currentUid);
            if (signedOut) {
                store.currentUid = null;
            }
            save(store);
        }
        if (signedOut) {
            notifyAuthStateChanged();
        }
        return Tasks.forResult(null);
    }

    // --- internals ---

    private void notifyAuthStateChanged() {
        for (final AuthStateListener listener : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            });
        }
    }

    private static AuthResult authResult(final FirebaseUser user) {
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        };
    }

    /**
     * The real library fails with subclasses such as FirebaseAuthInvalidUserException,
     * FirebaseAuthInvalidCredentialsException, FirebaseAuthUserCollisionException and
     * FirebaseAuthWeakPasswordException; here every failure is a plain FirebaseAuthException
     * carrying only the code, so catch blocks or instanceof tests on those subclasses never match.
     */
    private static Exception checkEmail(String email) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        return null;
    }

    private static Exception checkPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        return null;
    }

    private static Exception userNotFound() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static Exception emailInUse() {
        return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
    }

    /**
     * The real library keeps accounts on the Firebase servers and caches only the signed-in user
     * on the device; here this one file holds every account with its password as given, so
     * clearing the app's data removes all accounts.
     */
    private File storeFile() {
        Context context = app.getApplicationContext();
        return new File(context.getFilesDir(), STORE_FILE);
    }

    private Store load() {
        File file = storeFile();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Store store = gson.fromJson(reader, Store.class);
                if (store != null) {
                    return store;
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return new Store();
    }

    private void save(Store store) {
        File file = storeFile();
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(store, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    private static final class Account {
        String uid;
        String email;
        String password;
    }

    private static final class Store {
        List<Account> accounts = new ArrayList<>();
        String currentUid;

        Account byUid(String uid) {
            if (uid == null) {
                return null;
            }
            for (Account account : accounts) {
                if (account.uid.equals(uid)) {
                    return account;
                }
            }
            return null;
        }

        Account byEmail(String email) {
            if (email == null) {
                return null;
            }
            for (Account account : accounts) {
                if (account.email.equalsIgnoreCase(email.trim())) {
                    return account;
                }
            }
            return null;
        }
    }
}
