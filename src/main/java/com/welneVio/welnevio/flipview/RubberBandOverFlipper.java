/*
 * Damps each drag step by how far the page already is past the end, and clamps the running total
 * to plus or minus maxOverFlip. It draws nothing and drops the total when the over-flip ends.
 */
package com.welneVio.welnevio.flipview;

import android.graphics.Canvas;

/**
 * OverFlipMode.RUBBER_BAND: the page follows the drag past the end with a pull that grows stiffer
 * towards maxOverFlip, and springs back when the over-flip ends. Nothing extra is drawn.
 */
public class RubberBandOverFlipper implements OverFlipper {
    private float mTotalOverFlip;

    @Override
    public float calculate(float newOverFlip, float totalOverFlip, float maxOverFlip) {
        // Example: max 100, total 60 and step 10 give a stiffness of 0.4, so the total moves to
        // 64; at the limit the stiffness is 0. maxOverFlip must be nonzero.
        float stiffness = 1 - Math.abs(totalOverFlip) / maxOverFlip;
        mTotalOverFlip = Math.max(-maxOverFlip, Math.min(maxOverFlip, totalOverFlip + newOverFlip * stiffness));
        return mTotalOverFlip;
    }

    @Override
    public float getTotalOverFlip() {
        return mTotalOverFlip;
    }

    @Override
    public void overFlipEnded() {
        mTotalOverFlip = 0;
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }
}
