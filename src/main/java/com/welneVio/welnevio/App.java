/*
 * Stores the application context in a static field at startup and initializes AppLanguagesFonts
 * with it. getContext returns null only until onCreate has run.
 */
package com.welneVio.welnevio;

import android.app.Application;
import android.content.Context;

import com.welneVio.welnevio.Utils.AppLanguagesFonts;

/** The Application: keeps the application context for classes that have none of their own. */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppLanguagesFonts.getInstance(context);
    }

    public static Context getContext() {
        return context;
    }
}
