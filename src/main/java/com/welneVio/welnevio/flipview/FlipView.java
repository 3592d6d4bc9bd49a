/*
 * Keeps one pixel flip distance as the whole position state. Touch drags, settle and peek
 * animations, and flipTo all end in setFlipDistance, which picks the nearest page, keeps at most
 * three adapter views as children and translates them. A released drag animates to a page, and the
 * end flipTo marks that page as settled and tells the OnFlipListener. Animations are replaced, not
 * queued: a new one, a touch-down or a data change cancels the running one.
 */
package com.welneVio.welnevio.flipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Shows one page of its ListAdapter at a time and flips vertically: an upward drag goes to the
 * next page, a downward drag to the previous one. Children are the views of the pages around the
 * current one, in order (previous, current, next), so the current page is child 0 on page 0 and
 * child 1 after it. A drag of flipDistancePerPage pixels moves one page; dragging past either end
 * goes to the OverFlipper of the over-flip mode.
 */
public class FlipView extends FrameLayout {

    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    public interface OnOverFlipListener {
        void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage);
    }

    /** Told when a flip starts, by a drag or by smoothFlipTo. */
    public interface OnFlipAppeared {
        void onFlippedToAppear(FlipView v);
    }

    public interface OnFlipCompleteListener {
        void OnFlipCompletedListener(FlipView flipView);
    }

    private ListAdapter mAdapter;
    private int mPageCount;
    /** The page nearest to the flip distance, whose neighbours are the children. */
    private int mCurrentPage = -1;
    /** The page the view last came to rest on (and told the OnFlipListener about). */
    private int mSettledPage = -1;
    /**
     * The scroll position in pixels, where page p rests at p * mPerPage. With mPerPage at 200 px,
     * a value of 300 is halfway between pages 1 and 2.
     */
    private float mFlipDistance;
    private float mPerPage;
    /**
     * Maps adapter position to page view and always holds the same views as the children, at most
     * three of them.
     */
    private final SparseArray<View> mPages = new SparseArray<>();
    private OverFlipMode mOverFlipMode = OverFlipMode.GLOW;
    private OverFlipper mOverFlipper = OverFlipperFactory.create(this, mOverFlipMode);
    private OnFlipListener mOnFlipListener;
    private OnOverFlipListener mOnOverFlipListener;
    private OnFlipAppeared mOnFlipAppeared;
    private ValueAnimator mAnim;
    private boolean mDragging;
    private float mDownX, mDownY, mLastY;
    private final int mTouchSlop;

    /**
     * Both a change and an invalidation rebuild every page view from the adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 200dp in pixels, so 400 px at density 2.0.
        mPerPage = 200 * getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        // Resetting both fields makes dataChanged start at page 0 and report it to the
        // OnFlipListener, because page 0 then differs from mSettledPage.
        mCurrentPage = mSettledPage = -1;
        dataChanged();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public int getPageCount() {
        return mPageCount;
    }

    /**
     * The nearest page, which changes during drags and animations; it is -1 when there are no
     * pages.
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setOnFlipListener(OnFlipListener listener) {
        mOnFlipListener = listener;
    }

    public void setOnOverFlipListener(OnOverFlipListener listener) {
        mOnOverFlipListener = listener;
    }

    public void setOnFlipAppear(OnFlipAppeared listener) {
        mOnFlipAppeared = listener;
    }

    public void setOverFlipMode(OverFlipMode mode) {
        mOverFlipMode = mode;
        mOverFlipper = OverFlipperFactory.create(this, mode);
    }

    /** One page is a drag of distance * density pixels. */
    public void setFlipDistanceperpage(int distance, float density) {
        // Keeps the same fractional page across the change. At 300 px with 200 px per page the
        // view is 1.5 pages in, so with 300 px per page it moves to 450 px.
        float position = mFlipDistance / mPerPage;
        mPerPage = distance * density;
        mFlipDistance = position * mPerPage;
        applyOffsets();
    }

    public void flipTo(int page) {
        // Stops any animation first, or the animation's next frame would move the view off the
        // requested page.
        stopAnim();
        if (mPageCount == 0) return;
        page = Math.max(0, Math.min(mPageCount - 1, page));
        setFlipDistance(page * mPerPage);
        // The listener fires only when the settled page changes, so flipping to the current page
        // stays silent.
        if (page != mSettledPage) {
            mSettledPage = page;
            if (mOnFlipListener != null) mOnFlipListener.onFlippedToPage(this, page, mAdapter.getItemId(page));
        }
    }

    public void smoothFlipTo(int page) {
        // The appear callback fires before clamping, even for the current page or when there are
        // no pages.
        if (mOnFlipAppeared != null) mOnFlipAppeared.onFlippedToAppear(this);
        settle(page);
    }

    /** Shows a quarter of the next page and goes back, once or again and again until a touch. */
    public void peakNext(boolean once) {
        if (mSettledPage < 0 || mSettledPage >= mPageCount - 1) return;
        animate(mSettledPage, mSettledPage + 0.25f, 500, mSettledPage);
        mAnim.setRepeatMode(ValueAnimator.REVERSE);
        // A repeat count of 1 with REVERSE goes out and back once. INFINITE runs until a
        // touch-down, a data change or another flip cancels it. The end flipTo returns to the same
        // page, so no flip is reported.
        mAnim.setRepeatCount(once ? 1 : ValueAnimator.INFINITE);
        mAnim.start();
    }

    private void dataChanged() {
        stopAnim();
        removeAllViews();
        mPages.clear();
        mPageCount = mAdapter == null ? 0 : mAdapter.getCount();
        // The old page is clamped into the new count, and mCurrentPage is cleared so
        // setFlipDistance sees a change and refills. With no pages, page is -1 and nothing is
        // added.
        int page = Math.min(Math.max(mCurrentPage, 0), mPageCount - 1);
        mCurrentPage = -1;
        if (page >= 0) flipTo(page);
        else mSettledPage = -1;
    }

    private void setFlipDistance(float distance) {
        mFlipDistance = distance;
        // Rounds to the nearest page, so 1.4 is page 1 and 1.5 is page 2. The children change only
        // when that page changes.
        int page = Math.max(0, Math.min(mPageCount - 1, Math.round(distance / mPerPage)));
        if (page != mCurrentPage) {
            mCurrentPage = page;
            fillPages();
        }
        applyOffsets();
    }

    /** Keeps the views of the pages next to the current one, and gets the missing ones. */
    private void fillPages() {
        int first = Math.max(0, mCurrentPage - 1), last = Math.min(mPageCount - 1, mCurrentPage + 1);
        // Walks backwards so removeAt does not shift entries that have not been visited yet.
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            if (position < first || position > last) {
                removeView(mPages.valueAt(i));
                mPages.removeAt(i);
            }
        }
        for (int position = first; position <= last; position++) {
            if (mPages.get(position) == null) {
                // Always passes null as convertView, so a page that leaves the window and comes
                // back is built again.
                View page = mAdapter.getView(position, null, this);
                mPages.put(position, page);
                // Inserting at position - first keeps the children in page order. For window 3..5
                // with pages 3 and 4 present, page 5 goes to index 2.
                addView(page, position - first, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** Slides the pages: the one at the flip position fills the view, the next follows below. */
    private void applyOffsets() {
        // The over-flip is added so the edge page moves with it. At position 1.25, page 2 sits
        // 0.75 of the height down and is visible, page 1 is 0.25 up, and page 0 at -1.25 is
        // hidden.
        float position = (mFlipDistance + mOverFlipper.getTotalOverFlip()) / mPerPage;
        for (int i = 0; i < mPages.size(); i++) {
            float offset = mPages.keyAt(i) - position;
            mPages.valueAt(i).setTranslationY(offset * getHeight());
            mPages.valueAt(i).setVisibility(Math.abs(offset) < 1 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The height is 0 before the first layout, so the offsets are applied again once it is
        // known.
        applyOffsets();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The over-flipper returns true while it still has something to draw, and that requests
        // another frame.
        if (mOverFlipper.draw(canvas)) postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touch(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touch(ev, false);
    }

    /**
     * Used by both intercept and onTouchEvent. While intercepting, it returns true only once a
     * drag has begun, so children still get taps. As the touch target, it keeps returning true so
     * it receives the rest of the gesture.
     */
    private boolean touch(MotionEvent ev, boolean intercepting) {
        if (mPageCount == 0) return false;
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnim();
                mDragging = false;
                mDownX = ev.getX();
                mDownY = mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(y - mDownY);
                // A drag starts only past the touch slop and when the move is more vertical than
                // horizontal. mLastY is reset here so the slop distance does not become a jump.
                if (!mDragging && dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)) {
                    mDragging = true;
                    mLastY = y;
                    if (mOnFlipAppeared != null) mOnFlipAppeared.onFlippedToAppear(this);
                }
                // A finger moving up gives a positive delta, which moves toward the next page.
                if (mDragging) drag(mLastY - y);
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = mDragging;
                mDragging = false;
                // Every up or cancel settles, even a tap, which just animates back to the same
                // page.
                release();
                return dragged || !intercepting;
        }
        return mDragging || !intercepting;
    }

    /** Moves the pages by delta pixels; what goes past the first or last page over-flips. */
    private void drag(float delta) {
        float total = mOverFlipper.getTotalOverFlip();
        if (total == 0) {
            // With no over-flip active, the delta moves the pages, and only the part past either
            // end carries on. With 3 pages of 200 px the end is 400, so from 390 a delta of 30
            // stops at 400 and leaves 20.
            float distance = mFlipDistance + delta;
            float edged = Math.max(0, Math.min((mPageCount - 1) * mPerPage, distance));
            setFlipDistance(edged);
            delta = distance - edged;
            if (delta == 0) return;
        }
        // While an over-flip is active, the whole delta goes to the over-flipper, with a quarter
        // page as the third argument.
        float overFlip = mOverFlipper.calculate(delta, total, mPerPage / 4);
        // When the result has the opposite sign to the running total, the over-flip is ended and
        // reported as 0.
        if (total != 0 && Math.signum(overFlip) != Math.signum(total)) {
            mOverFlipper.overFlipEnded();
            overFlip = 0;
        }
        applyOffsets();
        // overFlippingPrevious is true when the value is negative, and the distance is sent
        // without its sign.
        if (mOnOverFlipListener != null)
            mOnOverFlipListener.onOverFlip(this, mOverFlipMode, overFlip < 0, Math.abs(overFlip), mPerPage);
    }

    /** Ends an over-flip and goes to the page the drag reached: a quarter page is enough. */
    private void release() {
        if (mOverFlipper.getTotalOverFlip() != 0) mOverFlipper.overFlipEnded();
        float position = mFlipDistance / mPerPage;
        // Moving forward, floor(position + 0.75) advances after a quarter page: from settled page
        // 2, a position of 2.25 gives 3 and 2.2 stays at 2. Moving back, ceil(position - 0.75)
        // makes 1.75 give 1 and 1.8 stay at 2.
        settle(position > mSettledPage ? (int) Math.floor(position + 0.75f) : (int) Math.ceil(position - 0.75f));
    }

    private void settle(int page) {
        if (mPageCount == 0) return;
        page = Math.max(0, Math.min(mPageCount - 1, page));
        // Animates from the current fractional position to the clamped page over 300 ms; the end
        // flipTo marks that page as settled.
        animate(mFlipDistance / mPerPage, page, 300, page);
        mAnim.start();
    }

    /** Animates the flip position from one page position to another, then rests on endPage. */
    private void animate(float fromPage, float toPage, long duration, final int endPage) {
        stopAnim();
        // The animation is built here but not started, so peakNext can set the repeat mode before
        // start.
        mAnim = ValueAnimator.ofFloat(fromPage, toPage).setDuration(duration);
        mAnim.addUpdateListener(a -> setFlipDistance((Float) a.getAnimatedValue() * mPerPage));
        mAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // stopAnim clears mAnim before calling cancel, and cancel also triggers
                // onAnimationEnd, so this check stops a cancelled animation from flipping.
                if (a == mAnim) flipTo(endPage);
            }
        });
    }

    private void stopAnim() {
        ValueAnimator anim = mAnim;
        mAnim = null;
        if (anim != null) anim.cancel();
    }
}
