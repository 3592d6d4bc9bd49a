/*
 * Robolectric tests run the discover, writer profile, following list, help row and settings
 * screens against a test backend started fresh for each test. Before each test, DRAFT is stored as
 * the draft id and a translator JSON is stored in preferences. Replies arrive asynchronously, so
 * tests wait with waitUntil or answered before reading views, and they check the backend's follow
 * store to confirm what the app sent. failing() makes one endpoint throw, and stopping the backend
 * makes the next screen's load fail to connect; each screen must then show its fallback or close
 * with a toast.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.answered;
import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.welneVio.welnevio.Activities.*;
import com.welneVio.welnevio.Adapters.AllItemsAdapter;
import com.welneVio.welnevio.Pojo.HelpResponse;
import com.welneVio.welnevio.Services.Config;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FollowSettingsTest {

    /**
     * The app sends this number as the follower, so backend checks such as follows(DRAFT, 501) and
     * following(DRAFT) look up the same id.
     */
    static final int DRAFT = 1001;
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Stored in the shared preferences before any activity of the test is built.
        SharedPrefsData.putInt(RuntimeEnvironment.getApplication(), Constants.DraftID, DRAFT, Constants.PREF_NAME);
        new Allsharedpreference(RuntimeEnvironment.getApplication()).setShared_String("Translator", "{\"data\":{}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits until the list has an adapter and row 0 is laid out, so row() can read position 0
     * straight after. A list that never gets a row never satisfies the wait.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        waitUntil(() -> r.getAdapter() != null && r.findViewHolderForAdapterPosition(0) != null);
        return r;
    }

    /**
     * The position must be laid out; otherwise findViewHolderForAdapterPosition returns null and
     * this line throws.
     */
    static View row(RecyclerView r, int position, int id) {
        return r.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the writer profile for the given id, passed as the EXTRA_SESSION_ID string extra, and
     * runs the activity through create, start, resume and visible.
     */
    static Activity writer(String id) {
        return Robolectric.buildActivity(WriterProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriterProfileActivity.class).putExtra("EXTRA_SESSION_ID", id)).setup().get();
    }

    /** The endpoint answers HTTP 400, so the app's reply body is null. */
    void failing(String endpoint) {
        // Routes match on the path under app/v3/, so pass the bare endpoint name, such as
        // update_follow or get_follow_list.
        backend.on("app/v3/" + endpoint, r -> { throw new IllegalStateException("down"); });
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The profile reply must still be handled after the page is backed out of and destroyed. A
     * failed follow must leave the page open. A failed or unreachable profile load must close the
     * page with a toast.
     */
    @Test
    public void writerPageSurvivesAnEarlyBackAndClosesOnErrors() {
        // the backend answers under its store's lock, so the reply waits until the page is gone
        ActivityController<WriterProfileActivity> early;
        synchronized (backend.store) {
            early = Robolectric.buildActivity(WriterProfileActivity.class, new Intent().putExtra("EXTRA_SESSION_ID", "501")).setup();
            early.get().findViewById(R.id.img_back).performClick();
            early.pause().stop().destroy();
        }
        // Once the lock is released the late reply reaches the destroyed activity, and the test
        // passes only if it fills the layout rather than crashing.
        waitUntil(() -> shown(early.get(), R.id.layout_with_data));

        Activity page = writer("502");
        waitUntil(() -> shown(page, R.id.layout_with_data));
        failing("update_follow");
        page.findViewById(R.id.login_button_selected).performClick();
        answered();
        // A failed follow keeps the page open, unlike a failed profile load, which closes it.
        assertFalse(page.isFinishing());

        failing("get_writer_profile");
        Activity error = writer("501");
        waitUntil(error::isFinishing);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        // After the stop, the next profile load can't connect. The count of two means one toast
        // from the failed load and one from the unreachable backend.
        backend.stop();
        Activity offline = writer("501");
        waitUntil(offline::isFinishing);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * A failed follow leaves the discover list in place. After destroy, a FOLLOWERS_PAGE_ACTIVE
     * broadcast must not reload the list. Failed and unreachable loads must show the no-list panel
     * and hide the empty-data layout.
     */
    @Test
    public void discoverRecoversFromErrorsAndLetsGoOfItsReceiverWhenClosed() {
        ActivityController<FollowersProfileDetailes> closed = Robolectric.buildActivity(FollowersProfileDetailes.class).setup();
        RecyclerView discover = list(closed.get(), R.id.follower_profile_post);
        failing("update_follow");
        row(discover, 0, R.id.follow_button).performClick();
        answered();
        RecyclerView.Adapter<?> shown = discover.getAdapter();
        closed.pause().stop().destroy();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("FOLLOWERS_PAGE_ACTIVE"));
        answered();
        // The same adapter object proves that the destroyed screen's receiver no longer reloads
        // the list.
        assertSame(shown, discover.getAdapter());

        failing("follow_more");
        Activity error = Robolectric.setupActivity(FollowersProfileDetailes.class);
        waitUntil(() -> shown(error, R.id.linear_no_recyclerView) && !shown(error, R.id.follow_layout_with_out_data));
        backend.stop();
        Activity offline = Robolectric.setupActivity(FollowersProfileDetailes.class);
        waitUntil(() -> shown(offline, R.id.linear_no_recyclerView) && !shown(offline, R.id.follow_layout_with_out_data));
        // Exactly one toast across the failed follow, the failed load and the offline load, so not
        // every failure shows one.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void followingListRecoversFromErrors() {
        Activity page = writer("502");
        waitUntil(() -> shown(page, R.id.layout_with_data));
        page.findViewById(R.id.login_button_selected).performClick();
        // Following writer 502 first gives the following list a row to click before its follow
        // button is made to fail.
        waitUntil(() -> backend.follow.followers(502) == 1);
        RecyclerView following = list(Robolectric.setupActivity(FolloweingMenders.class), R.id.followeing_menbers);
        failing("update_follow");
        row(following, 0, R.id.follower_menber_follow_er).performClick();
        answered();

        failing("get_follow_list");
        Activity error = Robolectric.setupActivity(FolloweingMenders.class);
        // A failed list load must show the no-data screen and hide the empty-data layout; the
        // offline load below must do the same.
        waitUntil(() -> shown(error, R.id.no_data_scrren) && !shown(error, R.id.layout_with_out_data));
        backend.stop();
        Activity offline = Robolectric.setupActivity(FolloweingMenders.class);
        waitUntil(() -> shown(offline, R.id.no_data_scrren) && !shown(offline, R.id.layout_with_out_data));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * One holder is bound to row 0 and expanded, then rebound to row 1, which must show collapsed:
     * description gone and arrow at 90 degrees. Rebound to row 0, it must show expanded again,
     * with the description visible and the arrow at 270. The expanded state must therefore follow
     * the position, not the recycled holder.
     */
    @Test
    public void recycledHelpRowShowsItsOwnState() {
        AllItemsAdapter adapter = new AllItemsAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new HelpResponse.Datum(), new HelpResponse.Datum()));
        AllItemsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();     // expands row 0
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txt_individual).getVisibility());
        assertEquals(90f, holder.itemView.findViewById(R.id.img_arrow).getRotation(), 0f);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txt_individual).getVisibility());
        assertEquals(270f, holder.itemView.findViewById(R.id.img_arrow).getRotation(), 0f);
    }

    @Test
    public void followFromDiscoverShowsInFollowingAndInFollowerCount() {
        RecyclerView discover = list(Robolectric.setupActivity(FollowersProfileDetailes.class), R.id.follower_profile_post);
        int suggested = discover.getAdapter().getItemCount();
        assertEquals("Anita Rao", ((TextView) row(discover, 0, R.id.beat_writer_name)).getText().toString());
        row(discover, 0, R.id.follow_button).performClick();
        // the reply's broadcast reloads the list without the followed writer
        waitUntil(() -> discover.getAdapter().getItemCount() == suggested - 1);
        // The backend must now hold DRAFT following writer 501, the writer in the first suggested
        // row.
        assertTrue(backend.follow.follows(DRAFT, 501));

        RecyclerView following = list(Robolectric.setupActivity(FolloweingMenders.class), R.id.followeing_menbers);
        assertEquals(1, following.getAdapter().getItemCount());
        assertEquals("Anita Rao", ((TextView) row(following, 0, R.id.follower_menber_name)).getText().toString());
        assertEquals(View.VISIBLE, row(following, 0, R.id.neumorph_follower).getVisibility());

        Activity page = writer("501");
        waitUntil(() -> page.findViewById(R.id.layout_with_data).getVisibility() == View.VISIBLE);
        // The writer's page must read the new follower from the backend, so the count shows 1.
        assertEquals("1", text(page, R.id.followers_count));
        assertEquals(View.VISIBLE, page.findViewById(R.id.login_button).getVisibility());
    }

    /**
     * Follows writer 502 from its page and then unfollows from the following list. Once the
     * backend holds no follows for DRAFT, a freshly opened list must show its no-data screen.
     */
    @Test
    public void unfollowEmptiesTheFollowingList() {
        Activity page = writer("502");
        waitUntil(() -> page.findViewById(R.id.layout_with_data).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.login_button_selected).performClick();
        waitUntil(() -> backend.follow.followers(502) == 1);

        RecyclerView following = list(Robolectric.setupActivity(FolloweingMenders.class), R.id.followeing_menbers);
        row(following, 0, R.id.follower_menber_follow_er).performClick();
        waitUntil(() -> backend.follow.following(DRAFT) == 0);
        Activity empty = Robolectric.setupActivity(FolloweingMenders.class);
        waitUntil(() -> empty.findViewById(R.id.no_data_scrren).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unknownWriterClosesThePage() {
        // 999 isn't among the backend's writers, so the profile load finds nothing and the page
        // closes with a toast.
        Activity page = writer("999");
        waitUntil(page::isFinishing);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Row 0's switch starts checked, and one click must turn notifications off in the backend. A
     * freshly opened settings screen must then show it unchecked, so the state is read back from
     * the backend rather than kept in the old view.
     */
    @Test
    public void notificationSwitchIsStoredAndComesBack() {
        RecyclerView rows = list(Robolectric.setupActivity(Settings_Scrren.class), R.id.settings_list);
        Switch on = (Switch) row(rows, 0, R.id.switchNotification);
        assertTrue(on.isChecked());
        on.performClick();
        waitUntil(() -> !backend.follow.notificationsOn(DRAFT));

        RecyclerView again = list(Robolectric.setupActivity(Settings_Scrren.class), R.id.settings_list);
        assertFalse(((Switch) row(again, 0, R.id.switchNotification)).isChecked());
    }

    @Test
    public void legalPagesLoadTheirUrl() {
        Activity settings = Robolectric.setupActivity(Settings_Scrren.class);
        RecyclerView rows = list(settings, R.id.settings_list);
        // Settings row 3 must start TermsAndCondition. Built from that intent, the screen loads
        // the privacy policy link, as PrivacyPolicy does, while TermsAndCondition given
        // EXTRA_SESSION_ID "1" loads the terms page instead.
        row(rows, 3, R.id.neomorphFrameLayout).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(TermsAndCondition.class.getName(), opened.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(TermsAndCondition.class, opened).setup().get();
        assertEquals(Config.LINK_PRIVACY_POLICY, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        Activity policy = Robolectric.setupActivity(PrivacyPolicy.class);
        assertEquals(Config.LINK_PRIVACY_POLICY, shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        Activity terms = Robolectric.buildActivity(TermsAndCondition.class,
                new Intent().putExtra("EXTRA_SESSION_ID", "1")).setup().get();
        assertEquals("https://portal.example/2019/04/terms-and-conditions.html",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
