/*
 * Robolectric tests that drive whole activities: a web page screen with its progress dialog, two
 * connectivity screens fed fake network states, simple title screens, and a scratch card worked by
 * synthetic touch drags. network() changes the connectivity state and runs the main looper before
 * any assertion, and drag() turns coordinate pairs into one touch gesture.
 */
package com.welneVio.welnevio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calretec.libs.views.ScratchRelativeLayoutView;
import com.welneVio.welnevio.Activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    @Test
    public void termsPageLoadsAndBackCloses() {
        Activity a = Robolectric.setupActivity(ViewTermsAndCondition.class);
        WebView web = a.findViewById(R.id.webView);
        assertEquals("https://portal.example/2019/04/terms-and-conditions.html", shadowOf(web).getLastLoadedUrl());
        // The test calls the activity's chrome client directly rather than loading a page.
        // Progress below 100 must show the latest dialog, and 100 must dismiss it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a mobile NetworkInfo in the wanted state and makes it the active network, or makes
     * the active network null when off. It then sends the connectivity broadcast for the
     * activity's receiver to handle.
     */
    private static void network(Activity a, boolean on) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info);
        shadowOf(cm).setActiveNetworkInfo(on ? info : null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Without idling, the broadcast would stay queued and the panel checks would still see the
        // old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the panel shown is visible and the other gone
    private static void assertPanel(Activity a, int shown, int hidden) {
        assertEquals(View.VISIBLE, a.findViewById(shown).getVisibility());
        assertEquals(View.GONE, a.findViewById(hidden).getVisibility());
    }

    /**
     * The two screens react in opposite ways: WifiConnection shows panel two offline and panel one
     * online, while Wifireconnection shows panel two online and panel one offline.
     */
    @Test
    public void wifiScreensFollowConnectivity() {
        Activity w = Robolectric.setupActivity(WifiConnection.class);
        network(w, false);
        assertPanel(w, R.id.two, R.id.one);
        network(w, true);
        assertPanel(w, R.id.one, R.id.two);

        Activity r = Robolectric.setupActivity(Wifireconnection.class);
        network(r, true);
        assertPanel(r, R.id.two, R.id.one);
        network(r, false);
        assertPanel(r, R.id.one, R.id.two);
    }

    @Test
    public void simpleScreensOpenTheirLayouts() {
        Activity n = Robolectric.setupActivity(NotificationsActivity.class);
        n.findViewById(R.id.img_back).performClick();
        assertTrue(n.isFinishing());
        // Each screen's content root must have a TextView with the given title as its first child;
        // the casts throw if the layout changes shape.
        assertEquals("Jobs", ((TextView) ((ViewGroup) Robolectric.setupActivity(JobsPageActivity.class).findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertEquals("Home", ((TextView) ((ViewGroup) Robolectric.setupActivity(HomeActivityN.class).findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertEquals("Profile", ((TextView) ((ViewGroup) Robolectric.setupActivity(UserProfile.class).findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    /**
     * xy holds x, y pairs: the first pair is sent as ACTION_DOWN, the rest as ACTION_MOVE, and
     * ACTION_UP repeats the last pair. For example, drag(v, 10, 10, 60, 10) sends DOWN at (10,10),
     * MOVE at (60,10) and UP at (60,10). Every event carries time 0, and xy needs an even length
     * of at least two.
     */
    private static void drag(View v, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    @Test
    public void scratchingMostOfTheCardRevealsItOnce() {
        Activity a = Robolectric.setupActivity(RelativeLayoutScratchActivity.class);
        ScratchRelativeLayoutView card = a.findViewById(R.id.scratchLayout);
        int[] revealed = {0};
        card.setRevealListener(new ScratchRelativeLayoutView.IRevealListener() {
            public void onRevealed(ScratchRelativeLayoutView v) { revealed[0]++; }
            public void onRevealPercentChangedListener(ScratchRelativeLayoutView v, float p) { }
        });
        drag(card, 10, 10, 60, 10);
        // One short stroke must not reveal the card, so it still has both children.
        assertEquals(2, card.getChildCount());
        // The zigzag is ten strokes, each from the left edge to the right edge, at y = 0, h/10, up
        // to 9h/10, all sent as one drag. With h of 200, the strokes run at 0, 20 and so on up to
        // 180.
        float w = card.getWidth(), h = card.getHeight(), y = 0;
        float[] zigzag = new float[40];
        for (int i = 0; i < 40; i += 4, y += h / 10) {
            zigzag[i] = 0; zigzag[i + 1] = y; zigzag[i + 2] = w; zigzag[i + 3] = y;
        }
        drag(card, zigzag);
        // The reveal fires exactly once and removes one child. A later explicit reveal() must not
        // call the listener again.
        assertEquals(1, revealed[0]);
        assertEquals(1, card.getChildCount());
        card.reveal();
        assertEquals(1, revealed[0]);
    }
}
