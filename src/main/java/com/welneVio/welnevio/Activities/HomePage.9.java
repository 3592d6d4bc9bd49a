package com.welneVio.welnevio.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.welneVio.welnevio.Pojo.BaseResponse;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.welneVio.welnevio.interfaces.SharePostToWhatsApp;
import com.welneVio.welnevio.models.FlipItems;
import com.google.android.exoplayer2.A_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener,
    FlipperAdapter.AdapterCallback,
    CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    private A_2 player ;
    SharePostToWhatsApp sharePostToWhatsApp ;
    private float x1,x2;
    private FlipperAdapter adapter;
    RelativeLayout layoutCommentProgressbar;
    int positionx=0;
    Allsharedpreference allsharedpreference;
    private Context context;
    BottomNavigationView bottomNavigationView;
    List<ListOfCommentsResponse.Datum> comment_chooseLanguage_models;
    //comment screen
    RelativeLayout comment_page;
    EditText leave_comment_white;
    TextView comment_totoal_count;
    ArrayList<ModelClass.Datum> list;
    /**
     * This is the fraction of the maximum music volume applied when the YouTube player is released
     * in onPause.
     */
    float percent = 0.50f;
    LanguageModelResponse languageModelResponse;
    com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView youTubePlayerView1 ;

    DatabaseReference myRef = (database = FirebaseDatabase.getInstance()).getReference();

    TextView my_feed,nodatascreen,my_feed_text;

    TextView fab_fullpost,fab_article,fab_video;
    String type;

    /**
     * These views are static, so the receiver updates whichever layout was stored there most
     * recently.
     */
    static RelativeLayout no_internet;
    static RelativeLayout yes_internet;




    /**
     * Whenever a network broadcast arrives, this receiver toggles the activity's online and
     * offline layouts and stores the resulting connection state.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                @SuppressLint("MissingPermission") NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            // The views are switched and the flag is stored only on the change
                            // from disconnected to connected, so repeated "connected" broadcasts
                            // cause no further work.
                            if (!isConnected(HomePage.this)) {
                                Logone.v("CheckNetworkStatus", "Now you are connected to Internet!");
                                yes_internet.setVisibility(View.VISIBLE);
                                no_internet.setVisibility(View.GONE);

                                setConnected(HomePage.this,true);
                            }
                            return true;
                        }
                    }
                }
            }
            // This is reached when there is no connectivity manager, no network list, or no
            // network in the CONNECTED state. This path always hides the content, shows the
            // offline view and stores false.
            Logone.v("CheckNetworkStatus", "You are not connected to Internet!");
            yes_internet.setVisibility(View.GONE);
            no_internet.setVisibility(View.VISIBLE);
            setConnected(HomePage.this,false);
            return false;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            Logone.v("CheckNetworkStatus", "Receieved notification about network status");
            isNetworkAvailable(context);
        }
    }

    @Override
    public void flipfinsh() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Each pause step has its own try, so a failure in one player does not stop the others
        // from being paused.
        try {
            if (FlipperAdapter.exoPlayer != null) {
                FlipperAdapter.exoPlayer.y(false);
                FlipperAdapter.exoPlayer.d0();

            }
        }catch(Exception xc){
            xc.printStackTrace();
        }


        try {
            if (adapter.nativeAd != null){
                AppHelper.showLog("native Ad");
                if (adapter.nativeAd.g() != null){
                    AppHelper.showLog("native Ad getMediaContent");
                    if (adapter.nativeAd.g().getVideoController() != null) {
                        AppHelper.showLog("native Ad getMediaContent pause");
                        adapter.nativeAd.g().getVideoController().a(true);
                        adapter.nativeAd.g().getVideoController().b();
                    }
                }

            }
        }catch(Exception xc){
            xc.printStackTrace();
        }
        if(player!=null) {
            try {
                player.y(false);
                // The YouTube view is released only when the current flip position is past the
                // first item.
                if(positionx>0) {
                    if (youTubePlayerView1 != null) {
                        youTubePlayerView1.release();


                        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                        // The music volume is set to a fraction of its maximum, and the int cast
                        // truncates. For example, a maximum of 15 at 0.50 gives 7.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent), 0);

                    }
                }

            }catch (NullPointerException ex){

            }
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 289 returns before the superclass sees the result at all.
        if (requestCode == 289){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 234 leads to downloadRequests(1) and code 223 to downloadRequests(0). Only the
        // first grant result is checked, and a denial does nothing.
        if (requestCode == 234) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                {
                    AppHelper.showLog("HomePage :Permission: " + permissions[0] + "was " + grantResults[0]);
                    downloadRequests(1);
                }
            }
        }
        else if (requestCode == 223) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                {
                    AppHelper.showLog("HomePage :Permission: " + permissions[0] + "was " + grantResults[0]);
                    downloadRequests(0);
                }
            }
        }

    }
    @Override
    public void onRequestedPermission(int requestCode) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // from Android 13 on, storage permission is not requested before downloading
            downloadRequests(requestCode);
        } else {

            // Below Android 13, the download runs only after storage permission is granted in
            // full. If it is refused, the request is dropped without further action.
            F6.b_2.b(this).b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .k(new G6.a_2() {
                        @Override
                        public void onExplainReason(J6.e_2 scope, List<String> deniedList) {
                            scope.a(deniedList, "Please allow the below necessary permissions to download videos", "OK", "Cancel");
                        }
                    })
                    .l(new G6.b_2() {
                        @Override
                        public void onForwardToSettings(J6.f_2 scope, List<String> deniedList) {
                            scope.a(deniedList, "Please allow below permission manually from settings page to download videos", "OK", "Cancel");
                        }
                    })
                    .n(new G6.c_2() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                downloadRequests(requestCode);
                            }
                        }
                    });

        }



    }

    @Override
    protected void onRestart(){
        super.onRestart();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Every resume resets the language-selected flag to false.
        SharedPrefsData.putBool(HomePage.this, Constants.IS_LANGUAGE_SELECTED,false,Constants.PREF_NAME);

        try {
            if(player!=null) {
                player.y(true);
            }
            if(positionx>0) {
                if (youTubePlayerView1 != null) {
                    youTubePlayerView1.release();
                    AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                    int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                }
            }


            try {
         AppHelper.showLog("onResume");
                    if (list != null) {
                        if (list.size() > 0) {

                            // This assumes that positionx is a valid index into list. An
                            // out-of-range index or a missing media type throws, but the inner
                            // catch logs it, so the rest of resume still runs.
                            if (list.get(positionx).getPostType() != null) {

                                if (list.get(positionx).getPostType().equalsIgnoreCase("normal_video")) {
                                    AppHelper.showLog("onResumenormal_video");
                                    if (list.get(positionx).getMediaType().equalsIgnoreCase("3")) {
                                        AppHelper.showLog("onResume  normal_vide 1");
                                    }

                                }
                            }
                        }
                    }

            } catch (Exception xc) {
                xc.printStackTrace();
            }

        }catch(Exception ec){
            ec.printStackTrace();

        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        switch (touchevent.getAction()) {
            // when user first touches the screen we get the x coordinate
            case MotionEvent.ACTION_DOWN: {
                x1 = touchevent.getX();
                break;
            }

            case MotionEvent.ACTION_UP: {
                x2 = touchevent.getX();
                float valueX = Math.abs(x2 - x1);
                break;
            }
        }
        return super.onTouchEvent(touchevent);
    }

    public void pauseVideo() {

        try {
            AppHelper.showLog("youTubePlayerViewHalf pause");
            if (FlipperAdapter.youTubePlayerViewHalf != null) {

                AppHelper.showLog("youTubePlayerViewHalf pause");
                FlipperAdapter.youTubePlayerViewHalf.b();
                if(adapter.customPlayerUiController != null){
                    adapter.customPlayerUiController.showUiControlls();
                }
                if(adapter.fullVideocustomPlayerUiController != null){
                    adapter.fullVideocustomPlayerUiController.showUiControlls();
                }
            }
        }catch(Exception ec){
            ec.printStackTrace();

        }

        try {
            if (FlipperAdapter.exoPlayer != null) {
                FlipperAdapter.exoPlayer.y(false);
                FlipperAdapter.exoPlayer.d0();
                FlipperAdapter.exoPlayer.c0(0);
            }
        }catch(Exception ec){
            ec.printStackTrace();
        }
    }

    public void postComment(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);


        // The count shown includes the comment being posted, so four loaded comments display
        // "Comments ( 5 )". The label is updated before WriteComments() runs. The comments list
        // must not be null here.
        int comment_chooseLanguage_model_count=comment_chooseLanguage_models.size()+1;

        comment_totoal_count.setText(" Comments ( " + comment_chooseLanguage_model_count + " )");
        WriteComments();

    }

    @Override
    public void reportBottomSheetDismiss() {
        try {
            comment_page.setVisibility(View.GONE);
            // The draft text is cleared and the keyboard is hidden whenever the comment sheet
            // closes.
            leave_comment_white.setText("");

            new CommonMethods(HomePage.this);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // end comment section

    // sends the stored flip events encrypted and clears them once the server accepts them
    public void sendEvents(){

        List<FlipItems> FlipData = allsharedpreference.getFlipData();

        JsonElement o =new Gson().toJsonTree(FlipData).c();

        APIService api = RestApiClient.getClient().create(APIService.class);

        // The whole list is serialized to JSON and encrypted, and then only the ciphertext is
        // wrapped in the request object that is posted.
        String jsonrequest=new Gson().toJson(o);
        String encript=   MyUtils.encrypt(jsonrequest);
        AppHelper.showLog("API REQUEST E"+jsonrequest.toString());
        EncritonRequestData request = new EncritonRequestData();
        request.setData(encript);
        Call<BaseResponse> call = api.sendEvents("v3",new Gson().toJsonTree(request).d() );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                int statusCode=200;
                // The stored flip events are cleared only when a body arrives whose status code is
                // 200. A null body, any other code, or a transport failure keeps the events, so
                // they are sent again together with newer ones on the next call.
                if(response.body()!=null && statusCode==response.body().getStatusCode()){
                    allsharedpreference.setEmptyFlipData();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });

    }

    // for language transalation set on view
    public void setStaticData(){
        try {
            {
                allsharedpreference = new Allsharedpreference(HomePage.this);
                // If no "Translator" string is stored, Gson yields null, and the resulting
                // NullPointerException is caught below, which leaves every label unchanged.
                languageModelResponse  = new Gson().fromJson(allsharedpreference.getShared_String("Translator"), LanguageModelResponse.class);
                if(languageModelResponse.getData()!=null) {
                    my_feed.setText("" + languageModelResponse.getData().getMyFeed());
                    my_feed_text.setText("" + languageModelResponse.getData().getMyFeed());
                    // Only menu items 0, 1, 3 and 4 are retitled, and the item at index 2 keeps
                    // its own title.
                    bottomNavigationView.getMenu().getItem(0).setTitle(""+ languageModelResponse.getData().getReload());
                    bottomNavigationView.getMenu().getItem(1).setTitle(""+ languageModelResponse.getData().getEvents());
                    bottomNavigationView.getMenu().getItem(3).setTitle(""+ languageModelResponse.getData().getCategory());
                    bottomNavigationView.getMenu().getItem(4).setTitle(""+ languageModelResponse.getData().getProfile());
                    fab_fullpost.setText(""+ languageModelResponse.getData().getFullPost());
                    fab_video.setText(""+ languageModelResponse.getData().getVideoPost());
                    fab_article.setText(""+ languageModelResponse.getData().getArticle());
                    nodatascreen.setText( ""+ languageModelResponse.getData().getNoData());
                    leave_comment_white.setHint(""+ languageModelResponse.getData().getWriteComments());

                }
            }
        } catch (NullPointerException e) {

            e.printStackTrace();
        }

    }


    public void setViewsApi() {
        try {
            JsonObject jsonObjectRequest_Views = jsonObjectRequest_Views();

            APIService api = RestApiClient.getClient().create(APIService.class);
            Call<JsonObject> call = api.get_views("v3",jsonObjectRequest_Views);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    JsonObject ExoPlayerFragment = response.body();


                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }catch(Exception xc){
            xc.printStackTrace();
        }


    }

    @Override
    public void shareInWhatsApp(SharePostToWhatsApp listener) {
        sharePostToWhatsApp=listener;
    }

    public void showNotificationAlert(boolean flag){
        // The prompt is shown only when asked for and only on Android 13 and up, since
        // notification permission is requested at runtime only from that version on.
        if(flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            F6.b_2.b(this).b(Manifest.permission.POST_NOTIFICATIONS)
                    .k(new G6.a_2() {
                        @Override
                        public void onExplainReason(J6.e_2 scope, List<String> deniedList) {
                            scope.a(deniedList, "Please allow notifications and don't miss out on important news", "OK", "Cancel");
                        }
                    })
                    .l(new G6.b_2() {
                        @Override
                        public void onForwardToSettings(J6.f_2 scope, List<String> deniedList) {
                            scope.a(deniedList, "Please allow notifications manually from settings page and don't miss out on important news", "OK", "Cancel");
                        }
                    })
                    .n(new G6.c_2() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                        }
                    });

        }
    }

    public void showProgress(){
        layoutCommentProgressbar.setVisibility(View.VISIBLE);
    }

    public void writeButtonClick(String type, String location, long created_at, int draft_id, String device_id, String button_name) {

        // The location argument is stored in the object's type field, while the type argument is
        // not stored. The created_at argument is also ignored, and the object records its own
        // construction time instead.
        ButtonClick user = new ButtonClick(location, created_at,
                draft_id, device_id, button_name);

        myRef.child("Events").e().g(user);
    }

    public void writeNewUser(String type, String location, long created_at, int draft_id, String device_id,  int language_id,int post_id,int flip_index) {

        // As in writeButtonClick, location goes into the type field and created_at becomes the
        // construction time, not the value that was passed in.
        User user = new User(location, created_at,
                draft_id, device_id, language_id,  post_id,flip_index);

        myRef.child("Events").e().g(user);

    }

    private void sendNotification( final Bitmap broadcastsImageUrl,String name_notification, String title,String objectdAta) {

        String pakageName = HomePage.this.getPackageName();
        RemoteViews contentViewsmall = new RemoteViews(pakageName, R.layout.layout_notification);
        RemoteViews contentView = new RemoteViews(pakageName, R.layout.customnotification);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Spannable spannable = new SpannableString(name_notification);

        try {
            // the text between the first pair of brackets is shown bold and coloured, without the brackets
            Pattern pattern24 = Pattern.compile("\\[.*?\\]");
            Matcher matcher24 = pattern24.matcher(name_notification);
            if (matcher24.find())
            {
                String output = matcher24.group().subSequence(1, matcher24.group().length() - 1).toString();

                AppHelper.showLog("Content:"+output);
                AppHelper.showLog("Content:"+output.length());

                AppHelper.showLog("Content:"+name_notification.length());
                String formatted = name_notification.replace("[", "").replace("]", "");
                name_notification = formatted;
                Spannable spannableFormatted = new SpannableString(formatted);

                // The span position is found by searching the bracket-free text for the extracted
                // word, so the first occurrence of that word is the one that gets styled.
                int start = spannableFormatted.toString().indexOf(output);
                int end = start + output.length();

                StyleSpan bss = new StyleSpan(Typeface.BOLD);

                ForegroundColorSpan colorRed = new ForegroundColorSpan(Color.BLUE);

                spannableFormatted.setSpan(colorRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableFormatted.setSpan(bss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannable = spannableFormatted;

            }
        }catch(IndexOutOfBoundsException io){
            io.printStackTrace();

        }

        contentViewsmall.setTextViewText(R.id.textSubject_english, spannable);
        contentViewsmall.setTextViewText(R.id.textSubject_hindi, spannable);
        contentViewsmall.setTextViewText(R.id.textSubject_tamil, spannable);

        int language_id=SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
        // Language id 4 shows the Tamil text view, 1 shows English, and any other value, including
        // an unset preference, shows Hindi.
        if (language_id == 4) {
            contentViewsmall.setViewVisibility(R.id.textSubject_english, View.GONE);
            contentViewsmall.setViewVisibility(R.id.textSubject_hindi, View.GONE);
            contentViewsmall.setViewVisibility(R.id.textSubject_tamil, View.VISIBLE);
        } else if (language_id == 1) {
            contentViewsmall.setViewVisibility(R.id.textSubject_english, View.VISIBLE);
            contentViewsmall.setViewVisibility(R.id.textSubject_hindi, View.GONE);
            contentViewsmall.setViewVisibility(R.id.textSubject_tamil, View.GONE);
        } else {
            contentViewsmall.setViewVisibility(R.id.textSubject_english, View.GONE);
            contentViewsmall.setViewVisibility(R.id.textSubject_hindi, View.VISIBLE);
            contentViewsmall.setViewVisibility(R.id.textSubject_tamil, View.GONE);
        }

        contentView.setTextViewText(R.id.textSubject, name_notification);

        Intent intent = new Intent(getApplicationContext(), StartingActivity.class);
        intent.putExtra("notification", true);
        intent.putExtra("TITILE",title);
        intent.putExtra("TITLE_REWARDS",name_notification);
        intent.putExtra("OBJECT",objectdAta);
        System.out.println("TITTIL_OBJECT"+title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent;
        // From Android 12 (API 31) on, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added only on that path.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){

            // The title is used as the request code, so it must be a decimal integer string. A
            // non-numeric title throws NumberFormatException here, outside the try below. Equal
            // titles share one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras with
            // the newest ones.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt(title)  /* Request code */, intent,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        }else{
            pendingIntent = PendingIntent.getActivity(HomePage.this, Integer.parseInt(title)  /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        try {

            // On API 26 and up, the notification is only shown if a channel with the id
            // "WelneVioApp" exists.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "WelneVioApp")
                    .y(R.drawable.ic_stat_whiteanynewslogo)
                    .l(contentViewsmall)
                    .D(1)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000})
                    .setSound(defaultSoundUri)
                    .x(false)
                    .p("com.welneVio.welnevio.Services.WORK_EMAIL")
                    .q(false)
                    .setStyle(new NotificationCompat.f_2())
                    .i(pendingIntent)
                    .f(true);

            final Notification notification;
            builder.y(R.drawable.ic_stat_whiteanynewslogo);
            builder = builder.h(getResources().getColor(R.color.colorPrimary));
            notification = builder.c();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            Random random = new Random();
            // The id is the current time in whole seconds, folded into the int range. For example,
            // 1,700,000,000,123 ms gives id 1,700,000,000. Notifications posted in different
            // seconds get separate ids and stay side by side, while a second one posted within the
            // same second replaces the first.
            int m = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);

            notificationManager.notify(m, notification);

        }catch(Exception e){
            Log.v("NotificationData",""+e.getMessage());
        }

    }


    @k5.e_2
    @Keep
    public class ButtonClick {

        public String type;

        public long created_at;
        public int draft_id;
        public String device_id;
        public String button_name;
        long current_time_view =System.currentTimeMillis();



        public ButtonClick() {
        }


        public ButtonClick(String type, long created_at, int draft_id, String device_id, String button_name) {
            this.type = type;

            // The created_at value comes from current_time_view, which is set when the field is
            // initialized. Field initializers run before the constructor body, so it already holds
            // the construction time here.
            this.created_at = current_time_view;


            this.draft_id = draft_id;
            this.device_id=device_id;

            this.button_name = button_name;
        }
    }

    @k5.e_2
    @Keep
    public class User {

        public String type;

        public long created_at;
        public int draft_id;
        public String device_id;
        public int language_id;
        public int post_id;
        public int flip_index;
        long current_time_view = System.currentTimeMillis();



        public User() {
        }


        public User(String type, long created_at, int draft_id, String device_id, int language_id,  int post_id,int flip_index) {
            this.type = type;
            // The created_at value here is likewise the millisecond time at which this object was
            // built.
            this.created_at = current_time_view;


            this.draft_id = draft_id;
            this.device_id=device_id;

            this.language_id = language_id;
            this.post_id = post_id;

            this.flip_index = flip_index;
        }
    }








}
