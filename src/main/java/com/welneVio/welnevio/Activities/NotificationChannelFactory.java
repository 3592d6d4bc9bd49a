/*
 * Creates a NotificationChannel through one static method that passes the id, display name and
 * importance straight to the platform constructor.
 */
package com.welneVio.welnevio.Activities;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId,channelName,importance);
    }
}
