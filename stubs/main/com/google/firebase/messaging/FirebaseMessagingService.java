/*
 * Stand-in for firebase-messaging's FirebaseMessagingService (Firebase's servers can't be had
 * here): a service for the com.google.firebase.MESSAGING_EVENT intent; a message intent's extras
 * become a RemoteMessage handed to onMessageReceived on a background thread, as FCM does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            if (intent.getStringExtra("token") != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                // Every message event reaches onMessageReceived whatever its message_type, while
                // the real service sends deleted, sent and send-error events to their own
                // callbacks.
                onMessageReceived(new RemoteMessage(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
