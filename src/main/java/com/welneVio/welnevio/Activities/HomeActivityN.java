/*
 * Activity that only sets activity_home_n as its content view and adds no behaviour of its own.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;

public class HomeActivityN extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_n);
    }
}
