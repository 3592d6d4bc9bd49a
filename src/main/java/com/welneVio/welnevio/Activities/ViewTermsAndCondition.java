/*
 * Shows a fixed terms-and-conditions page in a portrait-locked screen with a WebView, a title and
 * a back button. onCreate builds a non-cancelable progress dialog, and a WebChromeClient shows it
 * while page progress is below 100 and dismisses it at 100. MyBrowser keeps every link the page
 * follows inside the same WebView. onDestroy dismisses any dialog still showing before the
 * activity is torn down.
 */
package com.welneVio.welnevio.Activities;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Logone;

public class ViewTermsAndCondition extends AppCompatActivity {

    ImageView imgBack;
    ProgressDialog progressDialog;
    int Indicator;
    WebView webView;
    TextView txtTitle;
    private static final String TAG = "ViewTermsAndCondition";
    /**
     * Dismisses the loading dialog only if one exists, so it never outlives the activity window.
     */
    private void closeDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_view_terms_and_condition);
        imgBack = findViewById(R.id.imgBack);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Data...");
        // Not cancelable, so back cannot close it while loading; only the progress callback or
        // onDestroy dismisses it.
        progressDialog.setCancelable(false);
        // Locked to portrait, so the screen does not rotate and rebuild the activity mid-load,
        // which would restart the page.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView = findViewById(R.id.webView);
        txtTitle = findViewById(R.id.txtTitle);
        webView.setWebViewClient(new ViewTermsAndCondition.MyBrowser());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        txtTitle.setText("Terms and Conditions");
        webView.loadUrl("https://portal.example/2019/04/terms-and-conditions.html");
        webView.setWebChromeClient(new WebChromeClient() {

             @Override
             public void onProgressChanged(WebView view, int progress) {

                 // Keep the loading dialog up until the page has fully loaded
                 if (progress < 100) {
                     // Called on every update below 100; showing a dialog that is already visible
                     // has no further effect.
                     progressDialog.show();
                 }
                 if (progress == 100) {
                     if (progressDialog != null && progressDialog.isShowing()) {
                         progressDialog.dismiss();
                     }
                 }

             }


        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Keeps navigation in the embedded view: each requested link is loaded into the same WebView,
     * and returning true tells the platform the load was handled here.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    protected void onDestroy() {
        Logone.d(TAG,"called onDestroy");
        // Dismissing before super.onDestroy prevents a leaked window if the screen closes while
        // the page is still loading.
        closeDialog();
        super.onDestroy();
    }

}
