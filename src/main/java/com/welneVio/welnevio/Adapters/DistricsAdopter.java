/*
 * Lists districts, each row holding two alternate frames that show the same name; tapping a name
 * records that row in index and redraws every row. The bind of the recorded row shows the second
 * frame and calls updateDistrict, which posts the draft and district ids, encrypted, through
 * Update_district. When the decrypted reply reports success, the name is saved under two
 * preference keys and HomePage is started with task-clearing flags. index is the only state shared
 * by the click listeners and binding; it starts at -1, so no row is selected at first.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Activities.HomePage;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Pojo.UpdateStateResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.AppLanguagesFonts;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.DistricsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistricsAdopter extends RecyclerView.Adapter<DistricsAdopter.ViewHolder> {
    Context context;
    ArrayList<DistricsModel.Datum> arrayList;
    int index = -1;

    public DistricsAdopter(Context context, ArrayList<DistricsModel.Datum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Runs asynchronously; a null body returns without action and a failed call does nothing, so
     * the list stays on screen. HomePage is started only when the context is non-null and belongs
     * to this app's package, with EXTRA_SESSION_ID set to "0".
     */
    private void updateDistrict(int distric_id, String distric_name) {

        JsonObject jsonObject = get_update_districs(distric_id);
        AppHelper.showLog("API REQ   " + jsonObject.toString());
        APIService service = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> result = service.Update_district("v3", jsonObject);
        result.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest encreptionResponse = response.body();
                AppHelper.showLog("API RES   " + response.body().getData());
                String jsonString = MyUtils.decrypt(encreptionResponse.getData());
                Gson gson = new Gson();
                UpdateStateResponse updateStateResponse = gson.fromJson(jsonString, UpdateStateResponse.class);
                if (updateStateResponse.getSuccess()) {
                    // Both keys get the same name, and only after the server reports success.
                    SharedPrefsData.putString(context, Constants.Selected_Distric_Name, distric_name, Constants.PREF_NAME);
                    SharedPrefsData.putString(context, Constants.Selected_Distric_Name1, distric_name, Constants.PREF_NAME);
                    Intent intent = new Intent(context, HomePage.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("EXTRA_SESSION_ID", "0");
                    if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {


            }
        });
    }

    /**
     * Serializes a LanguageSelectionRequest holding the stored draft id and the district id,
     * encrypts that JSON with MyUtils.encrypt, and wraps the cipher text as the data of an
     * EncritonRequestData converted to a JsonObject.
     */
    private JsonObject get_update_districs(int distric_id) {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        request.setDistId(distric_id);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        String encrString = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + json.toString());

        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrString);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }

    @Override
    public int getItemCount() {
        // arrayList must not be null.
        return arrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.districs_raw, viewGroup, false);
        return new DistricsAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.second_distics_name.setText(arrayList.get(position).getName());
        holder.distric_name.setText(arrayList.get(position).getName());

        // Both name views share this logic: they capture the bound position, swap the frames at
        // once, and call notifyDataSetChanged so every row rebinds and the previously selected row
        // goes back to its first frame.
        holder.second_distics_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.districs_neomorphFrameLayout.setVisibility(View.GONE);
                holder.second_districs_neomorphFrameLayout.setVisibility(View.VISIBLE);
                index = position;
                notifyDataSetChanged();
            }
        });

        holder.distric_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.districs_neomorphFrameLayout.setVisibility(View.GONE);
                holder.second_districs_neomorphFrameLayout.setVisibility(View.VISIBLE);
                index = position;
                notifyDataSetChanged();
            }
        });

        // updateDistrict runs on every bind of the selected row, not once per tap; for example,
        // tapping row 5 while index is 2 sets index to 5, then the rebind restores row 2's first
        // frame and sends the request from row 5's bind.
        if (index == position) {
            holder.districs_neomorphFrameLayout.setClickable(false);
            holder.second_districs_neomorphFrameLayout.setClickable(false);
            holder.districs_neomorphFrameLayout.setEnabled(false);
            holder.second_districs_neomorphFrameLayout.setEnabled(false);
            updateDistrict(arrayList.get(position).getId(), arrayList.get(position).getName());
            holder.districs_neomorphFrameLayout.setVisibility(View.GONE);
            holder.second_districs_neomorphFrameLayout.setVisibility(View.VISIBLE);
        } else {
            // Both frames are non-clickable and disabled in either branch; selection comes only
            // from the listeners on the two name views.
            holder.districs_neomorphFrameLayout.setClickable(false);
            holder.second_districs_neomorphFrameLayout.setClickable(false);
            holder.districs_neomorphFrameLayout.setEnabled(false);
            holder.second_districs_neomorphFrameLayout.setEnabled(false);
            holder.districs_neomorphFrameLayout.setVisibility(View.VISIBLE);
            holder.second_districs_neomorphFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter; the app font is applied
     * to both names once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        NeomorphFrameLayout districs_neomorphFrameLayout, second_districs_neomorphFrameLayout;
        TextView distric_name, second_distics_name;

        public ViewHolder(View v) {
            super(v);
            districs_neomorphFrameLayout = v.findViewById(R.id.distircs_neomorphFrameLayout);
            second_districs_neomorphFrameLayout = v.findViewById(R.id.second_neomorphFrameLayout1);
            distric_name = v.findViewById(R.id.distics_name);
            second_distics_name = v.findViewById(R.id.second_distics_name);

            AppLanguagesFonts.setTypeFace(distric_name);
            AppLanguagesFonts.setTypeFace(second_distics_name);
        }
    }

}
