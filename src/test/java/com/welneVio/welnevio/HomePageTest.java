/*
 * Robolectric tests that run HomePage against a stub Backend and check what reaches the backend
 * and what shows on screen. The areas covered are feed paging per tab, likes, follows, comments
 * and their report/block sheet, surveys, version checks, reload, broadcasts after destroy and
 * flip-event upload. setUp resets the process-wide LocalBroadcastManager and starts the backend.
 * It also writes the draft id, language id and a translation table into preferences, all before
 * any activity is built. Helpers then start or open HomePage, read its adapter's list and tap
 * views on the flip view's first child. Every step drains the main looper through settle, so
 * replies and delayed posts land before assertions; comment and actionSheet chain to reach the
 * report/block sheet of a comment written by another user.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Activities.ReportCommentScreenActivity;
import com.welneVio.welnevio.Adapters.SamplePagerAdapter;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.stub.Backend;
import com.welneVio.welnevio.stub.Feed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Id written under Constants.DraftID in setUp; backend checks such as follows, following,
     * answered and events are keyed by it, so the two must stay equal.
     */
    static final int DRAFT = 1001;
    Backend backend;
    Allsharedpreference prefs;
    /**
     * Kept from start so a test can drive the lifecycle itself, as the broadcast test does with
     * pause, stop and destroy.
     */
    ActivityController<HomePage> controller;
    HomePage home;
    /**
     * Always the flip_view of the current home; start and the reload test reassign both together
     * so feed() and tap act on the latest activity.
     */
    FlipView flip;

    @Before
    public void setUp() throws Exception {
        // LocalBroadcastManager is one per process: the pages of earlier tests would still hear this test's taps
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // The field is private static, so reflection is the only way to clear it; with it null,
        // the next getInstance builds a fresh manager holding no old receivers.
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // A backend per test, stopped in tearDown, so seed edits such as version numbers or
        // reporter languages are made on this test's backend only.
        backend = Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS); // no permission prompt among the screens started
        // Both ids must be stored before the activity is built, since HomePage is set up with them
        // already in place.
        SharedPrefsData.putInt(RuntimeEnvironment.getApplication(), Constants.DraftID, DRAFT, Constants.PREF_NAME);
        SharedPrefsData.putInt(RuntimeEnvironment.getApplication(), Constants.LanguageID, 1, Constants.PREF_NAME);
        prefs = new Allsharedpreference(RuntimeEnvironment.getApplication());
        // A translation table with only two keys; the missing-translations test replaces it with
        // null to check HomePage copes without one.
        prefs.setShared_String("Translator", "{\"data\":{\"my feed\":\"My Feed\",\"reload\":\"Reload\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the main looper, delayed posts included, until the condition holds. */
    static void settle(java.util.function.BooleanSupplier condition) {
        // Each round advances the main looper by 200 ms of virtual time, running any posts due,
        // then tests the condition; waitUntil repeats rounds until it holds.
        waitUntil(() -> {
            // Idling by time rather than just draining runs delayed posts too, which plain idle
            // would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** HomePage on the given category ("0": the main feed), once its first page is shown. */
    void open(String category) {
        start(category);
        // All three parts are needed: an adapter, at least one page, and a laid-out page view,
        // because tap and the survey helpers read flip.getChildAt(0).
        settle(() -> flip.getAdapter() != null && flip.getPageCount() > 0 && flip.getChildCount() > 0);
    }

    /** HomePage started on the given category; its feed may still be loading. */
    void start(String category) {
        // The category travels as a string extra: "0" is the main feed, "1" the category whose
        // first page is post 1009, "99" one with no articles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePage.class).putExtra("EXTRA_SESSION_ID", category);
        // setup() takes the activity through create, start, resume and visible, so its first feed
        // request is already sent when this returns.
        controller = Robolectric.buildActivity(HomePage.class, intent).setup();
        home = controller.get();
        flip = home.findViewById(R.id.flip_view);
    }

    List<ModelClass.Datum> feed() {
        // Reads the adapter's backing list, so assertions see model fields such as like status and
        // follow flag that taps change, not only the views.
        return FlipperAdapter.getList((FlipperAdapter) flip.getAdapter());
    }

    void tap(int id) {
        // Only child 0 is used, so callers must be on the page they mean; the trailing settle with
        // a true condition runs one looper round to flush the click's work.
        flip.getChildAt(0).findViewById(id).performClick();
        settle(() -> true);
    }

    @Test
    public void feedShowsTheBackendsArticlesAndPagesOn() {
        open("0");
        // The first request fills exactly one page size; the article with id 1012 comes first.
        assertEquals(Feed.PAGE, feed().size());
        assertEquals(backend.feed.article(1012).get("title").getAsString(), feed().get(0).getTitle());
        // Flipping to page 1 fetches the next page but keeps it aside, so the list is still one
        // page long.
        flip.flipTo(1);     // the next page is asked for here and held back
        // isDataParsed turns false once that fetched page is held and not yet added.
        settle(() -> !home.isDataParsed);
        // Two list requests: the first page and the one fetched on the flip.
        assertEquals(2, backend.log.stream().filter("app/v3/List_All_Articles"::equals).count());
        flip.flipTo(3);     // near the end it is added
        // On page 3, near the end of the first page of items, the held page is appended, doubling
        // the list.
        settle(() -> feed().size() == 2 * Feed.PAGE);
        // Index PAGE is the first item of the second page, which must be post 1007.
        assertEquals(1007L, (long) feed().get(Feed.PAGE).getPostId());
    }

    @Test
    public void eachTabPagesItsOwnFeedOnAfterTheOtherWasPaged() {
        open("0");
        // 0 means staying on the tab already open; the other ids switch tabs, and each must page
        // on from its own first page even though the previous tab had grown to two pages.
        for (int tab : new int[]{0, R.id.un_selected_local, R.id.un_selected_my_feed}) {
            if (tab != 0) {
                home.findViewById(tab).performClick();
                // The list dropping back to one page shows the new tab's own feed was loaded
                // rather than the old one kept.
                settle(() -> feed().size() == Feed.PAGE && flip.getChildCount() > 0);
            }
            flip.flipTo(1);
            settle(() -> !home.isDataParsed);
            flip.flipTo(3);
            settle(() -> feed().size() == 2 * Feed.PAGE);
        }
    }

    @Test
    public void likeDislikeAndUnlikeReachTheBackend() {
        open("1");
        tap(R.id.half_image_like);
        // Like status 1 is set in the model on tap, before the backend replies.
        assertEquals(1, (int) feed().get(0).getLikeStatus());
        // likes(post, status) counts the backend's records for post 1009 with that status.
        settle(() -> backend.home.likes(1009, 1) == 1);
        tap(R.id.page_dislike);
        assertEquals(2, (int) feed().get(0).getLikeStatus());
        // Dislike replaces the like: status 2 recorded once and status 1 gone.
        settle(() -> backend.home.likes(1009, 2) == 1 && backend.home.likes(1009, 1) == 0);
        tap(R.id.half_image_like);
        // Tapping like while disliked clears the vote: status 0 in the model and no dislike left
        // on the backend.
        assertEquals(0, (int) feed().get(0).getLikeStatus());
        settle(() -> backend.home.likes(1009, 2) == 0);
    }

    /** Comments on page 0 as the given user; the comment list once it shows the comment. */
    RecyclerView comment(String email, String text) {
        // The email must be set before the comment is sent so it is posted as that user;
        // actionSheet later switches to a different reader.
        prefs.setEmailID(email);
        tap(R.id.page_comment);
        ((EditText) home.findViewById(R.id.leave_comment_white)).setText(text);
        home.findViewById(R.id.send_btn_layout).performClick();
        RecyclerView comments = home.findViewById(R.id.comment_recycler_view);
        // Waits for exactly one listed comment, the one just sent, before handing back the list.
        settle(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        return comments;
    }

    /** Another reader's report icon on the first comment: the report / block sheet. */
    Dialog actionSheet(RecyclerView comments) {
        prefs.setEmailID("reader@example.com");
        // Rebinding the rows after the email change makes them bind again with the new user set.
        comments.getAdapter().notifyDataSetChanged();
        // The row's view holder exists only once the list has laid out during a looper round.
        settle(() -> comments.findViewHolderForAdapterPosition(0) != null);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewReport).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void commentIsAddedAndListed() {
        open("1");
        comment("reader@example.com", "Good news");
        assertEquals(View.VISIBLE, home.findViewById(R.id.comment_page).getVisibility());
        // The count text is compared exactly, including the spaces around the number.
        assertEquals(" Comments ( 1 )", ((TextView) home.findViewById(R.id.comment_totoal_count)).getText().toString());
    }

    @Test
    public void blockedCommentIsHiddenFromTheBlocker() {
        open("1");
        // The block is done from a second reader's sheet on the writer's comment; the toast marks
        // the backend's acceptance.
        actionSheet(comment("writer@example.com", "Buy cheap watches")).findViewById(R.id.btnblock).performClick();
        settle(() -> ShadowToast.showedToast("Request Submitted Successfully"));
        tap(R.id.page_comment);
        // Reopening comments shows the empty-state layout, since the blocked comment was the only
        // one.
        settle(() -> home.findViewById(R.id.linear_no_comment_page).getVisibility() == View.VISIBLE);
    }

    @Test
    public void errorStatusesLeaveTheFeedAndItsCommentsRunning() {
        open("1");
        for (String path : new String[]{"update_like", "update_follow", "List_All_Comment_For_Article"}) {
            // Throwing in the backend's handler makes each of these three paths fail for the rest
            // of the test.
            backend.on("app/v3/" + path, r -> { throw new IllegalStateException("down"); });
        }
        // Taken once so each wait below can check the comment progress bar is hidden again after a
        // failure.
        View progress = home.findViewById(R.id.layoutCommentProgressbar);
        tap(R.id.half_image_like);
        tap(R.id.writer_follow);
        prefs.setEmailID("reader@example.com");
        tap(R.id.page_comment);
        // The comment list request failing must still hide the progress bar.
        settle(() -> backend.log.contains("app/v3/List_All_Comment_For_Article") && progress.getVisibility() == View.GONE);
        for (String path : new String[]{"List_All_Comment_For_Article", "Add_Comment"}) { // the comment is taken but not listed, then not taken
            // Counted before sending so the wait sees this round's request, not an earlier one.
            long before = requests(path);
            ((EditText) home.findViewById(R.id.leave_comment_white)).setText("Good news");
            home.findViewById(R.id.send_btn_layout).performClick();
            settle(() -> requests(path) > before && progress.getVisibility() == View.GONE);
            // From the second round on, adding the comment fails as well.
            backend.on("app/v3/Add_Comment", r -> { throw new IllegalStateException("down"); });
        }
        // The activity kept running through every failed request.
        assertFalse(home.isFinishing());
    }

    long requests(String path) {
        return backend.log.stream().filter(("app/v3/" + path)::equals).count();
    }

    @Test
    public void blockSheetClosesOnAnErrorStatusAndIgnoresAReplyAfterItIsClosed() {
        open("1");
        RecyclerView comments = comment("writer@example.com", "Buy cheap watches");
        // The first block attempt fails on the backend.
        backend.on("app/v3/comments/report", r -> { throw new IllegalStateException("down"); });
        Dialog sheet = actionSheet(comments);
        sheet.findViewById(R.id.btnblock).performClick();
        // The sheet must close and show the error toast when the report request fails.
        settle(() -> !sheet.isShowing() && ShadowToast.showedToast("Unable to process the request please try again later"));
        tap(R.id.page_comment);
        // The comment is still listed, since the failed block removed nothing.
        settle(() -> comments.getAdapter().getItemCount() == 1 && home.findViewById(R.id.comment_page).getVisibility() == View.VISIBLE);
        Dialog again = actionSheet(comments);
        // The second failure is held 500 ms on the backend's side, so its reply comes after the
        // sheet is dismissed below.
        backend.on("app/v3/comments/report", r -> { Thread.sleep(500); throw new IllegalStateException("down"); });
        again.findViewById(R.id.btnblock).performClick();
        again.dismiss(); // closed by the reader before the reply
        // Waits until the backend has received the second report request.
        settle(() -> requests("comments/report") == 2);
        long lists = requests("List_All_Comment_For_Article");
        tap(R.id.page_comment); // a later round trip: the closed sheet's reply is in by then
        // The list reload finishing with the progress bar hidden shows the late reply to the
        // closed sheet was handled without stopping the page.
        settle(() -> requests("List_All_Comment_For_Article") > lists && home.findViewById(R.id.layoutCommentProgressbar).getVisibility() == View.GONE);
    }

    @Test
    public void reportedCommentGetsTheChosenProblem() {
        open("1");
        actionSheet(comment("writer@example.com", "Buy cheap watches")).findViewById(R.id.btnreport).performClick();
        // The sheet's report button starts ReportCommentScreenActivity; the test builds it from
        // that recorded intent.
        ReportCommentScreenActivity screen = Robolectric.buildActivity(ReportCommentScreenActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RadioGroup problems = screen.findViewById(R.id.report_problems);
        // The three problem options arrive asynchronously.
        settle(() -> problems.getChildCount() == 3);
        // The radio button with id 2 is checked, and its id is what the report sends as
        // problem_id, as the assertion below checks.
        problems.check(2);
        screen.findViewById(R.id.submit_report).performClick();
        settle(screen::isFinishing);
        assertEquals("2", backend.home.reports.get(0).get("problem_id").getAsString());
    }

    @Test
    public void followingAWriterFollowsAllTheirPages() {
        open("1");
        tap(R.id.writer_follow);
        for (ModelClass.Datum d : feed()) {
            // Only pages by the followed writer flip to 1 and every other page stays 0; the writer
            // name is the failure message.
            assertEquals(d.getWriterName(), "Anita Rao".equals(d.getWriterName()) ? 1 : 0, (int) d.getIsFollow());
        }
        assertEquals("Following", ((TextView) flip.getChildAt(0).findViewById(R.id.test_follow)).getText().toString());
        // The backend must record DRAFT following writer 501, and that as its only follow.
        settle(() -> backend.follow.follows(DRAFT, 501) && backend.follow.following(DRAFT) == 1);
        // The writer_follower view undoes the follow, both in the model and on the backend.
        tap(R.id.writer_follower);
        assertEquals(0, (int) feed().get(0).getIsFollow());
        settle(() -> backend.follow.following(DRAFT) == 0);
    }

    /** The survey's first option row on the page: its button and its share view. */
    static LinearLayout firstOption(View page) {
        // The first row of survey_options: child 0 is the option's button, child 1 its share text.
        return (LinearLayout) ((LinearLayout) page.findViewById(R.id.survey_options)).getChildAt(0);
    }

    /** Answers the survey on the shown page with its first option; that option's share view. */
    static TextView answerSurvey(View page) {
        LinearLayout yes = firstOption(page);
        yes.getChildAt(0).performClick();
        return (TextView) yes.getChildAt(1);
    }

    @Test
    public void surveyAnswerIsCountedAndItsSharesShow() {
        open("1");
        TextView share = answerSurvey(flip.getChildAt(0));
        // With a single vote the chosen option's share reads " 100%", leading space included.
        settle(() -> " 100%".equals(share.getText().toString()));
        assertTrue(backend.home.answered(1009, DRAFT));
        // The test then reads the shown page as child 1 of the flip view.
        flip.flipTo(2); // a page by another writer, bound after the answer, keeps its Follow button
        settle(() -> true);
        assertEquals("Suresh Patil", feed().get(2).getWriterName());
        assertEquals(View.VISIBLE, flip.getChildAt(1).findViewById(R.id.writer_follow).getVisibility());
        // After flipping back, child 0 is the survey page again.
        flip.flipTo(0); // back on the survey: its options keep their names and show the reply's shares
        settle(() -> true);
        LinearLayout yes = firstOption(flip.getChildAt(0));
        assertEquals("Yes", ((TextView) yes.getChildAt(0)).getText().toString());
        assertEquals(" 100%", ((TextView) yes.getChildAt(1)).getText().toString());
    }

    @Test
    public void answeredSurveyShowsItsSharesWhenTheFeedOpensAgain() {
        open("1");
        answerSurvey(flip.getChildAt(0));
        settle(() -> backend.home.answered(1009, DRAFT));
        // A second HomePage on the same category loads the feed again from the backend.
        open("1");
        LinearLayout yes = firstOption(flip.getChildAt(0));
        // The answer comes back with the feed: the option's button is disabled and its share shown
        // without a new vote.
        assertFalse(yes.getChildAt(0).isEnabled());
        assertEquals(" 100%", ((TextView) yes.getChildAt(1)).getText().toString());
    }

    @Test
    public void surveyAnswerAfterReloadLeavesTheAppRunning() {
        open("0");
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.bar_bottom_reload);
        assertTrue(home.isFinishing());
        Intent reload = shadowOf(home).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), reload.getComponent().getClassName());
        // Built without a controller; only its views are used from here on.
        home = Robolectric.buildActivity(HomePage.class, reload).setup().get();
        flip = home.findViewById(R.id.flip_view);
        // More than three pages are needed because the test flips to page 3.
        settle(() -> flip.getAdapter() != null && flip.getPageCount() > 3);
        flip.flipTo(3);
        // In the main feed post 1009, the survey, is fourth; in category 1 it is first.
        assertEquals(1009L, (long) feed().get(3).getPostId());
        answerSurvey(flip.getChildAt(1));
        settle(() -> backend.home.answered(1009, DRAFT));
    }

    @Test
    public void missingTranslationsAndAnEmptyFeedLeaveBackAndTheBarWorking() {
        // No translation table at all, to check HomePage starts without one.
        prefs.setShared_String("Translator", null);
        start("1");
        // The HOME_SCREEN flag is stored once the home screen has finished loading.
        settle(() -> SharedPrefsData.getBool(home, Constants.HOME_SCREEN, Constants.PREF_NAME));
        // The first back press only shows a toast instead of leaving.
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.bar_bottom_reload);
        // A new HomePage on a category with no articles, after reload from the untranslated one.
        start("99"); // a category without articles
        settle(() -> home.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        BottomNavigationView bar = home.findViewById(R.id.bottom_bar);
        bar.setSelectedItemId(R.id.bar_bottom_category); // shares no page: there is none
        bar.setSelectedItemId(R.id.bar_bottom_reload);
        // Reload still finishes the empty page.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aClosedHomePageHearsNoMoreBroadcasts() {
        open("1");
        // Destroying the activity must unregister its receivers.
        controller.pause().stop().destroy();
        // Sent synchronously, so any receiver still registered would run before the next line and
        // open the comment page.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(new Intent("COMMENTS_PAGE"));
        assertEquals(View.GONE, home.findViewById(R.id.comment_page).getVisibility());
        // No connectivity receiver is left registered on the application either.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
    }

    @Test
    public void galleryShowsItsImagesAsPagerPages() {
        JsonArray images = new JsonArray();
        for (String name : new String[]{"g1.png", "g2.png", "g3.png"}) {
            // Each image file is stored on the backend so the gallery's image paths point at real
            // files.
            backend.store.files.put(name, new byte[]{1});
            images.add("files/" + name);
        }
        // A copy of article 1007 without its post_id, given three images, is added to the feed and
        // shows as the first page.
        JsonObject gallery = backend.feed.article(1007).deepCopy();
        gallery.remove("post_id");
        gallery.add("images", images);
        backend.feed.add(gallery);
        open("0");
        ViewPager pager = flip.getChildAt(0).findViewById(R.id.gallery_pager);
        assertTrue(pager.getAdapter() instanceof SamplePagerAdapter);
        // One pager page per image.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Moving to the last item waits for the pager to hold views for all three images.
        settle(() -> pager.getChildCount() == 3);
    }

    @Test
    public void olderVersionGetsTheUpdateDialog() {
        // Raising the latest version in the home seed makes HomePage show a dialog with an Update
        // button.
        backend.store.seed("home").getAsJsonObject().getAsJsonObject("app_version").addProperty("latest", 138);
        open("1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void versionBelowMinimumOpensTheStore() {
        // Raising the minimum version closes HomePage and opens the store page for the app's own
        // package.
        backend.store.seed("home").getAsJsonObject().getAsJsonObject("app_version").addProperty("minimum", 138);
        open("1");
        assertTrue(home.isFinishing());
        assertEquals("market://details?id=com.welneVio.welnevio", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void flipsAreUploadedAsEventsAndCleared() {
        open("1");
        // Flipping is recorded, uploaded as events for DRAFT starting with post 1009, and the
        // local flip data is then cleared.
        settle(() -> !backend.home.events(DRAFT).isEmpty());
        assertEquals("1009", backend.home.events(DRAFT).get(0).get("POSTID").getAsString());
        settle(() -> prefs.getFlipData().isEmpty());
    }
}
