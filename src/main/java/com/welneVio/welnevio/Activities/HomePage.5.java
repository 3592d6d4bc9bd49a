package com.welneVio.welnevio.Activities;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.l_2;
import androidx.core.content.FileProvider;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.FlipGoogleNativeAds;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.Pojo.ListOfCommentsRequest;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.Pojo.ListOfUserArticlesRequest;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FirebaseAnalyticsJSON;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed screen that pages through news items with FlipView and mixes Google and Facebook native ads
 * into the list; positionx is the flip index the other members read.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    /**
     * JSON of the last Google native load failure; empty until one fails.
     */
    public   String adError  = "";
    /**
     * These ad lists are static, so they outlive this activity instance and are shared by every
     * HomePage; clear them where a fresh feed must start with no cached ads.
     */
    public static   List<FlipGoogleNativeAds> nativeGoogleAdList   = new ArrayList<>();
    public static   List<FlipGoogleNativeAds> nativeFBAdList   = new ArrayList<>();
    /**
     * Request positions already asked for; loadAds reads this so one position is not requested
     * twice.
     */
    public static   List<Integer> nativeGoogleAdArray = new ArrayList<>();
    public static   List<Integer> nativeFBAdArray = new ArrayList<>();


    BottomNavigationView bottomNavigationView;
    Allsharedpreference allsharedpreference;

    private Context context;
    ArrayList<ModelClass.Datum> list;

    /**
     * Set just before the next page is requested.
     */
    private boolean isApiRequested = false;

    int positionx = 0;
    int requestPostition = 1;
    int requestSize = 0;
    int category_id = 0;

    /**
     * Static so dialog() can reach them without an instance; both must be assigned before dialog()
     * is called, or it throws NullPointerException.
     */
    static RelativeLayout yes_internet, no_internet ;
    /**
     * Cached page response that refreshDetails appends near the end of the list.
     */
    Response<EncreptionRequest>  dummyResponse;


    /**
     * au_type 0 loads a native ad, 1 an interstitial; any other value loads nothing but still
     * logs.
     */
    private void loadGoogleAds(String adCode, Integer ad_req_position, int au_type){
        if (au_type == 0)
            loadAdLoader(adCode, ad_req_position);
        else if (au_type == 1)
            loadInterstitialAd(adCode, ad_req_position);
        AppHelper.showLog("Ad2 loading");

    }

    LanguageModelResponse languageModelResponse;
    int updated_post_id_firebase = 0;


    private void loadFBAds(String adCode, Integer ad_req_position) {

        AppHelper.showLog("loadAds3");
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, adCode);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                AppHelper.showLog("HomePage :Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                AppHelper.showLog("HomePage :Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (null != nativeAd &&  nativeAd == ad) {
                    AppHelper.showLog("HomePage :Native ad is loaded and ready to be displayed!");
                    FlipGoogleNativeAds flipGoogleNativeAds = new FlipGoogleNativeAds();
                    flipGoogleNativeAds.setFbAd(nativeAd);
                    flipGoogleNativeAds.setAdCode("");
                    // The request position comes from the item at positionx when the callback
                    // runs, not from the ad_req_position argument.
                    flipGoogleNativeAds.setReqPos(list.get(positionx).getAd_req_position());
                     // The position is recorded once, but the ad itself is appended on every load,
                     // so nativeFBAdList can hold several ads per position.
                     if (!nativeFBAdArray.contains(list.get(positionx).getAd_req_position())){
                              nativeFBAdArray.add(list.get(positionx).getAd_req_position());
                     }

                       nativeFBAdList.add(flipGoogleNativeAds);

                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            // Impression flag is shared with the Google listener.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                adImpress = true;
            }
        };
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Set by either network's impression callback and never reset in this class.
     */
    public  boolean adImpress = false;


    /**
     * Sends a like, share or download count; the reply is decrypted before Gson parses it, and a
     * failed call is dropped without retry.
     */
    private void countforshareanddownload(Long postID, Long subPostID, int isClicked) {

        JsonObject flipLikeRequestDataJSON = set_like_request(postID, subPostID, isClicked);

        RestApiClient.getClient().create(APIService.class).update_like("v3", flipLikeRequestDataJSON).enqueue(new Callback<EncreptionRequest>() {

            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                String encriptedData = Objects.requireNonNull(response.body()).getData();
                String dataFirstStage = MyUtils.decrypt(encriptedData);

                LikeDownloadRespouse likeDownloadRespouse = new Gson().fromJson(dataFirstStage, LikeDownloadRespouse.class);

                if (likeDownloadRespouse.getSuccess()) {
                    Logone.e("HomePage :", "Button Clicked Like");
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }


    EditText leave_comment_white;
    List<ListOfCommentsResponse.Datum>  comment_chooseLanguage_models ;

    /**
     * Opens the store only when the running package name matches; without a market handler it
     * falls back to the web store page.
     */
    private void movetoappStore() {
        String appPackageName = getPackageName(); // package name of the app
        try {
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * true shows the online view at once and again after 500 ms; a dialog(false) made inside those
     * 500 ms is overridden when the delayed run fires.
     */
    public static void dialog(boolean value) {

        if (value) {

             yes_internet.setVisibility(View.VISIBLE);
             no_internet.setVisibility(View.GONE);

            // new Handler() binds to the calling thread's Looper, so this must run on the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override

                public void run() {

                    yes_internet.setVisibility(View.VISIBLE);
                    no_internet.setVisibility(View.GONE);
                }

            }, 500);


        } else {

                  yes_internet.setVisibility(View.GONE);
                 no_internet.setVisibility(View.VISIBLE);

        }
    }


    private void loadAds(String adCode, Integer ad_req_position,String adType) {
        AppHelper.showLog("Ad loading ad_code 1 :"+adCode);
        AppHelper.showLog("Ad loading ad_req_position :"+ad_req_position);
        AppHelper.showLog("Ad loading ad_type:"+adType);


        // "google" in any case selects Google native ads; every other value goes to Facebook.
        if (adType.equalsIgnoreCase("google")){



            // Once Google ads are cached, loading is skipped only when both positionx and
            // ad_req_position are already recorded; with no cached ads it always loads.
            if (nativeGoogleAdList != null && nativeGoogleAdArray != null && nativeGoogleAdList.size() > 0){

                if ( !nativeGoogleAdArray.contains(positionx) ||  !nativeGoogleAdArray.contains(ad_req_position) ) {
                    loadGoogleAds(adCode, ad_req_position, 0);
                }

            } else {

                loadGoogleAds(adCode, ad_req_position, 0);
            }

        } else {

            if (nativeFBAdList != null && nativeFBAdArray != null && nativeGoogleAdList.size() > 0){

                // Skips only when both positionx and the current item's request position are
                // recorded.
                if (!nativeFBAdArray.contains(positionx) || !nativeFBAdArray.contains(list.get(positionx).getAd_req_position())) {
                    loadFBAds(adCode, ad_req_position);
                }

            } else {

                loadFBAds(adCode, ad_req_position);
            }

        }

    }

    /**
     * A signed-in user (non-empty email) gets the report sheet for comment pos; otherwise an
     * account picker limited to Google accounts is shown.
     */
    private void openReportPage(int pos) {


        if (allsharedpreference.getEmailId() != null && !allsharedpreference.getEmailId().equalsIgnoreCase("")) {
            ListOfCommentsResponse.Datum datum = comment_chooseLanguage_models.get(pos);
            CommentsBottomSheetDialog actionSheet = CommentsBottomSheetDialog.newInstance();
            Bundle args = new Bundle();
            args.putSerializable("lDatum", datum);
            actionSheet.setArguments(args);
            actionSheet.show(getSupportFragmentManager(), "ActionBottomDialog");

        } else {
            try {
                Intent signInIntent = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(Arrays.asList(new String[]{"com.google"}))
                        .setAlwaysShowAccountPicker(true)
                        .setTitleOverrideText("Choose Account For WelneVio")
                        .build());
                someActivityResultLauncher.launch(signInIntent);
            } catch (ActivityNotFoundException e) {

            }

        }
    }

    /**
     * Paging step run on each flip: fetch the next page at requestPostition, and append the cached
     * response when the user nears the end.
     */
    private void refreshDetails() {

        AppHelper.showLog("positionx::"+positionx);
        AppHelper.showLog("requestPostition::"+requestPostition);

        AppHelper.showLog("LIST SIZE:"+list.size()+":positionx:"+positionx);

        // For example, with requestPostition = 1 the next page (mode 3) is requested as soon as
        // the user reaches index 1.
        if (positionx == requestPostition) {
            AppHelper.showLog("request at position::"+requestSize);
            isApiRequested = true;
            ShowNews_Data_Values(category_id, 3);

        }

        // With 10 items this fires at index 8 and at 10, one past the last index, but not at 9.
        if (positionx == list.size() - 2  || positionx == list.size()) {


            showProgress();

            // With no cached response nothing is appended and only a log line is written.
            if (dummyResponse != null) {

                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {

                        AppHelper.showLog("request at position:: convertListOfArticles");
                        // The 100 ms delay lets showProgress() appear before the list is extended.
                        convertListOfArticles(dummyResponse, -1);
                        hideProgress();

                    }

                }, 100);


            } else {
                AppHelper.showLog("request at position::"+requestSize+isApiRequested);
            }

        } else {

                // Away from the end, the first bottom item becomes a reload button;
                // languageModelResponse must already be loaded, and a null title is shown as
                // "null".
                bottomNavigationView.getMenu().getItem(0).setIcon(2131231610);
                bottomNavigationView.getMenu().getItem(0).setTitle(languageModelResponse.getData().getReload() + "");


        }
    }

    /**
     * Uses NotificationChannel and the channel-id builder, so it needs API 26 or later; recreating
     * an existing channel id does not reset user settings.
     */
    private void sendNotification2() {
        AppHelper.showLog("Notification:4444444444");
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Android 12 and later reject a PendingIntent without a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = new NotificationChannel("CHANNEL_ID", "HIGH",  NotificationManager.IMPORTANCE_HIGH);

        // Configure the notification channel.
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.GREEN);
        mChannel.enableVibration(false);
        mNotificationManager.createNotificationChannel(mChannel);

        Notification.Builder mBuilder = new Notification.Builder(context, "CHANNEL_ID");

        mBuilder.setContentTitle("14 version")
                .setContentText("Subject")
                .setSmallIcon(2131231230)
                .setContentIntent(pendingIntent).
                setAutoCancel(true);

        // Random id in 0..4999, so notifications usually stack, but a repeated id replaces the
        // earlier one.
        mNotificationManager.notify(((new Random().nextInt(5000))), mBuilder.build());

    }


    /**
     * Request for the post in updated_post_id_firebase; the JSON is encrypted and sent inside a
     * single "data" field, the same envelope the comment requests use.
     */
    private JsonObject jsonObjectRequest_Views() {

        ListOfUserArticlesRequest listOfUserArticlesRequest = new ListOfUserArticlesRequest();
        listOfUserArticlesRequest.setPostId(Long.valueOf(updated_post_id_firebase));
        listOfUserArticlesRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        String jsonVals1 = new Gson().toJson(listOfUserArticlesRequest);
        String providerSignID1 = MyUtils.encrypt(jsonVals1);
        AppHelper.showLog("API REQUEST E" + jsonVals1.toString());

        EncritonRequestData encritonRequestData1 = new EncritonRequestData();
        encritonRequestData1.setData(providerSignID1);

        return new Gson().toJsonTree(encritonRequestData1).getAsJsonObject();

    }

    private JsonObject firebaseJSON() {
        FirebaseAnalyticsJSON firebaseAnalyticsJSON = new FirebaseAnalyticsJSON();
        // Post id is sent as a string.
        firebaseAnalyticsJSON.setPostID("" + list.get(positionx).getPostId());
        firebaseAnalyticsJSON.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        return new Gson().toJsonTree(firebaseAnalyticsJSON).getAsJsonObject();
    }

    // Returns the file extension of the url; the MIME type is only logged.
    public static String getMimeType(String url) {
        String[] part = url.split("/");
        String data = url.substring(url.lastIndexOf("/") + 1);
        String type = data.substring(data.lastIndexOf(".") + 1);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        AppHelper.showLog("type:::::::" + mimeType);
        AppHelper.showLog("data:::::::" + type);
        return type;

    }



    /**
     * Builds a share intent aimed at WhatsApp for the file val in the public Documents folder,
     * opens the chooser at once, then posts a notification that reuses the same intent.
     */
    private void sendNotification(String val) {

        RemoteViews contentView = new RemoteViews(context.getPackageName(), 2131558545);

        Uri ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        try {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setAction(Intent.ACTION_SEND);
            share.setType("video/*");
            share.setPackage("com.whatsapp");

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), val);
            // Owner-only read; other apps get access through the content URI grants below, not
            // file permissions.
            file.setReadable(true, true);


            // The authority must match the provider declared for packageName + ".provider"; a file
            // outside its configured paths makes this throw, which the outer catch swallows.
            Uri curi = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            AppHelper.showLog("file uri:" + curi.getPath());
            share.putExtra(Intent.EXTRA_STREAM, curi);

            // Every package that can answer the chooser gets read and write grants on the URI
            // before the chooser starts.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(Intent.createChooser(share, val), PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, curi, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppHelper.showLog("FLAG_GRANT_READ_URI_PERMISSION:");


            context.startActivity(Intent.createChooser(share, "Share Link"));


            PendingIntent pendingIntent = null;

            // From Android 12 a PendingIntent must declare mutability, hence FLAG_IMMUTABLE;
            // request code 10 with FLAG_UPDATE_CURRENT makes each call replace the same
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt("10"), share, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else
                pendingIntent = PendingIntent.getActivity(context, Integer.parseInt("10"), share, PendingIntent.FLAG_UPDATE_CURRENT);

            try {
                l_2.e_2 mBuilder =
                        new l_2.e_2(getApplicationContext(), "WelneVioApp")
                                .y(2131231137)
                                .l(contentView)
                                .D(1)
                                .C(new long[]{1000, 1000, 1000, 1000})
                                .z(ring)
                                .x(true)
                                .p("com.welneVio.welnevio.Services.WORK_EMAIL")
                                .q(false)
                                .A(new l_2.f_2())
                                .i(pendingIntent)
                                .f(true);

                mBuilder.y(2131231137);
                mBuilder.h(context.getResources().getColor(2131099742));


                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                Date date = new Date();
                // Seconds since epoch folded into int range, e.g. getTime() 1234567890123 gives
                // 1234567890; two calls in the same second share an id and the second replaces the
                // first.
                long notificationId = (date.getTime() / 1000L % Integer.MAX_VALUE);

                notificationManager.notify((int) notificationId, mBuilder.c());


            } catch (Exception e) {

                Log.v("NotificationData", String.valueOf(e.getMessage()));


            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private JsonObject getAllCommentRequestData( long postID, long subPostID) {

        ListOfCommentsRequest listOfCommentsRequest = new ListOfCommentsRequest();
        listOfCommentsRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        listOfCommentsRequest.setPostId(postID);
        listOfCommentsRequest.setSubPostId(subPostID);
        // Email is null or empty when the user is not signed in.
        listOfCommentsRequest.setUserid(allsharedpreference.getEmailId());
        String jsonSendCommentRequest = new Gson().toJson(listOfCommentsRequest);

        AppHelper.showLog("API REQUEST E" + jsonSendCommentRequest.toString());


        String providerSignID1 = MyUtils.encrypt(jsonSendCommentRequest);

        EncritonRequestData encritonRequestData1 = new EncritonRequestData();
        encritonRequestData1.setData(providerSignID1);

        return new Gson().toJsonTree(encritonRequestData1).getAsJsonObject();

    }

    /**
     * The boxed ids are unboxed, so a null post or sub-post id throws NullPointerException here.
     */
    private JsonObject getCommentRequestData() {

        Long postID = list.get(positionx).getPostId();
        long postIDLong = postID.longValue();
        Long subPostID = list.get(positionx).getSubPostId();
        long subPostIDLong = subPostID.longValue();

        ListOfCommentsRequest listOfCommentsRequest = new ListOfCommentsRequest();
        listOfCommentsRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        listOfCommentsRequest.setPostId(postIDLong);
        listOfCommentsRequest.setSubPostId(subPostIDLong);
        listOfCommentsRequest.setUserid(allsharedpreference.getEmailId());
        listOfCommentsRequest.setComment(leave_comment_white.getText().toString() + "");
        String jsonSendCommentRequest = new Gson().toJson(listOfCommentsRequest);

        AppHelper.showLog("API COMMENT REQUEST :" + jsonSendCommentRequest.toString());


        String providerSignID1 = MyUtils.encrypt(jsonSendCommentRequest);

        EncritonRequestData encritonRequestData1 = new EncritonRequestData();
        encritonRequestData1.setData(providerSignID1);

        return new Gson().toJsonTree(encritonRequestData1).getAsJsonObject();

    }


    /**
     * The adCode argument is only stored on the wrapper; the load itself uses the fixed unit
     * string below.
     */
    private void loadInterstitialAd(String adCode, Integer ad_req_position) {
        InterstitialAd.load(HomePage.this, "ca-app-pub-3940256099942544/1033173712",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        super.onAdLoaded(interstitialAd);

                        try {
                            // An ad that arrives while the list is empty is dropped.
                            if (list != null && list.size() > 0) {

                                FlipGoogleNativeAds flipGoogleNativeAds = new FlipGoogleNativeAds();
                                flipGoogleNativeAds.setInterstitialAd(interstitialAd);
                                flipGoogleNativeAds.setAdCode(adCode);
                                flipGoogleNativeAds.setReqPos(ad_req_position);
                                // Adds ad_req_position unless the current item's request position
                                // is already recorded.
                                if (!nativeGoogleAdArray.contains(list.get(positionx).getAd_req_position())){
                                    nativeGoogleAdArray.add(ad_req_position);
                                }
                                nativeGoogleAdList.add(flipGoogleNativeAds);

                                try {
                                    if (interstitialAd.a() != null &&
                                            interstitialAd.a().a() != null &&
                                            interstitialAd.a().a().e() != null) {
                                         AppHelper.showLog("Data:" + interstitialAd.a().a().e());

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }
                });
    }



    /**
     * Native load for adCode; a loaded ad is cached with its code and request position for the
     * flip list.
     */
    private void loadAdLoader(String adCode, Integer ad_req_position) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adCode);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);


                        try {
                            // The failure is kept as JSON in adError; each new failure overwrites
                            // the last.
                            String errorDomain = loadAdError.getDomain();
                            int errorCode = loadAdError.getCode();
                            String errorMessage = loadAdError.getMessage();
                            loadAdError.getCause();

                            Log.d("Ads", loadAdError.toString());
                            JSONObject errorObj = new JSONObject();
                            errorObj.put("errorDomain", errorDomain);
                            errorObj.put("errorCode", errorCode);
                            errorObj.put("errorMessage", errorMessage);
                            errorObj.put("adCode", adCode);
                            errorObj.put("adPos", ad_req_position);
                            adError = errorObj.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AppHelper.showLog("HomePage :onAdClicked: ");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AppHelper.showLog("HomePage :onAdClosed: ");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AppHelper.showLog("HomePage :onAdOpened: ");
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        adImpress = true;

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AppHelper.showLog("HomePage :onAdLoaded: ");
                    }
                })
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A native ad loaded successfully; keep it for the flip list.
                        AppHelper.showLog("HomePage :onNativeAdLoaded: ");


                        try {
                            if (list != null && list.size() > 0) {

                                FlipGoogleNativeAds flipGoogleNativeAds = new FlipGoogleNativeAds();
                                flipGoogleNativeAds.setAd(nativeAd);
                                flipGoogleNativeAds.setAdCode(adCode);
                                flipGoogleNativeAds.setReqPos(ad_req_position);
                                if (!nativeGoogleAdArray.contains(list.get(positionx).getAd_req_position())){
                                      nativeGoogleAdArray.add(ad_req_position);
                                }
                                nativeGoogleAdList.add(flipGoogleNativeAds);

                                try {
                                    if (nativeAd.h() != null && nativeAd.h().a() != null &&
                                            nativeAd.h().a().e() != null) {
                                        AppHelper.showLog("Data:" + nativeAd.h().a().e());

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Inflates the badge layout into the second bottom item, which assumes the menu view is the
     * first child; each call adds another copy.
     */
    private void addBadgeView() {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(1);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;

        LayoutInflater.from(this)
                .inflate(2131558506, itemView, true);
    }

}
