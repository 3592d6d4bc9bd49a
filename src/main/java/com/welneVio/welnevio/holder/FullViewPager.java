/*
 * Shows the user's own posts in a paged list split into three status tabs, loading each page
 * through an encrypted request to the server. Tab buttons, pull-to-refresh and the scroll listener
 * all lead into callApi with a status code, after resetting or keeping a shared cursor (skip and
 * firstPostId) that each reply overwrites. callApi sends the request built by set_transaction,
 * keeps its Call in pending, and on reply decrypts the body into a PostItem whose rows reach the
 * adapter after a 1.5 second delay. The fields currentPage, isLastPage, isLoading and
 * total_articles_count are shared by all these paths and decide the loading footer and whether the
 * list or the no-data view shows.
 */
package com.welneVio.welnevio.holder;

import android.app.Activity;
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
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.PaymentHistoryRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.testing.PaginationListener;
import com.welneVio.welnevio.testing.PostItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullViewPager extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycleViewHis)
    RecyclerView mRecyclerView;
    private FullPostRecyclerAdopter adapter;
    private static final String TAG = "MainActivity";
    private Activity Activity;
    /**
     * Pages asked for in the current tab, starting at 1 and raised by one per scroll load; it is
     * compared to 1 to decide whether an old loading footer must be removed, and to totalPage to
     * decide whether a new one is added.
     */
    private int currentPage = 1;
    /**
     * Set once an empty page arrives or currentPage reaches totalPage; the scroll listener reads
     * it through isLastPage(), and tab switches and refresh set it back to false.
     */
    private boolean isLastPage = false;
    /**
     * Page cap: once a non-empty page arrives with currentPage at 10, no footer is added and the
     * feed counts as ended.
     */
    private int totalPage = 10;
    /**
     * True from a scroll load until its reply is applied or fails; the scroll listener reads it
     * through isLoading().
     */
    private boolean isLoading = false;
    int itemCount = 0;
    /**
     * Cursor echoed back to the server: the returned skip and first post id. Zero for both asks
     * for the first page.
     */
    long skip = 0, firstPostId = 0;
    @BindView(R.id.refreshHis)
    SwipeRefreshLayout swipeRefresh;
    LinearLayout back_button;
    NeomorphFrameLayout neomorphFrameLayout_approved_selected;
    NeomorphFrameLayout neomorphFrameLayout_approved_un_selected;
    NeomorphFrameLayout neomorphFrameLayout_pending_un_selected;
    NeomorphFrameLayout neomorphFrameLayout_pending_selected;
    NeomorphFrameLayout neomorphFrameLayout_rejected_un_selected;
    NeomorphFrameLayout neomorphFrameLayout_rejectd_selected;
    Allsharedpreference prefShare;
    LanguageModelResponse languageModelResponse;
    TextView un_selected_approved;
    TextView selected_approved;
    TextView un_selected_pending;
    TextView selected_pending;
    TextView un_selected_rejected;

    TextView selected_rejected;

    long article_transation = 1;
    /**
     * Status code of the selected tab, sent as the post status: 1 for approved, 2 for rejected, 0
     * for pending, going by which tab button sets each value; scroll loads and refresh reuse it.
     */
    public int article_refersh = 1;
    LinearLayout loading;
    LinearLayout txtNoData;
    NestedScrollView nested_scrollview_detailes;
    /**
     * Row count of the last non-empty batch, not a running total; it is zero after a tab switch,
     * and zero makes the empty-page and failure paths show the no-data view.
     */
    long total_articles_count = 0;
    TextView payment_total_amount;
    /** The latest request; a reply to an earlier one (for a tab left or a refresh since) is dropped. */
    Call<EncreptionRequest> pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // Fills mRecyclerView and swipeRefresh, so it must run before the listener and adapter
        // set-up below uses them.
        ButterKnife.bind(this);

        payment_total_amount = findViewById(R.id.payment_total_amount);

        loading = findViewById(R.id.loading);
        txtNoData = findViewById(R.id.txtNoData);

        //Bind swipe refresh control and it's listener first.
        swipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        back_button = findViewById(R.id.back_button);
        neomorphFrameLayout_approved_selected = findViewById(R.id.neomorphFrameLayout_approved_selected);
        neomorphFrameLayout_approved_un_selected = findViewById(R.id.neomorphFrameLayout_approved_un_selected);
        neomorphFrameLayout_pending_un_selected = findViewById(R.id.neomorphFrameLayout_pending_un_selected);
        neomorphFrameLayout_pending_selected = findViewById(R.id.neomorphFrameLayout_pending_selected);

        neomorphFrameLayout_rejected_un_selected = findViewById(R.id.neomorphFrameLayout_rejected_un_selected);
        neomorphFrameLayout_rejectd_selected = findViewById(R.id.neomorphFrameLayout_rejectd_selected);

        nested_scrollview_detailes = findViewById(R.id.nested_scrollview_detailes);

        un_selected_approved = findViewById(R.id.un_selected_approved);
        selected_approved = findViewById(R.id.selected_approved);


        un_selected_pending = findViewById(R.id.un_selected_pending);
        selected_pending = findViewById(R.id.selected_pending);

        selected_rejected = findViewById(R.id.selected_rejected);
        un_selected_rejected = findViewById(R.id.un_selected_rejected);


        // Start state: spinner shown, list and no-data view hidden until the first reply.
        loading.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Approved tab: marks it selected and the other two unselected, hides the list, resets
        // every paging field and the cursor and clears the adapter before asking for status 1, so
        // rows of the old tab are gone before new ones arrive. Storing the new Call in pending
        // also drops any reply still due for the old tab.
        neomorphFrameLayout_approved_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_rejectd_selected.setVisibility(View.GONE);

                neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                adapter.clear();
                skip = 0;
                firstPostId = 0;
                currentPage = 1;
                article_refersh = 1;
                totalPage = 10;
                total_articles_count = 0;
                isLastPage = false;
                isLoading = false;
                callApi(1, skip, firstPostId);

            }
        });
        // Rejected tab: the same reset as the approved tab, with status 2.
        neomorphFrameLayout_rejected_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.GONE);
                neomorphFrameLayout_rejectd_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);


                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);


                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                skip = 0;
                firstPostId = 0;
                adapter.clear();
                article_refersh = 2;
                currentPage = 1;
                totalPage = 10;
                total_articles_count = 0;
                isLastPage = false;
                isLoading = false;
                callApi(2, skip, firstPostId);

            }
        });
        // Pending tab: the same reset, with status 0.
        neomorphFrameLayout_pending_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_rejectd_selected.setVisibility(View.GONE);

                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);


                neomorphFrameLayout_pending_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                skip = 0;
                firstPostId = 0;
                adapter.clear();
                article_refersh = 0;
                currentPage = 1;
                totalPage = 10;
                total_articles_count = 0;
                isLastPage = false;
                isLoading = false;
                callApi(0, skip, firstPostId);

            }
        });
        // The screen opens on the approved tab; the rejected views are not set here, so they keep
        // their visibility from the inflated layout.
        neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
        neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);

        neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter exists before the first callApi, since every reply and every tab click calls
        // into it.
        adapter = new FullPostRecyclerAdopter(this, FullViewPager.this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        callApi(1, skip, firstPostId);
        // Scroll paging: the listener reads isLastPage and isLoading through these overrides, and
        // loadMoreItems asks for the next page of the current tab.
        mRecyclerView.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreItems() {
                isLoading = true;
                //Increment page index to load the next one
                currentPage += 1;
                // Sends the current tab's status with the skip and firstPostId saved from the last
                // reply, so the server continues after the rows it already sent.
                if (article_refersh == 1) {
                    article_refersh = 1;
                    callApi(1, skip, firstPostId);

                } else if (article_refersh == 2) {
                    article_refersh = 2;
                    callApi(2, skip, firstPostId);

                } else if (article_refersh == 0) {
                    article_refersh = 0;
                    callApi(0, skip, firstPostId);

                }
            }
        });
        // The list stays hidden behind the spinner shown above until a reply makes it visible.
        swipeRefresh.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        setStaticdata();


    }

    /**
     * Pull-to-refresh restarts the current tab from page one with a zero cursor; unlike a tab
     * switch it leaves total_articles_count and isLoading as they were and does not hide the list
     * first.
     */
    @Override
    public void onRefresh() {
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        adapter.clear();
        skip = 0;
        firstPostId = 0;

        if (article_refersh == 1) {
            callApi(1, 0, 0);

        } else if (article_refersh == 2) {
            callApi(2, skip, firstPostId);

        } else {
            callApi(0, skip, firstPostId);


        }

    }

    /**
     * offset is sent as the skip. The request and the response body are both encrypted strings.
     */
    private void callApi(int status, long offset, long firstPostId) {
        try {


            // Each call overwrites pending with its own Call, so only the newest request from any
            // path can update the screen.
            JsonObject encrptedata = set_transaction(status, offset, firstPostId);
            APIService endpoint = RestApiClient.getClient().create(APIService.class);
            Call<EncreptionRequest> call = endpoint.get_user_posts("v3", encrptedata);
            pending = call;
            call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    // Identity check on the Call object: after a tab switch or refresh the adapter
                    // has been cleared for the newer request, and applying this reply would put
                    // the old tab's rows into it.
                    if (call != pending) {
                        return;
                    }

                    try {
                        // The response carries an encrypted string in its data field, which is
                        // decrypted and then parsed as a PostItem. Any exception here, a null body
                        // included, is printed and ends the load.
                        String DecreptedString = MyUtils.decrypt(response.body().getData());

                        Gson gson = new Gson();
                        PostItem postItem = gson.fromJson(DecreptedString, PostItem.class);
                        // The cursor is taken from every parsed reply, before the success flag is
                        // checked.
                        skip = postItem.getSkip();
                        // FullViewPager.this is needed because the parameter firstPostId shadows
                        // the field.
                        FullViewPager.this.firstPostId = postItem.getFirstPostId();
                        if (postItem.getSuccess()) {
                            // A fresh list per reply, filled only inside the delayed runnable.
                            ArrayList items = new ArrayList<>();
                            if (postItem.getData().size() > 0) {

                                // Handler() binds to the looper of the thread running this
                                // callback, and the rows are applied 1.5 seconds later on it.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        // Checked again because a tab switch or refresh during the
                                        // 1.5 second wait replaces pending.
                                        if (call != pending) {
                                            return;
                                        }
                                        items.addAll(postItem.getData());
                                        total_articles_count = items.size();

                                        // Removes the footer left by the previous page before
                                        // appending; page 1 skips this because every path to page
                                        // 1 here starts from a new or cleared adapter.
                                        if (currentPage != 1) {
                                            adapter.removeLoading();
                                        }
                                        //add items to recycler view adapter here
                                        adapter.addItems(items);
                                        swipeRefresh.setRefreshing(false);
                                        swipeRefresh.setVisibility(View.VISIBLE);
                                        txtNoData.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        loading.setVisibility(View.GONE);
                                        // Worked case: page 1 with 10 rows adds a footer and keeps
                                        // it; page 2 with 4 rows removes that footer, appends 4,
                                        // adds a new one (2 < 10) and removes it at once since 4 <
                                        // 10, with isLastPage still false; an empty page 3 then
                                        // sets isLastPage. At currentPage 10 no footer is added
                                        // and isLastPage is set.
                                        if (currentPage < totalPage) {
                                            adapter.addLoading();
                                        } else {
                                            isLastPage = true;
                                        }

                                        isLoading = false;
                                        if (items.size() < 10) {
                                            adapter.removeLoading();
                                        }
                                    }
                                }, 1500);

                            } else {
                                // total_articles_count still holds the previous batch size here,
                                // so an empty first page shows the no-data view while an empty
                                // later page keeps the rows already shown.
                                if (total_articles_count == 0) {
                                    swipeRefresh.setVisibility(View.GONE);
                                    txtNoData.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                    loading.setVisibility(View.GONE);
                                } else {
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    txtNoData.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    loading.setVisibility(View.GONE);
                                }

                                // An empty page ends the feed. After a later page, the footer
                                // is there only if the batch before was full.
                                if (currentPage != 1) {
                                    if (total_articles_count >= 10) {
                                        adapter.removeLoading();
                                    }
                                }
                                isLastPage = true;
                                isLoading = false;
                                swipeRefresh.setRefreshing(false);


                            }
                        } else {
                            // A reply whose success flag is false ends the load the same way as a
                            // failure.
                            endLoad();
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                        endLoad();
                    }
                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    // Failures of superseded calls are ignored, so an error from an old request
                    // cannot stop the spinner of the newer one.
                    if (call == pending) {
                        endLoad();
                        // Prefixing with "" turns a null message into the text null.
                        Toast.makeText(FullViewPager.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Ends a load that failed (an error status, an unreadable or refused reply, no connection):
     * the loading view and the refresh spinner stop, a tab with no rows yet shows the no-data
     * view, and isLoading is cleared so scrolling can ask again.
     */
    private void endLoad() {
        // Leaves currentPage, isLastPage and the cursor unchanged; only the views and isLoading
        // are reset.
        loading.setVisibility(View.GONE);
        if (total_articles_count == 0) {
            txtNoData.setVisibility(View.VISIBLE);
        }
        swipeRefresh.setRefreshing(false);
        isLoading = false;
    }

    /**
     * Reads the translation JSON stored under the Translator key and puts its approved, pending
     * and rejected words on both the selected and unselected label of each tab; concatenating with
     * "" shows a null word as the text null.
     */
    private void setStaticdata() {
        prefShare = new Allsharedpreference(FullViewPager.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        un_selected_approved.setText("" + languageModelResponse.getData().getApproved());
        selected_approved.setText("" + languageModelResponse.getData().getApproved());

        un_selected_pending.setText("" + languageModelResponse.getData().getPending());
        selected_pending.setText("" + languageModelResponse.getData().getPending());

        selected_rejected.setText("" + languageModelResponse.getData().getRejected());
        un_selected_rejected.setText("" + languageModelResponse.getData().getRejected());


    }

    /**
     * Builds the request from the stored user id, draft id and selected phone number plus the
     * status and cursor, serializes it to JSON with Gson, encrypts that text with MyUtils.encrypt,
     * and returns an EncritonRequestData holding the cipher text as its data, converted to a
     * JsonObject for the call.
     */
    private JsonObject set_transaction(int status, long offset, long firstPostId) {

        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setUserId(SharedPrefsData.getLong(getApplicationContext(), Constants.USER_ID, Constants.PREF_NAME));
        paymentHistoryRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        paymentHistoryRequest.setMobileNumber(SharedPrefsData.getString(getApplicationContext(), Constants.Selected_Phone_Number, Constants.PREF_NAME));
        paymentHistoryRequest.setPostStatus((long) status);
        paymentHistoryRequest.setSkip(offset);
        paymentHistoryRequest.setFirstPostId(firstPostId);
        String paymentHistory_string = new Gson().toJson(paymentHistoryRequest);
        String EncrptedData = MyUtils.encrypt(paymentHistory_string);
        // The log line carries the request JSON as it was before encryption.
        AppHelper.showLog("API REQUEST E" + paymentHistory_string.toString());
        EncritonRequestData data = new EncritonRequestData();
        data.setData(EncrptedData);
        return new Gson().toJsonTree(data).getAsJsonObject();
    }
}
