/*
 * Robolectric tests that drive a FlipView of three text pages with synthetic touch drags and a
 * smooth flip, then check the current page, the page views and the callbacks. setUp builds the
 * view in a fresh activity. It records the position of every flip-listener call in flipped, and
 * the previous flag of every over-flip call with a positive distance in overFlips, and the tests
 * compare these lists. The static drag helper is also used by NewHomePageTest.
 */
package com.welneVio.welnevio.flipview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlipViewTest {
    private FlipView flip;
    /**
     * Positions from the flip listener, in call order; JUnit 4 makes a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<Integer> flipped = new ArrayList<>();
    /**
     * Only over-flip calls with distance above zero are kept, so a call with zero or negative
     * distance leaves no entry.
     */
    private final List<Boolean> overFlips = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flip = new FlipView(activity);
        // Three pages; page i is a new TextView reading "page i", and convertView is never reused.
        flip.setAdapter(new BaseAdapter() {
            public int getCount() { return 3; }
            public Object getItem(int i) { return i; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View convertView, ViewGroup parent) {
                TextView page = new TextView(parent.getContext());
                page.setText("page " + i);
                return page;
            }
        });
        flip.setOnFlipListener((v, position, id) -> flipped.add(position));
        flip.setOnOverFlipListener((v, mode, previous, distance, perPage) -> {
            if (distance > 0) overFlips.add(previous);
        });
        activity.setContentView(flip);
        // Runs the tasks queued on the main looper, so the view is attached and laid out before a
        // test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(float fromY, float toY) {
        drag(flip, fromY, toY);
    }

    /** An upward (toY < fromY) or downward drag in four moves, then the settling animation. */
    static void drag(FlipView flip, float fromY, float toY) {
        // i = 0 is DOWN at fromY, i = 1 to 4 are MOVEs a quarter of the way each, and i = 5 is UP
        // at toY, since min(i, 4) caps it. For drag(400, 200) the y values are 400, 350, 300, 250,
        // 200, 200, at times 0 to 50 ms, with x fixed at 100.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            flip.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, 100, fromY + (toY - fromY) * Math.min(i, 4) / 4, 0));
        }
        // Advances the paused looper clock by one second and runs the delayed tasks, so the
        // asserts expect any animation to have ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void dragsFlipToNextAndBack() {
        drag(400, 200);
        assertEquals(1, flip.getCurrentPage());
        // Here child index i holds page i.
        assertEquals("page 1", ((TextView) flip.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, flip.getChildAt(1).getVisibility());
        drag(200, 400);
        // Each drag fired the listener once: first for page 1, then for page 0 on the way back.
        assertEquals(Arrays.asList(1, 0), flipped);
        assertEquals(View.VISIBLE, flip.getChildAt(0).getVisibility());
    }

    @Test
    public void smoothFlipToReachesPageAndOverFlipsAtTheEnd() {
        // Going from page 0 to 2 fires the listener once, with 2, and not for page 1.
        flip.smoothFlipTo(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(2), flipped);
        // An upward drag on the last page stays on page 2, gives three over-flip calls with
        // previous false, and adds no flip.
        drag(400, 250);
        assertEquals(2, flip.getCurrentPage());
        assertEquals(Arrays.asList(false, false, false), overFlips);
        assertEquals(Arrays.asList(2), flipped);
    }
}
