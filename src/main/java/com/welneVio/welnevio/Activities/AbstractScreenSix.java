/*
 * Declares an empty abstract class with nothing inside it.
 */
package com.welneVio.welnevio.Activities;

public abstract class AbstractScreenSix {
}
