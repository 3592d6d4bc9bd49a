/*
 * Shows a list of states in which each row stacks two frames, a plain one and a highlighted one,
 * and the shared index field keeps at most one row highlighted. Tapping a plain name saves that
 * state's id in preferences and highlights the row. For id -1 it then sends an encrypted
 * update-state request; on success the returned district name is stored and HomePage opens. For
 * any other id it opens Districs. Tapping the highlighted name only reselects the row. Each bind
 * chooses the visible frame from index, so the selection survives view recycling.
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

import com.welneVio.welnevio.Activities.Districs;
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
import com.welneVio.welnevio.models.StatesModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatesAdopter extends RecyclerView.Adapter<StatesAdopter.ViewHolder> {

    Context context;
    ArrayList<StatesModel.Datum> arrayList;
    /**
     * -1 means nothing is selected; positions start at 0, so no row matches until a tap sets it.
     */
    int index = -1;

    public StatesAdopter(Context context, ArrayList<StatesModel.Datum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.states_item_ui, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView new_states_name, second_new_states_name;
        NeomorphFrameLayout states_neomorphFrameLayout, second_states_neomorphFrameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            states_neomorphFrameLayout = itemView.findViewById(R.id.states_neomorphFrameLayout);
            second_states_neomorphFrameLayout = itemView.findViewById(R.id.second_states_neomorphFrameLayout);
            new_states_name = itemView.findViewById(R.id.new_states_name);
            second_new_states_name = itemView.findViewById(R.id.second_new_states_name);

            // Fonts are applied once per holder here rather than on every bind.
            AppLanguagesFonts.setTypeFace(new_states_name);
            AppLanguagesFonts.setTypeFace(second_new_states_name);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull StatesAdopter.ViewHolder holder, final int position) {
        // Both frames show the same name, so switching frames never changes the visible text.
        holder.new_states_name.setText(arrayList.get(position).getName());
        holder.second_new_states_name.setText(arrayList.get(position).getName());

        holder.new_states_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The frames are swapped at once for immediate feedback. notifyDataSetChanged then
                // rebinds every row, so the row selected before goes back to its plain frame.
                holder.states_neomorphFrameLayout.setVisibility(View.GONE);
                holder.second_states_neomorphFrameLayout.setVisibility(View.VISIBLE);
                // The state id is stored under Constants.StateID before branching, so it is saved
                // on both paths.
                SharedPrefsData.putInt(context, Constants.StateID, arrayList.get(position).getId(), Constants.PREF_NAME);
                index = position;
                notifyDataSetChanged();
                // Example: a row with id -1 calls UpdateStates(-1) and stays on this screen until
                // the reply arrives. A row with id 7 stores Back_Button_Move as 2 and opens
                // Districs with no network call.
                if (arrayList.get(position).getId() == -1) {
                    UpdateStates(arrayList.get(position).getId());
                } else {
                    SharedPrefsData.putInt(context, Constants.Back_Button_Move, 2, Constants.PREF_NAME);
                    Intent intent = new Intent(context, Districs.class);
                    context.startActivity(intent);
                }
            }
        });
        holder.second_new_states_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set both visibilities because a reused holder may carry the other
        // arrangement from an earlier row.
        if (index == position) {
            if (arrayList.get(position).getId().equals("-1")) {
                UpdateStates(arrayList.get(position).getId());
            }
            holder.states_neomorphFrameLayout.setVisibility(View.GONE);
            holder.second_states_neomorphFrameLayout.setVisibility(View.VISIBLE);
        } else {
            holder.states_neomorphFrameLayout.setVisibility(View.VISIBLE);
            holder.second_states_neomorphFrameLayout.setVisibility(View.GONE);
        }
    }

    public void UpdateStates(final int state) {
        JsonObject jsonObject = set_update_states();
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.update_state("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Retrofit gives a null body for non-2xx replies or an empty body, and the method
                // stops there with the row left highlighted.
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest encreptionRequest = response.body();
                AppHelper.showLog("API RES   " + response.body().getData());
                // The reply's data string is decrypted with MyUtils.decrypt and parsed into
                // UpdateStateResponse; only a reply with success set to true goes further.
                String res = MyUtils.decrypt(encreptionRequest.getData());
                UpdateStateResponse updateStateResponse = new Gson().fromJson(res, UpdateStateResponse.class);
                if (updateStateResponse.getSuccess()) {
                    // The list is emptied once the state is kept, as HomePage opens.
                    arrayList.clear();
                    notifyDataSetChanged();
                    // The same district name is stored under two keys, Selected_Distric_Name and
                    // Selected_Distric_Name1.
                    SharedPrefsData.putString(context, Constants.Selected_Distric_Name, updateStateResponse.getDist_name(), Constants.PREF_NAME);
                    SharedPrefsData.putString(context, Constants.Selected_Distric_Name1, updateStateResponse.getDist_name(), Constants.PREF_NAME);

                    // HomePage receives EXTRA_SESSION_ID "0" and, unlike the settings screens, is
                    // started without FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent(context, HomePage.class);
                    intent.putExtra("EXTRA_SESSION_ID", "0");
                    if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                        context.startActivity(intent);
                    }

                }
            }

            // Failures are ignored: the row stays highlighted and nothing is retried or shown.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });

    }

    /**
     * Example: with a stored draft id, this builds a request with that draft id and stateId -1,
     * serializes it to JSON, encrypts it with MyUtils.encrypt, and returns it as the data of an
     * EncritonRequestData converted to a JsonObject. The state id sent is always -1, whatever
     * UpdateStates was called with.
     */
    private JsonObject set_update_states() {
        LanguageSelectionRequest languageSelectionRequest = new LanguageSelectionRequest();
        languageSelectionRequest.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        languageSelectionRequest.setStateId(-1);
        Gson gson = new Gson();
        String json = gson.toJson(languageSelectionRequest);
        String encRequest = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + languageSelectionRequest.toString());
        EncritonRequestData encritiondata = new EncritonRequestData();
        encritiondata.setData(encRequest);
        return new Gson().toJsonTree(encritiondata).getAsJsonObject();
    }
}
