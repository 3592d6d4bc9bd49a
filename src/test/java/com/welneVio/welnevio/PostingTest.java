package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    private static final int DRAFT = 7301;
    private Backend backend;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        SharedPrefsData.putInt(ctx, Constants.DraftID, DRAFT, Constants.PREF_NAME);
        SharedPrefsData.putInt(ctx, Constants.LanguageID, 1, Constants.PREF_NAME);
        SharedPrefsData.putInt(ctx, Constants.StateID, 2, Constants.PREF_NAME); // the posting screens send it as the category
        new Allsharedpreference(ctx).setShared_String("Translator", "{\"data\":{\"enter title\":\"Enter a title\",\"image upload successfully\":\"Uploaded\",\"take photo\":\"Camera\","
                + "\"choose from gallery\":\"Gallery\",\"video record\":\"Record\",\"cancel\":\"Cancel\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Fills the form, picks the gallery's file (its chooser item 'Gallery'), waits for the upload, then posts. */
    private <T extends Activity> void post(Class<T> screen, String title) {
        T a = Robolectric.buildActivity(screen).setup().get();
        ((EditText) a.findViewById(R.id.edt_news_headlines)).setText(title);
        ((EditText) a.findViewById(R.id.edt_news_description)).setText("Details of " + title);
        a.findViewById(R.id.img_upload_photo_total).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).toString().equals("Gallery")) {
                items.performItemClick(null, i, i);
            }
        }
        Uri file = Uri.parse("content://media/external/file/" + Uri.encode(title));
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(png.toByteArray()));
        int toasts = ShadowToast.shownToastCount();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts); // the upload's answer
        ((CheckBox) a.findViewById(R.id.checked_terms_conditions)).setChecked(true);
        a.findViewById(R.id.btn_upload).performClick();
        waitUntil(() -> {
            for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(HomePage.class.getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.post_title)).getText().toString();
    }

    @Test
    public void imageAndVideoPostsWaitInThePendingTab() {
        post(PostArticles.class, "Well repaired");
        post(PostVideo.class, "Street parade");
        PostArticleStatus a = Robolectric.setupActivity(PostArticleStatus.class);
        RecyclerView list = a.findViewById(R.id.post_status);
        waitUntil(() -> list.getAdapter() != null); // the approved tab
        RecyclerView.Adapter<?> approved = list.getAdapter();
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        waitUntil(() -> list.getAdapter() != approved);
        assertEquals("Street parade", row(list, 0));
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_reject)).getText().toString()); // no reason yet, no "null"
        assertEquals("Well repaired", row(list, 1));
    }

    @Test
    public void anApprovedPostReachesItsCategorysFeed() {
        post(PostArticles.class, "Library reopens");
        backend.posting.approve(backend.posting.latest(DRAFT));
        JsonObject article = backend.feed.byWriter(backend.follow.writer(DRAFT).get("writer_id").getAsLong()).get(0); // the poster's writer page
        assertEquals("Library reopens", article.get("title").getAsString());
        assertEquals(1, article.get("language_id").getAsInt());
        assertEquals(2, article.get("category_id").getAsInt());
    }

    @Test
    public void aPostWithoutTitleIsRefused() {
        PostArticles a = Robolectric.setupActivity(PostArticles.class);
        ((EditText) a.findViewById(R.id.edt_news_description)).setText("No headline");
        a.findViewById(R.id.btn_upload).performClick();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.log.contains("app/v3/Add_Article_News"));
    }

    @Test
    public void aSearchChipOpensItsCategorysFeed() {
        SharedPrefsData.putInt(ctx, Constants.LanguageID, 2, Constants.PREF_NAME);
        SearchActivity a = Robolectric.setupActivity(SearchActivity.class);
        RecyclerView chips = a.findViewById(R.id.search_recycler_view);
        waitUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View chip = chips.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(" + शहर", ((TextView) chip.findViewById(R.id.language_name)).getText().toString());
        chip.findViewById(R.id.search_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("EXTRA_SESSION_ID"));
        chips.getAdapter().notifyDataSetChanged(); // redrawing the chips opens no further feed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        org.junit.Assert.assertNull(shadowOf(a).getNextStartedActivity());
    }
}
