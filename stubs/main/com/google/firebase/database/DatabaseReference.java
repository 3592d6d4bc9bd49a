/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served
 * here): a path in FirebaseDatabase's in-memory tree; setValue stores the value as Firebase would
 * (objects become maps of their fields), push() makes a chronological 20-character push key.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? sub : path + "/" + sub);
    }

    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        // Gson builds the maps from the object's fields, private ones included, and turns every
        // number into a Double. Firebase maps public fields and getters and gives whole numbers
        // back as Long.
        Object plain = value == null ? null : new Gson().fromJson(new Gson().toJsonTree(value), Object.class);
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next);
                }
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) next;
                node = map;
            }
            String last = keys[keys.length - 1];
            if (path.isEmpty()) {
                database.root.clear();
            } else if (plain == null) {
                node.remove(last);
            } else {
                node.put(last, plain);
            }
        }
        // The task is already complete, because the write went straight into memory; the real task
        // completes when the server confirms the write.
        return Tasks.forResult(null);
    }

    /** Firebase's push id: 8 characters of the time in ms, then 12 random ones (counted up within one ms, so keys sort in push order). */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            for (; i >= 0 && lastRandom[i] == 63; i--) {
                lastRandom[i] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }
}
