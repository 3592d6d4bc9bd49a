/*
 * Binds a list of settings rows, each with a title, an optional switch and a clickable frame, and
 * turns taps into actions keyed by each row's numeric id. Row id 2 shows a switch seeded from the
 * constructor's notificationFlag. Toggling that switch builds an encrypted request in
 * updateSettingsRequest and sends it through updateSettingsApi, which ignores the reply. Ids 3 to
 * 5 start activities with FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start them. Id
 * 6 opens a contact dialog whose labels come from a translation JSON kept in shared preferences.
 */
package com.welneVio.welnevio.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Activities.TermsAndCondition;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.SettingsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingAdopterData extends RecyclerView.Adapter<SettingAdopterData.ViewHolder> {

    /**
     * Used for inflating rows, reading preferences, building intents and starting activities.
     */
    Context context;
    /**
     * This is only read and never reassigned, so every bind of row 2 sets the switch back to the
     * value given at construction.
     */
    boolean notificationFlag;
    ArrayList<SettingsModel> settingsList;
    /**
     * Filled again by simplelistDialog each time it runs; nothing else reads it.
     */
    Allsharedpreference prefShare;
    LanguageModelResponse languageModelResponse;
    CountDownTimer countDownTimer;
    /**
     * Set only by SkypeDialog, together with clipboardManager.
     */
    private ClipData clipData;
    private ClipboardManager clipboardManager;


    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it appear after the
     * adapter is notified.
     */
    public SettingAdopterData(Context context, ArrayList<SettingsModel> settingsList, boolean notificationFlag) {
        this.context = context;
        this.settingsList = settingsList;
        this.notificationFlag = notificationFlag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.settings_data_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }

    /**
     * Sends the notification setting and ignores the outcome. Both callbacks are empty, so a
     * failed call is not reported and the switch keeps whatever state the user left it in.
     */
    public void updateSettingsApi(boolean value) {
        JsonObject jsonObject = updateSettingsRequest(value);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<EncreptionRequest> call = apiService.update_settings("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }

    /**
     * Example: with value true, this sets the stored draft id, property "notification_flag" and
     * value true. It serializes that to JSON, encrypts the string with MyUtils.encrypt, and places
     * the result in the data of an EncritonRequestData, which is returned as a JsonObject.
     */
    private JsonObject updateSettingsRequest(boolean value) {
        LanguageSelectionRequest settingsRequest = new LanguageSelectionRequest();
        settingsRequest.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        settingsRequest.setProperty("notification_flag");
        settingsRequest.setValue(value);
        String request = new Gson().toJson(settingsRequest);
        String encRequest = MyUtils.encrypt(request);
        // The plain JSON is logged before it leaves encrypted.
        AppHelper.showLog("API REQUEST E" + request.toString());
        EncritonRequestData encritiondata = new EncritonRequestData();
        encritiondata.setData(encRequest);
        return new Gson().toJsonTree(encritiondata).getAsJsonObject();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView setings_name;
        Switch switchNotification;
        LinearLayout neomorphFrameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            setings_name = itemView.findViewById(R.id.setings_name);
            switchNotification = itemView.findViewById(R.id.switchNotification);
            neomorphFrameLayout = itemView.findViewById(R.id.neomorphFrameLayout);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SettingAdopterData.ViewHolder holder, final int position) {
        final SettingsModel settingsModel = settingsList.get(position);
        holder.setings_name.setText(settingsModel.getTitle());
        // Holders are recycled, so the else branch must hide the switch; otherwise a holder last
        // used for row 2 would show a switch on another row.
        if (settingsModel.getId() == 2) {
            holder.switchNotification.setChecked(notificationFlag);
            holder.switchNotification.setVisibility(View.VISIBLE);
        } else {
            holder.switchNotification.setVisibility(View.GONE);
        }

        // Attached on every row but only reachable where the switch is visible. By the time
        // onClick runs the switch has already toggled, so isChecked gives the new state that is
        // sent.
        holder.switchNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.switchNotification.isChecked()) {
                    updateSettingsApi(true);
                } else {
                    updateSettingsApi(false);
                }
            }
        });
        // Frame taps are dispatched by id: id 2 does nothing here, and any id outside 2 to 6 also
        // does nothing.
        holder.neomorphFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingsModel.getId() == 2) {


                } else if (settingsModel.getId() == 3) {
                    // The app's own package name goes into the store details URL, so the page
                    // opened is this app's listing.
                    final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activity starts only when the running package name is exactly
                        // "com.welneVio.welnevio"; under any other application id the tap does
                        // nothing. The same check guards every startActivity in this class.
                        if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                            context.startActivity(intent);
                        }


                    } catch (android.content.ActivityNotFoundException anfe) {
                        // If no activity handles the first intent, an intent with the same store
                        // URL is built and tried again.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                            context.startActivity(intent);
                        }

                    }
                } else if (settingsModel.getId() == 4) {

                    // Ids 4 and 5 open the same TermsAndCondition screen and differ only in
                    // EXTRA_SESSION_ID, "1" or "2", which that screen reads.
                    Intent intent = new Intent(context, TermsAndCondition.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("EXTRA_SESSION_ID", "1");
                    if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                        context.startActivity(intent);
                    }


                } else if (settingsModel.getId() == 5) {
                    Intent intent = new Intent(context, TermsAndCondition.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("EXTRA_SESSION_ID", "2");
                    if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                        context.startActivity(intent);
                    }
                } else if (settingsModel.getId() == 6) {
                    simplelistDialog();

                }
            }
        });

    }

    /**
     * Requires the "Translator" preference to hold JSON with a data object. If it is missing, Gson
     * returns null for a null string, and getData() then throws a NullPointerException.
     */
    public void simplelistDialog() {
        prefShare = new Allsharedpreference(context);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);

        // Prefixing with "" turns a missing label into the text "null" instead of throwing.
        final String[] menu_list = {"" + languageModelResponse.getData().getReportCrash(), "" + languageModelResponse.getData().getLanguageIssue(), "" + languageModelResponse.getData().getFeedback()};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(context);
        listDialog.setTitle("" + languageModelResponse.getData().getContactUs());
        listDialog.setItems(menu_list, new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the first label. Cases 1 and 2 share one branch, and all three build
                // the same mail intent with subject and text extras, so the choice does not change
                // what is sent.
                switch (which) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("mailto:support@mail.example"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
                        intent.putExtra(Intent.EXTRA_TEXT, "your_text");
                        if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                            context.startActivity(intent);
                        }
                        break;
                    case 1:
                    case 2:
                        Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("mailto:support@mail.example"));
                        intent1.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
                        intent1.putExtra(Intent.EXTRA_TEXT, "your_text");
                        if (context != null && context.getPackageName().equals("com.welneVio.welnevio")) {
                            context.startActivity(intent1);
                        }
                }
            }
        });
        AlertDialog alert = listDialog.create();
        alert.show();
    }

    /**
     * Builds a message dialog with an OK button and a copy button that places a fixed plain-text
     * value on the clipboard and shows a toast.
     */
    private void SkypeDialog() {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Our Skype id is - samplecontact");
        builder.setPositiveButton("OK", null);
        builder.setNegativeButton("COPY", null);
        // The builder keeps only the last negative button, so this one replaces the button set
        // just above.
        builder.setNegativeButton("Copy", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                clipData = ClipData.newPlainText("text", "0123456789abcdef");
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, " Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
