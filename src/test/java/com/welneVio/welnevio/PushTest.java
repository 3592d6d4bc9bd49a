/*
 * Checks a push data message end to end: the messaging service builds a notification from the
 * message extras, writes Events to FirebaseDatabase, and its tap intent opens the post through
 * StartingActivity. setUp stores the image bytes the message points at and clears the database, so
 * only this test's events are read.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.OnboardingTest.started;
import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Activities.StartingActivity;
import com.welneVio.welnevio.Services.MyFirebaseMessagingService;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * backend and app come from TestSupport, and started is borrowed from OnboardingTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        // The message's image extra points at these bytes, served under files/push.png.
        backend.store.files.put("push.png", new byte[]{1, 2, 3});
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void dataMessageShowsTheTitleAndOpensThePostThroughTheLauncher() {
        SharedPrefsData.putInt(app, Constants.DraftID, 1001, Constants.PREF_NAME);
        SharedPrefsData.putInt(app, Constants.LanguageID, 1, Constants.PREF_NAME);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("image", backend.root() + "files/push.png")
                .putExtra("pn_title", "Heavy [Rain] today").putExtra("post_id", "42").putExtra("pn_color", "#1565C0")
                .putExtra("device_id", "d1").putExtra("language_id", "1").putExtra("sent_at", "1700000000000")
                .putExtra("draft_id", "1001").putExtra("showPNTime", "true").putExtra("from", "1234");
        // The service is driven with the MESSAGING_EVENT intent itself, carrying the data extras.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Both the notification and the Events node are awaited, since each is written on its own.
        waitUntil(() -> shadowOf(nm).size() == 1 && FirebaseDatabase.getInstance().read("Events") != null);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // Inflating the custom small view shows what the user sees.
        View small = n.contentView.apply(app, null);
        // The square brackets in pn_title are gone from the shown title.
        assertEquals("Heavy Rain today", ((TextView) small.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, small.findViewById(R.id.title).getVisibility());
        assertTrue(FirebaseDatabase.getInstance().read("Events").toString().contains("type=push_receive"));

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The tap targets the launcher, not HomePage.
        assertEquals(StartingActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(StartingActivity.class, tap).setup();
        // The post id from the message travels through StartingActivity to HomePage's TITLE extra.
        assertEquals("42", started(HomePage.class).getStringExtra("TITLE"));
        // The open event keeps language_id as a number, so its text reads 1.0.
        assertTrue(FirebaseDatabase.getInstance().read("Events").toString().contains("type=push_open, language_id=1.0, post_id=42"));
    }
}
