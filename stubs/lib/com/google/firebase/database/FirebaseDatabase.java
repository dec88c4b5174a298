// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database), which no registry serves: an in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tree holds maps of child keys to values (String, Long, Double, Boolean or Map). Value
 * listeners run on the main looper, with the current value when added and again after each write
 * at, above or below their path.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    /**
     * The tree lives only in this object's memory and is lost with the process, whereas the real
     * database keeps data on its server and syncs it between clients.
     */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    /** One instance (one tree) per default FirebaseApp. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(path));
    }

    // --- used by DatabaseReference ---

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        registrations.add(new Registration(path, listener));
        // Listeners here only ever get onDataChange and onCancelled is never called, whereas the
        // real database calls onCancelled when a read is refused, for example by its security
        // rules.
        post(listener, snapshot(path));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.path.equals(path)) {
                registrations.remove(i);
            }
        }
    }

    synchronized void write(List<String> path, Object value) {
        Object copy = DataSnapshot.copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (copy instanceof Map) {
                root.putAll(castMap(copy));
            }
        } else {
            Map<String, Object> parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = parent.get(key);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(key, child);
                }
                parent = castMap(child);
            }
            String last = path.get(path.size() - 1);
            if (copy == null) {
                parent.remove(last);
            } else {
                parent.put(last, copy);
            }
        }
        for (Registration registration : registrations) {
            if (related(registration.path, path)) {
                post(registration.listener, snapshot(registration.path));
            }
        }
    }

    // --- internals ---

    private DataSnapshot snapshot(List<String> path) {
        Object value = root.isEmpty() ? null : root;
        for (String key : path) {
            value = value instanceof Map ? castMap(value).get(key) : null;
        }
        return new DataSnapshot(DataSnapshot.copy(value));
    }

    private void post(final ValueEventListener listener, final DataSnapshot snapshot) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /** True when one path lies on the other (equal, ancestor or descendant). */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
