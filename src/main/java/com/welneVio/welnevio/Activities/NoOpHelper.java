/*
 * Holds one static method that takes no arguments and does nothing.
 */
package com.welneVio.welnevio.Activities;

public abstract class NoOpHelper {
    public static void doNothing() {
    }
}
