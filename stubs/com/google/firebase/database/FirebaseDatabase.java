// Stand-in for Firebase Realtime Database, whose library and server can't be had here: one tree of
// values held in memory for the life of the process.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Replaced, never changed, on each write, so a snapshot may keep what it read. */
    volatile Map<String, Object> root = new TreeMap<>();
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();
    private long pushed;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A key that sorts after every key made before it. */
    synchronized String nextKey() {
        return String.format("-%019d", ++pushed);
    }
}
