/*
 * Exercises the posting screens (image article, video and full-image post) and the post-status and
 * search screens against a stub Backend started for each test and stopped after it. setUp saves a
 * draft id, a language and a state id, plus a Translator map whose values the screens show as
 * chooser items and toasts. fill completes a form, answers the gallery chooser with a registered
 * PNG and waits for the upload toast. post then submits and waits for HomePage, and postFails
 * checks the send control is locked while a post is out and restored after a failure. Tests then
 * read the backend's posting, feed and follow stores.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.answered;
import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Activities.FullPost;
import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Activities.PostArticleStatus;
import com.welneVio.welnevio.Activities.PostArticles;
import com.welneVio.welnevio.Activities.PostVideo;
import com.welneVio.welnevio.Activities.SearchActivity;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.stub.Backend;
import com.google.gson.JsonObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/**
 * Does not extend TestSupport and manages its own Backend, but uses TestSupport's static wait
 * helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    /**
     * The backend files every post made here under this draft id, and the approval test looks the
     * post up by it.
     */
    private static final int DRAFT = 7301;
    private Backend backend;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets its own Backend from start(), and tearDown stops it.
        backend = Backend.start();
        SharedPrefsData.putInt(ctx, Constants.DraftID, DRAFT, Constants.PREF_NAME);
        SharedPrefsData.putInt(ctx, Constants.LanguageID, 1, Constants.PREF_NAME);
        SharedPrefsData.putInt(ctx, Constants.StateID, 2, Constants.PREF_NAME); // the posting screens send it as the category
        // Keys are the app's English label texts, and the values are what the tests look for, such
        // as the chooser item Gallery and the toast Enter a title.
        new Allsharedpreference(ctx).setShared_String("Translator", "{\"data\":{\"enter title\":\"Enter a title\",\"image upload successfully\":\"Uploaded\",\"take photo\":\"Camera\","
                + "\"choose from gallery\":\"Gallery\",\"video record\":\"Record\",\"cancel\":\"Cancel\",\"choose three or more categories\":\"Pick a category\"}}");
        // The image read permission is granted up front, so the upload tap opens the chooser
        // dialog directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Fills the form, picks the gallery's file (its chooser item 'Gallery'), waits for the upload and ticks the terms box. */
    private <T extends Activity> T fill(Class<T> screen, String title) {
        T a = Robolectric.buildActivity(screen).setup().get();
        // FullPost uses different view ids and has no description field.
        boolean full = screen == FullPost.class;
        ((EditText) a.findViewById(full ? R.id.full_image_edt_news_headlines : R.id.edt_news_headlines)).setText(title);
        if (!full) {
            ((EditText) a.findViewById(R.id.edt_news_description)).setText("Details of " + title);
        }
        a.findViewById(full ? R.id.img_upload_photo_linner : R.id.img_upload_photo_total).performClick();
        // Every chooser item whose text is Gallery is clicked, so the order of the items is not
        // assumed.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).toString().equals("Gallery")) {
                items.performItemClick(null, i, i);
            }
        }
        // Each title gets its own content Uri, encoded so spaces are valid. Forms filled in one
        // test therefore read separate streams.
        Uri file = Uri.parse("content://media/external/file/" + Uri.encode(title));
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The app reads this 8x8 PNG when it opens the picked Uri through its content resolver.
        shadowOf(a.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(png.toByteArray()));
        // The toast count is taken before the pick is answered, so only the upload's toast ends
        // the wait below.
        int toasts = ShadowToast.shownToastCount();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The gallery was started for a result. Answering RESULT_OK with the file Uri hands the
        // image to the screen as a gallery would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts); // the upload's answer
        ((CheckBox) a.findViewById(R.id.checked_terms_conditions)).setChecked(true);
        return a;
    }

    private <T extends Activity> void post(Class<T> screen, String title) {
        T a = fill(screen, title);
        // Posting needs the ticked terms box that fill left.
        a.findViewById(R.id.btn_upload).performClick();
        waitUntil(() -> {
            // HomePage being started is the sign the post was accepted; other started intents are
            // drained and ignored.
            for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(HomePage.class.getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Taps the post layout: it is disabled while the post is out, and comes back (label shown, progress hidden) when it fails. */
    private static void postFails(Activity a, int layout, int label, int progress) {
        View send = a.findViewById(layout);
        send.performClick();
        // This runs right after the click, before the looper idles, so the control must be
        // disabled inside the click handler itself.
        assertFalse(send.isEnabled());
        waitUntil(send::isEnabled);
        assertEquals(View.VISIBLE, a.findViewById(label).getVisibility());
        assertEquals(View.GONE, a.findViewById(progress).getVisibility());
    }

    private static String row(RecyclerView list, int position) {
        // Scrolling and a short idle bind the row, so its view holder exists even when it was off
        // screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.post_title)).getText().toString();
    }

    @Test
    public void imageAndVideoPostsWaitInThePendingTab() {
        // The two posts are sent in order, and the pending tab lists the newest first: the video
        // is row 0 and the article is row 1.
        post(PostArticles.class, "Well repaired");
        post(PostVideo.class, "Street parade");
        int toasts = ShadowToast.shownToastCount();
        PostArticleStatus a = Robolectric.setupActivity(PostArticleStatus.class);
        RecyclerView list = a.findViewById(R.id.post_status);
        // The approved tab is the one shown on open.
        waitUntil(() -> list.getAdapter() != null); // the approved tab
        RecyclerView.Adapter<?> approved = list.getAdapter();
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        // The pending tab swaps in a new adapter, so waiting for a different instance shows its
        // data has arrived.
        waitUntil(() -> list.getAdapter() != approved);
        assertEquals("Street parade", row(list, 0));
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_reject)).getText().toString()); // no reason yet, no "null"
        assertEquals("Well repaired", row(list, 1));
        assertEquals(toasts, ShadowToast.shownToastCount()); // no toast while the tabs load and their rows bind
    }

    @Test
    public void aRefusedOrLostPostBringsThePostButtonBack() {
        Activity article = fill(PostArticles.class, "Bridge closed");
        Activity video = fill(PostVideo.class, "Bridge video");
        Activity full = fill(FullPost.class, "Bridge photo");
        // The full post's category spinner must be filled before it is tapped.
        waitUntil(() -> ((Spinner) full.findViewById(R.id.full_spinnernews_catgory)).getSelectedItem() != null);
        backend.on("app/v3/Add_Article_News", r -> { throw new IllegalStateException("refused"); });
        // In pass 0, Add_Article_News throws, so each post gets an error status. The backend is
        // then stopped and the api root property aimed at it, so in pass 1 each post fails to
        // connect.
        for (int lost = 0; lost < 2; lost++) { // an error status, then no backend
            postFails(article, R.id.btn_upload, R.id.post_button, R.id.progressBarLarge);
            postFails(video, R.id.btn_upload, R.id.post_button, R.id.progress_bar_done);
            postFails(full, R.id.post_full_image_artical, R.id.postnews, R.id.progressBarLarge);
            backend.stop();
            System.setProperty("welnevio.api.root", backend.root());
        }
    }

    @Test
    public void screensOutliveAnErrorStatusFromTheirLists() {
        // Categories and the user's posts both fail.
        backend.on("app/v3/List_All_categories", r -> { throw new IllegalStateException("down"); });
        backend.on("app/v3/get_user_posts", r -> { throw new IllegalStateException("down"); });
        FullPost full = Robolectric.setupActivity(FullPost.class);
        answered();
        ((EditText) full.findViewById(R.id.full_image_edt_news_headlines)).setText("Market day");
        full.findViewById(R.id.post_full_image_artical).performClick();
        // With no categories, FullPost refuses to post and toasts for a category.
        assertEquals("Pick a category", ShadowToast.getTextOfLatestToast());
        PostArticleStatus status = Robolectric.setupActivity(PostArticleStatus.class);
        answered();
        // The status list stays without an adapter, and the log shows no post was sent.
        assertNull(((RecyclerView) status.findViewById(R.id.post_status)).getAdapter());
        assertFalse(backend.log.contains("app/v3/Add_Article_News"));
    }

    @Test
    public void anApprovedPostReachesItsCategorysFeed() {
        post(PostArticles.class, "Library reopens");
        // Approving the latest post of DRAFT puts it in the feed. It is found through the writer
        // id the follow store keeps for DRAFT.
        backend.posting.approve(backend.posting.latest(DRAFT));
        JsonObject article = backend.feed.byWriter(backend.follow.writer(DRAFT).get("writer_id").getAsLong()).get(0); // the poster's writer page
        assertEquals("Library reopens", article.get("title").getAsString());
        // Language 1 and category 2 come from the LanguageID and StateID saved in setUp.
        assertEquals(1, article.get("language_id").getAsInt());
        assertEquals(2, article.get("category_id").getAsInt());
    }

    @Test
    public void aPostWithoutTitleIsRefused() {
        // Only the description is filled.
        PostArticles a = Robolectric.setupActivity(PostArticles.class);
        ((EditText) a.findViewById(R.id.edt_news_description)).setText("No headline");
        a.findViewById(R.id.btn_upload).performClick();
        // The title check toasts before any request is made.
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.log.contains("app/v3/Add_Article_News"));
    }

    @Test
    public void aSearchChipOpensItsCategorysFeed() {
        // With language 2 the search screen shows three chips. The label checked below is that
        // language's text, with its leading space and plus sign.
        SharedPrefsData.putInt(ctx, Constants.LanguageID, 2, Constants.PREF_NAME);
        SearchActivity a = Robolectric.setupActivity(SearchActivity.class);
        RecyclerView chips = a.findViewById(R.id.search_recycler_view);
        waitUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View chip = chips.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(" + शहर", ((TextView) chip.findViewById(R.id.language_name)).getText().toString());
        // The click goes to the chip's search_text view, not the whole row.
        chip.findViewById(R.id.search_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), next.getComponent().getClassName());
        // The feed is opened with the chip's id as a string extra.
        assertEquals("2", next.getStringExtra("EXTRA_SESSION_ID"));
        chips.getAdapter().notifyDataSetChanged(); // redrawing the chips opens no further feed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        org.junit.Assert.assertNull(shadowOf(a).getNextStartedActivity());
    }
}
