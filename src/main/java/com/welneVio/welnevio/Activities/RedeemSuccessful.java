/*
 * Confirms a finished withdrawal and returns to newProfileDetails. Both the back key and the done
 * button start that screen with clearing flags, but only under the com.welneVio.welnevio package.
 * Each then finishes this activity.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;

public class RedeemSuccessful extends AppCompatActivity {
    ImageView redeem_suceess_done;

    /**
     * super.onBackPressed is not called. Leaving depends on the finish() call below, which runs
     * even when the profile screen was not started.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(RedeemSuccessful.this, newProfileDetails.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
            startActivity(intent);
        }
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_successful);
        redeem_suceess_done = findViewById(R.id.redeem_suceess_done);
        // Launches the profile screen only under the com.welneVio.welnevio package, then always
        // finishes.
        redeem_suceess_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(RedeemSuccessful.this, newProfileDetails.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                    startActivity(intent);
                }

                finish();
            }
        });

    }
}
