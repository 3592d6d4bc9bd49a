/*
 * Stand-in for facebook-core's AppEventsLogger (Facebook's servers can't be had here): events have
 * nowhere to go and are dropped.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
