/*
 * The two over-flip styles that OverFlipperFactory turns into an OverFlipper.
 */
package com.welneVio.welnevio.flipview;

public enum OverFlipMode {
    GLOW, RUBBER_BAND
}
