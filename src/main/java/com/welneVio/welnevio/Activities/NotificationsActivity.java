/*
 * Screen with a back button and a title, locked to portrait. onCreate creates the
 * Allsharedpreference helper before calling setStaicdata, which needs it to read the stored
 * "Translator" JSON.
 */
package com.welneVio.welnevio.Activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.Pojo.LanguageSelectionResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.google.gson.Gson;

public class NotificationsActivity extends AppCompatActivity {
    TextView title;
    Allsharedpreference allsharedpreference;
    ImageView img_back;
    LanguageSelectionResponse languageSelectionResponse;

    /**
     * Parses the JSON saved under the "Translator" key into a LanguageSelectionResponse and keeps
     * it in the field; Gson yields null for a null string.
     */
    private void setStaicdata() {
        languageSelectionResponse = new Gson().fromJson(allsharedpreference.getShared_String("Translator"), LanguageSelectionResponse.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        allsharedpreference = new Allsharedpreference(NotificationsActivity.this);
        img_back = findViewById(R.id.img_back);
        title = findViewById(R.id.title);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image just closes this activity.
                finish();
            }
        });
        setStaicdata();
    }
}
