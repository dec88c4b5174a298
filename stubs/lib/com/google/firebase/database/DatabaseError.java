// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database), which no registry serves: the in-memory tree never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
