package com.welneVio.welnevio.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.percentlayout.widget.PercentRelativeLayout;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.FCMTrackingEvents;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.flipview.OverFlipMode;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.google.android.exoplayer2.A_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.i_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import retrofit2.Response;

/**
 * The home feed screen. It shows posts in a FlipView, reacts to flips and over-flips, switches
 * between the My Feed and Local tabs, and routes launch extras to the feed or profile screens.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared{
    private Context context;
    Response<EncreptionRequest> dummyResponse;
    LinearLayout linear_no_comment_page;
    FirebaseMessaging firebaseMessaging;
    String pushUpdatedID;
    private FlipperAdapter adapter;
    ArrayList<ModelClass.Datum> list;
    /**
     * The child index of the current page in mFlipView. It is only ever 0 or 1.
     */
    int ppi = 0;
    String post_type = "";
    /**
     * This is static, so it is shared by every HomePage instance. Each page flip resets it to
     * false.
     */
    public static boolean isPlayingVideoInFullScreen=false;
    long SHARE_ID;
    private A_2 player;
    int positionx = 0;
    LinearLayout data_finding_value;
    LinearLayout txtNoData;
    TextView my_feed_text, nodatascreen, time_for_video, my_feed;
    PercentRelativeLayout post_news_scrren;
    private Activity Activity;
    Activity activity;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    FCMTrackingEvents trackingEvents;
    RelativeLayout comment_page;
    private FlipView mFlipView;
    TextView local_distic_name, selelcted_local_distic_name;
    LinearLayout selected_local, un_selected_local, selected_my_feed, un_selected_my_feed;
    CoordinatorLayout home_page_navigation;
    ImageView imageVIewShareWhatsapp;
    FloatingActionButton floatingActionButtonHome;
    LinearLayout floating_action_button;
    TextView fab_article, fab_video, fab_fullpost;
    ImageView fab1, fab2, fab4;

    Animation fab_open, fab_close, fab_forword, fab_reverse;

    boolean isFromLocalArticles = false;
    public boolean isDataParsed = true;
    /**
     * last_post_id, skip and actual_skip are paging cursors. Every tab or category change resets
     * all three to 0 together.
     */
    long last_post_id = 0;
    long skip = 0;
    long actual_skip = 0;
    String SHARE_REDIRECT_ID = "";
    String TITLE_REWARDS = "";
    String DATAFROM2G;

    LinearLayout top_item_layout;
    HashMap<String, Object> hashMapUser;
    BottomNavigationView bottomNavigationView;
    ProgressBar progress_bar_for_video;
    SeekBar simpleSeekBar;
    TextView mute_video_player_text;
    ImageView mute_video_player_image;

    /**
     * 0 selects My Feed, -1 selects Local, and a positive value comes from the EXTRA_SESSION_ID
     * launch extra.
     */
    int category_id = 0;
    com.google.firebase.database.b_2 myRef = (database = com.google.firebase.database.c_2.b()).e();
    LinearLayout layout_with_data, layout_with_out_data;
    int draft_id_firebase = 0,language_id_firebase = 0;
    String device_id_firebase = "";
    int updated_post_id_firebase = 0;
    /**
     * This is captured once, when the activity is constructed. Every button-click write from this
     * instance therefore carries the creation time, not the click time.
     */
    long current_time_firebase = System.currentTimeMillis();

    i_2 firbaseJSONObj;

    /**
     * Shown when the user over-flips past the last loaded post.
     */
    public String no_article_message = "Please wait while loading ...";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window starts with FLAG_SECURE set, so screenshots and screen recording are blocked
        // until onFlippedToPage1 clears the flag for ad and web posts.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_homepage);
        allsharedpreference = new Allsharedpreference(this);
        HomePage.this.Activity = this;
        activity = this;
        context = this;
        trackingEvents = new FCMTrackingEvents(this);

        // Each creation of this screen clears the language-selected flag.
        SharedPrefsData.putBool(this, Constants.IS_LANGUAGE_SELECTED, false, Constants.PREF_NAME);

        fab_article = findViewById(R.id.fab_article);
        fab_video = findViewById(R.id.fab_video);
        fab_fullpost = findViewById(R.id.fab_fullpost);

        floatingActionButtonHome = (FloatingActionButton) findViewById(R.id.floatingActionButtonHome);

        selected_local = findViewById(R.id.selected_local);
        un_selected_local = findViewById(R.id.un_selected_local);
        un_selected_my_feed = findViewById(R.id.un_selected_my_feed);
        selected_my_feed = findViewById(R.id.selected_my_feed);
        txtNoData = findViewById(R.id.txtNoData);
        data_finding_value = findViewById(R.id.data_finding_value);
        post_news_scrren = findViewById(R.id.post_news_scrren);
        myRef.f();

        linear_no_comment_page = findViewById(R.id.linear_no_comment_page);
        top_item_layout = findViewById(R.id.top_item_layout);
        my_feed = findViewById(R.id.my_feed);

        my_feed_text = findViewById(R.id.my_feed_text);
        mFlipView = (FlipView) findViewById(R.id.flip_view);
        local_distic_name = findViewById(R.id.local_distic_name);
        selelcted_local_distic_name = findViewById(R.id.selelcted_local_distic_name);
        nodatascreen = findViewById(R.id.nodatascreen);

        home_page_navigation = findViewById(R.id.home_page_navigation);
        home_page_navigation.setVisibility(View.GONE);

        imageVIewShareWhatsapp = findViewById(R.id.imageVIewShareWhatsapp);

        commonMethods = new CommonMethods(activity);
        incomment();
        ininointernet();

        // This lifts StrictMode thread checks so disk and network calls on the main thread are not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        bottomNavigationView = findViewById(R.id.bottom_bar);

        Window window = getWindow();
        // setStatusBarColor only takes effect with the translucent-status flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, so these three steps go together.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#0D1528"));

        floating_action_button = findViewById(R.id.floating_action_button);
        layout_with_data = findViewById(R.id.layout_with_data);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        // The no-data layout stays visible until posts arrive.
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        firebaseMessaging = FirebaseMessaging.getInstance();
        // Concatenating with "" turns a missing extra into the text "null", which is why these
        // values are compared against "null" below and never against null.
        String Tv_category_id = "" + getIntent().getStringExtra("EXTRA_SESSION_ID");
        pushUpdatedID = "" + getIntent().getStringExtra("TITLE");
        SHARE_REDIRECT_ID = "" + getIntent().getStringExtra("SHARE_REDIRECT_ID");
        TITLE_REWARDS = "" + getIntent().getStringExtra("TITLE_REWARDS");
        DATAFROM2G = "" + getIntent().getStringExtra("DATAFROM2G");

        AppHelper.showLog("SHARE_REDIRECT_ID::" + SHARE_REDIRECT_ID);

        if (SHARE_REDIRECT_ID.equals("null")) {
            SHARE_ID = 0;
        } else {
            // Any value other than "null" must be a decimal long, or parseLong throws and onCreate
            // stops here.
            SHARE_ID = Long.parseLong(SHARE_REDIRECT_ID);
        }

        // The unread-posts flag is true only when "from" equals "special", ignoring case. Every
        // other launch writes false, so a value saved by an earlier launch never carries over.
        if (getIntent().hasExtra("from")) {
            AppHelper.showLog("isUnreadPostsSelected set to true #7");
            if (getIntent().getStringExtra("from").equalsIgnoreCase("special")) {
                AppHelper.showLog("isUnreadPostsSelected set to true #8");
                SharedPrefsData.putBool(this, Constants.isUnreadPostsSelected, true, Constants.PREF_NAME);
            } else {
                SharedPrefsData.putBool(this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
            }
        } else {
            SharedPrefsData.putBool(this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
        }

        // finish() does not return, so the rest of onCreate still runs on this path, including the
        // feed load and receiver registration.
        if (TITLE_REWARDS.contains("rewards")) {
            // draft_id_firebase and device_id_firebase are still at their initial values here
            // because they are read only at the end of onCreate.
            writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_profile);
            Intent i = new Intent(this, newProfileDetails.class);
            // The profile screen opens only when the app runs under its own package name. finish()
            // is called either way.
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                startActivity(i);
            }
            finish();
        }

        AppHelper.showLog("ONCREATE CALLED");

        // A category of "0" or a missing extra ("null") both load feed 0. Any other value must
        // parse as an int.
        if (!Tv_category_id.equals("0") && !Tv_category_id.equals("null")) {
            layout_with_out_data.setVisibility(View.VISIBLE);
            layout_with_data.setVisibility(View.GONE);
            last_post_id = 0;
            skip = 0;
            actual_skip = 0;
            category_id = Integer.parseInt(Tv_category_id);
            isFromLocalArticles = false;
            AppHelper.showLog("inlist from oncreate 2:" + Integer.parseInt(Tv_category_id));
            inlist(Integer.parseInt(Tv_category_id));
            un_selected_local.setVisibility(View.VISIBLE);
            un_selected_my_feed.setVisibility(View.GONE);
            selected_local.setVisibility(View.GONE);
            selected_my_feed.setVisibility(View.VISIBLE);
            layout_with_out_data.setVisibility(View.VISIBLE);
            layout_with_data.setVisibility(View.GONE);
            comment_page.setVisibility(View.GONE);
        } else {
            isFromLocalArticles = false;
            AppHelper.showLog("inlist from oncreate 1");
            inlist(0);
        }

        local_distic_name.setText("" + SharedPrefsData.getString(HomePage.this, Constants.Selected_Distric_Name1, Constants.PREF_NAME));
        selelcted_local_distic_name.setText("" + SharedPrefsData.getString(HomePage.this, Constants.Selected_Distric_Name1, Constants.PREF_NAME));

        if (local_distic_name.getText().toString().equals("null")) {
            local_distic_name.setVisibility(View.VISIBLE);
            local_distic_name.setText("" + SharedPrefsData.getString(HomePage.this, Constants.Selected_Distric_Name1, Constants.PREF_NAME));
        } else {
            local_distic_name.setVisibility(View.VISIBLE);
            local_distic_name.setText("" + SharedPrefsData.getString(HomePage.this, Constants.Selected_Distric_Name1, Constants.PREF_NAME));
        }

        fab1 = findViewById(R.id.fab1);
        fab2 = findViewById(R.id.fab2);
        fab4 = findViewById(R.id.fab4);

        fab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        fab_forword = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_forword);
        fab_reverse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_reverse);

        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomePage.this, PostVideo.class);
                i.putExtra("POST_VIDEO", "1");
                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                    startActivity(i);
                }
            }
        });

        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomePage.this, FullPost.class);
                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                    startActivity(i);
                }
            }
        });

        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomePage.this, PostArticles.class);
                i.putExtra("POST_VIDEO", "0");
                if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                    startActivity(i);
                }
            }
        });
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(COMMENT_PAGE_ACTIVE, new IntentFilter("COMMENT_PAGE_ACTIVE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(COMMENTS_PAGE, new IntentFilter("COMMENTS_PAGE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(LIKE_PAGE, new IntentFilter("LIKE_PAGE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(CURRENT_LOCATION, new IntentFilter("CURRENT_LOCATION"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(WRITER_FOLLOW, new IntentFilter("WRITER_FOLLOW"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(WRITER_FOLLOWER, new IntentFilter("WRITER_FOLLOWER"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(SURVEY_STATUS, new IntentFilter("SURVEY_STATUS"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(SURVEY_POLL, new IntentFilter("SURVEY_POLL"));

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, filter);

        un_selected_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to Local resets paging to the first page and marks the category as -1.
                un_selected_local.setVisibility(View.GONE);
                selected_local.setVisibility(View.VISIBLE);
                un_selected_my_feed.setVisibility(View.VISIBLE);
                selected_my_feed.setVisibility(View.GONE);
                getFlipView(HomePage.this).setVisibility(View.VISIBLE);

                layout_with_out_data.setVisibility(View.VISIBLE);
                layout_with_data.setVisibility(View.GONE);

                comment_page.setVisibility(View.GONE);
                last_post_id = 0;
                skip = 0;
                actual_skip = 0;

                category_id = -1;
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
            }
        });

        un_selected_my_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to My Feed resets paging to the first page and marks the category as
                // 0.
                un_selected_local.setVisibility(View.VISIBLE);
                un_selected_my_feed.setVisibility(View.GONE);
                selected_my_feed.setVisibility(View.VISIBLE);
                selected_local.setVisibility(View.GONE);

                layout_with_out_data.setVisibility(View.VISIBLE);
                layout_with_data.setVisibility(View.GONE);

                comment_page.setVisibility(View.GONE);
                last_post_id = 0;
                skip = 0;
                actual_skip = 0;

                category_id = 0;
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_myfeed);
            }
        });

        setStaticData();

        boolean Event_Status = SharedPrefsData.getBool(this, Constants.Event_Status, Constants.PREF_NAME);

        if (Event_Status) {
            Logone.d("HomePage", "EventStatus:" + Event_Status);
            if (bottomNavigationView != null)
                addBadgeView();
        } else {
            bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.ic_bottom_event);
        }

        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.ic_bottom_event_information);

        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        hashMapUser = new HashMap<>();

        // These ids are loaded last. Any writeButtonClick made earlier in onCreate sends the field
        // defaults instead.
        draft_id_firebase = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
        language_id_firebase = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
        device_id_firebase = SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);
    }

    private NetworkChangeReceiver receiver;

    @Override
    public void onDestroy() {

        // The adapter reference is dropped before super.onDestroy runs.
        adapter = null;
        super.onDestroy();
        isFromLocalArticles = false;
        if (player != null)
            player.release();
        // The player held statically by FlipperAdapter outlives any single page, so it is stopped
        // and released along with the activity.
        if (FlipperAdapter.exoPlayer != null) {
            FlipperAdapter.exoPlayer.y(false);
            FlipperAdapter.exoPlayer.release();
        }
        AppHelper.showLog("isUnreadPostsSelected set to false #4");
    }

    @Override
    public void onFlippedToAppear(FlipView v) {
        Logone.v("CheckNetworkStatus", "" + v.getAdapter());
        AppHelper.showLog("onFlippedToAppear");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        // Let the flip settle briefly before updating the page state
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onFlippedToPage1(v, position, id);
            }
        }, 60);
    }

    private FlipView currentView;

    /**
     * Updates everything that depends on the page now in front: current position and post type,
     * navigation visibility, the secure flag, video controls, ad loading and analytics. The
     * position must be inside list, or list.get throws.
     */
    public void onFlippedToPage1(FlipView v, int position, long id) {
        AppHelper.showLog("onFlippedToPage1:::");
        isPlayingVideoInFullScreen = false;
        currentView = v;
        initialCall = true;
        positionx = position;
        post_type = list.get(positionx).getPostType();

        // Ad, share_app and ratings pages hide the navigation with INVISIBLE, so its layout space
        // is kept.
        if (list.get(positionx).getPostType().equalsIgnoreCase("ad") || list.get(positionx).getPostType().equalsIgnoreCase("share_app") || list.get(positionx).getPostType().equalsIgnoreCase("ratings"))
            home_page_navigation.setVisibility(View.INVISIBLE);
        else home_page_navigation.setVisibility(View.VISIBLE);
        // A post without an id throws here, and updated_post_id_firebase keeps the previous post's
        // value.
        try {
            updated_post_id_firebase = list.get(positionx).getPostId().intValue();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 2");

        firbaseJSONObj = firebaseJSON();


        // This maps the adapter position to a FlipView child index. Position 0 gives 0, position 1
        // gives 1, and any later position (for example 5) gives 1, so ppi is always 0 or 1.
        if (position >= 0 && position < 2)
            ppi = position;
        else
            ppi = 1;

        // Ads and web pages may be captured; all other posts are kept secure
        if (post_type.equalsIgnoreCase("ad") || post_type.equalsIgnoreCase("web_ads") || post_type.equalsIgnoreCase("web")) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (post_type.equalsIgnoreCase("image_gallery")) {
            // Gallery posts close their share layout on the visible child, found through ppi.
            adapter.closeGalleryShareLayout(mFlipView.getChildAt(ppi));
        }

        refreshDetails();

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 4");

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 5");

        // One try block covers all the video resets. If any widget is null, the resets after it
        // are skipped. For example, a null mute_video_player_image leaves the text, time and seek
        // bar unchanged.
        try {
            if (player != null) {
                player.y(false);
                player.d0();
                player.c0(0);
            }

            if (progress_bar_for_video != null)
                progress_bar_for_video.setVisibility(View.VISIBLE);

            mute_video_player_image.setImageResource(R.drawable.ic_video_unmute);
            mute_video_player_text.setText("Unmute");
            time_for_video.setText("00:00");
            simpleSeekBar.setMax(0);
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 6");

        pauseVideo();

        if (list.get(positionx).getPostType().equalsIgnoreCase("ad")) {
            AppHelper.showLog("ONFLIPPEDTOPAGE AD Loading");
            loadAds(list.get(positionx).getNext_req_ad_code(), list.get(positionx).getNext_ad_req_position(), list.get(position).getAd_type());
        }

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 7");

        // The event id is random on every flip. The name reads like "post_type_video_pos_3".
        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "post_type_" + list.get(position).getPostType() + "_pos_" + position);

        BundleDataToGcmPush(position);
    }

    /**
     * Gate for the end-of-feed message, reopened by the delayed runnable in onOverFlip.
     */
    boolean loadingOnOverFlip = true;

    @Override
    public void onOverFlip(FlipView v, OverFlipMode overFlipMode,
                           boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {
        Logone.i("onoverflip", "overFlipDistance = " + overFlipDistance);
        AppHelper.showLog("onOverFlip::overFlipDistance:" + overFlipDistance);
        AppHelper.showLog("onOverFlip::flipDistancePerPage:" + flipDistancePerPage);
        AppHelper.showLog("onOverFlip::getPageCount:" + v.getPageCount());
        AppHelper.showLog("onOverFlip::size:" + list.size());
        AppHelper.showLog("onOverFlip::positionx:" + positionx);
        AppHelper.showLog("onOverFlip::positionx:" + ((list.size() - 1) == positionx));

        // The end-of-feed message needs four things together: every list item is paged in, the
        // current item is the last one, the gate is open, and the over-flip distance is positive.
        // A response still waiting to be parsed is converted before the message shows.
        if (v.getPageCount() == list.size() && (list.size() - 1) == positionx && loadingOnOverFlip && overFlipDistance > 0) {
            if (!isDataParsed)
                convertListOfArticles(dummyResponse, -1);
            q7.e_2.b(getApplicationContext(), no_article_message, 0, true).show();
            // Closing the gate stops repeated over-flip events in one drag from stacking the
            // message.
            loadingOnOverFlip = false;
        }

        // Allow the over-flip message again after a short pause
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingOnOverFlip = true;
            }
        }, 1500);
    }

    /**
     * Set to true on every settled flip.
     */
    public boolean initialCall = false;

    @Override
    public void onPageRequested(int page) {
        // This animates to the requested page rather than jumping to it.
        mFlipView.smoothFlipTo(page);
    }
}
