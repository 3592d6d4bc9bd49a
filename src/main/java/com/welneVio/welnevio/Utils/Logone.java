/*
 * Android logging helpers that take any number of values after the tag, join them with spaces into
 * one message, and pass that message to the matching android.util.Log level.
 */
package com.welneVio.welnevio.Utils;

import android.util.Log;

/** Logging with the values joined after the message. */
public class Logone {

    /**
     * Appends each value followed by a space, then trims the end, so d("T", "id", 5) logs "id 5".
     * A null value shows as "null", and no values give an empty message.
     */
    private static String text(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(value).append(' ');
        }
        return builder.toString().trim();
    }

    public static void d(String tag, Object... values) {
        Log.d(tag, text(values));
    }

    public static void e(String tag, Object... values) {
        Log.e(tag, text(values));
    }

    public static void v(String tag, Object... values) {
        Log.v(tag, text(values));
    }

    public static void i(String tag, Object... values) {
        Log.i(tag, text(values));
    }

    public static void w(String tag, Object... values) {
        Log.w(tag, text(values));
    }
}
