/*
 * Shows a loading layout until the region list arrives, then fills a RecyclerView whose inline
 * adapter reads the shared regions list. Both requests go through body, which wraps the draft id,
 * the language id and an optional region id as encrypted JSON, and both replies are decrypted the
 * same way. Tapping a row posts that region's id. On success, the reply's district name is stored
 * under two pref keys, HomePage opens with the incoming session extra, and this screen finishes.
 * Failed calls and null bodies leave the screen unchanged.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Pojo.UpdateStateResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.AppLanguagesFonts;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.RegionsModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for choosing a region: lists the regions of the chosen language (POST regions), sends the
 * choice (POST onboarding/region), stores the name the reply gives as the district name and opens
 * HomePage with the EXTRA_SESSION_ID it was given.
 */
public class AreaSelection extends AppCompatActivity {
    RecyclerView recycleLayoutManager;
    LinearLayout layout_with_out_data, layout_with_data;
    /**
     * Owned by the activity and read directly by the adapter. It is changed only in onResponse,
     * each change followed by notifyDataSetChanged.
     */
    final List<RegionsModel.Datum> regions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_selection);
        recycleLayoutManager = findViewById(R.id.recycleLayoutManager);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        layout_with_data = findViewById(R.id.layout_with_data);
        // Loading state, kept until the region reply arrives.
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        recycleLayoutManager.setLayoutManager(new LinearLayoutManager(this));
        recycleLayoutManager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(AreaSelection.this).inflate(R.layout.area_items_layout, parent, false);
                // The font is set once per created row, not on every bind.
                AppLanguagesFonts.setTypeFace(row.findViewById(R.id.area_details));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView name = holder.itemView.findViewById(R.id.area_details);
                name.setText(regions.get(position).getName());
                // Reads the position when the tap happens, so a row that was rebound or moved
                // selects the region it shows at that moment.
                name.setOnClickListener(v -> selectRegion(regions.get(holder.getAdapterPosition()).getId()));
            }

            @Override
            public int getItemCount() {
                return regions.size();
            }
        });
        getRegions();
    }

    /**
     * A null region id builds the listing request, and a tapped region's id builds the selection
     * request; the draft and language ids come from the same prefs in both.
     */
    private JsonObject body(Integer regionId) {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(SharedPrefsData.getInt(this, Constants.LanguageID, Constants.PREF_NAME));
        request.setRegion_id(regionId);
        EncritonRequestData data = new EncritonRequestData();
        // Only the encrypted JSON string goes out, inside the data field of EncritonRequestData.
        data.setData(MyUtils.encrypt(new Gson().toJson(request)));
        return new Gson().toJsonTree(data).getAsJsonObject();
    }

    private void getRegions() {
        RestApiClient.getClient().create(APIService.class).get_regions_requiest("v3", body(null)).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                RegionsModel model = new Gson().fromJson(MyUtils.decrypt(response.body().getData()), RegionsModel.class);
                // The list is cleared before success is checked, so an unsuccessful reply empties
                // it and the data layout is still shown.
                regions.clear();
                if (model.getSuccess()) {
                    regions.addAll(model.getData());
                }
                recycleLayoutManager.getAdapter().notifyDataSetChanged();
                layout_with_out_data.setVisibility(View.GONE);
                layout_with_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }

    private void selectRegion(int regionId) {
        RestApiClient.getClient().create(APIService.class).get_onboarding_regions_requiest("v3", body(regionId)).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                UpdateStateResponse reply = new Gson().fromJson(MyUtils.decrypt(response.body().getData()), UpdateStateResponse.class);
                if (reply.getSuccess()) {
                    // The same district name is stored under both keys.
                    SharedPrefsData.putString(AreaSelection.this, Constants.Selected_Distric_Name, reply.getDist_name(), Constants.PREF_NAME);
                    SharedPrefsData.putString(AreaSelection.this, Constants.Selected_Distric_Name1, reply.getDist_name(), Constants.PREF_NAME);
                    Intent intent = new Intent(AreaSelection.this, HomePage.class);
                    // Passes the session extra on unchanged, or "0" when this screen received
                    // none.
                    intent.putExtra("EXTRA_SESSION_ID", getIntent().getStringExtra("EXTRA_SESSION_ID") == null ? "0" : getIntent().getStringExtra("EXTRA_SESSION_ID"));
                    startActivity(intent);
                    // Finishing removes this screen, so going back from HomePage does not return
                    // here.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }
}
