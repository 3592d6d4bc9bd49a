/*
 * Stand-in for firebase-iid's FirebaseInstanceId (Firebase's servers can't be had here): the
 * instance id and the messaging token are made locally once per process and kept; FirebaseMessaging
 * hands out the same token.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * The id and token are random and new in every process, never stored or registered. The real
     * instance id persists across launches until it is reset.
     */
    private final String id = random(16);
    private final String token = id + ":APA91b" + random(100);

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static String random(int bytes) {
        byte[] buffer = new byte[bytes];
        new SecureRandom().nextBytes(buffer);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(buffer);
    }
}
