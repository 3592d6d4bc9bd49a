/*
 * Shows the launch screen, picks a splash image from stored settings, writes an app-open event to
 * Firebase Realtime Database and reads any Firebase Dynamic Link for referral and article data. No
 * backend call is made until NetworkChangeReceiver sees a connected network. It then waits 1000 ms
 * and calls getOSandDeviceId, which collects app and device details, fetches the FCM token and
 * passes it to sendDeviceDetails. That method posts an encrypted splash request and saves the
 * decrypted reply into SharedPrefsData. It then routes to the next screen (sometimes after a
 * static-data fetch) or asks for an app update. The isConnected flag links these steps: every
 * network failure clears it, so the next connected broadcast starts the chain again.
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
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Pojo.Splash;
import com.welneVio.welnevio.Pojo.SplashRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks and Play services task listeners are delivered on the main thread on Android,
 * as are the receiver and the lifecycle calls. So fields such as isConnected, scrren and
 * articleId1 are read and written from one thread without locking.
 */
public class SplashActivity extends AppCompatActivity {

    public static final String SCOPES = "https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/drive.file";
    //UTILS
    public String DeviceID;
    public String DeviceName;
    public String DeviceType;
    /**
     * Next-screen key used for routing. "language", "state" and "district" open their own
     * activities and any other value opens HomePage. It is taken from the splash reply or from the
     * stored MOVE_NEXT_SCREEN value.
     */
    String scrren;
    /**
     * referrerUid comes from the link's user_id parameter. referlink first holds the whole dynamic
     * link and is then cut down during referral parsing. articleId1 is set 300 ms after the link
     * arrives in onCreate and is forwarded to HomePage. articleId is read in getOSandDeviceId only
     * for the share-open event.
     */
    String referrerUid, referlink, articleId, articleId1;
    String token = "";
    CountDownTimer countDownTimer;
    private CommonMethods mCommonMethods;

    public String OSName;
    /**
     * Version code from PackageManager. It stays 0 if the package lookup fails, and it is sent as
     * the app version in both splash bodies.
     */
    public int versionid;
    /**
     * Version name; sendDeviceDetails derives the stored Version_ID from its first character.
     */
    public String version_name;
    private static final String LOG_TAG = "CheckNetworkStatus";
    /**
     * Encrypted request body built by sendDeviceDetails, either the first-time or the
     * returning-user variant.
     */
    JsonObject splash;
    private Allsharedpreference prefManager;
    LinearLayout net_not_avilable, net_avilable, net_try;
    /**
     * Registered in onCreate and unregistered in onDestroy. Keep the two together, because a
     * destroyed activity that still has a registered receiver leaks it.
     */
    private NetworkChangeReceiver receiver;
    private TextView welcome, networkStatus;
    private MaterialDialog mMaterialDialog;
    private Allsharedpreference mAllsharedpreference;
    ImageView logo_image,logo_image_server;
    /**
     * Both come from intent extras with "" appended, so a missing extra becomes the four-letter
     * text "null". getOSandDeviceId compares TITLE against that text before logging a push open.
     * The extra key read for TITLE is spelled "TITILE".
     */
    String OBJECT, TITLE;
    String advertId = null;
    /**
     * Starts true and is not reassigned in this class, so cancelling the update dialog always
     * sends the disable-update request.
     */
    boolean isForceUpdate = true;
    /**
     * Latch that lets the receiver start the launch chain once per connected period. It is set
     * when a connected network is first seen and cleared on disconnection and on any failed
     * splash, static-data or disable-update call.
     */
    private boolean isConnected = false;
    String TAG = "TESTING_VALUE";
    /**
     * Root reference of the default database; all three event writers add records under its
     * "Events" child.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();
    /**
     * Event type labels stored in the type field of the written records.
     */
    String type_firebase = "app_open";
    String type_firebase_open = "push_open";
    String type_firebase_share = "share_open";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        net_not_avilable = findViewById(R.id.net_not_avilable);
        net_avilable = findViewById(R.id.net_avilable);
        net_try = findViewById(R.id.net_try);
        logo_image_server=findViewById(R.id.logo_image_server);

        welcome = findViewById(R.id.welcome);
        logo_image =  findViewById(R.id.logo_image);
        mCommonMethods = new CommonMethods(this);
        prefManager = new Allsharedpreference(getApplicationContext());
        // The extras are read before the network chain starts, so TITLE is ready when the token
        // callback and routing use it.
        Intent mainIntent = getIntent();
        TITLE = mainIntent.getStringExtra("TITILE") + "";
        OBJECT = mainIntent.getStringExtra("OBJECT") + "";

        // Listens for connectivity changes; each broadcast reruns the check in
        // NetworkChangeReceiver, which starts the backend calls.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        this.registerReceiver(receiver, intentFilter);
        networkStatus = findViewById(R.id.networkStatus);
        // DraftID is the id saved from an earlier splash reply. A first install has none stored,
        // so the app-open event carries whatever default SharedPrefsData returns.
        int Draft_id =
                SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
        //Device Id
        String Device_id =
                Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        long createdAt = System.currentTimeMillis();
        // Written on every creation of this activity, before any network check. The device id here
        // is read directly from Settings.Secure, not from prefs.
        writeAppOpen("User", type_firebase, createdAt, Draft_id, Device_id);
        // Show_Animation and LanguageID are stored from the previous splash reply, so the image
        // chosen here reflects the last successful launch. 0 shows the logo view, 1 shows the
        // animated GIF, and any other value falls through to the per-language choice.
        int Show_Animation =
                SharedPrefsData.getInt(getApplicationContext(), Constants.Show_Animation, Constants.PREF_NAME);
        if (Show_Animation == 0) {
            logo_image_server.setVisibility(View.VISIBLE);
            logo_image.setVisibility(View.GONE);
        } else if (Show_Animation == 1) {
            logo_image_server.setVisibility(View.GONE);
            logo_image.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {

                }
            }.start();
            Glide.with(this).load("https://media.example/SplashScreenAnimation.gif").into(logo_image);
            Glide.with(this).load("https://media.example/SplashScreenAnimation.gif").into(logo_image);
        }  else {
            // Language ids 1 to 6 each load their own GIF into logo_image. 0 shows the logo view,
            // and any other id leaves both views as the layout set them.
            int Language_ID =
                    SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
            switch (Language_ID) {
                case 0:
                    logo_image_server.setVisibility(View.VISIBLE);
                    logo_image.setVisibility(View.GONE);
                    break;
                case 1:
                    Glide.with(this).load("https://media.example/Splash_English.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Glide.with(this).load("https://media.example/Splash_Hindi.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    Glide.with(this).load("https://media.example/Splash_Telugu.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    Glide.with(this).load("https://media.example/Splash_Tamil.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    Glide.with(this).load("https://media.example/Splash_Kannada.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    Glide.with(this).load("https://media.example/Splash_Oriya.gif").into(logo_image);
                    logo_image_server.setVisibility(View.GONE);
                    logo_image.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // The listener is activity-scoped, so Play services drops it when the activity stops. A
        // link that resolves after that point is not handled here.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // The data is null when the launch intent carried no dynamic link; then no
                        // referral or article values are set.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            final Uri finalDeepLink = deepLink;
                            referrerUid = deepLink.getQueryParameter("user_id");
                            // articleId1 is filled 300 ms later on the main thread. It is read
                            // only when sendDeviceDetails routes to HomePage, which comes after
                            // the receiver's 1000 ms delay and two network calls.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        articleId1 = finalDeepLink.getQueryParameter("articleId");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 300);
                            // REFERAL_LINK is stored before the parse below, so the full link is
                            // sent as ReferralLink even when the parse fails.
                            referlink = "" + deepLink.toString();
                            SharedPrefsData.putString(getApplicationContext(), Constants.REFERAL_LINK,
                                    referlink, Constants.PREF_NAME);
                            // The parse expects the id after the second "=" and ending at "&",
                            // followed by a key=value pair. Example: a?link=b?user_id=42&type=1 is
                            // cut after the first "=" to b?user_id=42&type=1, then after the next
                            // "=" to 42&type=1. Splitting on "&" gives 42 and type=1, and
                            // splitting type=1 on "=" gives 1. A link with fewer parts throws an
                            // index or number error, which the catch swallows, leaving CUSST_ID
                            // unchanged.
                            try {
                                referlink = referlink.substring(referlink.indexOf("=") + 1);
                                System.out.println("REFER_LINK" + referlink);

                                String referValue = referlink.substring(referlink.indexOf("=") + 1);
                                System.out.println("REFER_LINKDDD" + referValue);
                                String splitvalues[] = referValue.split("&");
                                String referrerId = splitvalues[0];
                                String typePart = splitvalues[1];
                                System.out.println("SHARE TYPE " + referrerId + "  ,  " + typePart);

                                String splitvalues1[] = typePart.split("=");
                                String type = splitvalues1[0];
                                String typeValue = splitvalues1[1];
                                System.out.println("REFERAL COMPLETE DATA " + referrerId + "  ,  " + typeValue);
                                welcome.setText(" USER ID :" + referrerId + "  TYPE :" + typeValue);
                                welcome.setVisibility(View.GONE);
                                // CUSST_ID is sent as ReferredBy in both splash request bodies.
                                SharedPrefsData.putLong(getApplicationContext(), Constants.CUSST_ID,
                                        Long.parseLong(referrerId), Constants.PREF_NAME);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Runs when the dynamic-link lookup itself fails; the launch chain still
                        // starts from the receiver.
                        Toast.makeText(SplashActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        Log.v(LOG_TAG, "onDestory");
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. super.onDestroy runs first here, and the
        // receiver is removed after it.
        unregisterReceiver(receiver);
    }


    /**
     * Inner class so it can read and set the activity's views and the isConnected latch directly.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Log.v(LOG_TAG, "Receieved notification about network status");
            // The boolean result is not used; the method's side effects on the views, the latch
            // and the delayed call are what matter.
            isNetworkAvailable(context);
        }

        /**
         * Scans every network the system reports and returns true at the first one in CONNECTED
         * state. The launch chain starts only on the change from not connected to connected.
         */
        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // A null manager or a null array skips the loop and falls through to the offline
                // branch below.
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            // A repeated connected broadcast while already connected returns true
                            // without scheduling another getOSandDeviceId. This stops duplicate
                            // splash requests.
                            if (!isConnected) {
                                Log.v(LOG_TAG, "Now you are connected to Internet!");
                                // The backend chain starts after 1000 ms, but the online layout is
                                // shown at once.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getOSandDeviceId();
                                    }
                                }, 1000);
                                net_avilable.setVisibility(View.VISIBLE);
                                net_not_avilable.setVisibility(View.GONE);
                                isConnected = true;
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached when no network is CONNECTED, or when the manager or array is null. The
            // offline layout is shown and the latch is cleared, so the next connected broadcast
            // restarts the chain.
            Log.v(LOG_TAG, "You are not connected to Internet!");
            net_avilable.setVisibility(View.GONE);
            net_not_avilable.setVisibility(View.VISIBLE);
            isConnected = false;
            return false;
        }
    }


    /**
     * Fills the device and version fields that Splash_Scrren_First_Time reads, stores the device
     * id, then starts two independent async steps: the FCM token fetch that triggers
     * sendDeviceDetails, and a second dynamic-link read for the share-open event.
     */
    private void getOSandDeviceId() {
        PackageManager manager = getApplicationContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            // The int versionCode is widened to double and cast back; for example 42 becomes 42.0,
            // then 42 again in versionid.
            double version_code = info.versionCode;
            version_name = info.versionName;
            Log.v("appver", String.valueOf(version_code));
            versionid = Integer.valueOf((int) version_code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int version = Build.VERSION.SDK_INT;
        String versionRelease = Build.VERSION.RELEASE;
        OSName = "ANDROID";
        DeviceType = "1";
        // Joined with no separator, so manufacturer "acme" and model "X1" give "acmeX1".
        DeviceName = manufacturer + model;
        DeviceID = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The returning-user path reads the device id back from prefs through this key, so it must
        // be stored before the token callback runs.
        SharedPrefsData.putString(getApplicationContext(), Constants.DeviceID,
                DeviceID, Constants.PREF_NAME);
        // sendDeviceDetails is called only from this callback, so no splash request is sent until
        // a token is obtained. If the fetch fails, the callback returns early and isConnected
        // stays true, so nothing is retried until the network drops and comes back.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FCM Token", "getInstanceId failed", task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        long createdAt = System.currentTimeMillis();


                        // Stored before sendDeviceDetails because Splash_Scrren_Second_Time reads
                        // the token from prefs rather than from its argument.
                        SharedPrefsData.putString(getApplicationContext(), Constants.FCM_TOKEN,
                                token, Constants.PREF_NAME);
                        sendDeviceDetails(token);
                        //PushOpen
                        int Draft_id =
                                SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
                        //Device Id
                        String Device_id =
                                SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);
                        // The DraftID read just above is the value stored before this launch's
                        // splash reply, since sendDeviceDetails only queues its call. On a first
                        // launch it is 0, so no push-open event is written.
                        int Language_ID =
                                SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
                        Log.e("Executed", "Firebase Deprecated");

                        if (Draft_id != 0) {
                            // "null" is the text TITLE holds when the launch intent had no title
                            // extra; only a real title is logged as a push open.
                            if (TITLE.equals("null")) {
                                Log.e("Push Open", "Post Id " + TITLE);
                            } else {
                                writePushOpen("User", type_firebase, TITLE, Draft_id, createdAt, Language_ID, Device_id);
                            }
                        }
                        Log.d("FCM MSg", token);
                    }
                });
        // Second read of the same launch intent's dynamic link. This one only records a share-open
        // event, and only when the link carries an articleId parameter.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            articleId = deepLink.getQueryParameter("articleId");
                            if (articleId != null) {
                                Log.v("NUmber", articleId);
                                //ShareOpen
                                int Draft_id =
                                        SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
                                long createdAt = System.currentTimeMillis();
                                writeShareOpen("User", type_firebase_share, articleId, Draft_id, createdAt);
                            } else {
                                Log.v("NUmber", "Empty VAlue");
                            }
                        }
                    }
                });
    }

    private void sendDeviceDetails(String token) {
        // Worked example: versionName "3.2.1" gives "v3". Only the first character is used, so
        // "12.0" gives "v1". If the package lookup failed, version_name is null, versionText becomes
        // "null" and the result is "vn". An empty versionName throws here.
        String versionText = "" + version_name;
        String apiVersion = "" + versionText.substring(0, 1);
        apiVersion = "v" + apiVersion;
        // The calls in this class pass the fixed path segment "v3"; the derived value is only
        // stored under Constants.Version_ID.
        SharedPrefsData.putString(getApplicationContext(), Constants.Version_ID, apiVersion,
                Constants.PREF_NAME);
        // An int is turned into text, so a stored DraftID of 0 selects the first-time body with
        // device details. For example, 57 gives "57" and selects the returning-user body.
        String FIRST_TIME = "" + SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);

        if (FIRST_TIME.equals("") || FIRST_TIME.equals("null") || FIRST_TIME.equals("0")) {
            splash = Splash_Scrren_First_Time(token);
        } else {
            splash = Splash_Scrren_Second_Time();
        }



        // The request body is the encrypted wrapper. The reply's data field holds encrypted JSON,
        // which MyUtils.decrypt turns into text that Gson maps onto Splash.
        RestApiClient.getClient().create(APIService.class)
                .Splash_Screen("v3", splash)
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                        if (response.isSuccessful()) {
                            String encryptedData = response.body().getData();
                            String myVlue = MyUtils.decrypt(encryptedData);
                            Gson gson = new Gson();
                            Splash mSplash = gson.fromJson(myVlue, Splash.class);
                            // When the reply reports no success, nothing is stored and no route is
                            // taken. The splash stays on screen with isConnected still true.
                            if (mSplash.getSuccess()) {

                                // These values drive later launches. DraftID selects the
                                // returning-user body and gates push-open events. Show_Animation
                                // and LanguageID pick the splash image in onCreate.
                                // MOVE_NEXT_SCREEN is reused by ForeUpdateCencel.
                                SharedPrefsData.putInt(getApplicationContext(), Constants.DraftID,
                                        mSplash.getData().getDraftId(), Constants.PREF_NAME);


                                SharedPrefsData.putInt(getApplicationContext(), Constants.LanguageID,
                                        mSplash.getData().getLanguageId(), Constants.PREF_NAME);

                                SharedPrefsData.putInt(getApplicationContext(), Constants.Show_Animation,
                                        mSplash.getData().getShowAnimation(), Constants.PREF_NAME);


                                SharedPrefsData.putInt(getApplicationContext(), Constants.StaticDataApi,
                                        mSplash.getData().getStaticDataApi(), Constants.PREF_NAME);


                                SharedPrefsData.putInt(getApplicationContext(), Constants.StaticDataApi,
                                        mSplash.getData().getStaticDataApi(), Constants.PREF_NAME);


                                SharedPrefsData.putString(getApplicationContext(), Constants.Selected_Distric_Name,
                                        mSplash.getData().getDistName(), Constants.PREF_NAME);


                                SharedPrefsData.putString(getApplicationContext(), Constants.Selected_Distric_Name1,
                                        mSplash.getData().getDistName(), Constants.PREF_NAME);


                                SharedPrefsData.putString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN,
                                        mSplash.getData().getNextScreen(), Constants.PREF_NAME);

                                SharedPrefsData.putBool(getApplicationContext(), Constants.is_login,
                                        mSplash.getData().getIsLogin(), Constants.PREF_NAME);

                                SharedPrefsData.putBool(getApplicationContext(), Constants.Event_Status,
                                        mSplash.getData().getEventStatus(), Constants.PREF_NAME);

                                // Update status 0 or 1 continues to routing. 2 shows the update
                                // dialog, and 3 opens the store listing directly without finishing
                                // this activity. Any other value does nothing, so the splash
                                // remains.
                                if (mSplash.getData().getUpdateMenuStatus() == 0 || mSplash.getData().getUpdateMenuStatus() == 1) {
                                    int StaticDataApi =
                                            SharedPrefsData.getInt(getApplicationContext(), Constants.StaticDataApi, Constants.PREF_NAME);
                                    // Reads back the StaticDataApi value just stored. 0 routes at
                                    // once; any other value fetches static data first and routes
                                    // from that response.
                                    if (StaticDataApi == 0) {
                                        try {
                                            scrren = mSplash.getData().getNextScreen();
                                            // A null next-screen value makes equals throw. The
                                            // empty catch then swallows it and no activity is
                                            // started.
                                            if (scrren.equals("language")) {
                                                Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
                                                SplashActivity.this.startActivity(intent);
                                            } else if (scrren.equals("state")) {
                                                Intent intent = new Intent(SplashActivity.this, States.class);
                                                SplashActivity.this.startActivity(intent);
                                            } else if (scrren.equals("district")) {
                                                Intent intent = new Intent(SplashActivity.this, Districs.class);
                                                SplashActivity.this.startActivity(intent);
                                            } else {
                                                // HomePage receives session id "0", the push title,
                                                // and the article id from the dynamic link. The
                                                // article id is null when the link had none.
                                                Intent intent = new Intent(SplashActivity.this, HomePage.class);
                                                intent.putExtra("EXTRA_SESSION_ID", "0");
                                                intent.putExtra("TITLE", TITLE);
                                                intent.putExtra("SHARE_REDIRECT_ID", articleId1);
                                                SplashActivity.this.startActivity(intent);
                                            }
                                            // Removes the splash from the back stack so going back
                                            // from the next screen does not return here. It sits
                                            // inside the try, so it runs only when routing did not
                                            // throw.
                                            finish();
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // The static-data body is plain JSON, not the encrypted
                                        // wrapper. It uses the DraftID and LanguageID stored just
                                        // above.
                                        JsonObject body = set_static_data();
                                        RestApiClient.getClient().create(APIService.class)
                                                .get_static_data("v3", body)
                                                .enqueue(new Callback<JsonObject>() {
                                                    @Override
                                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                                        if (response.isSuccessful()) {
                                                            JsonObject jsonObject = response.body().getAsJsonObject();
                                                            Gson gson = new Gson();
                                                            LanguageModelResponse mLanguageModelResponse = gson.fromJson(jsonObject, LanguageModelResponse.class);
                                                            // On success the whole response is serialized again
                                                            // and kept as the Translator string, with the
                                                            // Language flag set. State_Name receives the
                                                            // response's own next screen.
                                                            if (mLanguageModelResponse.getSuccess()) {
                                prefManager.setShared_Booleen("Language", true);
                                                                String Translator = gson.toJson(mLanguageModelResponse);
                                                                prefManager.setShared_String("Translator", Translator);
                                                                String NextSCrren = mLanguageModelResponse.getNextScreen();
                                                                SharedPrefsData.putString(SplashActivity.this, Constants.State_Name,
                                                                        NextSCrren, Constants.PREF_NAME);
                                                                try {
                                                                    // Routing here still follows the splash reply's next
                                                                    // screen. The local variable shadows the scrren
                                                                    // field.
                                                                    String scrren = mSplash.getData().getNextScreen();
                                                                    if (scrren.equals("language")) {
                                                                        Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
                                                                        SplashActivity.this.startActivity(intent);
                                                                    } else if (scrren.equals("state")) {
                                                                        Intent intent = new Intent(SplashActivity.this, States.class);
                                                                        SplashActivity.this.startActivity(intent);
                                                                    } else if (scrren.equals("district")) {
                                                                        Intent intent = new Intent(SplashActivity.this, Districs.class);
                                                                        SplashActivity.this.startActivity(intent);
                                                                    } else {
                                                                        // This HomePage route passes only the session id; no
                                                                        // title or article id is forwarded on the
                                                                        // static-data path.
                                                                        Intent intent = new Intent(SplashActivity.this, HomePage.class);
                                                                        intent.putExtra("EXTRA_SESSION_ID", "0");
                                                                        SplashActivity.this.startActivity(intent);
                                                                    }
                                                                    finish();
                                                                } catch (Exception e) {
                                                                }

                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                                        // Same recovery as a failed splash call: offline
                                                        // view, and the latch is cleared so the next
                                                        // connected broadcast resends both requests.
                                                        Toast.makeText(SplashActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                                                        net_avilable.setVisibility(View.GONE);
                                                        net_not_avilable.setVisibility(View.VISIBLE);
                                                        isConnected = false;
                                                    }
                                                });
                                    }
                                } else if (mSplash.getData().getUpdateMenuStatus() == 2) {
                                    //PlayStore Update
                                    PlaystoreUpdateDialog();
                                } else if (mSplash.getData().getUpdateMenuStatus() == 3) {
                                    //AppStore Update
                                    movetoappStore();
                                }
                            }
                        }
                    }

                    // On a failed splash call a toast and the offline view are shown, and the
                    // next network change sends the launch requests again.
                    @Override
                    public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                        Toast.makeText(SplashActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                        net_avilable.setVisibility(View.GONE);
                        net_not_avilable.setVisibility(View.VISIBLE);
                        isConnected = false;
                    }
                });
    }

    /**
     * Returning-user body: app version, stored draft id, referral link, referrer id and the FCM
     * token stored just before by getOSandDeviceId. It omits the device details the first-time
     * body sends.
     */
    private JsonObject Splash_Scrren_Second_Time() {
        System.out.println("TOKEN_VALUE" + token);
        SplashRequest mSplashRequest = new SplashRequest();
        mSplashRequest.setAppVersion(versionid);
        mSplashRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.DraftID, Constants.PREF_NAME));
        mSplashRequest.setReferralLink(""+ SharedPrefsData.getString(getApplicationContext(),
                Constants.REFERAL_LINK, Constants.PREF_NAME));
        mSplashRequest.setReferredBy(SharedPrefsData.getLong(getApplicationContext(),
                Constants.CUSST_ID, Constants.PREF_NAME));
        mSplashRequest.setFcmToken("" + SharedPrefsData.getString(getApplicationContext(),
                Constants.FCM_TOKEN, Constants.PREF_NAME));
        // Both body builders serialize the request with Gson, encrypt that JSON text with
        // MyUtils.encrypt, and place the result in the wrapper's data field. The cast to
        // JsonObject holds because a bean serializes to a JSON object.
        Gson gson = new Gson();
        String orginSTring = gson.toJson(mSplashRequest);
        String encryptData = MyUtils.encrypt(orginSTring);
        EncritonRequestData mEncritonRequestData = new EncritonRequestData();
        mEncritonRequestData.setData(encryptData);
        return (JsonObject) gson.toJsonTree(mEncritonRequestData);
    }

    /**
     * Needs DeviceID, DeviceType, DeviceName and versionid from getOSandDeviceId. That order holds
     * because this is reached only through the token callback that method starts.
     */
    private JsonObject Splash_Scrren_First_Time(String token) {
        SplashRequest mSplashRequest = new SplashRequest();
        mSplashRequest.setDeviceID(DeviceID);
        // DeviceType is the text "1" set in getOSandDeviceId. If it were null or not numeric,
        // Integer.valueOf would throw here.
        mSplashRequest.setDeviceType(Integer.valueOf(DeviceType));
        mSplashRequest.setDeviceName(DeviceName);
        mSplashRequest.setAppVersion(versionid);
        mSplashRequest.setFcmToken("" + token);
        mSplashRequest.setAdId("");
        mSplashRequest.setReferralLink(""+ SharedPrefsData.getString(getApplicationContext(),
                        Constants.REFERAL_LINK, Constants.PREF_NAME));
        mSplashRequest.setReferredBy(SharedPrefsData.getLong(getApplicationContext(),
                Constants.CUSST_ID, Constants.PREF_NAME));

        // A draft id of 0 is what marks the request as first-time; the returning body sends the
        // stored id instead.
        mSplashRequest.setDraftId(0);
        Gson gson = new Gson();
        String orginSTring = gson.toJson(mSplashRequest);
        String encryptData = MyUtils.encrypt(orginSTring);
        EncritonRequestData mEncritonRequestData = new EncritonRequestData();
        mEncritonRequestData.setData(encryptData);
        return (JsonObject) gson.toJsonTree(mEncritonRequestData);
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, ActivityNotFoundException
     * leads to the web listing instead. This activity is not finished either way.
     */
    private void movetoappStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    /**
     * Update prompt used when the splash reply reports status 2. Update now opens the store
     * listing, and Cancel sends the disable-update request, which then routes on.
     */
    private void PlaystoreUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        String name = getString(R.string.app_name);
        builder.setTitle(name);
        builder.setMessage(getString(R.string.update_message));
        // Not cancelable, so back presses and outside taps cannot close it; the user must pick a
        // button.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update_now,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

                if (isForceUpdate == true) {
                    ForeUpdateCencel();
                }

                dialogInterface.dismiss();
            }
        });
        // Skips showing when the activity is already finishing, since a dialog cannot be attached
        // to a window that is going away.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Plain, unencrypted body for get_static_data with the stored DraftID and LanguageID; both the
     * splash path and the disable-update path use it.
     */
    private JsonObject set_static_data() {
        Gson gson = new Gson();
        LanguageSelectionRequest mLanguageSelectionRequest = new LanguageSelectionRequest();
        mLanguageSelectionRequest.setDraftId(SharedPrefsData.getInt(SplashActivity.this,
                Constants.DraftID, Constants.PREF_NAME));
        mLanguageSelectionRequest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(),
                Constants.LanguageID, Constants.PREF_NAME));
        return (JsonObject) gson.toJsonTree(mLanguageSelectionRequest);
    }

    /**
     * Encrypted body for disable_update_menu carrying only the stored DraftID, wrapped the same
     * way as the splash bodies.
     */
    private JsonObject foreupdatecencel() {
        Gson gson = new Gson();
        LanguageSelectionRequest mRequest = new LanguageSelectionRequest();
        mRequest.setDraftId(SharedPrefsData.getInt(SplashActivity.this,
                Constants.DraftID, Constants.PREF_NAME));
        String orJsonString = gson.toJson(mRequest);
        String encrypt = MyUtils.encrypt(orJsonString);
        EncritonRequestData mEncritonRequestData = new EncritonRequestData();
        mEncritonRequestData.setData(encrypt);
        return (JsonObject) gson.toJsonTree(mEncritonRequestData);
    }

    /**
     * Sends the disable-update request. On success it routes exactly as the splash reply would,
     * except that the next screen is read from the MOVE_NEXT_SCREEN value stored by
     * sendDeviceDetails. The decoded reply is not used for routing.
     */
    public void ForeUpdateCencel() {
        JsonObject object = foreupdatecencel();
        RestApiClient.getClient().create(APIService.class)
                .disable_update_menu("v3", object)
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                        if (response.isSuccessful()) {
                            String myVlue = MyUtils.decrypt(response.body().getData());
                            Gson gson = new Gson();
                            Splash mSplash = gson.fromJson(myVlue, Splash.class);
                            int StaticDataApi =
                                    SharedPrefsData.getInt(getApplicationContext(), Constants.StaticDataApi, Constants.PREF_NAME);
                            // StaticDataApi is the value stored from the earlier splash reply. 0
                            // routes at once, and any other value fetches static data first.
                            if (StaticDataApi == 0) {
                                try {
                                    // A missing stored value gives a null key; equals then throws,
                                    // the empty catch swallows it, and nothing is started.
                                    scrren = SharedPrefsData.getString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN, Constants.PREF_NAME);
                                    if (scrren.equals("language")) {
                                        Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
                                        SplashActivity.this.startActivity(intent);
                                    } else if (scrren.equals("state")) {
                                        Intent intent = new Intent(SplashActivity.this, States.class);
                                        SplashActivity.this.startActivity(intent);
                                    } else if (scrren.equals("district")) {
                                        Intent intent = new Intent(SplashActivity.this, Districs.class);
                                        SplashActivity.this.startActivity(intent);
                                    } else {
                                        // This HomePage route passes the push title but no article
                                        // id.
                                        Intent intent = new Intent(SplashActivity.this, HomePage.class);
                                        intent.putExtra("EXTRA_SESSION_ID", "0");
                                        intent.putExtra("TITLE", TITLE);
                                        SplashActivity.this.startActivity(intent);
                                    }
                                    finish();
                                } catch (Exception e) {
                                }
                            } else {
                                JsonObject body = set_static_data();
                                RestApiClient.getClient().create(APIService.class)
                                        .get_static_data("v3", body)
                                        .enqueue(new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                                if (response.isSuccessful()) {
                                                    JsonObject jsonObject = response.body().getAsJsonObject();

                                                    Gson gson = new Gson();
                                                    LanguageModelResponse mLanguageModelResponse = gson.fromJson(jsonObject, LanguageModelResponse.class);
                                                    // Stores the Language flag and Translator text as in
                                                    // the splash path, then routes from the stored
                                                    // next-screen key.
                                                    if (mLanguageModelResponse.getSuccess()) {
                                                        prefManager.setShared_Booleen("Language", true);
                                                        String Translator = gson.toJson(mLanguageModelResponse);
                                                        prefManager.setShared_String("Translator", Translator);
                                                        String NextSCrren = mLanguageModelResponse.getNextScreen();
                                                        SharedPrefsData.putString(SplashActivity.this, Constants.State_Name,
                                                                NextSCrren, Constants.PREF_NAME);
                                                        try {
                                                            scrren = SharedPrefsData.getString(getApplicationContext(), Constants.MOVE_NEXT_SCREEN, Constants.PREF_NAME);
                                                            if (scrren.equals("language")) {
                                                                Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
                                                                SplashActivity.this.startActivity(intent);
                                                            } else if (scrren.equals("state")) {
                                                                Intent intent = new Intent(SplashActivity.this, States.class);
                                                                SplashActivity.this.startActivity(intent);
                                                            } else if (scrren.equals("district")) {
                                                                Intent intent = new Intent(SplashActivity.this, Districs.class);
                                                                SplashActivity.this.startActivity(intent);
                                                            } else {
                                                                Intent intent = new Intent(SplashActivity.this, HomePage.class);
                                                                intent.putExtra("EXTRA_SESSION_ID", "0");
                                                                SplashActivity.this.startActivity(intent);
                                                            }
                                                            finish();
                                                        } catch (Exception e) {
                                                        }

                                                    }
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                // Failures here and in the outer call both show the
                                                // offline view and clear the latch, so reconnecting
                                                // restarts the whole chain from getOSandDeviceId.
                                                Toast.makeText(SplashActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                                                net_avilable.setVisibility(View.GONE);
                                                net_not_avilable.setVisibility(View.VISIBLE);
                                                isConnected = false;
                                            }
                                        });
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                        Toast.makeText(SplashActivity.this, "Failed to connect ", Toast.LENGTH_SHORT).show();
                        net_avilable.setVisibility(View.GONE);
                        net_not_avilable.setVisibility(View.VISIBLE);
                        isConnected = false;
                    }
                });
    }


    /**
     * push creates a new unique child key, so each call adds a separate record under "Events"
     * rather than overwriting one. The userId argument is not part of the stored object.
     */
    public void writeAppOpen(String userId, String type, long created_at, int draft_id, String device_id) {
        AppOpen appOpen = new AppOpen(type, created_at, draft_id, device_id);
        myRef.child("Events").push().setValue(appOpen);
    }

    /**
     * Called from the token callback only when a draft id exists and the launch carried a title.
     */
    public void writePushOpen(String userId, String type, String post_id, int draft_id, long created_at,
                              int language_id, String device_id) {
        PushOpen pushOpen = new PushOpen(type, post_id, draft_id, created_at, language_id, device_id);
        myRef.child("Events").push().setValue(pushOpen);
    }

    /**
     * Called from the dynamic-link listener in getOSandDeviceId when the link has an articleId.
     */
    public void writeShareOpen(String userId, String type, String post_id, int draft_id, long created_at) {
        ShareOpen shareOpen = new ShareOpen(type, post_id, draft_id, created_at);
        myRef.child("Events").push().setValue(shareOpen);
    }

    /**
     * setValue writes the public fields as child keys, for example type, created_at, draft_id and
     * device_id. The annotation makes reads into this class ignore any extra keys, and the
     * no-argument constructor lets the database mapper build instances when reading.
     */
    @IgnoreExtraProperties
    public class AppOpen {

        public String type;
        public long created_at;
        public int draft_id;
        public String device_id;
        public AppOpen() {
        }

        public AppOpen(String type, long created_at, int draft_id, String device_id) {
            this.type = type;
            this.created_at = created_at;
            this.draft_id = draft_id;
            this.device_id = device_id;
        }
    }

    /**
     * Record shape for a push-opened launch; the post id is the title extra taken from the launch
     * intent.
     */
    @IgnoreExtraProperties
    public class PushOpen {
        public String type;
        public String post_id;
        public int draft_id;
        public long created_at;
        public int language_id;
        public String device_id;
        public PushOpen(){

        }
        public PushOpen(String type, String post_id, int draft_id, long created_at, int language_id, String device_id){
            this.type = type_firebase_open;
            this.post_id = post_id;
            this.draft_id = draft_id;
            this.created_at = created_at;
            this.language_id = language_id;
            this.device_id = device_id;
        }
    }

    /**
     * Record shape for a launch opened from a shared link; post_id holds the article id from the
     * link.
     */
    @IgnoreExtraProperties
    public class ShareOpen{
        public String type;
        public String post_id;
        public int draft_id;
        public long created_at;
        public ShareOpen(){
        }
        public ShareOpen(String type, String post_id, int draft_id, long created_at) {
            this.type = type;
            this.post_id = post_id;
            this.draft_id = draft_id;
            this.created_at = created_at;

        }
    }
}
