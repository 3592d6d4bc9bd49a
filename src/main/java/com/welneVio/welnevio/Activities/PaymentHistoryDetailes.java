/*
 * Shows a paged list of the signed-in user's transactions on one of two tabs, each backed by its
 * own endpoint, with a running total above the list. Every request body is built by
 * set_transaction from the stored user and draft ids plus the cursor, then encrypted; each reply
 * is decrypted and parsed into a PostItem. doApiCall and get_redeem_transactions share the cursor,
 * page counter and loading flags with the scroll listener, the tab clicks and onRefresh. Each
 * reset bumps requestGeneration so late replies are ignored. Rows are appended after a 1.5 second
 * delay, and noRows or emptyPage settle requests that bring none.
 */
package com.welneVio.welnevio.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own pull-to-refresh listener; onRefresh restarts whichever tab article_refersh
 * names.
 */
public class PaymentHistoryDetailes extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by ButterKnife.bind in onCreate, together with swipeRefresh; every other view is
     * looked up with findViewById.
     */
    @BindView(R.id.recycler_views)
    RecyclerView mRecyclerView;

    @BindView(R.id.fn_article_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    /**
     * One adapter serves both tabs; a tab switch or refresh clears it rather than replacing it.
     */
    PostRecyclerAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    TextView payment_total_amount;
    LinearLayout loading;
    ProgressBar progress_bar;

    /**
     * Each tab has a selected and an unselected frame, and one frame of each pair is visible at a
     * time. Only the unselected frames get click listeners, so tapping the tab already shown does
     * nothing.
     */
    NeomorphFrameLayout neomorphFrameLayout_approved_un_selected;
    NeomorphFrameLayout neomorphFrameLayout_approved_selected;
    NeomorphFrameLayout neomorphFrameLayout_pending_un_selected;
    NeomorphFrameLayout neomorphFrameLayout_pending_selected;





    /**
     * 1-based page counter. It decides whether a reply follows a loading footer and when the list
     * stops, while the server position travels in skip and firstTransactionId.
     */
    private int currentPage = 1;
    ArrayList<PostItem.Datum> paymentHistoryModel = new ArrayList<>();
    LinearLayout txtNoData,  back_button;
    /**
     * skip and firstTransactionId hold the cursor from the last response. Resetting both to 0
     * starts the list over.
     */
    long skip = 0;
    long firstTransactionId = 0;
    /**
     * Page cap: a page whose number reaches 10 sets isLastPage instead of adding a footer, and the
     * scroll listener reports that through isLastPage().
     */
    private int totalPage = 10;
    /**
     * True from a scroll-triggered load until its rows, empty page or failure has been handled;
     * the pagination listener reads it through isLoading().
     */
    private boolean isLoading = false;
    int itemCount = 0;
    NestedScrollView nested_scrollview_detailes;
    private Activity Activity;
    /**
     * 1 selects the tab served by doApiCall and 2 the tab served by get_redeem_transactions; the
     * scroll listener and onRefresh branch on it.
     */
    public int article_refersh=1;
    /**
     * Raised by each tab switch and refresh. A reply, or its delayed update, sent under an earlier
     * value is dropped, so it adds no other tab's rows and does not overwrite the reset cursor.
     */
    private int requestGeneration = 0;


    /**
     * Set once a page reaches totalPage or a later page comes back empty; cleared by each tab
     * switch and refresh.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_payment_history_detailes);
        // Must run before swipeRefresh and mRecyclerView are used on the lines below, because
        // ButterKnife fills those two fields.
        ButterKnife.bind(this);
        payment_total_amount = findViewById(R.id.payment_total_amount);
        loading = findViewById(R.id.loading);


        txtNoData = findViewById(R.id.txtr_magazines_data);
        swipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);

         neomorphFrameLayout_approved_selected = findViewById(R.id.neomorphFrameLayout_approved_selected);
         neomorphFrameLayout_approved_un_selected = findViewById(R.id.neomorphFrameLayout_approved_un_selected);
         neomorphFrameLayout_pending_un_selected = findViewById(R.id.neomorphFrameLayout_pending_un_selected);
         neomorphFrameLayout_pending_selected = findViewById(R.id.neomorphFrameLayout_pending_selected);
        nested_scrollview_detailes= findViewById(R.id.nested_scrollview_detailes);


        // Initial state is the spinner alone, until the first page's delayed update shows the list
        // or noRows shows the no-data view.
        loading.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        // Switching to the first tab swaps both frame pairs, shows the spinner, empties the
        // adapter and resets the cursor, page and flags before it requests page 1.
        neomorphFrameLayout_approved_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                adapter.clear();
                skip = 0;
                firstTransactionId =0;
                currentPage = 1;
                // Invalidates any reply or delayed update still pending from the other tab.
                requestGeneration++;
                isLoading = false;
                isLastPage = false;
                article_refersh=1;
                totalPage = 10;
                // The cursor arguments are the fields just reset, so this request sends 0 and 0.
                doApiCall(1, skip, firstTransactionId);
            }
        });

        // Same reset as the first tab's handler, but it sets article_refersh to 2 and loads from
        // the redeem endpoint.
        neomorphFrameLayout_pending_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_pending_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                skip= 0;
                firstTransactionId=0;
                adapter.clear();
                article_refersh=2;
                currentPage = 1;
                requestGeneration++;
                isLoading = false;
                isLastPage = false;
                totalPage = 10;

                get_redeem_transactions(2, skip, firstTransactionId);
            }
        });

        // Start with the first tab selected, matching article_refersh's initial value of 1.
        neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
        neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);





        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PostRecyclerAdapter(this, new ArrayList<PostItem.Datum>());
        mRecyclerView.setAdapter(adapter);
        // First page of the first tab; the cursor fields are still 0 at this point.
        doApiCall(1, skip, firstTransactionId);

        // Scroll paging: each load bumps currentPage and fetches with the cursor saved from the
        // previous reply, on whichever tab article_refersh selects.
        mRecyclerView.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the call so the listener does not ask for another page while this one
                // is in flight.
                isLoading = true;
                currentPage += 1;
                if(article_refersh==1) {
                    doApiCall(1, skip, firstTransactionId);
                }
                else {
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
        // swipeRefresh is hidden here as well, so only the spinner shows until the first page
        // arrives.
        swipeRefresh.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }


    /**
     * Fetches one page for the first tab with the given cursor and, on success, appends its rows.
     * The reply also replaces the stored cursor and the shown total.
     */
    private void doApiCall(final int pageNo, final long skip, final long firstTransactionId) {
        JsonObject apiRequest = set_transaction(skip,firstTransactionId);
        // Captures the generation at send time; the reply and its delayed update are both compared
        // with it.
        final int sent = requestGeneration;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.get_article_transactions("v3",apiRequest);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A reply sent before a tab switch or refresh is dropped entirely, leaving the
                // reset cursor and the cleared list alone.
                if (sent != requestGeneration) {
                    return;
                }
                // Retrofit gives a null body for a non-2xx status; that is handled like a request
                // with no rows.
                if (response.body() == null) {
                    noRows();
                    return;
                }
                // The envelope carries one encrypted string; once decrypted it is the JSON for
                // PostItem.
                String data = MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(data, PostItem.class);
                payment_total_amount.setText("₹"+postItem.getTotalPoints());
                // The cursor is saved from every parsed reply, even when success is false, so the
                // next scroll sends whatever the server returned.
                PaymentHistoryDetailes.this.skip = postItem.getSkip();
                PaymentHistoryDetailes.this.firstTransactionId = postItem.getFirstTransactionId();
                if (postItem.getSuccess()) {
                    final ArrayList items = new ArrayList<>();
                    if (postItem.getData().size() > 0) {

                        // Rows are applied 1500 ms later on the main thread. The generation is
                        // checked again inside, because a switch or refresh can happen during the
                        // wait.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (sent != requestGeneration) return;
                                items.addAll(postItem.getData());
                                Toast.makeText(PaymentHistoryDetailes.this, "VVV"+items.size(), Toast.LENGTH_SHORT).show();

                                if (currentPage != 1) {
                                    AppHelper.showLog("CURRENT_PAGE DATA" + currentPage + " ,  1");
                                }
                                // Page 1 has no footer to remove; each later page replaces the
                                // footer added after the page before it.
                                if (currentPage != 1) {
                                    adapter.removeLoading();
                                }

                                adapter.addItems(items);
                                swipeRefresh.setRefreshing(false);
                                swipeRefresh.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.GONE);
                                // Example: after page 3 a footer is added for the next scroll;
                                // after page 10, 10 < 10 fails, so isLastPage is set and no footer
                                // follows.
                                if (currentPage < totalPage) {
                                    adapter.addLoading();
                                } else {
                                    isLastPage = true;
                                }
                                // Cleared last, so the listener can ask for the next page only
                                // after the rows and footer are in place.
                                isLoading = false;
                            }
                        }, 1500);
                    } else {
                        // Success with an empty list ends paging or shows the no-data view,
                        // depending on the page.
                        emptyPage();
                    }
                } else {
                    noRows();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // A stale failure is ignored, so it cannot switch the new tab's first page to the
                // no-data view.
                if (sent != requestGeneration) {
                    return;
                }
                noRows();
                Toast.makeText(PaymentHistoryDetailes.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Mirrors doApiCall for the second tab, differing only in the endpoint and its log lines. Both
     * write the same cursor, page and flag fields, so their state handling must stay in step.
     */
    private void get_redeem_transactions(final int pageNo, final long skip, final long firstTransactionId) {
        JsonObject apiRequest = set_transaction(skip,firstTransactionId);
        final int sent = requestGeneration;
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.get_redeem_transactions("v3",apiRequest);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (sent != requestGeneration) {
                    return;
                }
                if (response.body() == null) {
                    noRows();
                    return;
                }
                String data = MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(data, PostItem.class);
                payment_total_amount.setText("₹"+postItem.getTotalPoints());
                // As in doApiCall, the cursor is overwritten before success is checked.
                PaymentHistoryDetailes.this.skip = postItem.getSkip();
                PaymentHistoryDetailes.this.firstTransactionId = postItem.getFirstTransactionId();
                if (postItem.getSuccess()) {
                    final ArrayList items = new ArrayList<>();
                    AppHelper.showLog("LEE_JORDAN"+postItem.getData().size());
                    if (postItem.getData().size() > 0) {

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Same stale check as in doApiCall's delayed update.
                                if (sent != requestGeneration) return;
                                items.addAll(postItem.getData());

                                AppHelper.showLog("CURRENT_PAGE_JORDAN" + currentPage + "  ,  1");
                                if (currentPage != 1) {
                                    adapter.removeLoading();
                                }

                                adapter.addItems(items);
                                swipeRefresh.setRefreshing(false);
                                swipeRefresh.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.GONE);
                                if (currentPage < totalPage) {
                                    adapter.addLoading();
                                } else {
                                    isLastPage = true;
                                }
                                isLoading = false;
                            }
                        }, 1500);
                    } else {
                        emptyPage();
                    }
                } else {
                    noRows();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                if (sent != requestGeneration) {
                    return;
                }
                noRows();
                Toast.makeText(PaymentHistoryDetailes.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts the active tab from the first page. 0L, 0L matches the reset
        // skip and firstTransactionId.
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        // Drops replies sent before the refresh, including a delayed update that is still waiting.
        requestGeneration++;
        isLoading = false;
        // The adapter is emptied at once, and the list area stays visible under the refresh
        // spinner until the new page arrives.
        adapter.clear();
        skip = 0;
        firstTransactionId=0;
        if(article_refersh==1) {
            doApiCall( 1, 0L, 0L);
        }
        else{
            get_redeem_transactions( 1, 0L, 0L);
        }

    }


    /**
     * Ends a request that brought no rows (an error status, success false, a failure or an empty
     * first page): clears the loading state. A first page shows the no-data view; a later page
     * keeps its footer and is asked for again on the next scroll.
     */
    private void noRows() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        // On a later page, the counter is stepped back so a retry asks for the same page. Example:
        // page 4 fails, currentPage drops to 3, and the next loadMoreItems raises it to 4 again
        // and resends with the stored cursor.
        if (currentPage != 1) {
            currentPage--;
            return;
        }
        // On a first page there is nothing to show, so the spinner and list give way to the
        // no-data view.
        swipeRefresh.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }


    /**
     * A page with no rows: a first page goes to noRows; a later one ends the list after the rows
     * already shown and takes away its footer.
     */
    private void emptyPage() {
        // An empty first page is handled as a request with no rows.
        if (currentPage == 1) {
            noRows();
            return;
        }
        // Removes the footer added after the previous page and stops paging for this tab until the
        // next switch or refresh.
        adapter.removeLoading();
        isLastPage = true;
        isLoading = false;
    }


    // Builds the encrypted request body for the transaction endpoints
    private JsonObject set_transaction(long skip,long firstTransactionId) {
        // User and draft ids are read from shared preferences on every call, so a change there
        // takes effect with the next page.
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setUserId(SharedPrefsData.getLong(getApplicationContext(), Constants.USER_ID, Constants.PREF_NAME));
        paymentHistoryRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        paymentHistoryRequest.setSkip(skip);
        paymentHistoryRequest.setFirstTransactionId(firstTransactionId);
        // The request is serialized to JSON, encrypted, and wrapped as the single data field of
        // the body that is sent.
        String gsonString = new Gson().toJson(paymentHistoryRequest);
        String encrptionValue = MyUtils.encrypt(gsonString);
        AppHelper.showLog("API REQUEST E" + gsonString.toString());
        EncritonRequestData mEncritonRequestData = new EncritonRequestData();
        mEncritonRequestData.setData(encrptionValue);
        // Converted to a JsonObject because both endpoint methods take the body in that form.
        return new Gson().toJsonTree(mEncritonRequestData).getAsJsonObject();
    }
}
