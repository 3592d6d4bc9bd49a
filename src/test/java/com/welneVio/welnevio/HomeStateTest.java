/*
 * Robolectric tests of HomePage that change the stub Backend's state first: whether the language
 * allows reporter login, the user's region, and a tapped push about one's own older post. setUp
 * starts the backend and writes draft id 1001, language 1 and a translation table into preferences
 * before any activity is built. open builds HomePage from an intent and waits for the first page,
 * returning the adapter's list. tap clears recorded starts, clicks, and returns the next screen or
 * share intent started.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.HomePageTest.settle;
import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.welneVio.welnevio.Activities.*;
import com.welneVio.welnevio.Services.MyFirebaseMessagingService;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** HomePage's post menu, local tab and pushed post, each as the backend's state has it. */
@RunWith(RobolectricTestRunner.class)
public class HomeStateTest {

    Backend backend;
    Application app;
    HomePage home;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // 1001 is also the backend user whose region the local-tab test sets.
        SharedPrefsData.putInt(app, Constants.DraftID, 1001, Constants.PREF_NAME);
        SharedPrefsData.putInt(app, Constants.LanguageID, 1, Constants.PREF_NAME);
        new Allsharedpreference(app).setShared_String("Translator", "{\"data\":{\"my feed\":\"My Feed\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The feed HomePage shows once the intent's first page is in. */
    List<ModelClass.Datum> open(Intent intent) {
        home = Robolectric.buildActivity(HomePage.class, intent).setup().get();
        FlipView flip = home.findViewById(R.id.flip_view);
        settle(() -> flip.getAdapter() != null && flip.getPageCount() > 0 && flip.getChildCount() > 0);
        return FlipperAdapter.getList((FlipperAdapter) flip.getAdapter());
    }

    List<ModelClass.Datum> open(String category) {
        return open(new Intent(app, HomePage.class).putExtra("EXTRA_SESSION_ID", category));
    }

    /** Taps the view and returns the screen or share it starts. */
    Intent tap(int id) {
        // Cleared first so an activity started earlier is not taken for this tap's result.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(id).performClick();
        // Peeking leaves the intent in place; the next line removes and returns it.
        settle(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void postSharesThePageUntilTheLanguageHasReporterLoginThenAsksSignInThenOpensThePostingMenu() {
        // Language 1 is not yet listed for reporter login, so the post button is hidden and the
        // bar's category item shares the page as ACTION_SEND.
        open("3"); // English, category 3: the gallery first
        assertEquals(View.INVISIBLE, home.findViewById(R.id.floatingActionButtonHome).getVisibility());
        assertEquals(Intent.ACTION_SEND, tap(R.id.bar_bottom_category).getAction());

        // Listing language 1 under reporter_login_languages makes a newly opened HomePage show the
        // post button and ask for sign-in.
        backend.store.seed("home").getAsJsonObject().getAsJsonArray("reporter_login_languages").add(1);
        open("3");
        assertEquals(View.VISIBLE, home.findViewById(R.id.floatingActionButtonHome).getVisibility());
        assertEquals(LoginActivityDetails.class.getName(), tap(R.id.bar_bottom_category).getComponent().getClassName());

        SharedPrefsData.putBool(app, Constants.is_login, true, Constants.PREF_NAME);
        // A plain click, not tap: once logged in the item opens the posting menu in place and
        // starts no screen for tap to wait on.
        home.findViewById(R.id.bar_bottom_category).performClick();
        settle(() -> home.findViewById(R.id.post_news_scrren).getVisibility() == View.VISIBLE);
        // Each menu button starts its own posting screen.
        assertEquals(PostVideo.class.getName(), tap(R.id.fab1).getComponent().getClassName());
        assertEquals(FullPost.class.getName(), tap(R.id.fab2).getComponent().getClassName());
        assertEquals(PostArticles.class.getName(), tap(R.id.fab4).getComponent().getClassName());
    }

    @Test
    public void localTabShowsTheArticlesOfTheUsersRegion() {
        // Putting the user in region 1 limits the local tab to region 1 articles.
        backend.store.user(1001).addProperty("region_id", 1);
        // The main feed shows all five articles.
        assertEquals(5, open("0").size());
        home.findViewById(R.id.un_selected_local).performClick();
        FlipView flip = home.findViewById(R.id.flip_view);
        // Three of the five are in region 1.
        settle(() -> FlipperAdapter.getList((FlipperAdapter) flip.getAdapter()).size() == 3); // 1009, 1005, 1001
        for (ModelClass.Datum post : FlipperAdapter.getList((FlipperAdapter) flip.getAdapter())) {
            assertEquals(1, backend.feed.article(post.getPostId()).get("region_id").getAsInt());
        }
    }

    @Test
    public void aTappedPushOfAnOlderPostOfYourOwnOpensTheAppOnIt() {
        SharedPrefsData.putInt(app, Constants.DraftID, 901, Constants.PREF_NAME); // a writer's device (seed/writers.json)
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("image", backend.root() + "files/seed/image_1001.png")
                .putExtra("pn_title", "Your post is trending").putExtra("post_id", "1001").putExtra("device_id", "d1").putExtra("language_id", "1");
        // The message is delivered straight to the messaging service, which posts a notification.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(nm).size() == 1);
        // The notification's content intent opens StartingActivity, which then starts the next
        // screen.
        StartingActivity start = Robolectric.buildActivity(StartingActivity.class,
                shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent()).setup().get();
        settle(() -> shadowOf(start).peekNextStartedActivity() != null);
        // HomePage opened from that intent shows the pushed post 1001 first.
        ModelClass.Datum first = open(shadowOf(start).getNextStartedActivity()).get(0);
        assertEquals(1001L, (long) first.getPostId());
        // Its writer id is the one the backend holds for writer 901, the draft id set for this
        // test.
        assertEquals(backend.follow.writer(901).get("writer_id").getAsLong(), (long) first.getWriterId());
    }
}
