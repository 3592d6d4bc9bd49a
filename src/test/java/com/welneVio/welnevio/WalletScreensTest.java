/*
 * Robolectric tests of the wallet screens: the transactions pages, the my-articles tabs and the
 * scratch card list, all driven against a Backend. Each test seeds the signed-in ids and labels in
 * the preferences and then clicks tabs or scrolls. It waits for rows through the rows and row
 * helpers and checks the texts shown against the backend's wallet data. Endpoints can be made to
 * throw, or the API root moved to a closed port, so tests also cover failed and refused requests,
 * late replies from a tab that is no longer selected, and paging.
 */
package com.welneVio.welnevio;

import static com.welneVio.welnevio.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.PicassoProvider;
import com.welneVio.welnevio.Activities.FullVIewPager;
import com.welneVio.welnevio.Activities.Pagination;
import com.welneVio.welnevio.Activities.PaymentHistoryDetailes;
import com.welneVio.welnevio.Adapters.PostRecyclerAdapter;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.holder.FullViewPager;
import com.welneVio.welnevio.models.ScratchCardModel;
import com.welneVio.welnevio.stub.Backend;
import com.welneVio.welnevio.testing.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    private static final int DRAFT = 49221; // the signed-in user's draft and user id, in the prefs
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Without this provider in place Picasso could not be set up when the rows load their
        // images.
        Robolectric.setupContentProvider(PicassoProvider.class); // made on first use under Robolectric, at start on a device
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPrefsData.putInt(ctx, Constants.DraftID, DRAFT, Constants.PREF_NAME);
        SharedPrefsData.putLong(ctx, Constants.USER_ID, DRAFT, Constants.PREF_NAME);
        // The Translator preference holds a data object of label keys and their texts, read back
        // through Allsharedpreference.
        new Allsharedpreference(ctx).setShared_String("Translator", "{\"data\":{\"article transactions\":\"Articles\",\"total earning\":\"Total\","
                + "\"redeem transactions\":\"Redeem\",\"approved\":\"Approved\",\"pending\":\"Pending\",\"rejected\":\"Rejected\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Waits for the reply and the screens' 1.5 s delay until the list holds n rows (a footer counts). */
    private static void rows(RecyclerView list, int n) {
        waitUntil(() -> {
            // Unlike idle(), idleFor moves the looper clock on by 300 ms per poll, so the screens'
            // 1.5 s delay passes after about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The adapter can still be null before the first reply, so it is checked before its
            // count is read.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
        });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls there and idles first; scrolling near the footer this way can also trigger
        // the next page.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void transactionsPageArticlesByScrollThenShowRedeems() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The first page holds 10 rows, and with the footer that makes 11.
        rows(list, 11); // the 10 newest of 12 approved articles and the footer
        // The heading must show the rupee sign followed by the backend's wallet total for this
        // user.
        assertEquals("₹" + backend.wallet.total(DRAFT), text(a.getWindow().getDecorView(), R.id.payment_total_amount));
        assertEquals("+6", text(row(list, 0), R.id.article_transaction_amount));
        assertEquals("1", text(row(list, 8), R.id.article_transaction_amount));
        row(list, 10); // scrolling to the footer asks for the next page
        // 10 rows plus the 2 left on the second page give 12 rows, and the footer is gone because
        // the short page ended the list.
        rows(list, 12);
        row(list, 11); // the short second page was the last: no third page is asked for

        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        // The redeem tab shows this user's three redeems.
        rows(list, 3);
        // Two article calls mean the first page and the second page; opening the redeem tab did
        // not ask for articles again.
        assertEquals(2, Collections.frequency(backend.log, "app/v3/get_article_transactions"));
        // The first redeem row shows its status image, and the next two show the Failed and
        // Success texts.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.payment_status_image_view).getVisibility());
        assertEquals("Failed", text(row(list, 1), R.id.payment_status_value));
        assertEquals("Success", text(row(list, 2), R.id.payment_status_value));
    }

    @Test
    public void myArticlesSwitchBetweenStatusTabs() {
        FullViewPager a = Robolectric.setupActivity(FullViewPager.class);
        assertEquals(View.GONE, a.findViewById(R.id.neomorphFrameLayout_rejectd_selected).getVisibility()); // one Rejected label at start
        RecyclerView list = a.findViewById(R.id.recycleViewHis);
        rows(list, 11);
        a.findViewById(R.id.neomorphFrameLayout_rejected_un_selected).performClick();
        // The rejected tab holds two rows, and the first shows its rejection reason.
        rows(list, 2);
        assertEquals("Could not be verified", text(row(list, 0), R.id.post_reject));

        // The post is added after the first load, so it only appears because clicking the pending
        // tab fetches that tab again.
        backend.wallet.addPost(DRAFT, Backend.json("title", "Fresh report", "description", "Just sent", "points", 5));
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        // Two pending posts plus the new one make 3 rows, with the newest first and no rejection
        // text on it.
        rows(list, 3);
        assertEquals("Fresh report", text(row(list, 0), R.id.post_title));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.post_reject).getVisibility());
    }

    @Test
    public void otherTransactionScreensShowTheSameArticles() {
        FullVIewPager f = Robolectric.setupActivity(FullVIewPager.class);
        // Both other transaction screens load the same first page of 11 rows, then their totals
        // and first titles must match.
        rows(f.findViewById(R.id.recyclerView), 11);
        PaymentHistoryDetailes p = Robolectric.setupActivity(PaymentHistoryDetailes.class);
        rows(p.findViewById(R.id.recycler_views), 11);
        assertEquals(text(f.getWindow().getDecorView(), R.id.payment_total_amount),
                text(p.getWindow().getDecorView(), R.id.payment_total_amount));
        assertEquals(text(row(f.findViewById(R.id.recyclerView), 0), R.id.article_transaction_title),
                text(row(p.findViewById(R.id.recycler_views), 0), R.id.article_transaction_title));
    }

    /**
     * Port 1 on the local host refuses connections, so any request sent to this root fails at
     * once.
     */
    private static final String NO_SERVER = "http://127.0.0.1:1/";

    private void fail(String endpoint) {
        // A handler that throws makes the Backend answer that endpoint with an error instead of
        // data.
        backend.on(endpoint, r -> {
            throw new IllegalStateException("down");
        });
    }

    @Test
    public void transactionsDropTheOtherTabsReplyAndRecoverFromFailedPages() {
        // The user already has three redeems, so seven more make ten, exactly one full page.
        for (int i = 0; i < 7; i++) {
            backend.wallet.addRedeem(DRAFT, 10, true); // ten redeems: one full page
        }
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The redeem tab is clicked before the articles' reply lands; 11 rows (10 redeems and the
        // footer) show that the late article reply was dropped.
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick(); // before the articles are shown
        rows(list, 11);
        // The redeem-only view in the first row confirms the rows are redeems and not articles.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.redeem_transaction).getVisibility());
        list.scrollToPosition(10); // the next page is empty: the ten rows stay, without the footer
        rows(list, 10);
        // An empty next page must not show the no-data view while rows remain.
        assertEquals(View.GONE, a.findViewById(R.id.txtNoData).getVisibility());

        // Scrolling back to the top first means the footer can be reached again by scrolling down
        // after the tab switch.
        row(list, 0); // the articles come in at the top
        a.findViewById(R.id.neomorphFrameLayout_approved_un_selected).performClick();
        rows(list, 11);
        // Moving the API root to the closed port makes the request for the next page fail, which
        // the screen reports with a toast.
        System.setProperty("welnevio.api.root", NO_SERVER); // the next page fails
        row(list, 10);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // With the root restored, scrolling away and back to the footer must ask for the failed
        // page again, ending at 12 rows.
        System.setProperty("welnevio.api.root", backend.root());
        row(list, 0);
        row(list, 10); // asked for again
        rows(list, 12);

        fail("app/v3/get_article_transactions");
        // A refresh while the article endpoint throws must end with the no-data view, not a
        // spinner or stale rows.
        a.onRefresh();
        waitUntil(() -> a.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);

        // The redeem endpoint now returns one encrypted reply with a single row, so the tab shows
        // exactly that row, labelled Success.
        backend.on("app/v3/get_redeem_transactions", r -> Backend.encrypted(Backend.json("success", true, "skip", 1,
                "first_transaction_id", 1, "data", List.of(Backend.json("title", "Order #1", "image", "",
                        "transaction_status", 2, "created_at", "01 Jan 2025, 10:00 AM")))));
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        rows(list, 1);
        assertEquals("Success", text(row(list, 0), R.id.payment_status_value));
    }

    @Test
    public void paymentHistoryShowsTheSignedInUsersRowsAndRecovers() {
        Context ctx = RuntimeEnvironment.getApplication();
        // This test signs in as user 7, so only that user's rows may appear.
        SharedPrefsData.putInt(ctx, Constants.DraftID, 7, Constants.PREF_NAME);
        SharedPrefsData.putLong(ctx, Constants.USER_ID, 7, Constants.PREF_NAME);
        JsonObject mine = Backend.json("title", "Mine", "points", 9);
        backend.wallet.addPost(7, mine);
        // Setting the post's status to 1 with an empty reason moves it to the approved tab, where
        // it appears first as the newest.
        backend.wallet.setPostStatus(7, mine.get("post_id").getAsLong(), 1, "");
        PaymentHistoryDetailes p = Robolectric.setupActivity(PaymentHistoryDetailes.class);
        RecyclerView list = p.findViewById(R.id.recycler_views);
        View noData = p.findViewById(R.id.txtr_magazines_data);
        p.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick(); // before the articles are shown
        // This screen keeps a footer after three redeems, so the tab holds 4 rows.
        rows(list, 4); // three redeems and the footer
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.redeem_transaction).getVisibility());

        p.findViewById(R.id.neomorphFrameLayout_approved_un_selected).performClick();
        rows(list, 11);
        assertEquals("Mine", text(row(list, 0), R.id.article_transaction_title));
        row(list, 10);
        // 14 rows are 13 articles plus the footer: this screen keeps the footer after a short
        // page.
        rows(list, 14);
        list.scrollToPosition(13); // the next page is empty: the rows stay, without the footer
        // Only the empty page that follows drops the footer, leaving 13 rows.
        rows(list, 13);
        assertEquals(View.GONE, noData.getVisibility());

        // A failing redeem endpoint must show the no-data view and also hide the loading view.
        fail("app/v3/get_redeem_transactions");
        p.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, p.findViewById(R.id.loading).getVisibility());
        // The refused connection ends in the no-data view and a toast whose text names the
        // unreachable host.
        System.setProperty("welnevio.api.root", NO_SERVER);
        p.findViewById(R.id.neomorphFrameLayout_approved_un_selected).performClick();
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }

    @Test
    public void scratchCardListShowsTheCardsAndPagesWhenScrolledToTheBottom() {
        Pagination a = Robolectric.setupActivity(Pagination.class);
        RecyclerView list = a.findViewById(R.id.post_recycler_view);
        rows(list, 10);
        NestedScrollView scroll = a.findViewById(R.id.nested_scroll_view);
        // The child's height minus the viewport's height is the largest scroll offset, so this
        // scrolls to the very bottom and asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        rows(list, 12);
        // The 12th card is the oldest and is already scratched, so its revealed view shows, with
        // the rupee amount taken from the backend's points.
        assertEquals(View.VISIBLE, row(list, 11).findViewById(R.id.one).getVisibility()); // the oldest is scratched
        assertEquals("₹" + backend.wallet.cards(DRAFT).get(11).getAsJsonObject().get("points"), text(row(list, 11), R.id.scartch_card_amount));
    }

    @Test
    public void scratchingAnActiveCardMarksItScratched() {
        SharedPrefsData.putString(RuntimeEnvironment.getApplication(), Constants.REFERAL_LINK, "https://refer.example/r/7001", Constants.PREF_NAME);
        ArrayList<ScratchCardModel.Datum> cards = new Gson().fromJson(backend.wallet.cards(DRAFT),
                new TypeToken<ArrayList<ScratchCardModel.Datum>>() { }.getType());
        Pagination act = Robolectric.setupActivity(Pagination.class);
        RecyclerView list = act.findViewById(R.id.post_recycler_view);
        rows(list, 10);

        // The first card is still locked, so its dialog only tells when it opens.
        row(list, 0).findViewById(R.id.three).performClick(); // locked: shows when it opens
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.after_revel_scartch_card).startsWith("Come back on "));

        int i = 0;
        // This finds the first card that is active and not yet scratched, which is the one that
        // can be revealed.
        while (!cards.get(i).getStatus() || cards.get(i).getScratchStatus()) {
            i++;
        }
        // The wallet total is read before scratching, so the test can check that it rises by
        // exactly the card's points.
        long before = backend.wallet.total(DRAFT);
        row(list, i).findViewById(R.id.two).performClick();
        // Idling runs the click so the scratch dialog is open before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View card = dialog.findViewById(R.id.scratch_card);
        long t = SystemClock.uptimeMillis();
        // A touch down followed by moves from the left edge to the right edge every 6 px down the
        // card wipes the whole scratch surface.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y < card.getHeight(); y += 6) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
        }
        long id = cards.get(i).getCardId();
        // The scratch is sent in the background, so the test polls the backend's card list until
        // this card's scratch_status turns true.
        waitUntil(() -> {
            for (JsonElement c : backend.wallet.cards(DRAFT)) {
                if (c.getAsJsonObject().get("card_id").getAsLong() == id) {
                    return c.getAsJsonObject().get("scratch_status").getAsBoolean();
                }
            }
            return false;
        });
        assertEquals(before + cards.get(i).getPoints(), backend.wallet.total(DRAFT));
        assertEquals("Congratulations!", text(dialog, R.id.after_revel_scartch_card));

        // The refer button must start an activity whose EXTRA_TEXT is the referral link stored in
        // the preferences.
        dialog.findViewById(R.id.scratch_card_refer).performClick();
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals("https://refer.example/r/7001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Another signed-in user than DRAFT: draft id 7001, user id 7002. */
    private static void signInOther() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPrefsData.putInt(ctx, Constants.DraftID, 7001, Constants.PREF_NAME);
        SharedPrefsData.putLong(ctx, Constants.USER_ID, 7002L, Constants.PREF_NAME);
    }

    /** The backend unreachable from now on: its port refuses connections. */
    private void goOffline() {
        // After stop, the old root still names the closed port, so requests get refused instead of
        // answered.
        backend.stop();
        System.setProperty("welnevio.api.root", backend.root());
    }

    /** Clicks the tab and waits until the loading view is gone and the no-data view shows. */
    private static void endsWithNoData(Activity a, int tab, int noData) {
        a.findViewById(tab).performClick();
        waitUntil(() -> a.findViewById(R.id.loading).getVisibility() == View.GONE
                && a.findViewById(noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void transactionsVersionShowsTheSignedInUsersTabAloneAndEndsEveryLoad() {
        signInOther();
        backend.wallet.addRedeem(7001, 5, true);
        FullVIewPager a = Robolectric.setupActivity(FullVIewPager.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A non-empty total shows the articles' reply has arrived while its rows are still 1.5 s
        // away; the redeem tab is clicked inside that gap.
        waitUntil(() -> !text(a.getWindow().getDecorView(), R.id.payment_total_amount).isEmpty()); // the articles' reply is in, its rows due in 1.5 s
        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        // User 7001 had three redeems, and the one added makes four.
        rows(list, 5); // the user's 4 redeems and the footer, no articles
        // Two more seconds pass the articles' delay, and the count must stay 5, so the late
        // article rows never replace the redeems.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, list.getAdapter().getItemCount());

        // Each of the three loads (a throwing endpoint, an empty data array, and a refused
        // connection) must end with the loading view hidden and the no-data view shown.
        backend.on("app/v3/get_article_transactions", r -> { throw new IllegalStateException("x"); });
        endsWithNoData(a, R.id.neomorphFrameLayout_approved_un_selected, R.id.transactions_with_no_data);
        backend.on("app/v3/get_redeem_transactions", r -> Backend.encrypted(Backend.json("success", true, "data", new JsonArray())));
        endsWithNoData(a, R.id.neomorphFrameLayout_pending_un_selected, R.id.transactions_with_no_data);
        goOffline();
        endsWithNoData(a, R.id.neomorphFrameLayout_approved_un_selected, R.id.transactions_with_no_data);
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void myArticlesTabsDropTheLeftTabsReplyPageAgainAndEndEveryLoad() {
        // Two posts are already pending, so eight more make exactly ten: a full page followed by
        // an empty one.
        for (int i = 0; i < 8; i++) { // 10 pending posts: one full page, then an empty one
            backend.wallet.addPost(DRAFT, Backend.json("title", "Post " + i, "description", "d", "points", 1));
        }
        FullViewPager a = Robolectric.setupActivity(FullViewPager.class);
        RecyclerView list = a.findViewById(R.id.recycleViewHis);
        // The rejected tab is clicked before the approved reply arrives; after two more seconds
        // the count is still 2, so the approved reply was dropped.
        a.findViewById(R.id.neomorphFrameLayout_rejected_un_selected).performClick(); // before the approved reply
        rows(list, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, list.getAdapter().getItemCount());

        a.findViewById(R.id.neomorphFrameLayout_pending_un_selected).performClick();
        rows(list, 11);
        row(list, 10);
        // The empty next page removes the footer and leaves the ten posts.
        rows(list, 10); // the empty next page takes the footer away
        a.findViewById(R.id.neomorphFrameLayout_approved_un_selected).performClick();
        rows(list, 11);
        row(list, 10);
        // Paging stopped on the pending tab but starts again on the approved tab: 10 rows plus 2
        // more give 12.
        rows(list, 12); // the new tab pages on

        backend.on("app/v3/get_user_posts", r -> { throw new IllegalStateException("x"); });
        endsWithNoData(a, R.id.neomorphFrameLayout_rejected_un_selected, R.id.txtNoData);
        goOffline();
        endsWithNoData(a, R.id.neomorphFrameLayout_pending_un_selected, R.id.txtNoData);
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void scratchCardsAreTheSignedInUsersAskedOnceAndEveryReplyHidesTheProgress() {
        signInOther();
        Pagination a = Robolectric.setupActivity(Pagination.class);
        RecyclerView list = a.findViewById(R.id.post_recycler_view);
        rows(list, 10);
        NestedScrollView scroll = a.findViewById(R.id.nested_scroll_view);
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, bottom);
        // Leaving the bottom and reaching it again before the reply must not send a second
        // request, so only two calls are made: the first page and one more.
        scroll.scrollTo(0, bottom - 1);
        scroll.scrollTo(0, bottom); // the bottom again before the reply
        rows(list, 12);
        assertEquals(2, Collections.frequency(backend.log, "app/v3/get_scratch_cards"));
        View progress = a.findViewById(R.id.progress_bar);
        // The progress bar must be hidden once the second page is shown.
        assertEquals(View.GONE, progress.getVisibility());

        List<String> sent = new CopyOnWriteArrayList<>();
        // The handler records the draft and user ids each request carries and then throws, so the
        // progress bar must hide even after an error reply.
        backend.on("app/v3/get_scratch_cards", r -> { sent.add(r.draftId() + "/" + r.longOf("user_id", 0)); throw new IllegalStateException("x"); });
        bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, bottom);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        // Exactly one request was sent, with the signed-in user's draft id 7001 and user id 7002.
        assertEquals("[7001/7002]", sent.toString());
        goOffline();
        scroll.scrollTo(0, bottom - 1);
        scroll.scrollTo(0, bottom);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void scratchCardPostAdapterRowsShowTheirCard() {
        ArrayList<ScratchCardModel.Datum> cards = new Gson().fromJson(backend.wallet.cards(DRAFT),
                new TypeToken<ArrayList<ScratchCardModel.Datum>>() { }.getType());
        RecyclerView list = Robolectric.setupActivity(Pagination.class).findViewById(R.id.post_recycler_view);
        // The list gets a PostRecyclerAdapter over the parsed cards, so its first row must show
        // the first card's user name and its points with the rupee sign.
        list.setAdapter(new PostRecyclerAdapter(list.getContext(), cards));
        View first = row(list, 0);
        assertEquals(cards.get(0).getUserName(), text(first, R.id.textViewTitle));
        assertEquals("₹" + cards.get(0).getPoints(), text(first, R.id.textViewDescription));
    }
}
