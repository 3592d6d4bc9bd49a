package com.welneVio.welnevio.flipview;

import android.graphics.Canvas;

/**
 * Strategy behind an OverFlipMode. OverFlipperFactory creates one for each FlipView, chosen by
 * mode.
 */
public interface OverFlipper {
    /**
     * Calculates over-flip from the provided arguments. This method
     * should return <strong>newOverFlip</strong> adjusted from
     * <strong>totalOverFlip</strong> to the range of (-<strong>maxOverFlip</strong> to <strong>maxOverFlip</strong>)
     *
     * @param newOverFlip      new over-flip value to be added to totalOverFlip.
     * @param totalOverFlip total over-flip value so far.
     * @param maxOverFlip   max over-flip value
     * @return adjusted over-flip value
     */
    float calculate(float newOverFlip, float totalOverFlip, float maxOverFlip);
    float getTotalOverFlip();
    /**
     * Signals that the current over-flip has finished.
     */
    void overFlipEnded();
    boolean draw(Canvas canvas);
}
