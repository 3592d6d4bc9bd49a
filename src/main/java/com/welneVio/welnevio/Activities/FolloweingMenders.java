/*
 * Activity that shows the members tied to the stored draft id. onCreate binds the views and sets
 * the translated heading; getFollowList then sends the draft id, serialized and encrypted, to
 * get_follow_list. The reply is decrypted into FollowingMenderModel. A successful non-empty list
 * gets a fresh layout manager and adapter and replaces the loading layout with layout_with_data,
 * while an empty list, a null body or a failure shows no_data_scrren. The back arrow only finishes
 * this activity.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.FollowingMemberAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.PaymentHistoryRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.FollowingMenderModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolloweingMenders extends AppCompatActivity {

    /**
     * Replaced by a new list at the start of each getFollowList, so a call never appends to an
     * earlier result.
     */
    ArrayList<FollowingMenderModel.Datum> followingMembers;

    FollowingMemberAdopter followingMemberAdopter;
    LinearLayoutManager linearLayoutManager;
    TextView menbers_list;

    /**
     * layout_with_out_data is hidden once a non-empty list, an empty list, a null body or a
     * failure comes back; the reply then shows either layout_with_data or no_data_scrren.
     */
    LinearLayout layout_with_out_data, linear_no_recyclerView, layout_with_data;
    RecyclerView followeing_menbers;

    LinearLayout no_data_scrren;

    Allsharedpreference prefShare;
    LanguageModelResponse languageModelResponse;


    ImageView back;


    /**
     * Sets the heading from the stored translations; menbers_list must be bound before this runs.
     */
    private void setStaticdata() {

        prefShare = new Allsharedpreference(this);

        Gson gson = new Gson();

        languageModelResponse = gson.fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);

        menbers_list.setText(" " + languageModelResponse.getData().getMembers());

    }

    private JsonObject set_follow_list_request() {
        // PaymentHistoryRequest is reused here only to carry the draft id, which is the only value
        // set on it.
        PaymentHistoryRequest followListRequest = new PaymentHistoryRequest();

        followListRequest.setDraftId(SharedPrefsData.getInt(this,
                Constants.DraftID, Constants.PREF_NAME));


        Gson gson = new Gson();
        String Json = gson.toJson(followListRequest);


        AppHelper.showLog("API REQUEST E" + Json.toString());


        // Encryption happens after the log line, so the log holds the plain JSON.
        String data = MyUtils.encrypt(Json);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(data);

        return gson.toJsonTree(encritonRequestData).getAsJsonObject();

    }


    /**
     * Enqueues the request; Retrofit on Android delivers both callbacks on the main thread, so
     * they can change the views directly.
     */
    public void getFollowList() {
        followingMembers = new ArrayList<>();
        JsonObject jsonObject = set_follow_list_request();

        AppHelper.showLog("API REQ   " + jsonObject.toString());


        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = null;

        // "v3" goes in as the first argument, together with the encrypted body.
        call = apiService.get_follow_list("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {

                // Retrofit returns a null body for non-2xx replies. In that case the loading layout
                // gives way to no_data_scrren, as for an empty list.
                if (response.body() != null) {
                    EncreptionRequest encreptionRequest = response.body();

                    AppHelper.showLog("RES" + response.body().getData());
                    // Decrypts once only for the log; the parse below decrypts the same data
                    // again.
                    AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));

                    String Strdata = MyUtils.decrypt(encreptionRequest.getData());


                    Gson gson = new Gson();
                    FollowingMenderModel followingMenderModel = gson.fromJson(Strdata, FollowingMenderModel.class);

                    // When success is false, none of the views below change.
                    if (followingMenderModel.getSuccess()) {

                        if (followingMenderModel.getData().size() > 0) {


                            followingMembers.addAll(followingMenderModel.getData());

                            // A new layout manager and adapter are set on each non-empty reply, so
                            // the adapter always wraps the list built by this call.
                            linearLayoutManager = new LinearLayoutManager(FolloweingMenders.this);
                            followeing_menbers.setLayoutManager(linearLayoutManager);
                            followingMemberAdopter = new FollowingMemberAdopter(FolloweingMenders.this, followingMembers);
                            followeing_menbers.setAdapter(followingMemberAdopter);


                            no_data_scrren.setVisibility(View.GONE);


                            layout_with_out_data.setVisibility(View.GONE);
                            layout_with_data.setVisibility(View.VISIBLE);
                        } else {
                            // An empty list hides the loading layout, the RecyclerView and
                            // linear_no_recyclerView, and shows no_data_scrren instead.
                            layout_with_out_data.setVisibility(View.GONE);
                            followeing_menbers.setVisibility(View.GONE);
                            linear_no_recyclerView.setVisibility(View.GONE);


                            no_data_scrren.setVisibility(View.VISIBLE);


                        }


                    }
                } else {
                    layout_with_out_data.setVisibility(View.GONE);
                    no_data_scrren.setVisibility(View.VISIBLE);
                }


            }

            // A failed call replaces the loading layout with no_data_scrren and shows the error.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                layout_with_out_data.setVisibility(View.GONE);
                no_data_scrren.setVisibility(View.VISIBLE);
                Toast.makeText(FolloweingMenders.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }

        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_followeing_menders);


        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        layout_with_data = findViewById(R.id.layout_with_data);
        linear_no_recyclerView = findViewById(R.id.linear_no_recyclerView);
        followeing_menbers = findViewById(R.id.followeing_menbers);
        no_data_scrren = findViewById(R.id.no_data_scrren);
        menbers_list = findViewById(R.id.menbers_list);

        back = findViewById(R.id.back);


        // The back arrow just finishes this activity; nothing else is started.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FolloweingMenders.this.finish();
            }
        });

        // The heading is set before the request is sent; the reply is handled later on the main
        // thread, after onCreate has returned.
        setStaticdata();

        getFollowList();

    }
}
