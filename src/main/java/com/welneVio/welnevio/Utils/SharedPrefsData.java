/*
 * Static helpers over Context.getSharedPreferences in private mode. Every call opens the named
 * file, and every write commits synchronously. ClearData is the only instance method, so it needs
 * the object from getInstance.
 */
package com.welneVio.welnevio.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed reads and writes on a named SharedPreferences file; an unset value reads as 0, "", false. */
public class SharedPrefsData {

    private static SharedPrefsData instance;

    /**
     * Lazily creates one instance that holds no state; the context argument is not kept.
     */
    public static SharedPrefsData getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsData();
        }
        return instance;
    }

    /** Forgets everything the app stored under Constants.PREF_NAME. */
    public void ClearData(Context context) {
        // commit blocks until the file is written, and its result is not passed back to the
        // caller.
        prefs(context, Constants.PREF_NAME).edit().clear().commit();
    }

    private static SharedPreferences prefs(Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * A missing key and a stored 0 read the same. Reading a key with a getter of another type,
     * such as getLong on a value stored with putInt, throws ClassCastException.
     */
    public static int getInt(Context context, String key, String prefName) {
        return prefs(context, prefName).getInt(key, 0);
    }

    public static long getLong(Context context, String key, String prefName) {
        return prefs(context, prefName).getLong(key, 0);
    }

    public static String getString(Context context, String key, String prefName) {
        return prefs(context, prefName).getString(key, "");
    }

    public static boolean getBool(Context context, String key, String prefName) {
        return prefs(context, prefName).getBoolean(key, false);
    }

    /**
     * Each put commits on the calling thread, so a run of puts writes the file once per call.
     */
    public static void putInt(Context context, String key, int value, String prefName) {
        prefs(context, prefName).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value, String prefName) {
        prefs(context, prefName).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String key, String value, String prefName) {
        prefs(context, prefName).edit().putString(key, value).commit();
    }

    public static void putBool(Context context, String key, boolean value, String prefName) {
        prefs(context, prefName).edit().putBoolean(key, value).commit();
    }
}
