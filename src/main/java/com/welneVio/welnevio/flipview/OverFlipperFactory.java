/*
 * Maps an OverFlipMode to a new OverFlipper: GLOW builds a GlowOverFlipper bound to the given
 * FlipView, while RUBBER_BAND builds a RubberBandOverFlipper that needs no view.
 */
package com.welneVio.welnevio.flipview;

public class OverFlipperFactory {
    static OverFlipper create(FlipView flipView, OverFlipMode mode) {
        OverFlipper overFlipper;
        switch (mode) {
            case GLOW:
                overFlipper = new GlowOverFlipper(flipView);
                break;
            case RUBBER_BAND:
                overFlipper = new RubberBandOverFlipper();
                break;
            // No current constant reaches this branch; a constant with no case above would make
            // create return null.
            default:
                overFlipper = null;
        }
        return overFlipper;
    }
}
