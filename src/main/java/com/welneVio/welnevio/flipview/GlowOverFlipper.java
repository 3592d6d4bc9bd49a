/*
 * Keeps the running over-flip clamped to plus or minus maxOverFlip, and feeds each drag step to
 * one of two platform glow effects that it paints over the view. calculate runs once per drag
 * step, draw once per frame, and overFlipEnded when the drag lets go. draw returns true while
 * either glow still has frames to run.
 */
package com.welneVio.welnevio.flipview;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

/**
 * OverFlipMode.GLOW: the page follows the drag past the end up to maxOverFlip, and the edge being
 * over-flipped glows (the platform's EdgeEffect, over the whole FlipView).
 */
public class GlowOverFlipper implements OverFlipper {
    private final FlipView mFlipView;
    private final EdgeEffect mTopEdge, mBottomEdge;
    private float mTotalOverFlip;

    public GlowOverFlipper(FlipView flipView) {
        mFlipView = flipView;
        mTopEdge = new EdgeEffect(flipView.getContext());
        mBottomEdge = new EdgeEffect(flipView.getContext());
    }

    @Override
    public float calculate(float newOverFlip, float totalOverFlip, float maxOverFlip) {
        // The new step is added to the total passed in, then clamped: total 90, step 30 and max
        // 100 give 100, not 120.
        mTotalOverFlip = Math.max(-maxOverFlip, Math.min(maxOverFlip, totalOverFlip + newOverFlip));
        // The pull is the step as a fraction of the view height; Math.max(1, ...) keeps a zero
        // height before layout from dividing by zero. A negative step pulls the top glow, and any
        // other step pulls the bottom one.
        float pull = Math.abs(newOverFlip) / Math.max(1, mFlipView.getHeight());
        (newOverFlip < 0 ? mTopEdge : mBottomEdge).onPull(pull);
        return mTotalOverFlip;
    }

    @Override
    public float getTotalOverFlip() {
        return mTotalOverFlip;
    }

    @Override
    public void overFlipEnded() {
        mTotalOverFlip = 0;
        mTopEdge.onRelease();
        mBottomEdge.onRelease();
    }

    @Override
    public boolean draw(Canvas canvas) {
        int width = mFlipView.getWidth(), height = mFlipView.getHeight();
        // Sizes are set on every frame, so a resized view still gets glows across its full width.
        mTopEdge.setSize(width, height);
        mBottomEdge.setSize(width, height);
        boolean more = mTopEdge.draw(canvas);
        int saved = canvas.save();
        // EdgeEffect draws along the top of the canvas, so the bottom glow is drawn after a
        // half-turn about the centre. restoreToCount then undoes the rotation before later
        // drawing.
        canvas.rotate(180, width / 2f, height / 2f);
        more |= mBottomEdge.draw(canvas);
        canvas.restoreToCount(saved);
        return more;
    }
}
