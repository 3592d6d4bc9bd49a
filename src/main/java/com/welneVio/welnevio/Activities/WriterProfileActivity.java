/*
 * Displays one writer's profile and lets the user follow or unfollow them. onCreate binds the
 * views, reads the writer id from the launching intent, starts the profile request and fills
 * static labels from a cached translation JSON. Both server calls share one pattern: a request
 * object is serialised with Gson, encrypted with MyUtils, wrapped as the data field of an
 * EncritonRequestData and posted to a v3 endpoint. The reply's data field is decrypted and parsed
 * back. The profile reply drives the counts, name, picture and which follow button shows, while
 * follow clicks swap the buttons at once and send the new state.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.Pojo.LikeSelectionRequest;
import com.welneVio.welnevio.Pojo.WriterProfileRequest;
import com.welneVio.welnevio.Pojo.WriterProfileResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class WriterProfileActivity extends AppCompatActivity {
    /**
     * Count fields and the name are filled from the profile reply; the label fields beside the
     * counts come from the cached translations.
     */
    TextView articlename, articles_count, following_count ,like_count, like, local_distic_name, followers_count, followers_text, following_text, logintext, username_text, login_button_selected_login_logintext;
    ImageView img_back, profile_image, neo_settings;
    ArrayList<WriterProfileResponse.Data> writerProfileData;
    /**
     * login_button and login_button_selected form the follow toggle, with one visible at a time.
     * layout_with_out_data stays visible until a successful profile reply swaps it for
     * layout_with_data.
     */
    LinearLayout login_button, login_button_selected, login_button_selected_login, layout_with_data, layout_with_out_data;
    Allsharedpreference prefShare;
    /**
     * Holds the flag sent by the follow buttons: 0 from login_button, 1 from
     * login_button_selected.
     */
    int followState = 0;
    LanguageModelResponse languageModelResponse;
    /**
     * Writer id as a string from the intent; it is parsed as an int for the profile request and as
     * a long for follow requests, so it must be numeric.
     */
    String writerId;

    private void setStaticdata() {
        // Requires a translation JSON stored under the Translator key before this screen opens,
        // because each label is read from its data without checks; every label gets a leading
        // space.
        prefShare = new Allsharedpreference(WriterProfileActivity.this);
        String model = prefShare.getShared_String("Translator");
        languageModelResponse = new Gson().fromJson(model, LanguageModelResponse.class);
        articlename.setText(" " + languageModelResponse.getData().getArticles());
        like.setText(" " + languageModelResponse.getData().getLikes());
        followers_text.setText(" " + languageModelResponse.getData().getFollowers());
        following_text.setText(" " + languageModelResponse.getData().getFollowing());


    }

    /**
     * Sends follow state isFollow for the writer. followState takes the value isFollow only when
     * the server reports success.
     */
    private void set_follow_un_follow(Long writerId, int isFollow) {
        // The body carries the stored draft id, the writer id and the follow flag, encrypted
        // before sending.
        JsonObject finalJsonObject = set_follow_un_follow_request(writerId, isFollow);
        AppHelper.showLog("API REQ   " + finalJsonObject.toString());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // Runs asynchronously; the click handler has already swapped the buttons, so nothing in
        // this callback touches the views.
        apiService.update_follow("v3", finalJsonObject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, retrofit2.Response<EncreptionRequest> response) {
                // An empty body ends the callback and leaves followState unchanged.
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();
                AppHelper.showLog("API RES   " + response.body().getData());
                // The reply's data field is ciphertext; after decryption it is JSON parsed into
                // LikeDownloadRespouse.
                String jsonString = MyUtils.decrypt(encreptionRequest.getData());
                AppHelper.showLog("ENCRYPT" + jsonString);
                LikeDownloadRespouse model = new Gson().fromJson(jsonString, LikeDownloadRespouse.class);
                if (model.getSuccess()) {
                    followState = isFollow;
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the encrypted follow payload; for example, writer 42 with isFollow 1 becomes a
     * LikeSelectionRequest holding 42, 1 and the stored draft id, serialised to JSON, encrypted,
     * and returned as the data field of a JSON object.
     */
    private JsonObject set_follow_un_follow_request(Long writerId, int isFollow) {
        LikeSelectionRequest model = new LikeSelectionRequest();
        // The draft id is kept as an int in shared preferences under Constants.DraftID and widened
        // to long for this request.
        model.setDraft_id((long) SharedPrefsData.getInt(WriterProfileActivity.this, Constants.DraftID, Constants.PREF_NAME));
        model.setWriter_id(writerId);
        model.setIs_follow(isFollow);
        String jsonString = new Gson().toJson(model);
        String finalString = MyUtils.encrypt(jsonString);
        AppHelper.showLog("API REQUEST E" + jsonString.toString());
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(finalString);
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

    /**
     * Same encrypted envelope as the follow request, but carrying only the draft id and the writer
     * id as ints.
     */
    private JsonObject set_writer_profile() {
        WriterProfileRequest model = new WriterProfileRequest();
        model.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        // Integer.parseInt throws NumberFormatException for a null or non-numeric writerId, before
        // any request is sent.
        model.setWriterId(Integer.parseInt(writerId));
        String jsonString = new Gson().toJson(model);
        String finalString = MyUtils.encrypt(jsonString);
        AppHelper.showLog("API REQUEST E" + jsonString.toString());
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(finalString);
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

    /**
     * Starts the profile request; the placeholder layout stays visible until a successful reply
     * arrives.
     */
    public void getWriterProfileData() {
        writerProfileData = new ArrayList<>();
        JsonObject finalJsonObject = set_writer_profile();
        layout_with_out_data.setVisibility(View.VISIBLE);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        apiService.writer_profile("v3", finalJsonObject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, retrofit2.Response<EncreptionRequest> response) {
                // A missing body counts as no data: a toast is shown and the screen closes.
                if (response.body() == null) {
                    Toast.makeText(WriterProfileActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    WriterProfileActivity.this.finish();
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();
                AppHelper.showLog("API RES   " + response.body().getData());
                String jsonString = MyUtils.decrypt(encreptionRequest.getData());
                AppHelper.showLog("Writer's Data Response:" + jsonString);
                WriterProfileResponse model = new Gson().fromJson(jsonString, WriterProfileResponse.class);
                // A false success flag also closes the screen, as in the empty-body case.
                if (model.getSuccess()) {
                    // Each value is shown through toString, so likes, followers, following,
                    // articles, location and name must all be present in the reply.
                    like_count.setText(model.getData().getLikes().toString());
                    followers_count.setText(model.getData().getFollowers().toString());
                    following_count.setText(model.getData().getFollowing().toString());
                    articles_count.setText(model.getData().getArticles().toString());
                    local_distic_name.setText(model.getData().getLocation().toString());
                    username_text.setText(model.getData().getName().toString());
                    // isFollow is compared as text: "0" shows login_button_selected and any other
                    // value shows login_button, matching the click handlers where login_button
                    // sends 0 and login_button_selected sends 1.
                    if(model.getData().getIsFollow().toString().equals("0")) {
                        login_button.setVisibility(View.GONE);
                        login_button_selected.setVisibility(View.VISIBLE);
                    }else {
                        login_button.setVisibility(View.VISIBLE);
                        login_button_selected.setVisibility(View.GONE);
                    }
                    // Glide rejects loads for a destroyed activity, so the picture is skipped when
                    // the reply arrives after the screen has started closing.
                    if (!isFinishing() && !isDestroyed())
                        Glide.with(WriterProfileActivity.this).load(model.getData().getProfilePic()).into(profile_image);
                    // The placeholder is swapped for the content only after every field above has
                    // been set.
                    layout_with_out_data.setVisibility(View.GONE);
                    layout_with_data.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(WriterProfileActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    WriterProfileActivity.this.finish();

                }
            }

            // On failure the screen closes with the error, as it does when no data is found.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(WriterProfileActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                WriterProfileActivity.this.finish();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_writer_profile);
        like_count = findViewById(R.id.like_count);
        followers_count = findViewById(R.id.followers_count);
        following_count = findViewById(R.id.following_count);
        articles_count = findViewById(R.id.articles_count);
        username_text = findViewById(R.id.username_text);
        local_distic_name = findViewById(R.id.local_distic_name);
        profile_image = findViewById(R.id.profile_image);
        img_back = findViewById(R.id.img_back);
        neo_settings = findViewById(R.id.neo_settings);
        logintext = findViewById(R.id.logintext);
        login_button = findViewById(R.id.login_button);
        login_button_selected_login_logintext = findViewById(R.id.login_button_selected_login_logintext);
        login_button_selected = findViewById(R.id.login_button_selected);
        login_button_selected_login = findViewById(R.id.login_button_selected_login);
        layout_with_data = findViewById(R.id.layout_with_data);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        // Placeholder shown and content hidden until getWriterProfileData reports success.
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        articlename = findViewById(R.id.articlename);
        like = findViewById(R.id.like);
        followers_text = findViewById(R.id.followers_text);
        following_text = findViewById(R.id.following_text);

        Intent intent = getIntent();
        // Must be read before getWriterProfileData, which parses it to build the request.
        writerId = intent.getStringExtra("EXTRA_SESSION_ID");
        getWriterProfileData();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        neo_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WriterProfileActivity.this, Settings_Scrren.class));
            }
        });


        // Swaps the buttons at once without waiting for the server, then sends state 0; the swap
        // is not reverted if the request fails.
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_button_selected.setVisibility(View.VISIBLE);
                login_button.setVisibility(View.GONE);
                set_follow_un_follow(Long.parseLong(writerId), 0);
            }
        });
        // Mirror of the handler above: shows login_button again and sends state 1.
        login_button_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_button_selected.setVisibility(View.GONE);
                login_button.setVisibility(View.VISIBLE);
                set_follow_un_follow(Long.parseLong(writerId),1);
            }
        });
        // Runs last, after all label views are bound; it reads the cache synchronously while the
        // profile request is still in flight.
        setStaticdata();
    }
}
