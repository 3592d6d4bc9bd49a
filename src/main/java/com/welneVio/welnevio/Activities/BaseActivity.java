/*
 * Declares an empty abstract class; it does not extend any Android activity.
 */
package com.welneVio.welnevio.Activities;

public abstract class BaseActivity {
}
