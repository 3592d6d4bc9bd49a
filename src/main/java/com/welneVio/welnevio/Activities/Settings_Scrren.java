/*
 * Sends the draft id as encrypted JSON to get_settings and decrypts the reply into SettingsReply.
 * On success it hands the rows and the notification flag to a new SettingAdopterData. Otherwise,
 * or when the body is null or the call fails, the list stays empty. The back icon closes the
 * screen.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welneVio.welnevio.Adapters.SettingAdopterData;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.PaymentHistoryRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.models.SettingsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The settings list: the rows and the user's notification flag come from get_settings, and
 * SettingAdopterData carries out each row's action.
 */
public class Settings_Scrren extends AppCompatActivity {

    RecyclerView settings_list;
    ImageView back;

    /** The decrypted get_settings reply. */
    static class SettingsReply {
        Boolean success;
        ArrayList<SettingsModel> data;
        /**
         * Maps the JSON key notification_flag; when the key is absent the flag stays false.
         */
        @SerializedName("notification_flag")
        boolean notificationFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_settings);
        settings_list = findViewById(R.id.settings_list);
        back = findViewById(R.id.back);
        settings_list.setLayoutManager(new LinearLayoutManager(this));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSettings();
    }

    private void getSettings() {
        // Only the draft id is set on this request.
        PaymentHistoryRequest request = new PaymentHistoryRequest();
        request.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        EncritonRequestData body = new EncritonRequestData();
        body.setData(MyUtils.encrypt(new Gson().toJson(request)));
        JsonObject jsonObject = new Gson().toJsonTree(body).getAsJsonObject();
        RestApiClient.getClient().create(APIService.class).get_settings("v3", jsonObject).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                SettingsReply reply = new Gson().fromJson(MyUtils.decrypt(response.body().getData()), SettingsReply.class);
                // A null reply and a missing success both leave the list without an adapter.
                if (reply != null && Boolean.TRUE.equals(reply.success)) {
                    // A fresh adapter is built from each successful reply.
                    settings_list.setAdapter(new SettingAdopterData(Settings_Scrren.this, reply.data, reply.notificationFlag));
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }
}
