/*
 * Loads scratch cards page by page into a two-column grid. Each request packs the draft ID, user
 * ID and paging cursor (skip and firstCardId) into JSON, encrypts it and posts it. The reply is
 * decrypted, and on success the returned cursor replaces the stored fields and any new cards are
 * appended to the accumulated list. The progress bar serves as an in-flight flag: the scroll
 * listener asks for the next page only at the bottom while the bar is hidden, and both reply
 * callbacks hide it.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welneVio.welnevio.Adapters.ScratchCardAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.ScratchCardListRequiest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.ScratchCardModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Pagination extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    NestedScrollView nestedScrollView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    GridLayoutManager gridLayoutManager;
    /**
     * Grows across pages; each page's cards are appended, and a new adapter is built over the
     * whole list.
     */
    ArrayList<ScratchCardModel.Datum> paginationModels;
    /**
     * Paging cursor sent with every request; skip and firstCardId start at 0 and are overwritten
     * from each successful response.
     */
    long skip = 0;
    long firstCardId = 0;


    private ScratchCardAdopter adapter;

    /**
     * Builds the request body: the cursor and stored IDs are serialized to JSON, encrypted with
     * MyUtils.encrypt, and the ciphertext is wrapped as the data field of a JsonObject.
     */
    private JsonObject set_scatch_cards(long skip, long firstCardId) {
        ScratchCardListRequiest scratchCardListRequiest = new ScratchCardListRequiest();
        scratchCardListRequiest.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        scratchCardListRequiest.setUserId(SharedPrefsData.getLong(this, Constants.USER_ID, Constants.PREF_NAME));
        scratchCardListRequiest.setSkip(skip);
        scratchCardListRequiest.setFirstCardId(firstCardId);
        String requestJson = new Gson().toJson(scratchCardListRequiest);
        String AES_Encrypt_Data = MyUtils.encrypt(requestJson);
        EncritonRequestData data = new EncritonRequestData();
        data.setData(AES_Encrypt_Data);
        return new Gson().toJsonTree(data).getAsJsonObject();

    }

    public void get_scratch_cards(long skip, long firstCardId) {
        JsonObject jsonObject = set_scatch_cards(skip, firstCardId);
        AppHelper.showLog("API REQ   " + jsonObject.toString());
        // Posts under version "v3"; the callback runs after the network reply, so the cursor
        // fields change only then.
        RestApiClient.getClient().create(APIService.class).get_scratch_cards("v3", jsonObject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Hidden before any other check so that even a null body lifts the scroll
                // listener's guard for the next request.
                progressBar.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                AppHelper.showLog("RES" + response.body().getData());
                AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));
                String decryptedData = MyUtils.decrypt(response.body().getData());
                Gson gson = new Gson();
                ScratchCardModel scratchCardModel = gson.fromJson(decryptedData, ScratchCardModel.class);
                if (scratchCardModel.getSuccess()) {
                    // The server's cursor is stored even when the page is empty, so the next
                    // scroll asks from where the server left off.
                    Pagination.this.skip = scratchCardModel.getSkip();
                    Pagination.this.firstCardId = scratchCardModel.getFirstCardId();


                    // Shows the number of cards in this page, not the running total.
                    Toast.makeText(Pagination.this, " " + scratchCardModel.getData().size(), Toast.LENGTH_SHORT).show();
                    if (scratchCardModel.getData().size() > 0) {
                        paginationModels.addAll(scratchCardModel.getData());
                        gridLayoutManager = new GridLayoutManager(Pagination.this, 2, GridLayoutManager.VERTICAL, false);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            // With an odd number of items the last one spans both columns
                            @Override
                            public int getSpanSize(int position) {
                                // With 5 items, positions 0–3 return 1 and position 4 returns 2;
                                // with 4 items every position returns 1.
                                return ((paginationModels.size() % 2 == 0) ? 1 : (position != paginationModels.size() - 1) ? 1 : 2);
                            }
                        });
                        // A fresh adapter over the full accumulated list replaces the previous one
                        // on each non-empty page.
                        adapter = new ScratchCardAdopter(Pagination.this, Pagination.this, paginationModels,
                                SharedPrefsData.getString(Pagination.this, Constants.REFERAL_LINK, Constants.PREF_NAME));
                        recyclerView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // Hiding the bar lets a later scroll retry with the unchanged cursor.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Pagination.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagination);
        ButterKnife.bind(this);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        recyclerView = findViewById(R.id.post_recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        paginationModels = new ArrayList<>();

        // The first load starts with skip and firstCardId both 0.
        get_scratch_cards(skip, firstCardId);


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A page still loading (its progress bar shows until the reply) is not asked for again
                if (progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Load the next page once the bottom of the scroll view is reached
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    progressBar.setVisibility(View.VISIBLE);
                    // Reuses the skip and firstCardId saved from the latest successful response.
                    get_scratch_cards(skip, firstCardId);
                }
            }
        });
    }

}
