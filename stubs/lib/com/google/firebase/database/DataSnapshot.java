// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database), which no registry serves: a copy of a value of the in-memory tree.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value at a relative path below this one; a missing child holds null. */
    public DataSnapshot child(String path) {
        Object child = value;
        for (String part : FirebaseDatabase.segments(path)) {
            child = child instanceof Map ? FirebaseDatabase.castMap(child).get(part) : null;
        }
        return new DataSnapshot(child);
    }

    /** A String, Long, Double, Boolean or Map of children, or null when nothing is there (nullable, as the library declares it). */
    @Nullable
    public Object getValue() {
        return value;
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) {
                    out.put(String.valueOf(entry.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
