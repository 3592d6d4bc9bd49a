/*
 * Activity that shows, in a three-column grid, the posts that follow_more returns for the stored
 * draft id. getFollowMoreList builds an encrypted request from the draft id and decrypts the reply
 * into FollowersProfileModel. On a successful non-empty reply it sets a new grid and adapter; an
 * empty list, a null body or a failure shows linear_no_recyclerView instead. onCreate runs it once
 * and registers FOLLOWERS_PAGE_ACTIVE, so any local broadcast with that action fetches the list
 * again, and onDestroy unregisters it. The back arrow finishes the activity.
 */
package com.welneVio.welnevio.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.FollowersProfileAdopter;
import com.welneVio.welnevio.App;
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
import com.welneVio.welnevio.models.FollowersProfileModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowersProfileDetailes extends AppCompatActivity {


    RecyclerView follower_profile_post;
    GridLayoutManager gridLayoutManager;
    FollowersProfileAdopter followersProfileAdopter;
    /**
     * Rebuilt by each getFollowMoreList call, so a refresh started by the receiver replaces the
     * shown posts instead of adding to them.
     */
    ArrayList<FollowersProfileModel.Datum> followersProfileModels;

    LanguageModelResponse languageModelResponse;
    Allsharedpreference prefShare;
    /**
     * follow_layout_with_out_data is hidden on every reply path except an unsuccessful one, and on
     * failure; linear_no_recyclerView is shown when there is nothing to list.
     */
    LinearLayout linear_no_recyclerView, follow_layout_with_out_data;

    ImageView back;
    TextView discover;


    /**
     * Sends only the draft id, carried in a PaymentHistoryRequest, serialized, encrypted and
     * wrapped in EncritonRequestData.
     */
    private JsonObject set_follow_more_request() {
        PaymentHistoryRequest followMoreRequest = new PaymentHistoryRequest();


        followMoreRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.DraftID, Constants.PREF_NAME));

        Gson gson = new Gson();
        String Json = gson.toJson(followMoreRequest);

        AppHelper.showLog("API REQUEST E" + Json.toString());


        String data = MyUtils.encrypt(Json);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(data);
        return gson.toJsonTree(encritonRequestData).getAsJsonObject();

    }


    /**
     * Sets the discover text from the stored translations; discover must be bound before this
     * runs.
     */
    private void setStaticdata() {

        prefShare = new Allsharedpreference(this);

        Gson gson = new Gson();

        languageModelResponse = gson.fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);

        discover.setText(" " + languageModelResponse.getData().getDiscover());
    }


    /**
     * Enqueues the request; Retrofit on Android runs the callbacks on the main thread, so they can
     * change the views directly.
     */
    public void getFollowMoreList() {
        followersProfileModels = new ArrayList<>();
        JsonObject jsonObject = set_follow_more_request();

        AppHelper.showLog("API REQ   " + jsonObject.toString());


        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = null;

        call = apiService.follow_more("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body, which Retrofit returns for a non-2xx reply, is handled like an
                // empty list.
                if (response.body() == null) {
                    follower_profile_post.setVisibility(View.GONE);
                    linear_no_recyclerView.setVisibility(View.VISIBLE);
                    follow_layout_with_out_data.setVisibility(View.GONE);
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();

                AppHelper.showLog("RES" + response.body().getData());
                // Decrypts once only for the log; the parse below decrypts the same data again.
                AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));

                String Strdata = MyUtils.decrypt(encreptionRequest.getData());


                Gson gson = new Gson();
                FollowersProfileModel followersProfileModel = gson.fromJson(Strdata, FollowersProfileModel.class);


                // An unsuccessful reply changes no views.
                if (followersProfileModel.getSuccess()) {


                    if (followersProfileModel.getData().size() > 0) {


                        followersProfileModels.addAll(followersProfileModel.getData());
                        // Three columns per row; a new grid and adapter are set on each non-empty
                        // reply.
                        gridLayoutManager = new GridLayoutManager(FollowersProfileDetailes.this, 3);
                        follower_profile_post.setLayoutManager(gridLayoutManager);
                        followersProfileAdopter = new FollowersProfileAdopter(FollowersProfileDetailes.this, followersProfileModels);
                        follower_profile_post.setAdapter(followersProfileAdopter);

                        follower_profile_post.setVisibility(View.VISIBLE);
                        linear_no_recyclerView.setVisibility(View.GONE);
                        follow_layout_with_out_data.setVisibility(View.GONE);


                    } else {
                        follower_profile_post.setVisibility(View.GONE);
                        linear_no_recyclerView.setVisibility(View.VISIBLE);
                        follow_layout_with_out_data.setVisibility(View.GONE);


                    }


                }


            }

            // A failed call hides the loading view and shows the no-data view, as an empty reply does.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                follower_profile_post.setVisibility(View.GONE);
                linear_no_recyclerView.setVisibility(View.VISIBLE);
                follow_layout_with_out_data.setVisibility(View.GONE);
                Toast.makeText(FollowersProfileDetailes.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }

        });


    }


    /**
     * getFollowMoreList runs before setStaticdata; its reply is handled later on the main thread,
     * after onCreate has returned and discover is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.followers_profile_detailes);

        linear_no_recyclerView = findViewById(R.id.linear_no_recyclerView);
        follower_profile_post = findViewById(R.id.follower_profile_post);
        follow_layout_with_out_data = findViewById(R.id.follow_layout_with_out_data);
        back = findViewById(R.id.back);
        discover = findViewById(R.id.discover);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FollowersProfileDetailes.this.finish();

            }
        });


        // The receiver is registered with the application context's LocalBroadcastManager, so it
        // is not tied to this screen's context; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(FOLLOWERS_PAGE_ACTIVE,
                new IntentFilter("FOLLOWERS_PAGE_ACTIVE"));

        getFollowMoreList();

        setStaticdata();
    }

    /**
     * Unregisters the same receiver object that onCreate registered, so broadcasts stop reaching a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(App.getContext()).unregisterReceiver(FOLLOWERS_PAGE_ACTIVE);
        super.onDestroy();
    }

    /**
     * Each broadcast whose action is FOLLOWERS_PAGE_ACTIVE triggers a full refetch; the intent's
     * extras are not read.
     */
    public BroadcastReceiver FOLLOWERS_PAGE_ACTIVE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getFollowMoreList();

        }
    };
}
