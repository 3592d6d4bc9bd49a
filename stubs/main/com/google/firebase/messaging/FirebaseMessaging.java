/*
 * Stand-in for firebase-messaging's FirebaseMessaging (Firebase's servers can't be had here): the
 * token is the one FirebaseInstanceId made locally and keeps; upstream messages have no server to
 * go to and are dropped.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return FirebaseInstanceId.getInstance().getInstanceId().continueWith(task -> task.getResult().getToken());
    }

    public void send(RemoteMessage message) {
    }
}
