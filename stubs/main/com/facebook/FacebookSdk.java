/*
 * Stand-in for facebook-core's FacebookSdk (Facebook's servers and app id can't be had here): the
 * settings the app makes (nothing here reads them), and the application context, which the real
 * SDK takes at process start (its init provider); here it is the process's Application.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }
}
