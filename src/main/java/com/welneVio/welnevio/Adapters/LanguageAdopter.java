/*
 * Lists the available languages and starts the screen flow that follows a choice. Each row has two
 * NeomorphFrameLayout states. A tap on the first name hides that layout, shows the second, stores
 * the language id and calls selectLanguage. selectLanguage posts a plain JSON body from
 * SetUpdateLanguage to Update_Language. On a reply that reports success, it records the choice and
 * the reply in preferences and opens AreaSelection, States or Districs, chosen by the reply's
 * next-screen value, after clearing the existing task.
 */
package com.welneVio.welnevio.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Activities.AreaSelection;
import com.welneVio.welnevio.Activities.Districs;
import com.welneVio.welnevio.Activities.States;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.LanguageModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageAdopter extends RecyclerView.Adapter<LanguageAdopter.ViewHolder> {
    Context context;
    ArrayList<LanguageModel.Datum> arrayList;
    CountDownTimer countDownTimer;
    int index= -1;
    /**
     * Wraps preferences for the Language flag and the reply stored whole under Translator. Other
     * values are written through SharedPrefsData.
     */
    private Allsharedpreference prefManager;

    public LanguageAdopter(Context Context, ArrayList<LanguageModel.Datum> arrayList) {
        this.context = Context;
        this.arrayList = arrayList;
        // Created from the constructor's context, so it is ready before any row is bound.
        this.prefManager = new Allsharedpreference(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_language_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The same name goes into both text views, so the row reads the same in either layout
        // state.
        holder.language_name.setText(arrayList.get(position).getName());
        holder.second_language_name.setText(arrayList.get(position).getName());

        holder.language_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first layout is pressed in, disabled and swapped for the second before the
                // request goes out, so the tapped row shows as chosen while the call runs.
                holder.neomorphFrameLayout.setShadowInner();
                holder.neomorphFrameLayout.setEnabled(false);
                holder.neomorphFrameLayout.setClickable(false);
                holder.second_neomorphFrameLayout.setClickable(false);
                holder.neomorphFrameLayout.setVisibility(View.GONE);
                holder.second_neomorphFrameLayout.setVisibility(View.VISIBLE);
                // The language id is saved before the request is sent, so it stays stored even if
                // the call fails or reports no success.
                SharedPrefsData.putInt(context,Constants.LanguageID,arrayList.get(position).getId(),Constants.PREF_NAME);
                selectLanguage(arrayList.get(position).getId());
            }
        });

        // A tap on the already chosen name only keeps the first layout disabled and sends no
        // request.
        holder.second_language_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.neomorphFrameLayout.setEnabled(false);
                holder.neomorphFrameLayout.setClickable(false);

            }
        });


        // Both layouts are set on every bind because rows are recycled. The row whose position
        // equals index gets the second layout, and every other row gets the first.
        if (index == position)
        {
            holder.neomorphFrameLayout.setVisibility(View.GONE);
            holder.second_neomorphFrameLayout.setVisibility(View.VISIBLE);
        }else
        {
            holder.neomorphFrameLayout.setVisibility(View.VISIBLE);
            holder.second_neomorphFrameLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView language_name,second_language_name;
        NeomorphFrameLayout neomorphFrameLayout,second_neomorphFrameLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            language_name = itemView.findViewById(R.id.language_name);
            second_language_name = itemView.findViewById(R.id.second_language_name);
            neomorphFrameLayout = itemView.findViewById(R.id.neomorphFrameLayout);
            second_neomorphFrameLayout = itemView.findViewById(R.id.second_neomorphFrameLayout);
        }
    }


    /**
     * Language_Id is both sent in the body and passed as the LANGUAGE_ID extra to States or
     * Districs.
     */
    private void selectLanguage(final int Language_Id)
    {
        JsonObject jsonObject = SetUpdateLanguage(Language_Id);

        AppHelper.showLog("API REQUEST E " + jsonObject.toString());

        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.Update_Language("v3",jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only a successful HTTP status is handled. Other statuses, and failures below,
                // leave the chosen layout on screen with no navigation.
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    AppHelper.showLog("API REQUEST R "+jsonObject);
                    Gson gson = new Gson();
                    // The raw JSON is mapped onto LanguageModelResponse. The same object is
                    // serialised again below and stored whole under Translator.
                    LanguageModelResponse languageResponse = gson.fromJson(jsonObject, LanguageModelResponse.class);
                    AppHelper.showLog("API REQUEST R "+ languageResponse.toString());
                    if (languageResponse.getSuccess())
                    {
                        prefManager.setShared_Booleen("Language", true);
                        String Language_Object = gson.toJson(languageResponse);
                        prefManager.setShared_String("Translator", Language_Object);
                        SharedPrefsData.putBool(context,Constants.IS_LANGUAGE_SELECTED,true,Constants.PREF_NAME);
                        // The next-screen value is stored under State_Name before the branches
                        // compare it with "main" and "state". Any other value falls through to the
                        // district screen.
                        SharedPrefsData.putString(context,Constants.State_Name,languageResponse.getNextScreen(),Constants.PREF_NAME);
                       if (languageResponse.getNextScreen().equals("main")){
                           Intent intent = new Intent(context, AreaSelection.class);
                           // Back_Button_Move is set to 1 here, 2 for States and 3 for Districs,
                           // recording which screen this choice opened.
                           SharedPrefsData.putInt(context,Constants.Back_Button_Move,1,Constants.PREF_NAME);
                           // For this branch both district name keys are set to India before
                           // AreaSelection opens.
                           SharedPrefsData.putString(context,Constants.Selected_Distric_Name,"India",Constants.PREF_NAME);
                           SharedPrefsData.putString(context,Constants.Selected_Distric_Name1,"India",Constants.PREF_NAME);
                        // NEW_TASK lets startActivity work from a context that is not an activity.
                        // Together with CLEAR_TASK it clears the current task, so back does not
                        // return to the language list.
                        intent.addFlags(
                                  Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                          Intent.FLAG_ACTIVITY_NEW_TASK |
                                          Intent.FLAG_ACTIVITY_CLEAR_TASK);
                          // AreaSelection receives EXTRA_SESSION_ID as the string "0".
                          intent.putExtra("EXTRA_SESSION_ID", "0");
                            // The activity starts only when the context is non-null and its
                            // package name equals this literal. Otherwise the preferences above
                            // are written but no screen opens.
                            if (context!=null && context.getPackageName().equals("com.welneVio.welnevio")){
                                context.startActivity(intent);
                            }

                        }else if (languageResponse.getNextScreen().equals("state"))
                        {
                            // Opens the state list and passes the language id on as LANGUAGE_ID.
                            Intent intent = new Intent(context, States.class);
                            SharedPrefsData.putInt(context,Constants.Back_Button_Move,2,Constants.PREF_NAME);
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("LANGUAGE_ID",Language_Id);
                            if (context!=null && context.getPackageName().equals("com.welneVio.welnevio")){
                                context.startActivity(intent);
                            }
                        }else
                        {
                            Intent intent = new Intent(context, Districs.class);
                            // StateID is reset to 0 before the district screen opens, since no
                            // state was chosen on this path.
                            SharedPrefsData.putInt(context,Constants.StateID,0,Constants.PREF_NAME);
                            SharedPrefsData.putInt(context,Constants.Back_Button_Move,3,Constants.PREF_NAME);
                            intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("LANGUAGE_ID",Language_Id);
                            if (context!=null && context.getPackageName().equals("com.welneVio.welnevio")){
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }

            // Failures are ignored, and the row stays in its chosen layout.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the Update_Language body from the stored draft id and the chosen language id. Unlike
     * the follow requests, it is sent as plain JSON without encryption.
     */
    private JsonObject SetUpdateLanguage(final int Language_Id)
    {
        LanguageSelectionRequest languageSelectionRequest = new LanguageSelectionRequest();
        languageSelectionRequest.setDraftId(SharedPrefsData.getInt(context,Constants.DraftID,Constants.PREF_NAME));
        languageSelectionRequest.setLanguageId(Language_Id);
        return new Gson().toJsonTree(languageSelectionRequest).getAsJsonObject();
    }

}
