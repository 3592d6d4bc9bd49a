package com.welneVio.welnevio;

import android.app.Application;
import android.content.Context;

/** The Application: keeps the application context for classes that have none of their own. */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
