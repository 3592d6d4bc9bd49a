/*
 * Declares an empty abstract class with no members, so it can only be extended.
 */
package com.welneVio.welnevio.ArmanFlip.flip;

public abstract class FlipBase {
}
