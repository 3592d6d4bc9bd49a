/*
 * Lists languages fetched from the server and logs one Firebase Realtime Database event each time
 * the screen is created. onCreate shows the empty-state layout, reads a cached translator object
 * from shared preferences, starts the language request, and then pushes a LanguageSelection record
 * under Events. The reply is decrypted and parsed into a LanguageModel. A successful reply with at
 * least one entry is copied into arrayList, bound through LanguageAdopter, and the list layout
 * replaces the empty one. onRestart reattaches whichever adapter the last such reply created.
 */
package com.welneVio.welnevio.Activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.LanguageAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.LanguageModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageActivity extends AppCompatActivity {
    ArrayList<LanguageModel.Datum> arrayList;
    RecyclerView recycleLayoutManager;
    LanguageAdopter chooseLaguageAdopter;
    TextView select_language;
    LinearLayoutManager linearLayoutManager;
    Allsharedpreference prefShare;
    FirebaseDatabase database;
    DatabaseReference myRef;
    LanguageModelResponse languageModelResponse;
    LinearLayout layout_with_data, layout_with_out_data;
    String type_firebase_language = "language_selection";
    int draft_id_firebase_lang = 0;

    {
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recycleLayoutManager = findViewById(R.id.recycleLayoutManager);
        select_language = findViewById(R.id.select_language);
        layout_with_data = findViewById(R.id.layout_with_data);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        // The empty-state layout stays until a successful, non-empty reply; a failure, a null body
        // or an empty list leaves it showing.
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        setStaticData();
        getLangageDetails();

        // The draft and device ids come from the shared preferences, and createdAt is milliseconds
        // since the epoch, taken when the screen is created.
        draft_id_firebase_lang = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
        long createdAt = System.currentTimeMillis();
        String deviceId = SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);
        writeLanguageSelection("User", type_firebase_language, draft_id_firebase_lang, deviceId, createdAt);
    }

    private void getLangageDetails() {
        linearLayoutManager = new LinearLayoutManager(this);
        recycleLayoutManager.setLayoutManager(linearLayoutManager);
        arrayList = new ArrayList<>();
        // The reply arrives on the main thread, so its callback can change views directly.
        RestApiClient.getClient().create(APIService.class).Languages_All_Languages("v3").enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() != null) {
                    EncreptionRequest encreptionRequest = response.body();
                    AppHelper.showLog("RES" + response.body().getData());
                    AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));
                    String json = MyUtils.decrypt(encreptionRequest.getData());
                    LanguageModel languageModel = new Gson().fromJson(json, LanguageModel.class);
                    // Cleared before refilling, so a second reply replaces the list rather than
                    // appending to it.
                    arrayList.clear();
                    if (languageModel.getSuccess()) {
                        if (languageModel.getData().size() > 0) {
                            for (int i = 0; i < languageModel.getData().size(); i++) {
                                // Only the id and name of each entry are copied into a new Datum.
                                arrayList.add(new LanguageModel.Datum(languageModel.getData().get(i).getId(), languageModel.getData().get(i).getName()));
                            }
                            // A new adapter is built for each successful reply and kept for
                            // onRestart.
                            chooseLaguageAdopter = new LanguageAdopter(LanguageActivity.this, arrayList);
                            recycleLayoutManager.setAdapter(chooseLaguageAdopter);
                            layout_with_out_data.setVisibility(View.GONE);
                            layout_with_data.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }

    private void setStaticData() {
        prefShare = new Allsharedpreference(this);
        // Parses the JSON cached under the Translator key into languageModelResponse.
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reattaches the last adapter; before any successful reply it is null, which leaves the
        // list with no adapter.
        recycleLayoutManager.setAdapter(chooseLaguageAdopter);
    }

    public void writeLanguageSelection(String user, String type, int draft_id, String device_id,
                                       long created_at) {
        LanguageSelection languageSelection = new LanguageSelection(type, draft_id, device_id, created_at);
        // push() creates a child with a generated unique key under Events, so each call adds a
        // record rather than overwriting one; setValue stores the object's public fields.
        myRef.child("Events").push().setValue(languageSelection);
    }

    /**
     * Firebase maps the public fields by reflection: unknown properties are ignored on read, and
     * Keep stops code shrinking from removing or renaming the members.
     */
    @IgnoreExtraProperties
    @Keep
    public class LanguageSelection {
        public String type;
        public int draft_id;
        public String device_id;
        public long created_at;

        /**
         * The no-argument constructor lets Firebase create instances when reading records back.
         */
        public LanguageSelection() {

        }

        public LanguageSelection(String type, int draft_id, String device_id, long created_at) {
            this.type = type;
            this.draft_id = draft_id;
            this.device_id = device_id;
            this.created_at = created_at;
        }
    }
}
