/*
 * Activity that lists districts fetched from the server and records the visit in Firebase.
 * onCreate binds the views, shows the loading layout and sets the translated heading from the
 * stored "Translator" JSON. It then calls getDisrics, which sends an encrypted request built from
 * the stored draft, language and state ids; the reply is decrypted and parsed into arrayList,
 * which DistricsAdopter shows. The back arrow and the system back button both choose the next
 * screen from the stored Back_Button_Move value. Each onCreate also pushes one DistrictSelection
 * event under Events.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.DistricsAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.AppLanguagesFonts;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.DistricsModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Districs extends AppCompatActivity {
    /**
     * RecyclerView that shows the districts; onCreate gives it a vertical LinearLayoutManager, and
     * each non-empty successful reply gives it a new adapter.
     */
    RecyclerView recycleLayoutManager;
    DistricsAdopter districsAdopter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Backing list handed to the adapter; onCreate creates it before getDisrics runs, because the
     * response callback clears and refills it.
     */
    ArrayList<DistricsModel.Datum> arrayList;

    Allsharedpreference prefShare;

    TextView select_distic;
    LanguageModelResponse languageModelResponse;

    ImageView img_back;

    LinearLayout layout_with_out_data, layout_with_data;


    /**
     * Root reference of the default Firebase Realtime Database, taken when the activity object is
     * constructed; writeDistrictSelection writes below it.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();

    /**
     * Event type stored in every DistrictSelection this screen writes.
     */
    String type_firebase_district = "district_selection";
    int draft_id_firebase_district = 0;

    /**
     * Reads the translations saved under "Translator" and sets the heading text and its font;
     * select_distic must already be bound when this runs.
     */
    private void setStaticdata() {
        prefShare = new Allsharedpreference(this);

        Gson gson = new Gson();

        languageModelResponse = gson.fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);


        select_distic.setText(" " + languageModelResponse.getData().getSelectDistrict());

        AppLanguagesFonts.setTypeFace(select_distic);

    }


    /**
     * Builds the request body: the stored draft, language and state ids are serialized to JSON and
     * encrypted with MyUtils.encrypt, and the ciphertext is wrapped in EncritonRequestData, whose
     * Gson tree is returned.
     */
    private JsonObject set_districs() {
        LanguageSelectionRequest languageSelectionRequest = new LanguageSelectionRequest();

        languageSelectionRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.DraftID, Constants.PREF_NAME));

        languageSelectionRequest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.LanguageID, Constants.PREF_NAME));

        languageSelectionRequest.setStateId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.StateID, Constants.PREF_NAME));


        Gson gson = new Gson();
        String Json = gson.toJson(languageSelectionRequest);
        String data = MyUtils.encrypt(Json);


        // Logs the plain JSON before encryption; getDisrics logs the encrypted wrapper separately.
        AppHelper.showLog("API REQUEST E" + Json.toString());

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(data);
        return gson.toJsonTree(encritonRequestData).getAsJsonObject();

    }

    /**
     * Sends the district request asynchronously with enqueue; on Android, Retrofit runs the
     * callbacks on the main thread, so they can change the views directly.
     */
    public void getDisrics() {

        JsonObject jsonObject = set_districs();

        AppHelper.showLog("API REQ   " + jsonObject.toString());


        APIService apiService = RestApiClient.getClient().create(APIService.class);
        // "v3" is passed as the first argument of Get_districts, together with the encrypted body.
        Call<EncreptionRequest> call = apiService.Get_districts("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Retrofit gives a null body for a non-2xx reply; the loading layout is then
                // swapped for the data layout and the list is left unchanged.
                if (response.body() == null) {
                    layout_with_out_data.setVisibility(View.GONE);
                    layout_with_data.setVisibility(View.VISIBLE);
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();

                AppHelper.showLog("API RES   " + response.body().getData());


                // The reply carries the ciphertext of the DistricsModel JSON, so it is decrypted
                // before Gson parses it.
                String Strdata = MyUtils.decrypt(encreptionRequest.getData());


                Gson gson = new Gson();
                DistricsModel districsModel = gson.fromJson(Strdata, DistricsModel.class);


                // Cleared before refilling, so a repeated call does not append duplicates.
                arrayList.clear();

                if (districsModel.getSuccess()) {

                    // A new adapter over arrayList is set only when the reply is successful and
                    // holds at least one district.
                    if (districsModel.getData().size() > 0) {

                        arrayList.addAll(districsModel.getData());


                        districsAdopter = new DistricsAdopter(Districs.this, arrayList);
                        recycleLayoutManager.setAdapter(districsAdopter);


                    }


                }


                // The data layout is shown for every response, even an empty or unsuccessful one,
                // and after a failure, so the loading layout never stays.
                layout_with_out_data.setVisibility(View.GONE);
                layout_with_data.setVisibility(View.VISIBLE);


            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // Shows a fixed message, then leaves the loading state for the data layout, as the
                // response path does.
                Toast.makeText(Districs.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                layout_with_out_data.setVisibility(View.GONE);
                layout_with_data.setVisibility(View.VISIBLE);
            }

        });


    }

    /**
     * super.onBackPressed first finishes this screen by default; the stored Back_Button_Move value
     * then picks what to open: 1 opens nothing, 2 opens States, and any other value opens
     * LanguageActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        int cameFrom = SharedPrefsData.getInt(getApplicationContext(),
                Constants.Back_Button_Move, Constants.PREF_NAME);
        switch (cameFrom) {

            case 1: {


                break;
            }
            case 2: {

                Intent intent = new Intent(Districs.this, States.class);
                startActivity(intent);

                break;
            }

            default: {

                Intent intent = new Intent(Districs.this, LanguageActivity.class);
                startActivity(intent);

                break;
            }
        }


    }

    /**
     * Views must be bound before setStaticdata and getDisrics, which use select_distic and both
     * layouts, and arrayList must exist before the reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.districs_layout);


        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        layout_with_data = findViewById(R.id.layout_with_data);
        select_distic = findViewById(R.id.select_distic);
        img_back = findViewById(R.id.img_back);

        // Starts in the loading state; every reply path and the failure path later switch to the
        // data layout.
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);

        recycleLayoutManager = findViewById(R.id.recycleLayoutManager);


        arrayList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        recycleLayoutManager.setLayoutManager(linearLayoutManager);

        setStaticdata();

        getDisrics();


        // Routes by the same Back_Button_Move values as onBackPressed, but does not finish this
        // screen, so it stays on the back stack; with value 1 a tap does nothing.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int cameFrom = SharedPrefsData.getInt(getApplicationContext(),
                        Constants.Back_Button_Move, Constants.PREF_NAME);
                switch (cameFrom) {

                    case 1: {


                        break;
                    }
                    case 2: {

                        Intent intent = new Intent(Districs.this, States.class);
                        startActivity(intent);

                        break;
                    }

                    default: {

                        Intent intent = new Intent(Districs.this, LanguageActivity.class);
                        startActivity(intent);

                        break;
                    }
                }


            }
        });


        // Fields for the visit event: the stored draft id, the stored device id and the current
        // time in milliseconds since the epoch.
        draft_id_firebase_district = SharedPrefsData.getInt(getApplicationContext(),
                Constants.DraftID, Constants.PREF_NAME);
        long timestamp = System.currentTimeMillis();

        String device_id = SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);

        writeDistrictSelection("User", type_firebase_district, draft_id_firebase_district, device_id, timestamp);

    }


    @Keep
    @IgnoreExtraProperties
    public class DistrictSelection {

        public String type;
        public int draft_id;
        public String device_id;

        public long created_at;

        public DistrictSelection() {
        }

        public DistrictSelection(String type, int draft_id, String device_id, long created_at) {
            this.type = type;
            this.draft_id = draft_id;
            this.device_id = device_id;
            this.created_at = created_at;

        }

    }


    /**
     * push() makes a new unique child under Events, so each call adds a record instead of
     * replacing one; the write is not awaited and its result is not checked.
     */
    public void writeDistrictSelection(String user, String type, int draft_id, String device_id, long created_at) {
        DistrictSelection districtSelection = new DistrictSelection(type, draft_id, device_id, created_at);
        myRef.child("Events").push().setValue(districtSelection);
    }


}
