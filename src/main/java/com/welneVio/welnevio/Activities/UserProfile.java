/*
 * Activity that only inflates a profile layout when created, with no view lookups, listeners or
 * data loading.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;

public class UserProfile extends AppCompatActivity {

    LinearLayout next_payment,total_earning;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout resource named for a fragment is set directly as this activity's content view.
        setContentView(R.layout.fragment_user_profile);

    }


}
