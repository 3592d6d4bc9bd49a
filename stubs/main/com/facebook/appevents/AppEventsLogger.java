/*
 * Stand-in for facebook-core's AppEventsLogger (Facebook's servers can't be had here): events are
 * kept in memory (logged) instead of being sent.
 */
package com.facebook.appevents;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppEventsLogger {

    /** The event names logged in this process, oldest first. */
    public static final List<String> LOGGED = new CopyOnWriteArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        LOGGED.add(eventName);
    }
}
