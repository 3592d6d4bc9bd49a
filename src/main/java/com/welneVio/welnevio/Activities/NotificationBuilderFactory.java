/*
 * Wraps the platform Notification.Builder constructor in a static method that returns a new
 * builder bound to the given context and channel id.
 */
package com.welneVio.welnevio.Activities;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderFactory {
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return  new Notification.Builder(context,channelId);
    }
}
