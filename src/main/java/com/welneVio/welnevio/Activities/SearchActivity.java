/*
 * Builds an encrypted request from the draft and language ids in prefs and posts it to
 * List_All_Categories. A successful decrypted reply becomes a FlexboxAdapter over a copy of the
 * categories, shown in a RecyclerView that wraps items onto new lines. A failed call shows the
 * throwable's message as a toast.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.welneVio.welnevio.Adapters.FlexboxAdapter;
import com.welneVio.welnevio.Pojo.CategoriesRequest;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.SearchModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The categories of the user's language as chips (FlexboxAdapter); a chip opens HomePage on its category. */
public class SearchActivity extends AppCompatActivity {

    RecyclerView search_recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        search_recycler_view = findViewById(R.id.search_recycler_view);
        // FlexboxLayoutManager lays the chips out in rows and wraps them when a row is full.
        search_recycler_view.setLayoutManager(new FlexboxLayoutManager(this));

        CategoriesRequest categoriesRequest = new CategoriesRequest();
        categoriesRequest.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        categoriesRequest.setLanguageId(SharedPrefsData.getInt(this, Constants.LanguageID, Constants.PREF_NAME));
        EncritonRequestData requestData = new EncritonRequestData();
        // The request object is serialized to JSON and encrypted, and only that string is sent,
        // inside the data field.
        requestData.setData(MyUtils.encrypt(new Gson().toJson(categoriesRequest)));

        RestApiClient.getClient().create(APIService.class)
                .List_All_Categories("v3", new Gson().toJsonTree(requestData).getAsJsonObject())
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                        SearchModel searchModel = new Gson().fromJson(MyUtils.decrypt(response.body().getData()), SearchModel.class);
                        if (searchModel.getSuccess()) {
                            // The adapter gets a new ArrayList copy, so later changes to the
                            // model's own list do not reach it.
                            search_recycler_view.setAdapter(new FlexboxAdapter(SearchActivity.this, new ArrayList<>(searchModel.getData())));
                        }
                    }

                    @Override
                    public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                        // The "" prefix makes a null message appear as the text "null".
                        Toast.makeText(SearchActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
