/*
 * Runs the launch screen. Once a network connection is seen, it gathers device and app-version
 * details, gets or reuses a messaging token, and registers the launch with the server. It then
 * sends the user on to language, state, district or region selection, or to the home screen.
 * Attribution data from the launch intent, Firebase dynamic links, the Play install referrer and
 * Facebook deferred links is kept in fields or shared preferences and read back when the launch
 * request is built. App, push and share open events go to the Firebase Realtime Database, and the
 * server reply can ask for an app update instead of navigation. The network check, token fetch,
 * link lookups and HTTP calls are all asynchronous, so a request only carries the data that has
 * arrived by the time it is built.
 */
package com.welneVio.welnevio.Activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Pojo.StartActivityReqModel;
import com.welneVio.welnevio.Pojo.StartingAppRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartingActivity extends AppCompatActivity {
    /**
     * Holds the "OBJECT" extra of the launch intent. Because the extra is concatenated with an
     * empty string, a missing extra becomes the text "null" rather than a null reference.
     */
    String OBJECT;
    /**
     * articleId comes from the second dynamic-link lookup in getOSandDeviceId and names the post
     * for the share-open event. articleId1 comes from the lookup in onCreate and is passed to the
     * home screen as SHARE_REDIRECT_ID; it stays null when no link carried it.
     */
    String articleId, articleId1;
    private Allsharedpreference prefManager;

    /**
     * Next-screen name taken from the server reply or from preferences. Routing compares it with
     * "language", "state", "district" and "region", and any other value leads to the home screen.
     */
    String scrren;

    String token = "";
    /**
     * Holds the user_id query parameter of an incoming dynamic link, or null if the link has none.
     */
    String referrerUid;
    /**
     * Filled by getOSandDeviceId. DeviceType must hold an integer string, because the first-launch
     * request builder parses it with Integer.valueOf.
     */
    public String OSName, DeviceType, DeviceName, DeviceID, version_name;
    /**
     * Package version code read in getOSandDeviceId. It stays 0 until that method runs, or if the
     * package lookup fails.
     */
    public int versionid;
    /**
     * Starts as the full dynamic-link text and is then cut down during referral parsing in
     * onCreate.
     */
    String referlink;
    /**
     * TITLE starts from the "TITILE" extra, which is the key the lookup actually uses, and
     * extractData can replace it with an articleId parameter. It is the text "null" when neither
     * source supplied a value.
     */
    String TITLE, TITLE_REWARDS;
    /**
     * Whole data URI of the launch intent when that URI has no articleId parameter. It is
     * forwarded to the home screen under the same name.
     */
    String DATAFROM2G;
    /**
     * Starts true. It decides whether the cancel button of the update dialog reports the refusal
     * to the server through ForeUpdateCencel.
     */
    boolean isForceUpdate = true;
    private static final String LOG_TAG = "CheckNetworkStatus";
    private NetworkChangeReceiver receiver;
    /**
     * Remembers the last network state seen, so that the launch flow is scheduled only on a change
     * from offline to online. Every request failure handler resets it to false, which lets the
     * next connectivity broadcast run the launch flow again.
     */
    private boolean isConnected = false;
    String TAG = "TESTING_VALUE";
    /**
     * Request body built by sendDeviceDetails and sent by callSplashRequest. callSplashRequest
     * therefore has to run after a body has been built.
     */
    JsonObject splash;
    FirebaseDatabase database;

    /**
     * The assignment inside the expression gives database and myRef the same default Firebase
     * instance. myRef is the root reference, and the write methods add their events under its
     * "Events" child.
     */
    DatabaseReference myRef = (database = FirebaseDatabase.getInstance()).getReference();
    /**
     * Event type strings written into the Firebase event records for app opens, push opens and
     * share opens.
     */
    String type_firebase = "app_open";
    String type_firebase_open = "push_open";
    String type_firebase_share = "share_open";

    CountDownTimer countDownTimer;

    private TextView networkStatus;

    public static final String SCOPES = "https://www.googleapis.com/auth/plus.login "
            + "https://www.googleapis.com/auth/drive.file";
    /**
     * A single background thread keeps the install-referrer connection off the main thread.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Key in this activity's private preferences file. It becomes true after one successful
     * referrer read, and later launches then skip the lookup.
     */
    private final String prefKey = "checkedInstallReferrer";
    private TextView welcome;
    ImageView logo_image_server, logo_image;

    /**
     * Target URI of a Facebook deferred app link, filled asynchronously in onCreate. It stays
     * empty if no link has arrived before a request body is built.
     */
    private String facebookReferrelKey = "";
    /**
     * net_avilable is shown while online and net_not_avilable while offline. The network check and
     * every failure handler switch between the two.
     */
    LinearLayout net_not_avilable, net_avilable, net_try;


  /*
  * Shows the Play Store update dialog; cancelling a forced update tells the server and moves on.
  * */

    private void PlaystoreUpdateDialog() {
        // The dialog cannot be closed with back or an outside touch, so the user has to pick one
        // of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(StartingActivity.this);
        builder.setTitle(getString(R.string.install_app_title));
        builder.setMessage(getString(R.string.update_app_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName();
                try {
                    // The store only opens when the running package name matches the id the app
                    // expects. Otherwise the button does nothing beyond closing the dialog.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        // The market scheme is handled by an installed store app. If no activity
                        // can take it, ActivityNotFoundException sends the user to the store's web
                        // page instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        startActivity(intent);
                    }

                } catch (ActivityNotFoundException anfe) {
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        startActivity(intent);
                    }
                }

            }
        });
        builder.setNegativeButton(R.string.cencel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With isForceUpdate at its starting value of true, cancelling tells the server
                // and lets ForeUpdateCencel move the user on to the next screen.
                if (isForceUpdate) {
                    ForeUpdateCencel();
                }

                dialog.dismiss();
            }
        });

        // Showing a dialog on an activity that is already finishing can fail because its window is
        // going away. The check skips the dialog in that case.
        if (!isFinishing()) {
            builder.show();
        }

    }

    /*Request Builder To Send Server First Time When Launch App*/

    private JsonObject Splash_Scrren_First_Time(String token) {
        // Builds the first-launch body, used when the stored draft id is 0. It carries device
        // identity from getOSandDeviceId, the token passed in, the stored language id, both
        // referral links and the referrer id. It must run after getOSandDeviceId, because a null
        // DeviceType makes Integer.valueOf throw.
        StartingAppRequest request = new StartingAppRequest();
        request.setDeviceID(DeviceID);
        // The integer language id is sent as text, so for example a stored 0 is sent as "0".
        request.setLanguage_id(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME) + "");
        request.setDeviceType(Integer.valueOf(DeviceType));
        request.setDeviceName(DeviceName);
        request.setAppVersion(versionid);
        request.setFcmToken("" + token);
        // The advertising id field is sent empty. The id that getUIDs fetches is kept only in
        // preferences.
        request.setAdId("");
        request.setReferralLink(SharedPrefsData.getString(getApplicationContext(), Constants.REFERAL_LINK, Constants.PREF_NAME) + "");
        request.setReferralLink2(SharedPrefsData.getString(getApplicationContext(), Constants.REFERAL_LINK2, Constants.PREF_NAME) + "");
        // referredBy is the numeric id parsed from a dynamic link in onCreate and stored as
        // CUSST_ID.
        request.setReferredBy(SharedPrefsData.getLong(getApplicationContext(), Constants.CUSST_ID, Constants.PREF_NAME));
        // The draft id is sent as 0, the same stored value that made sendDeviceDetails pick this
        // builder.
        request.setDraftId(0);
        // The version name and number are fixed strings here, separate from versionid and
        // version_name, which are read from the package.
        request.setApp_version_name("3.40.37");
        request.setApp_version_number("137");
        request.setFb_ref_key(facebookReferrelKey + "");

        // The request is serialized to JSON, encrypted with MyUtils.encrypt and wrapped in an
        // EncritonRequestData, so the body carries only the encrypted text. The reply is decoded
        // with MyUtils.decrypt in callSplashRequest.
        Gson gson = new Gson();
        String json = gson.toJson(request);
        AppHelper.showLog("JSON DATA::: " + json);
        String encryptedJson = MyUtils.encrypt(json);
        EncritonRequestData encritonData = new EncritonRequestData();
        encritonData.setData(encryptedJson);
        JsonObject requestBody = new Gson().toJsonTree(encritonData).getAsJsonObject();
        return requestBody;
    }

    /*Request Builder To Send Server 2nd Time When Launch App*/

    private JsonObject Splash_Scrren_Second_Time() {
        // Builds the returning-launch body. It leaves out device name, type, id and the
        // advertising id, and the stored draft id takes their place. Both callers of
        // sendDeviceDetails store the FCM token before the call, so the token read from
        // preferences here is already set.
        StartingAppRequest request = new StartingAppRequest();
        request.setAppVersion(versionid);
        request.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        request.setReferralLink(SharedPrefsData.getString(getApplicationContext(), Constants.REFERAL_LINK, Constants.PREF_NAME) + "");
        request.setReferralLink2(SharedPrefsData.getString(getApplicationContext(), Constants.REFERAL_LINK2, Constants.PREF_NAME) + "");
        request.setReferredBy(SharedPrefsData.getLong(getApplicationContext(), Constants.CUSST_ID, Constants.PREF_NAME));
        request.setFcmToken("" + SharedPrefsData.getString(getApplicationContext(), Constants.FCM_TOKEN, Constants.PREF_NAME));

        AppHelper.showLog("TOKEN_VALUE::: " + SharedPrefsData.getString(getApplicationContext(), Constants.FCM_TOKEN, Constants.PREF_NAME));

        request.setLanguage_id(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME) + "");
        request.setApp_version_name("3.40.37");
        request.setApp_version_number("137");
        request.setFb_ref_key(facebookReferrelKey + "");

        Gson gson = new Gson();
        String json = gson.toJson(request);
        AppHelper.showLog("JSON DATA::: " + json);
        String encryptedJson = MyUtils.encrypt(json);
        EncritonRequestData encritonData = new EncritonRequestData();
        encritonData.setData(encryptedJson);
        JsonObject requestBody = new Gson().toJsonTree(encritonData).getAsJsonObject();
        return requestBody;
    }

    /**
     * Tells the server that the user declined a forced update by posting the encrypted draft id,
     * then routes the user. The branch here depends on the stored StaticDataApi flag, unlike
     * callSplashRequest, which branches on the language id. A value of 0 routes at once by the
     * stored next-screen name, and any other value downloads static data first.
     */
    public void ForeUpdateCencel() {
        JsonObject body = foreupdatecencel();
        /*Call API Service*/
        retrofit2.Call<EncreptionRequest> response = RestApiClient.getClient().create(APIService.class)
                .disable_update_menu("v3", body);

        response.enqueue(new retrofit2.Callback<EncreptionRequest>() {
            @Override
            public void onResponse(retrofit2.Call<EncreptionRequest> call, retrofit2.Response<EncreptionRequest> response) {
                if (response.isSuccessful()) {
                    String jsonResponse = response.body().getData();
                    String jsonFormatResponse = MyUtils.decrypt(jsonResponse);
                    StartActivityReqModel startActivityReqModel = new Gson().fromJson(jsonFormatResponse, StartActivityReqModel.class);
                    // Routing uses values that callSplashRequest saved to preferences from the
                    // earlier launch reply.
                    int staticDataApi = SharedPrefsData.getInt(getApplicationContext(), Constants.StaticDataApi, Constants.PREF_NAME);
                    if (staticDataApi == 0) {
                        try {
                            // A null next-screen value throws inside the try block. The empty
                            // catch swallows the exception, and the activity stays on the launch
                            // screen.
                            scrren = SharedPrefsData.getString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN, Constants.PREF_NAME);

                            if (scrren.equals("language")) {

                                Intent intent = new Intent(StartingActivity.this, LanguageActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (scrren.equals("state")) {
                                Intent intent = new Intent(StartingActivity.this, States.class);
                                startActivity(intent);
                                finish();
                            } else if (scrren.equals("district")) {
                                Intent intent = new Intent(StartingActivity.this, Districs.class);
                                startActivity(intent);
                                finish();
                            } else if (scrren.equals("region")) {
                                Intent intent = new Intent(StartingActivity.this, AreaSelection.class);
                                startActivity(intent);
                                finish();
                            } else {
                                AppHelper.showLog("CHECK POINT HOMEPAGE 8");
                                Intent intent = new Intent(StartingActivity.this, HomePage.class);
                                intent.putExtra("EXTRA_SESSION_ID", "0");
                                intent.putExtra("TITLE", TITLE);
                                intent.putExtra("TITLE_REWARDS", TITLE_REWARDS);
                                intent.putExtra("SHARE_REDIRECT_ID", articleId1);
                                intent.putExtra("DATAFROM2G", DATAFROM2G);
                                // The home screen is started only when the package name matches.
                                // Otherwise nothing is started and the activity is not finished.
                                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } catch (Exception e) {

                        }

                    } else {
                        // The static-data request body is plain JSON, not encrypted like the
                        // launch and update-refusal bodies.
                        JsonObject body = set_static_data();
                        RestApiClient.getClient().create(APIService.class).get_static_data("v3", body).
                                enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        if (response.isSuccessful()) {
                                            JsonObject jsonFormatResponse = response.body().getAsJsonObject();

                                            Gson gson = new Gson();
                                            LanguageModelResponse dataModel = gson.fromJson(jsonFormatResponse, LanguageModelResponse.class);

                                            // Only a successful reply marks the language data as
                                            // loaded, stores the whole reply as JSON under
                                            // "Translator", saves its next screen under State_Name
                                            // and then routes. When success is false, nothing
                                            // navigates.
                                            if (dataModel.getSuccess()) {
                                                prefManager.setShared_Booleen("Language", Boolean.TRUE);
                                                String json = gson.toJson(dataModel);

                                                prefManager.setShared_String("Translator", json);
                                                SharedPrefsData.putString(StartingActivity.this, Constants.State_Name
                                                        , dataModel.getNextScreen(), Constants.PREF_NAME);

                                                try {
                                                    scrren = SharedPrefsData.getString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN, Constants.PREF_NAME);

                                                    if (scrren.equals("language")) {

                                                        Intent intent = new Intent(StartingActivity.this, LanguageActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    } else if (scrren.equals("state")) {
                                                        Intent intent = new Intent(StartingActivity.this, States.class);
                                                        startActivity(intent);
                                                        finish();
                                                    } else if (scrren.equals("district")) {
                                                        Intent intent = new Intent(StartingActivity.this, Districs.class);
                                                        startActivity(intent);
                                                        finish();
                                                    } else if (scrren.equals("region")) {
                                                        Intent intent = new Intent(StartingActivity.this, AreaSelection.class);
                                                        startActivity(intent);
                                                        finish();
                                                    } else {
                                                        AppHelper.showLog("CHECK POINT HOMEPAGE 9");
                                                        Intent intent = new Intent(StartingActivity.this, HomePage.class);
                                                        intent.putExtra("EXTRA_SESSION_ID", "0");
                                                        intent.putExtra("TITLE_REWARDS", TITLE_REWARDS);
                                                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                                            startActivity(intent);
                                                            finish();
                                                        }
                                                    }
                                                } catch (Exception e) {

                                                }

                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        Toast.makeText(StartingActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                                        // A failed request shows the offline layout and clears
                                        // isConnected. The next connectivity broadcast that finds
                                        // a connection then restarts the launch flow.
                                        net_avilable.setVisibility(View.GONE);
                                        net_not_avilable.setVisibility(View.VISIBLE);
                                        isConnected = false;
                                    }
                                });
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(StartingActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                net_avilable.setVisibility(View.GONE);
                net_not_avilable.setVisibility(View.VISIBLE);
                isConnected = false;
            }
        });

    }

    /**
     * A non-static inner class, so it can reach the activity's fields and views. Each connectivity
     * broadcast simply re-runs the network check.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logone.v(LOG_TAG, "Receieved notification about network status");
            isNetworkAvailable(context);
        }

    }

    /**
     * Returns true as soon as any network reports CONNECTED. Only the change from offline to
     * online does work: it sets the flag, shows the online layout and, after 1000 ms, calls
     * getOSandDeviceId, which leads to the launch request. Later calls while still connected
     * return true without repeating that work. When no network is connected, it shows the offline
     * layout and clears the flag.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (!isConnected) {
                            isConnected = true;
                            Logone.v(LOG_TAG, "Now you are connected to Internet!");
                            // Posting to the main looper keeps getOSandDeviceId and the navigation
                            // it leads to on the UI thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getOSandDeviceId();
                                }
                            }, 1000);
                            net_avilable.setVisibility(View.VISIBLE);
                            net_not_avilable.setVisibility(View.GONE);
                        }
                        return true;
                    }
                }
            }
        }
        Logone.v(LOG_TAG, "You are not connected to Internet!");
        net_avilable.setVisibility(View.GONE);
        net_not_avilable.setVisibility(View.VISIBLE);

        isConnected = false;
        return false;
    }

    void getUIDs() {

        // The advertising-id lookup blocks and may not run on the main thread, so it runs through
        // AsyncTask.execute. The result is stored under "advertiser_ID", or null when no info
        // comes back. Any failure, such as missing Play services, is only printed, and nothing is
        // stored.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(StartingActivity.this);
                    String adid = null;
                    if (adInfo != null) {
                        adid = adInfo.getId();
                    }
                    prefManager.setAdvertiserId("advertiser_ID", adid);
                    AppHelper.showLog("UIDMY" + adid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Sets up the screen and reads the launch extras and link data, then logs an app-open event.
     * It starts the asynchronous work: the dynamic-link lookup, the install-referrer check, the
     * Facebook deferred-link fetch, and, after one second, the network check that triggers the
     * launch request. A failure while initialising Facebook is rethrown as a RuntimeException,
     * which ends the launch with a crash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        AppHelper.showLog("CHECK POINT 1*");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_starting);

        net_not_avilable = findViewById(R.id.net_not_avilable);
        net_avilable = findViewById(R.id.net_avilable);
        net_try = findViewById(R.id.wifi_try);
        logo_image_server = findViewById(R.id.logo_image_server);

        welcome = findViewById(R.id.welcome);
        logo_image = findViewById(R.id.logo_image);
        prefManager = new Allsharedpreference(getApplicationContext());

        AppHelper.showLog("EMAIL-ID:::::" + prefManager.getEmailId());
        AppHelper.showLog("CHECK POINT 1");
        Intent intentone = getIntent();
        // A missing "TITILE" extra gives the text "null". getOSandDeviceId compares against that
        // text before it writes a push-open event.
        TITLE = intentone.getStringExtra("TITILE") + "";
        // REFERRER_POST is reset to "0" on every launch. callSplashRequest overwrites it only when
        // the server returns a post id.
        SharedPrefsData.putString(getApplicationContext(), Constants.REFERRER_POST, "0", Constants.PREF_NAME);
        OBJECT = intentone.getStringExtra("OBJECT") + "";
        TITLE_REWARDS = intentone.getStringExtra("TITLE_REWARDS") + "";
        logo_image_server.setVisibility(View.VISIBLE);
        logo_image.setVisibility(View.GONE);
        receiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy. Every connectivity change calls
        // isNetworkAvailable.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        networkStatus = findViewById(R.id.networkStatus);

        if (intentone.getAction() != null) {
            AppHelper.showLog("action::" + intentone.getAction());

        }
        // A launch intent with a data URI goes through extractData, which may replace TITLE or
        // fill DATAFROM2G.
        if (intentone.getData() != null) {
            Uri data = intentone.getData();
            AppHelper.showLog("data%%::" + data.toString());
            extractData(data);

        }

        // An app-open event is written on every launch. The draft id is 0 before the server has
        // assigned one, and the Android ID identifies the device.
        int draft_id = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        long time = System.currentTimeMillis();
        writeAppOpen("User", type_firebase, time, draft_id, deviceId);
        AppHelper.showLog("CHECK POINT 2");
        // The listeners are registered with this activity, so Play services removes them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData dynamicLinkData) {
                AppHelper.showLog("CHECK POINT 3");
                if (dynamicLinkData != null) {
                    Uri deepLink = dynamicLinkData.getLink();
                    String userId = deepLink.getQueryParameter("user_id");
                    referrerUid = userId;
                    AppHelper.showLog("CHECK POINT referrerUid:" + referrerUid);
                    try {
                        articleId1 = deepLink.getQueryParameter("articleId");
                        AppHelper.showLog("CHECK POINT articleId1 %%%:" + articleId1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The full link is stored as REFERAL_LINK, which both request builders send as
                    // referralLink.
                    referlink = deepLink.toString();
                    SharedPrefsData.putString(getApplicationContext(), Constants.REFERAL_LINK, referlink, Constants.PREF_NAME);

                    try {
                        // The link is cut after its first "=" and again after the next one, then
                        // split on "&" and "=". Example: "p=q=42&type=7" becomes "q=42&type=7",
                        // then "42&type=7", giving the referrer id "42" and the type value "7".
                        referlink = referlink.substring(referlink.indexOf("=") + 1);
                        AppHelper.showLog("REFER_LINK " + referlink);
                        String referData = referlink.substring(referlink.indexOf("=") + 1);
                        AppHelper.showLog("REFER_LINKDDD" + referData);
                        String[] separated = referData.split("&");
                        String referrerId = separated[0];
                        // A link with no "&" after the referrer id throws here, before anything is
                        // stored. The outer catch then skips the rest of the parsing.
                        String typePart = separated[1];
                        AppHelper.showLog("SHARE TYPE " + referrerId + "  ,  " + typePart);
                        // The referrer id is sent as referredBy by both request builders. A
                        // non-numeric id throws NumberFormatException, which is caught below, and
                        // nothing is stored.
                        SharedPrefsData.putLong(getApplicationContext(), Constants.CUSST_ID, Long.parseLong(referrerId), Constants.PREF_NAME);
                        try {
                            String[] separated1 = typePart.split("=");
                            String type = separated1[0];
                            String typeValue = separated1[1];
                            AppHelper.showLog("REFERAL COMPLETE DATA " + referrerId + "  ,  " + typeValue);
                            // The parsed values are written into the welcome text, which is then
                            // hidden.
                            welcome.setText(" USER ID :" + referrerId + "  TYPE :" + typeValue);
                            welcome.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(StartingActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                Logone.w(TAG, "getDynamicLink:onFailure", e);
            }


        });

        try {
            // The referrer is looked up only until one read succeeds; after that, the preference
            // flag makes checkInstallReferrer return at once.
            checkInstallReferrer();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*
         * After a second: check the network (which collects the device details),
         * fetch the advertising id and start a new session id.
         * */

        final Handler handler = new Handler();
        // A Handler created without a looper binds to the current, main thread. Besides the
        // network check, each launch creates a new random UUID and stores it as USER_SESSION_ID.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isNetworkAvailable(StartingActivity.this);
                getUIDs();

                FacebookSdk.setAdvertiserIDCollectionEnabled(true);
                UUID uuid = UUID.randomUUID();
                String myRandom = uuid.toString();
                SharedPrefsData.putString(getApplicationContext(), Constants.USER_SESSION_ID, myRandom, Constants.PREF_NAME);
            }
        }, 1000);
        try {
            // Auto-init is turned on and the SDK is fully initialised before the deferred link is
            // requested.
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();

            AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                    try {
                        AppHelper.showLog("onDeferredAppLinkDataFetched::" + appLinkData);
                        // The target URI string becomes facebookReferrelKey. A link that arrives
                        // after a request body was built is not sent with that request. A null
                        // target URI throws and is caught below.
                        if (appLinkData != null && !appLinkData.equals("null") && !appLinkData.equals("")) {
                            facebookReferrelKey = appLinkData.getTargetUri().toString();
                            AppHelper.showLog("onDeferredAppLinkDataFetched::" + appLinkData.getTargetUri().toString());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads app version and device details, stores DeviceID and the API version string, then hands
     * off to sendDeviceDetails. A stored FCM token is used at once; without one, the token is
     * fetched first. Runs on each change from offline to online.
     */
    private void getOSandDeviceId() {
        AppHelper.showLog("CHECK POINT 4");
        PackageManager manager = getApplicationContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            // The integer version code passes through a double and back, so versionid equals the
            // version code. If the package lookup fails, versionid keeps its previous value and
            // version_name stays null.
            double version = info.versionCode;
            version_name = info.versionName;
            Logone.v("sanjayred", String.valueOf(version));

            versionid = (int) version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String manufacturer = Build.MANUFACTURER;

        String model = Build.MODEL;
        String versionRelease = Build.VERSION.RELEASE;
        OSName = "ANDROID";
        // Device type is fixed at "1" for this platform. The first-launch builder parses it to the
        // integer 1.
        DeviceType = "1";
        // Manufacturer and model are joined with no separator; for example "Acme" and "X1" give
        // "AcmeX1".
        DeviceName = manufacturer + model;
        DeviceID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPrefsData.putString(getApplicationContext(), Constants.DeviceID, DeviceID, Constants.PREF_NAME);
        // Only the first character of the version name is used; "5.1" gives "v5". A null name
        // becomes "null" and gives "vn", and an empty name would make substring throw.
        String apiVersion = "v" + (version_name + "").substring(0, 1);
        SharedPrefsData.putString(getApplicationContext(), Constants.Version_ID, apiVersion, Constants.PREF_NAME);
        String fcm_token = SharedPrefsData.getString(getApplicationContext(), Constants.FCM_TOKEN, Constants.PREF_NAME);
        AppHelper.showLog("CHECK POINT 11::" + fcm_token);
        // Without a stored token, the token is fetched asynchronously. It is saved before
        // sendDeviceDetails runs, so the returning-launch builder can read it from preferences.
        if (fcm_token == null || fcm_token.equalsIgnoreCase("")) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        Logone.w("FCM Token", "getInstanceId failed", task.getException());
                        return;
                    }
                    AppHelper.showLog("CHECK POINT 12::");

                    // Get the new FCM token
                    String token = task.getResult();
                    long currentTime = System.currentTimeMillis();
                    SharedPrefsData.putString(getApplicationContext(), Constants.FCM_TOKEN, token, Constants.PREF_NAME);
                    AppHelper.showLog("CHECK POINT token :::" + token);
                    sendDeviceDetails(token);

                    int draft_id = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
                       String deviceId = SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);

                    int language = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);

                    Logone.e("Executed", "Firebase Deprecated");

                    // A push-open event is written only for a device that already has a server
                    // draft id and a real TITLE, not the text "null". The language id and device
                    // id come from preferences.
                    if (draft_id != 0) {
                        if (TITLE.equals("null")) {
                            Logone.e("Push Open", "Post Id " + TITLE);
                        } else {
                            writePushOpen("User", type_firebase, TITLE, draft_id, currentTime, language, deviceId);
                        }
                    }

                    Logone.d("FCM MSg", token);
                }
            });

            // A second lookup of the same launch link records a share-open event when the link has
            // an articleId. This happens only on the path where no token was stored.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                @Override
                public void onSuccess(PendingDynamicLinkData dynamicLinkData) {
                    if (dynamicLinkData != null) {
                        Uri deepLink = dynamicLinkData.getLink();
                        articleId = deepLink.getQueryParameter("articleId");
                        if (articleId != null) {
                            Logone.v("NUmber", articleId);
                            AppHelper.showLog("CHECK POINT SECOND REQUEST::" + articleId);

                            int draft_id = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);

                            long time = System.currentTimeMillis();
                            writeShareOpen("User", type_firebase_share, articleId, draft_id, time);

                        } else {
                            Logone.v("NUmber", "Empty VAlue");
                        }

                    }

                }
            });
        } else {
            // With a stored token, the device details are sent straight away, and no push-open or
            // share-open events are written.
            sendDeviceDetails(fcm_token);
        }

    }

    /**
     * Recomputes the API version string and builds the splash body, then decides whether to ask
     * the server at all. With a non-zero stored language id and a non-empty token, it navigates
     * directly; otherwise it calls callSplashRequest with the body just built.
     */
    private void sendDeviceDetails(String tokens) {
        AppHelper.showLog("CHECK POINT 13 REQUEST::");
        String apiVersion = "v" + (version_name + "").substring(0, 1);
        SharedPrefsData.putString(getApplicationContext(), Constants.Version_ID, apiVersion, Constants.PREF_NAME);

       /*
        * A draft id of 0 means first launch: build the first-launch request,
        * otherwise build the returning-launch request.
        * */

        String draft_id = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME) + "";
        // The draft id is an int turned into text, so a stored 0 becomes "0" and picks the
        // first-launch builder; for example, 57 picks the returning-launch builder.
        if (draft_id.equals("") || draft_id.equals("null") || draft_id.equals("0")) {
            splash = Splash_Scrren_First_Time(tokens);

        } else {
            splash = Splash_Scrren_Second_Time();

        }
        String language = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME) + "";

        AppHelper.showLog("REFERLINK:" + referlink);


        AppHelper.showLog("CHECK POINT 11::" + tokens);
        AppHelper.showLog("languageId:" + language);
        AppHelper.showLog("stored link:" + SharedPrefsData.getString(getApplicationContext(), Constants.REFERRER_POST, Constants.PREF_NAME));
        // Example: a stored language 2 and a known token skip the server and go straight on. A
        // stored language 0 sends the splash request. When IS_LANGUAGE_SELECTED is true, the user
        // goes to LanguageActivity; otherwise the user goes to the home screen with the launch
        // extras.
        if (language != null && tokens != null && !tokens.equalsIgnoreCase("") && !language.equals("0")) {
            Boolean languageSelected = SharedPrefsData.getBool(StartingActivity.this, Constants.IS_LANGUAGE_SELECTED, Constants.PREF_NAME);
            AppHelper.showLog("CHECK POINT HOMEPAGE 7::" + languageSelected);
            if (languageSelected) {
                startActivity(new Intent(this, LanguageActivity.class));
                finish();
            } else {

                AppHelper.showLog("CHECK POINT articleId1 to home:TITLE:" + TITLE);
                Intent intent = new Intent(StartingActivity.this, HomePage.class);
                intent.putExtra("EXTRA_SESSION_ID", "0");
                intent.putExtra("TITLE", TITLE);
                intent.putExtra("TITLE_REWARDS", TITLE_REWARDS);
                intent.putExtra("SHARE_REDIRECT_ID", articleId1);
                intent.putExtra("DATAFROM2G", DATAFROM2G);
                startActivity(intent);
                finish();
            }


        } else {
            callSplashRequest();
        }

    }

    /**
     * The static-data body holds the stored draft id and language id as plain JSON for
     * get_static_data.
     */
    private JsonObject set_static_data() {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        Gson gsonBuilder = new Gson();
        return gsonBuilder.toJsonTree(request).getAsJsonObject();
    }

    /**
     * The update-refusal body holds only the draft id, encrypted and wrapped the same way as the
     * launch bodies.
     */
    private JsonObject foreupdatecencel() {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        Gson gsonBuilder = new Gson();
        String json = gsonBuilder.toJson(request);
        String encryptedJson = MyUtils.encrypt(json);
        EncritonRequestData encritonData = new EncritonRequestData();
        encritonData.setData(encryptedJson);
        return new Gson().toJsonTree(encritonData).getAsJsonObject();


    }

    /**
     * Posts the splash body and, on success, saves the server's draft id, language, animation and
     * static-data flags, district name under two keys, next screen, login and event flags, and a
     * post id if present. It then acts on the update-menu status: 0 or 1 navigates, 2 shows the
     * update dialog and 3 opens the store. Any other status leaves the activity where it is.
     */
    public void callSplashRequest() {

        retrofit2.Call<EncreptionRequest> response = RestApiClient.getClient().create(APIService.class).
                Splash_Screen("v3", splash);
        AppHelper.showLog("CHECK POINT SPLASH REQUEST::");
        response.enqueue(new retrofit2.Callback<EncreptionRequest>() {
            @Override
            public void onResponse(retrofit2.Call<EncreptionRequest> call, retrofit2.Response<EncreptionRequest> response) {
                // A non-2xx reply shows a toast. A transport failure in onFailure also shows the
                // offline view, and the next network change sends the request again.
                if (response.isSuccessful()) {
                    AppHelper.showLog("CHECK POINT 14 REQUEST SUCCESS::");
                    String jsonResponse = response.body().getData();
                    String jsonFormatResponse = MyUtils.decrypt(jsonResponse);
                    AppHelper.showLog(" NARASIMHA API Response" + jsonFormatResponse.toString());
                    StartActivityReqModel startActivityReqModel = new Gson().fromJson(jsonFormatResponse, StartActivityReqModel.class);
                    AppHelper.showLog("CHECK POINT 6");
                    if (startActivityReqModel.getSuccess()) {
                        // Once the server has assigned a draft id, later launches see a non-zero
                        // value and use the returning-launch builder.
                        SharedPrefsData.putInt(getApplicationContext(), Constants.DraftID, startActivityReqModel.getData().getDraftId(), Constants.PREF_NAME);
                        SharedPrefsData.putInt(getApplicationContext(), Constants.LanguageID, startActivityReqModel.getData().getLanguageId(), Constants.PREF_NAME);
                        SharedPrefsData.putInt(getApplicationContext(), Constants.Show_Animation, startActivityReqModel.getData().getShowAnimation(), Constants.PREF_NAME);

                        SharedPrefsData.putInt(getApplicationContext(), Constants.StaticDataApi, startActivityReqModel.getData().getStaticDataApi(), Constants.PREF_NAME);
                        SharedPrefsData.putInt(getApplicationContext(), Constants.StaticDataApi, startActivityReqModel.getData().getStaticDataApi(), Constants.PREF_NAME);
                        SharedPrefsData.putString(getApplicationContext(), Constants.Selected_Distric_Name
                                , startActivityReqModel.getData().getDistName(), Constants.PREF_NAME);
                        SharedPrefsData.putString(getApplicationContext(), Constants.Selected_Distric_Name1
                                , startActivityReqModel.getData().getDistName(), Constants.PREF_NAME);
                        SharedPrefsData.putString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN
                                , startActivityReqModel.getData().getNextScreen(), Constants.PREF_NAME);
                        SharedPrefsData.putBool(getApplicationContext(), Constants.is_login
                                , startActivityReqModel.getData().getIsLogin(), Constants.PREF_NAME);
                        SharedPrefsData.putBool(getApplicationContext(), Constants.Event_Status
                                , startActivityReqModel.getData().getEventStatus(), Constants.PREF_NAME);
                        AppHelper.showLog("SplashUpdateMenu::::" + startActivityReqModel.getData().getUpdateMenuStatus());

                        // REFERRER_POST changes only when the reply has a post id. Otherwise it
                        // keeps the "0" set in onCreate.
                        if (startActivityReqModel.getData().getPost_id() != null) {
                            AppHelper.showLog("POST_ID::" + startActivityReqModel.getData().getPost_id());
                            SharedPrefsData.putString(getApplicationContext(), Constants.REFERRER_POST
                                    , startActivityReqModel.getData().getPost_id(), Constants.PREF_NAME);

                        }

                        if ((startActivityReqModel.getData().getUpdateMenuStatus() == 1) ||
                                (startActivityReqModel.getData().getUpdateMenuStatus() == 0)) {
                            int staticDataApi = SharedPrefsData.getInt(getApplicationContext(), Constants.StaticDataApi, Constants.PREF_NAME);
                            int language = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);

                            // This reads back the language id stored just above, so it is the
                            // server's value. 0 routes at once; any other id downloads static data
                            // first and then routes.
                            if (language == 0) {
                                try {
                                    // The next screen is taken straight from the reply rather than
                                    // from preferences.
                                    scrren = startActivityReqModel.getData().getNextScreen();

                                    if (scrren.equals("language")) {

                                        Intent intent = new Intent(StartingActivity.this, LanguageActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (scrren.equals("state")) {
                                        Intent intent = new Intent(StartingActivity.this, States.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (scrren.equals("district")) {
                                        Intent intent = new Intent(StartingActivity.this, Districs.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (scrren.equals("region")) {
                                        Intent intent = new Intent(StartingActivity.this, AreaSelection.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        AppHelper.showLog("CHECK POINT HOMEPAGE 10");
                                        Intent intent = new Intent(StartingActivity.this, HomePage.class);
                                        intent.putExtra("EXTRA_SESSION_ID", "0");
                                        intent.putExtra("TITLE", TITLE);
                                        intent.putExtra("TITLE_REWARDS", TITLE_REWARDS);
                                        intent.putExtra("SHARE_REDIRECT_ID", articleId1);
                                        intent.putExtra("DATAFROM2G", DATAFROM2G);
                                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                            startActivity(intent);
                                        }
                                        // finish() here sits outside the package check, so the
                                        // activity closes whether or not the home screen was
                                        // started.
                                        finish();
                                    }
                                } catch (Exception e) {

                                }

                            } else {
                                JsonObject body = set_static_data();
                                RestApiClient.getClient().create(APIService.class).get_static_data("v3", body).
                                        enqueue(new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                if (response.isSuccessful()) {
                                                    JsonObject jsonFormatResponse = response.body().getAsJsonObject();

                                                    Gson gson = new Gson();
                                                    LanguageModelResponse dataModel = gson.fromJson(jsonFormatResponse, LanguageModelResponse.class);

                                                    if (dataModel.getSuccess()) {
                                                        prefManager.setShared_Booleen("Language", Boolean.TRUE);
                                                        String json = gson.toJson(dataModel);

                                                        prefManager.setShared_String("Translator", json);
                                                        SharedPrefsData.putString(StartingActivity.this, Constants.State_Name
                                                                , dataModel.getNextScreen(), Constants.PREF_NAME);

                                                        try {
                                                            // This local variable shadows the field and reads
                                                            // the next screen from the splash reply captured by
                                                            // the enclosing callback.
                                                            String scrren = startActivityReqModel.getData().getNextScreen();

                                                            if (scrren.equals("language")) {

                                                                Intent intent = new Intent(StartingActivity.this, LanguageActivity.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else if (scrren.equals("state")) {
                                                                Intent intent = new Intent(StartingActivity.this, States.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else if (scrren.equals("district")) {
                                                                Intent intent = new Intent(StartingActivity.this, Districs.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else if (scrren.equals("region")) {
                                                                Intent intent = new Intent(StartingActivity.this, AreaSelection.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else {
                                                                AppHelper.showLog("CHECK POINT HOMEPAGE 7");
                                                                Intent intent = new Intent(StartingActivity.this, HomePage.class);
                                                                intent.putExtra("EXTRA_SESSION_ID", "0");
                                                                intent.putExtra("TITLE_REWARDS", TITLE_REWARDS);
                                                                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                                                    startActivity(intent);
                                                                    finish();
                                                                }
                                                            }
                                                        } catch (Exception e) {

                                                        }

                                                    }

                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                Toast.makeText(StartingActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                                                net_avilable.setVisibility(View.GONE);
                                                net_not_avilable.setVisibility(View.VISIBLE);
                                                isConnected = false;
                                            }
                                        });

                            }
                        } else if (startActivityReqModel.getData().getUpdateMenuStatus() == 2) {
                            // Status 2 asks the user through a dialog; if the update is cancelled,
                            // ForeUpdateCencel reports it and routes on.
                            PlaystoreUpdateDialog();
                        } else if (startActivityReqModel.getData().getUpdateMenuStatus() == 3) {
                            // Status 3 opens the store directly. The activity is not finished, so
                            // it stays behind the store.
                            movetoappStore();
                        }
                    } else {

                        // The server answered but reported no success; only a toast is shown and
                        // nothing navigates.
                        Toast.makeText(StartingActivity.this, "Something went wrong..please try again after some time  ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(StartingActivity.this, "Something went wrong..please try again after some time  ", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(StartingActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                net_avilable.setVisibility(View.GONE);
                net_not_avilable.setVisibility(View.VISIBLE);
                isConnected = false;
            }

        });
    }

    /*
     * This Method for Opening app in playstore
     */
    private void movetoappStore() {


        // The same store-app-then-web fallback as the update dialog, limited to the expected
        // package name.
        final String appPackageName = getPackageName();
        try {
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);
            }

        } catch (ActivityNotFoundException anfe) {
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);
            }
        }


    }

    @Override
    protected void onDestroy() {
        Logone.v(LOG_TAG, "onDestory");
        super.onDestroy();
        // Unregistering the receiver that onCreate registered keeps the destroyed activity from
        // staying attached to connectivity broadcasts.
        unregisterReceiver(receiver);
    }

    /**
     * Returns at once once an earlier read has succeeded. Otherwise it builds a referrer client
     * and connects on the background executor, away from the main thread.
     */
    void checkInstallReferrer() {
        if (getPreferences(MODE_PRIVATE).getBoolean(prefKey, false))
            return;
        AppHelper.showLog("checkInstallReferrer");

        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();

        backgroundExecutor.execute(() -> getInstallReferrerFromClient(referrerClient));
    }

    /**
     * An articleId parameter replaces TITLE, which then reaches the home screen and the push-open
     * check; for example "?articleId=15" sets TITLE to "15". Without that parameter, the whole URI
     * is kept in DATAFROM2G.
     */
    public void extractData(Uri data) {
        try {
            String articleIdParam = data.getQueryParameter("articleId");
            AppHelper.showLog("CHECK POINT ArticleId1 @@@:" + articleIdParam);
            if (articleIdParam != null) {
                TITLE = articleIdParam;
            } else {
                DATAFROM2G = data.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Hands the Play install referrer to the referrer receiver as an INSTALL_REFERRER broadcast.
     */
    private void trackInstallReferrer(String referrerUrl) {
        // The receiver is run on the main thread, where broadcast receivers normally run. Calling
        // onReceive directly delivers the intent only to this one receiver instance.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CampaignTrackingReceiver referrerReceiver = new CampaignTrackingReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", referrerUrl);
                referrerReceiver.onReceive(getApplicationContext(), intent);
            }
        });
    }

    /**
     * With an OK response, it reads the details, stores the referrer as REFERAL_LINK2, forwards
     * it, sets the done flag and ends the connection. A RemoteException returns before the flag is
     * set, and so does any other response code, so a later launch tries again.
     */
    void getInstallReferrerFromClient(InstallReferrerClient referrerClient) {
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                AppHelper.showLog("onInstallReferrerSetupFinished responseCode:" + responseCode);
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    ReferrerDetails response = null;
                    try {
                        response = referrerClient.getInstallReferrer();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                    final String referrerUrl = response.getInstallReferrer();
                    AppHelper.showLog("referrerUrl:" + referrerUrl);
                    SharedPrefsData.putString(getApplicationContext(), Constants.REFERAL_LINK2, referrerUrl, Constants.PREF_NAME);
                    trackInstallReferrer(referrerUrl);
                    trackInstallReferrer(referrerUrl);
                    // commit() writes the flag synchronously on the listener's thread before the
                    // connection is closed.
                    getPreferences(MODE_PRIVATE).edit().putBoolean(prefKey, true).commit();
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * push() creates a child with a new unique key under "Events", so each event is added and none
     * overwrites another.
     */
    public void writeAppOpen(String userId, String type, long date, int draft_id, String device_id) {
        AppOpen appopen = new AppOpen(type, date, draft_id, device_id);
        myRef.child("Events").push().setValue(appopen);
    }

    /**
     * Records that the app was opened from a push. The language and device ids let push opens be
     * grouped per device and language.
     */
    public void writePushOpen(String userId, String type, String post_id, int draft_id, long date, int language_id, String device_id) {
        PushOpen pushopen = new PushOpen(type, post_id, draft_id, date, language_id, device_id);

        myRef.child("Events").push().setValue(pushopen);
    }

    /**
     * Records that the app was opened through a shared link, keyed by the shared post's id; no
     * device or language id is stored.
     */
    public void writeShareOpen(String userId, String type, String post_id, int draft_id, long date) {
        ShareOpen shareopen = new ShareOpen(type, post_id, draft_id, date);
        myRef.child("Events").push().setValue(shareopen);
    }

    @IgnoreExtraProperties
    @Keep
    public class AppOpen {

        public String type;
        public long created_at;
        public int draft_id;
        public String device_id;

        public AppOpen() {
            // Default constructor required for calls to DataSnapshot.getValue(AppOpen.class)
        }

        public AppOpen(String type, long created_at, int draft_id, String device_id) {
            this.type = type;
            this.created_at = created_at;
            this.draft_id = draft_id;
            this.device_id = device_id;
        }

    }

    /**
     * Push-open event record. Apart from the app-open fields, it adds the post id and language id.
     */
    @IgnoreExtraProperties
    @Keep
    public class PushOpen {

        public String type;
        public int language_id;
        public String post_id;
        public int draft_id;
        public long created_at;
        public String device_id;


        public PushOpen() {
            // Default constructor required for calls to DataSnapshot.getValue(PushOpen.class)
        }

        public PushOpen(String type, String post_id, int draft_id, long created_at, int languageId, String device_id) {
            // The stored type comes from type_firebase_open rather than from the type argument.
            this.type = type_firebase_open;
            this.post_id = post_id;
            this.draft_id = draft_id;
            this.created_at = created_at;
            this.language_id = languageId;
            this.device_id = device_id;
        }

    }

    /**
     * Share-open event record: type, post id, draft id and time, with no device or language id.
     */
    @IgnoreExtraProperties
    @Keep
    public class ShareOpen {

        public String type;
        public String post_id;
        public int draft_id;
        public long created_at;

        public ShareOpen() {
            // Default constructor required for calls to DataSnapshot.getValue(ShareOpen.class)
        }

        public ShareOpen(String type, String post_id, int draft_id, long created_at) {
            this.type = type;
            this.post_id = post_id;
            this.draft_id = draft_id;
            this.created_at = created_at;
        }

    }

}
