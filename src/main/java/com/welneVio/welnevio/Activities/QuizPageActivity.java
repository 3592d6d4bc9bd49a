/*
 * Fetches a page link for the stored draft id and shows it in an embedded WebView. onCreate binds
 * the views and loads the "Translator" preference, then calls getEventPage. getEventPage builds
 * the request with eventPageRequest and sends it asynchronously through APIService.EventPageLink.
 * The callback decrypts the reply and then takes one of two paths: if the login status is true it
 * loads the link into webView, and if it is false it opens LoginActivityDetails. The on-screen
 * back button and the system back key both lead to HomePage.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.EventPageLinkResponse;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import com.google.firebase.database.IgnoreExtraProperties;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPageActivity extends AppCompatActivity {
    private static final String TAG = "QuizPageActivity";

    ImageView backButtonProfile;
    Allsharedpreference prefShare;
    /**
     * Parsed from the JSON stored under the "Translator" preference key when setStaticdata runs.
     */
    LanguageModelResponse languageModelResponse;
    ArrayList<EventPageLinkResponse> arrayList;
    WebView webView;
    /**
     * Holds the link from the latest successful response and stays null until one arrives.
     */
    String eventLink;


    private void setStaticdata() {
        prefShare = new Allsharedpreference(QuizPageActivity.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);


    }

    /**
     * Builds the request envelope. An EventPageLinkResponse carrying only the draft id is
     * serialized to JSON, passed through MyUtils.encrypt and stored as the data of an
     * EncritonRequestData. That object is returned as a Gson JsonObject tree.
     */
    private JsonObject eventPageRequest() {


        EventPageLinkResponse eventPageLinkResponse = new EventPageLinkResponse();
        // The draft id is read from the Constants.PREF_NAME preferences under the
        // Constants.DraftID key.
        eventPageLinkResponse.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));

        String jsonRequest = new Gson().toJson(eventPageLinkResponse);
        AppHelper.showLog("API REQUEST E" + jsonRequest.toString());
        String encryptedData = MyUtils.encrypt(jsonRequest);
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedData);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }


    public void getEventPage() {


        arrayList = new ArrayList<>();
        JsonObject eventRequestData = eventPageRequest();

        AppHelper.showLog("API REQ   " + eventRequestData.toString());
        // The request JsonObject is built synchronously before enqueue. The reply is handled later
        // in one of the two callbacks below.
        RestApiClient.getClient().create(APIService.class).EventPageLink("v3", eventRequestData).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Retrofit leaves the body null for a non-2xx response. In that case the screen
                // stays unchanged.
                if (response.body() == null) {
                    return;
                }

                AppHelper.showLog("API RES   " + response.body().getData());

                // The data field is decrypted back to JSON and parsed into the same
                // EventPageLinkResponse type that the request used.
                String out = MyUtils.decrypt(response.body().getData());

                EventPageLinkResponse eventPageLinkResponse = new Gson().fromJson(out, EventPageLinkResponse.class);
                if(eventPageLinkResponse.getSuccess()){
                    eventLink = eventPageLinkResponse.getLink();
                    Logone.d(TAG,eventLink);
                    // There are three outcomes. A link with login status true is loaded here, and
                    // a link with login status false opens the login screen below. A null link
                    // does nothing.
                    if (eventLink != null && eventPageLinkResponse.getLogin_status()) {
                        // The client is set before loadUrl so that the first load already uses its
                        // SSL error handling.
                        webView.setWebViewClient(new SSLStrictWebViewClient());
                        webView.getSettings().setLoadsImagesAutomatically(true);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        // Overview mode and a wide viewport together scale the page to fit the
                        // screen width.
                        webView.getSettings().setLoadWithOverviewMode(true);
                        webView.getSettings().setUseWideViewPort(true);
                        // Pinch zoom is on, but the on-screen zoom buttons are hidden.
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setDisplayZoomControls(false);

                        webView.loadUrl (eventLink);
                    }
                    if(eventLink !=null && !eventPageLinkResponse.getLogin_status()){
                        // This activity is not finished here, so it stays in the back stack
                        // beneath the login screen.
                        Intent intent = new Intent(getApplicationContext() , LoginActivityDetails.class);
                        startActivity(intent);
                    }
                }


            }

            // A transport failure causes no change in the UI.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }


    /**
     * super.onBackPressed is not called, so the back key never finishes this activity directly. It
     * only starts HomePage with clearing flags.
     */
    @Override
    public void onBackPressed() {


        Intent intent = new Intent(QuizPageActivity.this, HomePage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // HomePage is started only when the app runs under the package name com.welneVio.welnevio.
        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
            startActivity(intent);
        }
    }

    /**
     * The views are bound before getEventPage runs, because its callback configures webView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_page);
        backButtonProfile = findViewById(R.id.backButtonProfile);
        webView = findViewById(R.id.web);

        backButtonProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(QuizPageActivity.this, HomePage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                    startActivity(intent);
                }

                // Unlike onBackPressed, the button finishes this activity even when HomePage was
                // not started.
                finish();
            }
        });
        setStaticdata();
        getEventPage();

    }


    public void writeEventsPageSelection(String refName, String type, int draft_id, String device_id, long created_at) {
        new EventsPage(type,draft_id,device_id,created_at);

    }



    @IgnoreExtraProperties
    @Keep
    public class EventsPage {

        public String type;
        public int draft_id;
        public String device_id;
        public long created_at;

        public EventsPage() {
        }

        public EventsPage(String type, int draft_id, String device_id, long created_at) {
            this.type = type;
            this.draft_id = draft_id;
            this.device_id = device_id;
            this.created_at = created_at;
        }
    }

    /**
     * Only onReceivedSslError is overridden. All other events keep the default WebViewClient
     * behaviour.
     */
    class SSLStrictWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Pages with invalid certificates are not loaded
            handler.cancel();
        }
    }



}
