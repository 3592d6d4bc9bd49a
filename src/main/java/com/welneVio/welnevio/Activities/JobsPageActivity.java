/*
 * Activity that only sets activity_jobs_page as its content view and adds no behaviour beyond what
 * AppCompatActivity provides.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;

public class JobsPageActivity extends AppCompatActivity {
       WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_page);
    }
}
