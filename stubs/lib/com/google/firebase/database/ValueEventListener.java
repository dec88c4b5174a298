// Stand-in for Firebase Realtime Database's ValueEventListener (firebase-database), which no registry serves.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
