/*
 * Shows a two-tab paged list of transactions: the approved tab is fed by get_article_transactions
 * and the pending tab by get_redeem_transactions. A tab click swaps the selected and unselected
 * tab views, clears the adapter, resets the cursor and paging flags, and requests a first page.
 * Scrolling hands control to PaginationListener, whose loadMoreItems asks for the next page from
 * the endpoint that article_refersh selects. set_transaction builds every request as an encrypted
 * JSON body. Each reply is decrypted into a PostItem whose skip and firstTransactionId become the
 * cursor for the next call. The pending field lets only the newest call change the screen; endLoad
 * and endFeed finish replies that add no rows, and rows that do arrive are added after a 1.5
 * second delay.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.PaymentHistoryRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.testing.PaginationListener;
import com.welneVio.welnevio.testing.PostItem;
import com.welneVio.welnevio.testing.PostRecyclerAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullVIewPager extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    NeomorphFrameLayout neomorphFrameLayout_approved_un_selected, neomorphFrameLayout_pending_un_selected, neomorphFrameLayout_approved_selected, neomorphFrameLayout_pending_selected;
    NestedScrollView nested_scrollview_detailes;
    LinearLayout loading, txtNoData;
    TextView payment_total_amount;
    private PostRecyclerAdapter adapter;
    /**
     * Pages requested in the current tab, starting at 1. It is never sent to the server, whose
     * reply picks rows from skip and firstTransactionId; it is only compared with 1 (first page or
     * not) and with totalPage.
     */
    private int currentPage = 1;
    /**
     * Once true it stays true until a tab click resets it; the scroll listener reads it through
     * isLastPage().
     */
    private boolean isLastPage = false;
    /**
     * Page cap: with 10, the reply for page 10 adds no footer and sets isLastPage.
     */
    private int totalPage = 10;
    /**
     * Read by the scroll listener through isLoading(); loadMoreItems sets it, and a reply's
     * runnable or endLoad clears it.
     */
    private boolean isLoading = false;
    int itemCount = 0;
    /**
     * skip and firstTransactionId hold the server's cursor from the last response and are sent
     * back for the next page. Both are reset to 0 so a tab switch starts its
     * feed from the top.
     */
    long skip = 0;
    long firstTransactionId = 0;
    long article_transation = 1;
    /**
     * Selects the endpoint for later pages: 1 (approved tab) sends loadMoreItems to doApiCall, and
     * any other value, such as the pending tab's 2, sends it to get_redeem_transactions.
     */
    public int article_refersh = 1;
    /** The latest request; a reply to an earlier one (for a tab left since) is dropped. */
    Call<EncreptionRequest> pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_pager);
        // Fills mRecyclerView and swipeRefresh, so it must run before they are used just below.
        ButterKnife.bind(this);
        payment_total_amount = findViewById(R.id.payment_total_amount);
        loading = findViewById(R.id.loading);
        txtNoData = findViewById(R.id.transactions_with_no_data);
        swipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);

        neomorphFrameLayout_approved_selected = findViewById(R.id.neomorphFrameLayout_approved_selected);
        neomorphFrameLayout_approved_un_selected = findViewById(R.id.neomorphFrameLayout_approved_un_selected);

        neomorphFrameLayout_pending_un_selected = findViewById(R.id.neomorphFrameLayout_pending_un_selected);
        neomorphFrameLayout_pending_selected = findViewById(R.id.neomorphFrameLayout_pending_selected);

        nested_scrollview_detailes = findViewById(R.id.nested_scrollview_detailes);

        // Until the first page arrives, only the loading view is visible.
        loading.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        // Approved tab: swap the tab views, hide the list behind the loading view, and restart the
        // feed.
        neomorphFrameLayout_approved_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);

                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);

                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);

                // Rows, cursor and paging flags all go back to their start values, so the new feed
                // carries none of the other tab's rows, footer, cursor or last-page state.
                // doApiCall then replaces pending, so a late reply for the old tab is dropped.
                adapter.clear();
                skip = 0;
                firstTransactionId = 0;

                currentPage = 1;
                article_refersh = 1;
                totalPage = 10;
                isLastPage = false;
                isLoading = false;
                doApiCall(1, skip, firstTransactionId);
            }
        });

        // Pending tab: the same reset as the approved tab, but article_refersh becomes 2 so later
        // pages also come from the redeem endpoint.
        neomorphFrameLayout_pending_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_pending_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.GONE);

                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);

                swipeRefresh.setVisibility(View.GONE);

                skip = 0;
                firstTransactionId = 0;

                adapter.clear();
                article_refersh = 2;
                currentPage = 1;
                totalPage = 10;
                isLastPage = false;
                isLoading = false;

                get_redeem_transactions(2, skip, firstTransactionId);
            }
        });

        // The approved tab starts selected, matching the first request and article_refersh's start
        // value of 1.
        neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
        neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);

        neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; rows arrive only through addItems in the reply runnables.
        adapter = new PostRecyclerAdapter(this, new ArrayList<PostItem.Datum>());
        mRecyclerView.setAdapter(adapter);
        doApiCall(1, skip, firstTransactionId);
        // The two overrides hand isLastPage and isLoading to the listener, and loadMoreItems is
        // its hook for fetching the next page.
        mRecyclerView.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener does not fire again until the
                // reply (its delayed runnable, or endLoad) clears it.
                isLoading = true;
                // currentPage goes up before the call, so the reply sees the new number; the
                // second scroll-triggered load, for example, runs with currentPage 3.
                currentPage += 1;
                if (article_refersh == 1) {
                    doApiCall(1, skip, firstTransactionId);
                } else {
                    get_redeem_transactions(2, skip, firstTransactionId);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The list stays hidden until a reply's runnable makes swipeRefresh and mRecyclerView
        // visible.
        swipeRefresh.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh starts no request, so the spinner is stopped at once.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Ends a load that shows no new rows (an error status, a failure or an empty page): the
     * loading view goes, a first page shows the no-data view, and isLoading is cleared.
     */
    private void endLoad() {
        loading.setVisibility(View.GONE);
        if (currentPage == 1) {
            txtNoData.setVisibility(View.VISIBLE);
        }
        isLoading = false;
    }

    /**
     * An empty or refused page ends the feed; after earlier pages it takes away the footer the
     * page before left.
     */
    private void endFeed() {
        if (currentPage != 1) {
            adapter.removeLoading();
        }
        isLastPage = true;
        endLoad();
    }

    /**
     * Requests one page of the approved tab's feed from get_article_transactions with the given
     * cursor, and records the call in pending.
     */
    private void doApiCall(int tranctionType, long skip_count, long firstTransaction_id) {
        JsonObject apiRequest = set_transaction(skip_count, firstTransaction_id);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.get_article_transactions("v3", apiRequest);
        // Stored before enqueue so the callbacks can compare against it; a later doApiCall or
        // get_redeem_transactions call replaces it, and this call's reply is then ignored.
        pending = call;
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (call != pending) {
                    return;
                }
                // Retrofit leaves the body null for a non-2xx status, so this ends the load
                // without touching the cursor.
                if (response.body() == null) {
                    endLoad();
                    return;
                }
                // The body's data field is ciphertext; it is decrypted into the PostItem JSON.
                String json = MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(json, PostItem.class);
                // The total is updated from any parsed reply, including an empty or refused one.
                payment_total_amount.setText("₹" + postItem.getTotalPoints());
                // The cursor is taken before the success check, so even a page that ends the feed
                // updates it.
                skip = postItem.getSkip();
                firstTransactionId = postItem.getFirstTransactionId();
                if (!postItem.getSuccess() || postItem.getData().isEmpty()) {
                    endFeed();
                    return;
                }
                if (postItem.getSuccess()) {
                    List<PostItem.Datum> items = new ArrayList<>();
                    if (postItem.getData().size() > 0) {
                        // Rows are added 1.5 seconds later on this thread's looper. isLoading
                        // stays true meanwhile, which keeps the listener from asking again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A tab switch during the delay replaces pending, so these rows,
                                // which belong to the old tab, are dropped.
                                if (call != pending) {
                                    return;
                                }
                                items.addAll(postItem.getData());
                                if (currentPage != 1) {
                                    AppHelper.showLog("CURRENT_PAGE DATA" + currentPage + " ,  " + 1);
                                }
                                // From the second page on, the footer that the previous page left
                                // at the end is removed before the new rows are appended.
                                if (currentPage != 1) {
                                    adapter.removeLoading();
                                }
                                adapter.addItems(items);
                                swipeRefresh.setRefreshing(false);
                                swipeRefresh.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.GONE);
                                // With totalPage 10, a reply on page 4 adds a fresh footer, while
                                // the reply on page 10 adds none and ends paging.
                                if (currentPage < totalPage) {
                                    adapter.addLoading();
                                } else {
                                    isLastPage = true;
                                }
                                isLoading = false;
                                AppHelper.showLog("SAMPLE ALEX" + items.size());
                                // A page with fewer than 10 items, for example 7, drops the footer
                                // that was just added and ends paging, because no further rows are
                                // expected.
                                if (items.size() < 10) {
                                    adapter.removeLoading();
                                    isLastPage = true;

                                }

                            }
                        }, 1500);
                    }

                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // Failures of a superseded call are ignored; otherwise the load ends and the
                // exception's message is shown.
                if (call == pending) {
                    endLoad();
                    Toast.makeText(FullVIewPager.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirrors doApiCall against the redeem endpoint but has no short-page check, so the footer
     * stays until an empty page or currentPage reaching totalPage ends the feed.
     */
    private void get_redeem_transactions(int tranction_type, long skip_count, long firstTransaction_id) {
        JsonObject apiRequest = set_transaction(skip_count, firstTransaction_id);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.get_redeem_transactions("v3", apiRequest);
        // As in doApiCall, this call becomes pending, and any reply or failure of an older call is
        // ignored.
        pending = call;
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (call != pending) {
                    return;
                }
                if (response.body() == null) {
                    endLoad();
                    return;
                }
                String json = MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(json, PostItem.class);
                payment_total_amount.setText("₹" + postItem.getTotalPoints());
                // The cursor and total are updated before the success check, as in doApiCall.
                skip = postItem.getSkip();
                firstTransactionId = postItem.getFirstTransactionId();
                if (!postItem.getSuccess() || postItem.getData().isEmpty()) {
                    endFeed();
                    return;
                }
                if (postItem.getSuccess()) {
                    List<PostItem.Datum> items = new ArrayList<>();
                    AppHelper.showLog("SAMPLE_JORDAN" + postItem.getData().size());
                    if (postItem.getData().size() > 0) {
                        // Rows appear after the same 1.5 second delay, and the pending check
                        // inside drops them if the tab changed meanwhile.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (call != pending) {
                                    return;
                                }
                                items.addAll(postItem.getData());
                                AppHelper.showLog("CURRENT_PAGE_JORDAN" + currentPage + "  ,  " + 1);
                                if (currentPage != 1) {


                                    adapter.removeLoading();
                                }
                                adapter.addItems(items);
                                swipeRefresh.setRefreshing(false);


                                swipeRefresh.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.GONE);
                                // check whether this is the last page or not
                                if (currentPage < totalPage) {
                                    adapter.addLoading();
                                } else {
                                    isLastPage = true;
                                }
                                // Cleared only after the rows are in, so the listener cannot
                                // request the next page during the delay.
                                isLoading = false;
                            }
                        }, 1500);
                    }

                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                if (call == pending) {
                    endLoad();
                    Toast.makeText(FullVIewPager.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Serializes the request to JSON, encrypts it, and wraps the ciphertext as the data field of
     * the body. The user and draft ids are the signed-in user's, from the shared preferences.
     */
    private JsonObject set_transaction(long skip_count, long firstTransaction_id) {
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setUserId(SharedPrefsData.getLong(getApplicationContext(), Constants.USER_ID, Constants.PREF_NAME));
        paymentHistoryRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        // Both are 0 for a tab's first page and otherwise echo the last reply's values.
        paymentHistoryRequest.setSkip(skip_count);
        paymentHistoryRequest.setFirstTransactionId(firstTransaction_id);
        String apirequeststring = new Gson().toJson(paymentHistoryRequest);
        AppHelper.showLog("API REQUEST E" + apirequeststring.toString());
        String encrpt = MyUtils.encrypt(apirequeststring);
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encrpt);
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }


}
