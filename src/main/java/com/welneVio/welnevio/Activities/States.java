/*
 * Shows a loading layout, sets the title from the cached "Translator" JSON, and requests the
 * states for the draft and language ids in prefs as encrypted JSON. The decrypted list is copied
 * into arrayList, which StatesAdopter shows and which handles the choice. After any non-null
 * reply, the loading layout is swapped for the data layout. Back, from the icon or the system,
 * closes this screen and starts LanguageActivity.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welneVio.welnevio.Adapters.StatesAdopter;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppLanguagesFonts;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.StatesModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for choosing a state: lists the states of the chosen language from get_states (encrypted
 * "v3"); StatesAdopter takes the choice. Back goes to LanguageActivity.
 */
public class States extends AppCompatActivity {
    RecyclerView recycleLayoutManager;
    ArrayList<StatesModel.Datum> arrayList = new ArrayList<>();
    TextView select_state;
    LinearLayout layout_with_out_data, layout_with_data;
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states);
        recycleLayoutManager = findViewById(R.id.recycleLayoutManager);
        select_state = findViewById(R.id.select_state);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        layout_with_data = findViewById(R.id.layout_with_data);
        img_back = findViewById(R.id.img_back);
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        recycleLayoutManager.setLayoutManager(new LinearLayoutManager(this));

        // Translator holds a LanguageModelResponse as JSON. When the pref is missing, Gson yields
        // null and the title from the layout stays.
        LanguageModelResponse translator = new Gson().fromJson(new Allsharedpreference(this).getShared_String("Translator"), LanguageModelResponse.class);
        if (translator != null && translator.getData() != null) {
            // The translated title is shown with a leading space.
            select_state.setText(" " + translator.getData().getSelectState());
        }
        // The typeface is applied whether or not the title was translated.
        AppLanguagesFonts.setTypeFace(select_state);
        // The back icon routes through onBackPressed so it also restarts LanguageActivity.
        img_back.setOnClickListener(v -> onBackPressed());
        getStates();
    }

    private void getStates() {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(SharedPrefsData.getInt(this, Constants.LanguageID, Constants.PREF_NAME));
        EncritonRequestData data = new EncritonRequestData();
        data.setData(MyUtils.encrypt(new Gson().toJson(request)));
        JsonObject body = new Gson().toJsonTree(data).getAsJsonObject();
        RestApiClient.getClient().create(APIService.class).Get_states_requiest("v3", body).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                StatesModel statesModel = new Gson().fromJson(MyUtils.decrypt(response.body().getData()), StatesModel.class);
                arrayList.clear();
                if (statesModel.getSuccess()) {
                    arrayList.addAll(statesModel.getData());
                    // The adapter shares arrayList itself rather than a copy.
                    recycleLayoutManager.setAdapter(new StatesAdopter(States.this, arrayList));
                }
                // The layouts are switched even when success is false.
                layout_with_out_data.setVisibility(View.GONE);
                layout_with_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and LanguageActivity is then started, so back always leads
        // to language choice.
        super.onBackPressed();
        startActivity(new Intent(this, LanguageActivity.class));
    }
}
