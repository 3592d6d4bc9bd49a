/*
 * Small UI helpers bound to one Activity: a long toast for error text, and two formatters that
 * turn epoch milliseconds into feed time labels, one relative for recent times and one absolute
 * with the clock time.
 */
package com.welneVio.welnevio.Utils;

import android.app.Activity;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Screen helpers shared by the adapters and the posting screens. */
public class CommonMethods {

    /**
     * Every toast this instance shows uses this Activity as its context.
     */
    private final Activity activity;

    public CommonMethods(Activity activity) {
        this.activity = activity;
    }

    public void showerror(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** How long ago a time in millis was: "just now", "5 mins ago", "3 hrs ago", else its date. */
    public String getHrsFormatfromDate(long millis) {
        // Whole minutes elapsed, truncated toward zero; a time in the future gives a negative
        // count and therefore "just now".
        long minutes = (System.currentTimeMillis() - millis) / 60000;
        if (minutes < 1) {
            return "just now";
        } else if (minutes < 60) {
            return minutes + " mins ago";
        } else if (minutes < 24 * 60) {
            // Hours are truncated as well: 150 minutes gives "2 hrs ago". From 1440 minutes on,
            // the date is shown instead.
            return (minutes / 60) + " hrs ago";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /** A time in millis as its day and month, e.g. "14 Dec, 07:30 PM". */
    public String getHrsFormatfromDateForMonth(long millis) {
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
