/*
 * Shows the signed-in user's posts filtered by status, with three pairs of frames acting as tabs
 * for pending (0), approved (1) and rejected (2). onCreate binds the views and makes each
 * unselected frame swap in its selected twin and call getPosts with its status code, then opens on
 * approved. getPosts builds the body through setPostsRequest, which reads the draft id and phone
 * number from SharedPrefsData, serializes them with Gson and wraps the output of MyUtils.encrypt.
 * The reply goes through MyUtils.decrypt and is parsed into PostsModel. On success, a fresh list,
 * layout manager and adapter replace what post_status showed.
 */
package com.welneVio.welnevio.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.PostsStatusAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.PostNewsRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.PostsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostArticleStatus extends AppCompatActivity {
    /**
     * Each status has a selected and an unselected frame, and the handlers keep exactly one of
     * each pair visible; only the unselected frames get click listeners.
     */
    NeomorphFrameLayout neomorphFrameLayout_approved_un_selected,neomorphFrameLayout_approved_selected;
    NeomorphFrameLayout neomorphFrameLayout_pending_un_selected,neomorphFrameLayout_pending_selected;
    NeomorphFrameLayout neomorphFrameLayout_rejected_un_selected,neomorphFrameLayout_rejected_selected;

    LinearLayoutManager linearLayoutManager;
    RecyclerView post_status;
    PostsStatusAdopter postsStatusAdopter;
    /**
     * Replaced by a new list on every non-null response, so it never mixes results from two
     * statuses.
     */
    ArrayList<PostsModel.Datum> list;
    /**
     * Set to this in onCreate and read through getActivity, so it is null until onCreate runs.
     */
    private Activity activity;
    ImageView go_bck;



    /**
     * Always asks for the first page, because firstPostId is 0 and skip is 0; only the status
     * changes, for example getPosts(2) sends postStatus 2.
     */
    private JsonObject setPostsRequest(int status) {
        PostNewsRequest postNewsRequest = new PostNewsRequest();
        postNewsRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        postNewsRequest.setMobileNumber(SharedPrefsData.getString(getApplicationContext(), Constants.Selected_Phone_Number, Constants.PREF_NAME));
        postNewsRequest.setPostStatus(status);
        postNewsRequest.setFirstPostId(0L);
        postNewsRequest.setSkip(0);

        // The plain request is serialized first, and only the string returned by MyUtils.encrypt
        // goes into the wrapper, so the returned JsonObject carries just that one encrypted value.
        String json = new Gson().toJson(postNewsRequest);
        String encrypted = MyUtils.encrypt(json);

        AppHelper.showLog("API REQUEST E" + json.toString());

        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }

    /**
     * Lets the anonymous Callback in getPosts reach the stored activity, where this would refer to
     * the callback itself.
     */
    static android.app.Activity getActivity(PostArticleStatus postArticleStatus) {
        return postArticleStatus.activity;
    }

    // status: 0 = pending, 1 = approved, 2 = rejected
    public void getPosts(final int status) {
        JsonObject jsonRequest = setPostsRequest(status);

        AppHelper.showLog("API REQ   " + jsonRequest.toString());


        APIService iMyService = RestApiClient.getClient().create(APIService.class);
        // The call runs asynchronously through enqueue, and Retrofit on Android delivers
        // onResponse on the main thread, so the callback can touch post_status directly.
        Call<EncreptionRequest> call = iMyService.get_user_posts("v3", jsonRequest);

        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body, which Retrofit gives for non-successful HTTP responses, returns
                // early and leaves the previously shown posts in place.
                if (response.body() == null) {
                    return;
                }
                // The field is replaced before decoding. If success turns out false, list points
                // at an empty list while the adapter still shows the old one.
                list = new ArrayList<>();
                EncreptionRequest encreptionRequest = response.body();

                AppHelper.showLog("API RES   " + response.body().getData());


                String outPut = MyUtils.decrypt(encreptionRequest.getData());
                Gson gson = new Gson();
                PostsModel postsModel = gson.fromJson(outPut,PostsModel.class);

                // When success is false, nothing is bound and the RecyclerView keeps its earlier
                // contents.
                if (postsModel.getSuccess()){
                    list.addAll(postsModel.getData());
                    // A new layout manager and adapter are built on each response instead of
                    // updating the existing adapter. The status is passed through so the adapter
                    // knows which tab's posts it holds.
                    linearLayoutManager = new LinearLayoutManager( PostArticleStatus.this);
                    post_status.setLayoutManager(linearLayoutManager);
                    postsStatusAdopter = new PostsStatusAdopter(getActivity(PostArticleStatus.this), PostArticleStatus.this, list,status);
                    post_status.setAdapter(postsStatusAdopter);
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_article_status);
        activity = this;
        // All views are looked up before listeners are attached and getPosts runs, because the
        // response callback writes into post_status.
        post_status = findViewById(R.id.post_status);
        neomorphFrameLayout_approved_selected=findViewById(R.id.neomorphFrameLayout_approved_selected);
        neomorphFrameLayout_approved_un_selected=findViewById(R.id.neomorphFrameLayout_approved_un_selected);
        neomorphFrameLayout_pending_un_selected=findViewById(R.id.neomorphFrameLayout_pending_un_selected);
        neomorphFrameLayout_pending_selected=findViewById(R.id.neomorphFrameLayout_pending_selected);
        neomorphFrameLayout_rejected_selected=findViewById(R.id.neomorphFrameLayout_rejected_selected);
        neomorphFrameLayout_rejected_un_selected=findViewById(R.id.neomorphFrameLayout_rejected_un_selected);
        go_bck = findViewById(R.id.go_bck);

        go_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts newProfileDetails without calling finish, so this screen stays on the
                // back stack beneath it.
                Intent i = new Intent(PostArticleStatus.this, newProfileDetails.class);
                startActivity(i);
            }
        });

        // Selects the approved tab and resets the other two to unselected. A selected frame has no
        // listener, so tapping the active tab does not reload.
        neomorphFrameLayout_approved_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);

                neomorphFrameLayout_rejected_selected.setVisibility(View.GONE);
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);

                getPosts(1);
            }
        });

        // Same pattern as the approved handler, but for pending, which loads status 0.
        neomorphFrameLayout_pending_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_rejected_selected.setVisibility(View.GONE);
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_pending_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.GONE);

                getPosts(0);
            }
        });

        // Same pattern for rejected, which loads status 2.
        neomorphFrameLayout_rejected_un_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                neomorphFrameLayout_approved_selected.setVisibility(View.GONE);
                neomorphFrameLayout_approved_un_selected.setVisibility(View.VISIBLE);

                neomorphFrameLayout_rejected_selected.setVisibility(View.VISIBLE);
                neomorphFrameLayout_rejected_un_selected.setVisibility(View.GONE);

                neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
                neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);

                getPosts(2);
            }
        });




        // Repeats the approved handler's visibility state so the screen opens on approved, and
        // getPosts(1) below loads it without waiting for a click.
        neomorphFrameLayout_approved_selected.setVisibility(View.VISIBLE);
        neomorphFrameLayout_approved_un_selected.setVisibility(View.GONE);

        neomorphFrameLayout_rejected_selected.setVisibility(View.GONE);
        neomorphFrameLayout_rejected_un_selected.setVisibility(View.VISIBLE);

        neomorphFrameLayout_pending_selected.setVisibility(View.GONE);
        neomorphFrameLayout_pending_un_selected.setVisibility(View.VISIBLE);

        getPosts(1);
    }
}
