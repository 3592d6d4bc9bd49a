/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served here):
 * one in-memory tree per process, with only the members the app calls. Tests read it with read(path).
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * The tree is held only in memory for the process, while the real database syncs with a server
     * and can persist on disk.
     */
    final Map<String, Object> root = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The value stored at path ("" for the root): a Map for a node, else a String, Number, Boolean or List; null when nothing is there. */
    public synchronized Object read(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
