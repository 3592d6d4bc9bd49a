/*
 * Shows one user's transactions as a paged list with two tabs. One tab reads the
 * article-transactions endpoint and the other reads the redeem-transactions endpoint, and both
 * fill the same PostRecyclerAdapter. Each request body is built by set_transaction from the stored
 * user and draft ids plus the skip and firstTransactionId cursor. Each reply is decrypted and
 * parsed into a PostItem, whose cursor replaces the stored one. PaginationListener calls
 * loadMoreItems for later pages. Tab clicks and pull-to-refresh reset the cursor, page counter and
 * flags, and raise requestGeneration so that late replies are ignored. This state is shared by the
 * click handlers, the Retrofit callbacks and the delayed runnables.
 */
package com.welneVio.welnevio.testing;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull reloads whichever tab article_refersh
 * names.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity  implements   SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MainActivity";


    /**
     * Filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding, and must be bound
     * before onCreate touches swipeRefresh or mRecyclerView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private PostRecyclerAdapter adapter;
    /**
     * Page counter starting at 1. loadMoreItems raises it before each later request, tab switches
     * and refresh reset it to 1, and noRows lowers it again when a later page fails. Page 1 is the
     * only page whose failure or emptiness shows the no-data view.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Paging stops at this page. The reply for page 10 adds no footer and sets isLastPage instead.
     * Tab switches set it back to 10, and nothing else changes it.
     */
    private int totalPage =10;
    /**
     * True from loadMoreItems until the reply for that page is handled. PaginationListener reads
     * it through isLoading().
     */
    private boolean isLoading = false;
    int itemCount = 0;
    /**
     * The skip value and the first transaction id, both taken from the last response.
     */
    long skip = 0;
    long firstTransactionId = 0;
     long article_transation = 1;
    /**
     * Current tab: 1 for articles, 2 for redeem. loadMoreItems and onRefresh use it to choose
     * between doApiCall and get_redeem_transactions.
     */
    public int article_refersh=1;
    /**
     * Raised by each tab switch and refresh. A reply, or its delayed update, sent under an earlier
     * value is dropped, so it adds no other tab's rows and does not overwrite the reset cursor.
     */
    private int requestGeneration = 0;
    long items_list_count=0;
    LinearLayout loading,txtNoData,back_button;
    TextView payment_total_amount,un_selected_article_transaction,selected_article_transaction,un_selected_redeem_transaction,selected_redeem_transaction,total_earning;

    NeomorphFrameLayout neomorphFrameLayout_approved_selected, neomorphFrameLayout_approved_un_selected,neomorphFrameLayout_pending_selected,neomorphFrameLayout_pending_un_selected;
    NestedScrollView nested_scrollview_detailes;
    Allsharedpreference prefShare;
    LanguageModelResponse languageModelResponse;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Binds the views and wires the two tab buttons. It starts on the article tab and asks for its
     * first page with a zero cursor, then attaches the scroll listener and fills the static
     * labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions);
        ButterKnife.bind(this);

        payment_total_amount = findViewById(R.id.payment_total_amount);
        loading = findViewById(R.id.loading);
        txtNoData = findViewById(R.id.txtNoData);
        back_button = findViewById(R.id.back_button);

        un_selected_article_transaction = findViewById(R.id.un_selected_article_transaction);
        selected_article_transaction = findViewById(R.id.selected_article_transaction);
        un_selected_redeem_transaction = findViewById(R.id.un_selected_redeem_transaction);
        selected_redeem_transaction = findViewById(R.id.selected_redeem_transaction);
        total_earning = findViewById(R.id.total_earning);
        swipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        neomorphFrameLayout_approved_selected = findViewById(R.id.neomorphFrameLayout_approved_selected);
        neomorphFrameLayout_approved_un_selected = findViewById(R.id.neomorphFrameLayout_approved_un_selected);
        neomorphFrameLayout_pending_un_selected = findViewById(R.id.neomorphFrameLayout_pending_un_selected);
        neomorphFrameLayout_pending_selected = findViewById(R.id.neomorphFrameLayout_pending_selected);
        nested_scrollview_detailes = findViewById(R.id.nested_scrollview_detailes);
        // Only the loading view shows until the first reply decides between the list and
        // txtNoData.
        loading.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches to the article tab. The selected and unselected button pairs swap visibility,
        // the list is emptied, and every paging field returns to its start value before page 1 is
        // requested. requestGeneration is raised before the call, so a reply still in flight for
        // the other tab is dropped.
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
                adapter.clear();
                skip = 0;
                firstTransactionId = 0;
                currentPage=1;
                requestGeneration++;
                isLoading = false;
                isLastPage = false;
                article_refersh=1;
                totalPage=10;
                doApiCall(1,skip,firstTransactionId);
            }
        });
        // Same reset for the redeem tab. Setting article_refersh to 2 sends later pages and
        // refreshes to get_redeem_transactions.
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
                article_refersh=2;
                currentPage=1;
                requestGeneration++;
                isLoading = false;
                isLastPage = false;
                totalPage=10;
                get_redeem_transactions(2,skip,firstTransactionId);
            }
        });
        // The initial button state matches the article tab being chosen, which is also the tab
        // requested below.
        neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
        neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // One adapter serves both tabs. Tab switches and refresh clear it rather than replace it.
        adapter = new PostRecyclerAdapter(this,new ArrayList<PostItem.Datum>());
        mRecyclerView.setAdapter(adapter);
        // With currentPage at 1, this first reply appends rows without removing a footer first.
        doApiCall(1,skip,firstTransactionId);
        mRecyclerView.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the counter moves on, for example from 1 to 2. The
                // request carries the cursor saved from the last reply, not a page number.
                isLoading = true;
                currentPage++;
                if(article_refersh==1) {
                    doApiCall(1,skip,firstTransactionId);
                }else {
                    get_redeem_transactions(2,skip,firstTransactionId);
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
        // Both stay hidden until a reply with rows makes them visible.
        swipeRefresh.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        setStaticdata();
    }

    /**
     * Empties the list and the cursor and asks again for page 1 of the current tab. Raising
     * requestGeneration here makes any reply or delayed update from before the pull return without
     * adding rows.
     */
    @Override
    public void onRefresh() {
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        requestGeneration++;
        isLoading = false;
        adapter.clear();
        skip = 0;
        firstTransactionId = 0;
        if(article_refersh==1) {
            doApiCall(1, 0, 0);
        }else{
            get_redeem_transactions(1, 0, 0);
        }
    }

    /**
     * Requests one page of article transactions for the given cursor and applies the reply to the
     * shared list and paging state.
     */
    private void doApiCall(int tabclick, long skip, long firstTransactionId) {

      JsonObject jsonobject = set_transaction(skip, firstTransactionId);
        // The generation at send time. Both the reply and its delayed runnable compare it with the
        // current value and stop if a tab switch or refresh has happened since.
        final int sent = requestGeneration;
        RestApiClient.getClient().create(APIService.class).
                get_article_transactions("v3",jsonobject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (sent != requestGeneration) {
                    return;
                }
                // Retrofit gives a null body for a non-2xx status, and that case is handled like a
                // failed page.
                if (response.body() == null) {
                    noRows();
                    return;
                }
                // The payload arrives encrypted in the data field, and MyUtils.decrypt turns it
                // back into PostItem JSON.
                String response_convert= MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(response_convert,PostItem.class);
                // The total is updated from every parsed reply, including an empty one or one with
                // success false.
                payment_total_amount.setText("₹"+postItem.getTotalPoints());

                // The cursor is stored before success is checked, so the next request continues
                // from what this reply reported even when it brought no rows.
                MainActivity.this.skip = postItem.getSkip();
                MainActivity.this.firstTransactionId = postItem.getFirstTransactionId();

                if (postItem.getSuccess()) {
                    List<PostItem.Datum> items = new ArrayList<>();
                    if (postItem.getData().size()>0) {
                        // results are shown after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sent != requestGeneration) return;
                                items.addAll(postItem.getData());
                                items_list_count=items.size();
                                if (currentPage != 1) {
                                    AppHelper.showLog("CURRENT_PAGE DATA"+currentPage+" ,  " + "1");
                                }

                                // On later pages the footer left by the previous page is removed
                                // first, so the new footer lands after the new rows.
                                if (currentPage != 1) adapter.removeLoading();
                                adapter.addItems(items);
                                swipeRefresh.setRefreshing(false);
                                swipeRefresh.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.GONE);
                                // With totalPage at 10, pages 1 to 9 end with a loading footer,
                                // and page 10 sets isLastPage instead.
                                if (currentPage < totalPage) {
                                    adapter.addLoading();
                                } else {
                                    isLastPage = true;
                                }
                                isLoading = false;
                                // Fewer than 10 items marks a short page, the last one: the footer
                                // just added is taken away again and no further page is asked for.
                                if (items.size()<10 && currentPage < totalPage){
                                    isLastPage = true;
                                    adapter.removeLoading();
                                }
                            }
                        }, 1500);
                    } else {
                        // An empty first page shows the no-data view. An empty later page ends the
                        // list after the rows already shown and takes away its footer.
                        isLoading = false;
                        swipeRefresh.setRefreshing(false);
                        if(currentPage == 1){
                            swipeRefresh.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                        }else {
                            adapter.removeLoading();
                            isLastPage = true;
                        }
                    }

                } else {
                    // With success false, page 1 shows the no-data view and a later page rolls
                    // currentPage back through noRows.
                    noRows();
                }
            }

            // A transport failure goes through noRows and also shows the throwable's message in a
            // toast.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                if (sent != requestGeneration) {
                    return;
                }
                noRows();
                Toast.makeText(MainActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same flow as doApiCall against the redeem endpoint, with the same cursor, page counter and
     * footer handling. Apart from the endpoint, it differs in its log lines and in leaving
     * items_list_count untouched.
     */
    private void get_redeem_transactions(int tabclick, long skip, long firstTransactionId) {
        JsonObject jsonobject = set_transaction(skip, firstTransactionId);
        final int sent = requestGeneration;
        RestApiClient.getClient().create(APIService.class).
                get_redeem_transactions("v3",jsonobject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (sent != requestGeneration) {
                    return;
                }
                if (response.body() == null) {
                    noRows();
                    return;
                }
                String response_convert= MyUtils.decrypt(response.body().getData());
                PostItem postItem = new Gson().fromJson(response_convert,PostItem.class);
                payment_total_amount.setText("₹"+postItem.getTotalPoints());


                MainActivity.this.skip = postItem.getSkip();
                MainActivity.this.firstTransactionId = postItem.getFirstTransactionId();

                if (postItem.getSuccess()) {
                    List<PostItem.Datum> items = new ArrayList<>();
                    AppHelper.showLog("JOHN_DOE"+postItem.getData().size());
                    if (postItem.getData().size()>0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sent != requestGeneration) return;
                                items.addAll(postItem.getData());
                                AppHelper.showLog("CURRENT_PAGE_DOE"+currentPage+"  ,  " + "1");
                                if (currentPage != 1) adapter.removeLoading();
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
                                // A short page, such as 4 rows on page 2, gets its footer removed
                                // right after it is added, and paging ends there.
                                if (items.size()<10 && currentPage < totalPage){
                                    isLastPage = true;
                                    adapter.removeLoading();
                                }
                            }
                        }, 1500);
                    } else {
                        isLoading = false;
                        swipeRefresh.setRefreshing(false);
                        // As in doApiCall, an empty page 1 shows txtNoData, while an empty later
                        // page drops the footer and ends paging.
                        if(currentPage == 1){
                            swipeRefresh.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            }else {
                            adapter.removeLoading();
                            isLastPage = true;
                        }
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
                Toast.makeText(MainActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ends a request that brought no rows (an error status, success false or a failure): clears the
     * loading state. A first page shows the no-data view, as an empty one does; a later page keeps
     * its footer and is asked for again on the next scroll.
     */
    private void noRows() {
        isLoading = false;
        swipeRefresh.setRefreshing(false);
        // For example, a failed page 3 sets currentPage back to 2 while isLastPage stays false.
        // The next loadMoreItems then raises it to 3 and asks for that page again.
        if (currentPage != 1) {
            currentPage--;
            return;
        }
        swipeRefresh.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Sets the tab titles and the total-earning label from the translation JSON kept in shared
     * preferences. The selected and unselected label of each tab get the same text.
     */
    private void setStaticdata() {
        prefShare = new Allsharedpreference(this);
        languageModelResponse = new Gson().fromJson(prefShare.
                getShared_String("Translator"),LanguageModelResponse.class);

        un_selected_article_transaction.setText(""+languageModelResponse.getData().getArticleTransactions());
        selected_article_transaction.setText(""+languageModelResponse.getData().getArticleTransactions());
        un_selected_redeem_transaction.setText(""+languageModelResponse.getData().getRedeemTransactions());
        selected_redeem_transaction.setText(""+languageModelResponse.getData().getRedeemTransactions());
        total_earning.setText(""+languageModelResponse.getData().getTotalEarning());
    }


    /**
     * Builds the request body from the user id and draft id read through SharedPrefsData plus the
     * cursor. It serializes this with Gson, encrypts it with MyUtils.encrypt, and wraps the result
     * as the data field of a JSON object.
     */
    private JsonObject set_transaction(long skip, long first_id) {
        PaymentHistoryRequest paymentHistoryRequest =new PaymentHistoryRequest();
        paymentHistoryRequest.setUserId(SharedPrefsData.getLong(getApplicationContext(), Constants.USER_ID, Constants.PREF_NAME));
        paymentHistoryRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(),Constants.DraftID,Constants.PREF_NAME));
        paymentHistoryRequest.setSkip(skip);
        paymentHistoryRequest.setFirstTransactionId(first_id);


        String jsonBody = new Gson().toJson(paymentHistoryRequest);
        String enc_data= MyUtils.encrypt(jsonBody);
        AppHelper.showLog("API REQUEST E"+jsonBody.toString());

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(enc_data);
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }

}
