/*
 * Draws a cover child on its own offscreen layer and clears the touched stroke from it with a
 * CLEAR-mode paint, so the children beneath show through. While a cover exists, touches are
 * intercepted. onTouchEvent extends the shared path and calls scratch, which marks the cells of a
 * coarse grid that lie within half the stroke width of the latest segment. scratch turns the
 * marked share into a percent, passes every change to the listener, and calls reveal once the
 * share passes 0.3. reveal removes the cover and reports 1 before onRevealed. setScratchView swaps
 * in a new cover and resets the path, grid and percent.
 */
package com.calretec.libs.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose cover layout (setScratchView) is drawn over its children and erased where
 * it is touched; once more than 30% of it is scratched, or on reveal(), the cover is removed.
 */
public class ScratchRelativeLayoutView extends RelativeLayout {

    public interface IRevealListener {
        void onRevealed(ScratchRelativeLayoutView view);

        void onRevealPercentChangedListener(ScratchRelativeLayoutView view, float percent);
    }

    private final Path path = new Path();
    /**
     * CLEAR zeroes the pixels under the stroke; it only erases the cover because drawChild draws
     * the cover and the path inside their own saved layer.
     */
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View cover;
    private IRevealListener listener;
    /**
     * The grid is built lazily by scratch and is null until the first touch after a new cover. A
     * cell is indexed as row * cols + col, and count is the number of true cells.
     */
    private boolean[] scratched; // coarse grid of the view: cells the stroke has passed over
    private int cols, count;
    private float cell, lastX, lastY, percent;

    public ScratchRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The 20 dp default gives the erase radius that scratch uses for its grid.
        setStrokeWidth(20);
    }

    public void setStrokeWidth(int dp) {
        // Converts dp to pixels: 20 dp at density 2 gives a 40 px stroke, so scratch uses a radius
        // of 20 px.
        eraser.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    public void setScratchView(int layoutRes) {
        if (cover != null) removeView(cover);
        cover = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(cover);
        // Clearing the grid makes scratch rebuild it at the current size and stroke width.
        // Resetting percent lets the first change for the new cover be reported.
        path.reset();
        scratched = null;
        percent = 0;
    }

    public void reveal() {
        if (cover == null) return;
        removeView(cover);
        cover = null;
        if (listener != null) {
            // Always reports a full reveal before onRevealed, whether the 30% rule or a direct
            // call got here.
            listener.onRevealPercentChangedListener(this, 1f);
            listener.onRevealed(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != cover) return super.drawChild(canvas, child, drawingTime);
        // The separate layer keeps CLEAR inside the cover's pixels; drawn straight on the canvas,
        // the path would also wipe the siblings and background already painted.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.drawPath(path, eraser);
        canvas.restoreToCount(saved);
        return more;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every gesture goes to onTouchEvent while the cover is up, so children under it receive
        // no touches.
        return cover != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A down starts a new subpath and moves the segment start, so scratch does not join
            // this gesture to the end of the previous one.
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            path.lineTo(x, y);
        } else {
            // Up, cancel and other actions are consumed without drawing or scoring.
            return true;
        }
        invalidate();
        scratch(x, y);
        return true;
    }

    // Marks the grid cells the stroke from the last point to (x, y) covers and reports the share.
    private void scratch(float x, float y) {
        // Before layout the size is zero and no grid can be sized.
        if (getWidth() == 0 || getHeight() == 0) return;
        float r = eraser.getStrokeWidth() / 2;
        if (scratched == null) {
            // The cell side is a quarter of the stroke width, at least 1 px. A 40 px stroke gives
            // r 20 and cell 10, so a 1080x1920 view gets 108 columns and 192 rows, 20736 cells.
            cell = Math.max(1, r / 2);
            cols = (int) Math.ceil(getWidth() / cell);
            scratched = new boolean[cols * (int) Math.ceil(getHeight() / cell)];
            count = 0;
        }
        int rows = scratched.length / cols;
        // Samples the segment about every cell length. A 35 px move with cell 10 gives 4 steps, so
        // points fall at f 0, 0.25, 0.5, 0.75 and 1. A down has length 0, giving one point at (x,
        // y).
        int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / cell);
        for (int i = 0; i <= steps; i++) {
            float f = steps == 0 ? 1 : (float) i / steps;
            float px = lastX + (x - lastX) * f, py = lastY + (y - lastY) * f;
            for (int c = Math.max(0, (int) ((px - r) / cell)); c <= Math.min(cols - 1, (int) ((px + r) / cell)); c++) {
                for (int w = Math.max(0, (int) ((py - r) / cell)); w <= Math.min(rows - 1, (int) ((py + r) / cell)); w++) {
                    // A cell counts only when its centre lies within r of the sample point, and
                    // only once, so count never exceeds the grid size.
                    if (!scratched[w * cols + c] && Math.hypot((c + 0.5f) * cell - px, (w + 0.5f) * cell - py) <= r) {
                        scratched[w * cols + c] = true;
                        count++;
                    }
                }
            }
        }
        lastX = x;
        lastY = y;
        float p = (float) count / scratched.length;
        // An unchanged share sends nothing to the listener.
        if (p == percent) return;
        percent = p;
        if (listener != null) listener.onRevealPercentChangedListener(this, p);
        // Strictly above 30%: with 20736 cells, 6221 must be marked.
        if (p > 0.3f) reveal();
    }
}
