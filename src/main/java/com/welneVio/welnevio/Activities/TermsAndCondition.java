/*
 * Chooses the title and the URL from page(): "2" gives the privacy policy, and anything else,
 * including a missing extra, gives the terms. Subclasses override page to fix the choice.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.Config;

/**
 * A legal page in a WebView, like ViewTermsAndCondition: EXTRA_SESSION_ID "1" shows the terms and
 * conditions, "2" the privacy policy. Links open inside the page; back closes it.
 */
public class TermsAndCondition extends AppCompatActivity {

    static final String TERMS_URL = "https://portal.example/2019/04/terms-and-conditions.html";

    ImageView imgBack;
    TextView txtTitle;
    WebView webView;

    /** "1" for the terms, "2" for the privacy policy. */
    protected String page() {
        // Returns null when the intent has no such extra; onCreate then shows the terms.
        return getIntent().getStringExtra("EXTRA_SESSION_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_view_terms_and_condition);
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Calling equals on the literal handles a null page().
        boolean privacy = "2".equals(page());
        txtTitle.setText(privacy ? "Privacy Policy" : "Terms and Conditions");
        webView.loadUrl(privacy ? Config.LINK_PRIVACY_POLICY : TERMS_URL);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
