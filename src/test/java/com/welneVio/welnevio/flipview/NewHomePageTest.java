/*
 * Robolectric test that starts NewHomePage with an intent whose "data" extra is an
 * EncreptionRequest holding two articles encrypted with MyUtils.encrypt. It then checks that the
 * activity's FlipView shows them as two pages and that an upward drag flips to the second. It
 * reuses FlipViewTest's static drag and reads each page's title from its half_content_title view.
 */
package com.welneVio.welnevio.flipview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welneVio.welnevio.Activities.NewHomePage;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewHomePageTest {

    private static String title(View page) {
        // Throws if the page has no view with that id, or if that view is not a TextView.
        return ((TextView) page.findViewById(R.id.half_content_title)).getText().toString();
    }

    @Test
    public void showsTheHandedArticlesAndFlipsToTheNext() {
        EncreptionRequest request = new EncreptionRequest();
        // A reply-shaped body: a success flag and a data array of two normal_image posts, with ids
        // 1 and 2.
        request.setData(MyUtils.encrypt("{\"success\":true,\"data\":["
                + "{\"post_id\":1,\"post_type\":\"normal_image\",\"title\":\"First story\"},"
                + "{\"post_id\":2,\"post_type\":\"normal_image\",\"title\":\"Second story\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomePage.class).putExtra("data", request);
        NewHomePage activity = Robolectric.buildActivity(NewHomePage.class, intent).setup().get();
        // Lets the activity finish the work it queued at start-up, so the pages exist before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        FlipView flip = activity.findViewById(R.id.flip_view);
        assertEquals(View.VISIBLE, flip.getVisibility());
        assertEquals(2, flip.getPageCount());
        assertEquals("First story", title(flip.getChildAt(0)));

        // An upward drag of 300 px, from y 400 to 100.
        FlipViewTest.drag(flip, 400, 100);
        assertEquals(1, flip.getCurrentPage());
        assertEquals("Second story", title(flip.getChildAt(1)));
        assertEquals(View.VISIBLE, flip.getChildAt(1).getVisibility());
    }
}
