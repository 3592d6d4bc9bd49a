/*
 * Runs the main feed screen, where posts appear one per page in a FlipView fed by a
 * FlipperAdapter. The shared list, the index positionx and the child index pageChildIndex tie the
 * data to the page on screen. Pages come from the list-articles service: inlist resets the list
 * and the cursors, Articles_All builds the request from stored preferences, and
 * convertListOfArticles appends each reply and builds a new adapter when the feed is being
 * switched. A reply asked for ahead of time waits in heldResponse and is parsed only when the
 * reader nears the end, from refreshDetails or onOverFlip. Local broadcasts change likes, follows,
 * polls and the comment panel in place, and each settled flip drives video resets, ad preloading,
 * analytics and stored flip records.
 */
package com.welneVio.welnevio.Activities;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.welneVio.welnevio.FCMTrackingEvents;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.FlipGoogleNativeAds;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.Pojo.SurveyFeedbackResponse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.welneVio.welnevio.interfaces.SharePostToWhatsApp;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Response;
import android.content.IntentFilter;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.Utils.Constants;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.ListAllArticlesRequest;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.interfaces.CallShareListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import com.welneVio.welnevio.Adapters.MailAdapter;
import com.welneVio.welnevio.Pojo.CommentResponuse;
import com.welneVio.welnevio.Pojo.DialogSendRequest;
import com.welneVio.welnevio.Pojo.DilogeResest;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.models.FlipItems;
import com.google.firebase.messaging.RemoteMessage;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import retrofit2.Call;
import retrofit2.Callback;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.MimeTypeMap;
import android.widget.RemoteViews;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.Pojo.ListOfCommentsRequest;
import com.welneVio.welnevio.Pojo.ListOfUserArticlesRequest;
import com.welneVio.welnevio.Utils.FirebaseAnalyticsJSON;
import com.welneVio.welnevio.Utils.Logone;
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
import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import org.json.JSONObject;
import com.welneVio.welnevio.Pojo.LikeSelectionRequest;
import com.welneVio.welnevio.Pojo.SurveyRequestFeedback;
import com.welneVio.welnevio.flipview.OverFlipMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.inputmethod.InputMethodManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import com.welneVio.welnevio.Utils.MovementMethodTV;
import com.welneVio.welnevio.interfaces.CustomPlayerUiController;
import com.facebook.appevents.AppEventsLogger;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.NetworkInfo;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;
import com.welneVio.welnevio.Pojo.BaseResponse;
import com.google.gson.JsonElement;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the adapter and flip-view callbacks itself, so the adapter calls back into this
 * activity for comments, downloads, sharing and location switching, and the flip view reports page
 * changes and over-flips here. The static accessors further down hand private fields and methods
 * to code that holds a HomePage reference.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    /**
     * Translations parsed from the JSON stored under the preference key "Translator" by
     * LanguageSelection. setStaticData and inlist fill it. When nothing is stored it stays null,
     * and the label setters then stop at a caught NullPointerException.
     */
    LanguageModelResponse languageModelResponse;
    LinearLayout top_item_layout, floating_action_button;
    /**
     * Read from the launch intent with a "" prefix, so an absent extra reads "null". When it
     * contains "rewards", onCreate opens the profile screen and finishes this one.
     */
    String TITLE_REWARDS = "";
    Allsharedpreference allsharedpreference;
    private FlipperAdapter adapter;
    /**
     * Numeric form of pushUpdatedID, sent as the push post id in each list request. When the extra
     * is not a number, such as "null", parsing fails and the last value is kept, which is 0 at
     * start.
     */
    int TITLE_VALUE = 0;
    private Activity homeActivity;
    Activity activity;
    /**
     * Whether the three post buttons (fab1, fab2, fab4) are open. The category menu item and the
     * back handler flip it, and the button rotation follows it: 45 when open, 0 when closed.
     */
    boolean isOpen = false;
    ImageView fab1, fab2, goHomePage, fab4, mute_video_player_image;
    /**
     * Child index in mFlipView of the page on screen: 0 for the first post and 1 for any later one
     * (see onFlippedToPageSettled). Every lookup of views inside the current page, for sharing,
     * full screen or the follow label, goes through this index.
     */
    int pageChildIndex = 0;
    private FlipView currentView;
    private FlipView mFlipView;
    ProgressBar progress_bar_for_video;
    /**
     * Loaded once in onCreate. fab_open and fab_close play on the three post buttons when the menu
     * opens or closes; the two rotate animations are loaded but only kept here.
     */
    Animation fab_open, fab_close, fab_forword, fab_reverse;
    /**
     * Post type of the page on screen, set on each settled flip. It decides whether screenshots
     * are allowed and whether the gallery share layout is closed.
     */
    String post_type = "";
    /**
     * Set to true by the impression callback of either ad network. BundleDataToGcmPush reports it
     * with the next ad page event and then resets it to false.
     */
    public boolean adImpress = false;
    /**
     * JSON text describing the last native ad load failure (domain, code, message, ad code and
     * position). BundleDataToGcmPush sends it with the next ad page event and clears it back to
     * "".
     */
    public String adError = "";
    private NetworkChangeReceiver receiver;
    /**
     * Last network state seen by NetworkChangeReceiver. The connected banner is shown only when
     * this changes from false to true.
     */
    private boolean isConnected = false;
    private static final String TAG = "HomePage :";
    private static final String LOG_TAG = "CheckNetworkStatus";
    /**
     * Set when refreshDetails asks for the next page, and cleared again if that call fails.
     */
    private boolean isApiRequested = false;
    /**
     * Static so that the static dialog method can reach them. ininointernet must bind them before
     * dialog or the network receiver runs.
     */
    static RelativeLayout no_internet, yes_internet;
    RelativeLayout comment_page, layoutCommentProgressbar;
    RecyclerView comment_recycler_view;
    CoordinatorLayout home_page_navigation;
    ImageView commet_close, imageVIewShareWhatsapp,half_image_like;
    /**
     * Index in list of the post on screen. onFlippedToPageSettled sets it, and the feed switches
     * in the receivers, in callLocationRequest and in the tab buttons reset it to 0. The
     * receivers, share, download and comment code all read the current post through it, so it must
     * be updated before any of them runs.
     */
    int positionx = 0;
    LinearLayoutManager comment_linearlayoutmanager;
    /**
     * Static caches shared by every HomePage instance. The ad lists hold loaded Google and
     * Facebook native or interstitial ads. The Integer lists hold the request positions already
     * filled, which loadAds checks before loading again. The reload item replaces both ad lists
     * but leaves the position lists as they are.
     */
    public static List<FlipGoogleNativeAds> nativeGoogleAdList = new ArrayList<>();
    public static List<FlipGoogleNativeAds> nativeFBAdList = new ArrayList<>();
    public static List<Integer> nativeGoogleAdArray = new ArrayList<>();
    public static List<Integer> nativeFBAdArray = new ArrayList<>();
    /**
     * Position in the list at which refreshDetails requests the next page. It starts at 1, so the
     * first flip onto the second post fires the prefetch. Each held reply moves it to requestSize
     * + 1.
     */
    int requestPostition = 1;
    /**
     * List size after the last parsed page. convertListOfArticles uses it to place the next
     * prefetch one past the current end.
     */
    int requestSize = 0;
    /**
     * True while the feed is being switched or rebuilt. While it is true, convertListOfArticles
     * parses even a prefetch reply at once and builds a new adapter, then sets it back to false.
     */
    boolean isFromLocalArticles = false;
    /**
     * False while a prefetch reply waits in heldResponse. onOverFlip parses the held reply when it
     * sees false, and every parsed or empty reply sets it back to true.
     */
    public boolean isDataParsed = true;
    TextView my_feed, nodatascreen, time_for_video, mute_video_player_text, selelcted_local_distic_name, local_distic_name, my_feed_text, test_folloew;
    /**
     * Cleared on each settled flip. When it is true, the back key asks the adapter's custom player
     * controller to leave YouTube full screen.
     */
    public static boolean isPlayingVideoInFullScreen = false;
    /**
     * Paging cursors sent with each request and replaced from every non-empty reply. Resetting all
     * three to 0 starts the feed again from its first page.
     */
    long last_post_id = 0L;
    long skip = 0L;
    long actual_skip = 0L;
    private long postIDSurvey;
    /**
     * Shared post id from the SHARE_REDIRECT_ID extra, or 0 when the extra is absent. It is sent
     * with every list request as the share post id.
     */
    long SHARE_ID;
    String SHARE_REDIRECT_ID = "";
    LinearLayout selected_my_feed, writer_follow, writer_follower, selected_local, un_selected_my_feed, un_selected_local, search_icon;
    /**
     * Feed on screen: 0 for My Feed, -1 for the local district feed, or a category id passed in
     * through EXTRA_SESSION_ID. The location receiver and callLocationRequest flip it between 0
     * and -1.
     */
    int category_id = 0;
    /**
     * Shared by Articles_All, which fills it to read the screen width and height sent in each
     * request.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();
    EditText leave_comment_white;
    ArrayList<ModelClass.Datum> list;
    ProgressBar comment_progress;
    ImageButton send_btn_layout;
    TextView comment_totoal_count, textViewCommentsTag;
    // comment model
    List<ListOfCommentsResponse.Datum> comment_models;
    LinearLayout layout_with_data;
    LinearLayout layout_with_out_data, linear_no_comment_page, data_finding_value;
    CommonMethods commonMethods;
    TextView fab_fullpost, fab_video, fab_article;
    /**
     * Timer started by the category menu item. Its 100 ms wait runs before the video pause and the
     * menu toggle.
     */
    CountDownTimer countDownTimer;
    HashMap<String, Object> hashMapUser;
    /**
     * Prefetched list reply waiting to be parsed, or null when none is held. inlist and the feed
     * switches clear it, so a page of the old feed cannot be appended to a new one.
     */
    Response<EncreptionRequest> heldResponse;
    /**
     * Body of the last list reply that reached the parse step.
     */
    EncreptionRequest lastArticlesResponse;
    FirebaseMessaging firebaseMessaging;
    FloatingActionButton floatingActionButtonHome;
    PercentRelativeLayout post_news_scrren;
    private Context context;
    /**
     * Post id and draft id of the current post as JSON, rebuilt on every settled flip.
     */
    JsonObject firbaseJSONObj;
    SurveyFeedbackResponse surveyFeedbackResponse;
    FCMTrackingEvents trackingEvents;
    /**
     * Answer and post id of the survey being sent. SurveyResponse stores them here because
     * set_static_data reads them from these fields rather than from arguments.
     */
    private String responseSurvey = "", surveyPercent = "";
    /**
     * Percentage views of the survey page being answered. surveyResponseFor hands them in before
     * each request.
     */
    TextView tvYesPercent, tvNoPercent;
    String percentageYes = "", percentageNo = "";
    LinearLayout txtNoData;
    TextView half_image_my_feed;
    ImageView full_image_selected_like;
    YouTubePlayerView youTubePlayerView;
    String videoUrl = "";
    int seekTO = 0;
    private String descriptionText = "", descriptionHash = "", descriptionDirectionLink = "";
    /**
     * Root of the default realtime database. writeButtonClick and writeNewUser push records under
     * its "Events" child.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();
    /**
     * Values copied into every button-click record. onCreate reads them from preferences near its
     * end.
     */
    int draft_id_firebase = 0, language_id_firebase = 0;
    String device_id_firebase = "", type;
    int updated_post_id_firebase = 0;
    /**
     * Taken once, when the activity object is built, and passed to every writeButtonClick call.
     */
    long current_time_firebase = System.currentTimeMillis();
    /**
     * Intent extras read in onCreate with a "" prefix, so a missing extra becomes the text "null".
     * DATAFROM2G goes into each list request unchanged.
     */
    String DATAFROM2G, pushUpdatedID;
    static RelativeLayout googleAds;
    static final int MIN_DISTANCE = 0;
    /**
     * Fraction of the maximum music volume set when a YouTube player is released. With a maximum
     * of 15, the cast gives (int) 7.5 = 7.
     */
    float percent = 0.5f;
    private boolean fullscreen = false;
    private ExoPlayer player;
    private boolean showReporterLogin = false;
    public boolean initialCall = false;
    /**
     * Toast text shown when the reader over-flips the last page. convertListOfArticles switches it
     * to the end-of-feed text when a reply adds nothing to a non-empty list or has no body.
     */
    public String no_article_message = "Please wait while loading ...";
    /**
     * Gate that lets onOverFlip show its toast once. It opens again 1500 ms after an over-flip
     * event.
     */
    boolean loadingOnOverFlip = true;
    SeekBar simpleSeekBar;
    /**
     * Time of the back press that showed the exit hint. A second press within 2000 ms of it leaves
     * to the home screen.
     */
    long mBackPressed;
    ImageView full_video_varified_btn;
    /**
     * Touch x positions recorded at ACTION_DOWN and ACTION_UP in onTouchEvent.
     */
    private float x1;
    private float x2;
    /**
     * Listener that the adapter passes in through shareInWhatsApp.
     */
    SharePostToWhatsApp sharePostToWhatsApp;
    BottomNavigationView bottomNavigationView;

    /**
     * Toggles the follow state of the current post's writer across the whole list. The views are
     * looked up on the activity, which returns the first match in the layout rather than one
     * inside the current page.
     */
    public BroadcastReceiver WRITER_FOLLOWER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            writer_follow = findViewById(R.id.writer_follow);
            writer_follower = findViewById(R.id.writer_follower);
            test_folloew = findViewById(R.id.test_follow);
            AppHelper.showLog("WRITER_FOLLOWER 1 :positionx:" + positionx);
            if (list != null && list.size() > 0) {
                // When the current post's isFollow is 0, every post whose writer name equals the
                // current one gets 1, and the follow button gives way to the following one. For
                // example, with posts by A, B, A and positionx 0, items 0 and 2 change. Otherwise
                // the same posts go back to 0.
                if (list.get(positionx).getIsFollow() == 0) {

                    for (int i = 0; i < list.size(); i++) {
                        AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());
                        if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                            ModelClass.Datum datum = list.get(i);
                            datum.setIsFollow(1);
                            list.set(i, datum);
                            AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());
                            // View updates run once for each matching post. Each one is wrapped,
                            // so a missing view leaves the list change in place.
                            try {
                                test_folloew.setText("Following");
                                writer_follow.setVisibility(View.GONE);
                                writer_follower.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                            ModelClass.Datum datum = list.get(i);
                            datum.setIsFollow(0);
                            list.set(i, datum);

                            try {
                                if (test_folloew != null) {
                                    test_folloew.setText("Follow");
                                }
                                writer_follow.setVisibility(View.VISIBLE);
                                writer_follower.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                        ModelClass.Datum datum = list.get(i);
                        datum.setIsFollow(0);
                        list.set(i, datum);

                        try {
                            if (test_folloew != null) {
                                test_folloew.setText("Follow");
                            }
                            writer_follow.setVisibility(View.VISIBLE);
                            writer_follower.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    };
    /**
     * Same toggle as WRITER_FOLLOWER, but the label is the one inside the current page. The whole
     * body sits in one try, so a failed page lookup before the loop leaves the list unchanged.
     */
    public BroadcastReceiver WRITER_FOLLOW = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

        writer_follow = findViewById(R.id.writer_follow);
        writer_follower = findViewById(R.id.writer_follower);
        // Unlike WRITER_FOLLOWER, the follow label is looked up inside the flip view child at
        // index pageChildIndex rather than across the whole activity. pageChildIndex must
        // therefore point at the page currently shown.
        test_folloew = getFlipView(HomePage.this).getChildAt(pageChildIndex).findViewById(R.id.test_follow);
        AppHelper.showLog("WRITER_FOLLOW positionx:" + positionx);
        if (list != null && list.size() > 0) {
            // Marks as followed every post by the same writer name when the current post is not
            // followed; otherwise it clears the flag on all of them. The button views switch once
            // for each match.
            if (list.get(positionx).getIsFollow() == 0) {

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                        ModelClass.Datum datum = list.get(i);
                        datum.setIsFollow(1);
                        list.set(i, datum);
                        AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());
                        try {
                            writer_follow.setVisibility(View.GONE);
                            writer_follower.setVisibility(View.VISIBLE);
                            test_folloew.setText("Following");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                        ModelClass.Datum datum = list.get(i);
                        datum.setIsFollow(0);
                        list.set(i, datum);

                        try {
                            test_folloew.setText("Follow");
                            writer_follow.setVisibility(View.VISIBLE);
                            writer_follower.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                    ModelClass.Datum datum = list.get(i);
                    datum.setIsFollow(0);
                    list.set(i, datum);

                    try {
                        test_folloew.setText("Follow");
                        writer_follow.setVisibility(View.VISIBLE);
                        writer_follower.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public BroadcastReceiver SURVEY_STATUS = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (list.get(positionx).getSurveyStatus() == 0) {

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(positionx).getSurveyStatus().equals(list.get(i).getSurveyStatus())) {
                        ModelClass.Datum datum = list.get(i);
                        datum.setIsFollow(1);
                        list.set(i, datum);
                        AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());

                    }
                }

            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(positionx).getSurveyStatus().equals(list.get(i).getSurveyStatus())) {
                        ModelClass.Datum datum = list.get(i);
                        datum.setIsFollow(0);
                        list.set(i, datum);
                    }
                }
            }

        }
    };
    /**
     * Launcher for the account picker opened from the send button. It is registered in a field
     * initializer, so it exists before the activity starts, which registerForActivityResult
     * requires. On success the picked account name is saved as the email id and the waiting
     * comment is sent at once.
     */
    ActivityResultLauncher<Intent> postCommentActivityListerner = registerForActivityResult(
            new ActivityResultContracts
                    .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Here, no request code
                    AppHelper.showLog("someActivityResultLauncher in home");
                    // A cancelled picker returns a different result code and nothing happens; the
                    // comment stays in the input.
                    if (result.getResultCode() == getActivity(HomePage.this).RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String EmailID = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

                            AppHelper.showLog("EmailID" + EmailID);
                            allsharedpreference.setEmailID(EmailID);
                            postComment();
                        } else {
                            Toast.makeText(HomePage.this, "Unable to pickup the account please try again later..", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    /**
     * Same account picker handling for the report flow, but it only saves the email id. The user
     * must tap the comment again to open the report sheet.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts
                    .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Here, no request code
                    AppHelper.showLog("someActivityResultLauncher in home");
                    if (result.getResultCode() == getActivity(HomePage.this).RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String EmailID = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                            AppHelper.showLog("EmailID" + EmailID);
                            allsharedpreference.setEmailID(EmailID);
                        } else {
                            Toast.makeText(HomePage.this, "Unable to pickup the account please try again later..", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });


    /**
     * Handles a dislike tap on the current post. Status 0 becomes 2 with the thumbs-down image, 2
     * goes back to 0, and 1 is replaced by a new Datum with status 2. The new status is then sent
     * through countShareAndDownloadFor.
     */
    public BroadcastReceiver DIS_LIKE_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppHelper.showLog("DIS LIKE "+list.get(positionx).getLikeStatus());
            try {
            if (list.get(positionx).getLikeStatus() == 0) {
                AppHelper.showLog("DIS LIKE 00 "+list.get(positionx).getLikeStatus());
                ModelClass.Datum datum = list.get(positionx);
                datum.setLikeStatus(2);
                list.set(positionx, datum);
                half_image_like.setImageResource(R.drawable.thumps_down);
                HomePage.countShareAndDownloadFor(HomePage.this, list.get(positionx).getPostId(),list.get(positionx).getSubPostId(),2);
            }
            else if (list.get(positionx).getLikeStatus() == 2) {
                AppHelper.showLog("DIS LIKE 22 "+list.get(positionx).getLikeStatus());
                ModelClass.Datum datum = list.get(positionx);
                datum.setLikeStatus(0);
                list.set(positionx, datum);
                HomePage.countShareAndDownloadFor(HomePage.this, list.get(positionx).getPostId(),list.get(positionx).getSubPostId(),0);
            }
            else if (list.get(positionx).getLikeStatus() == 1) {
                // For status 1 the post is rebuilt from a fixed set of fields rather than changed
                // in place. Fields not copied here, such as the survey options or the download
                // url, are not carried into the new object.
                ModelClass.Datum datum = new ModelClass.Datum();
                datum.setLikeStatus(2);
                datum.setTitle(list.get(positionx).getTitle());
                datum.setDescription(list.get(positionx).getDescription());
                datum.setCategoryId(list.get(positionx).getCategoryId());
                datum.setPostType(list.get(positionx).getPostType());
                datum.setMediaType(list.get(positionx).getMediaType());
                datum.setImages(list.get(positionx).getImages());
                datum.setVideos(list.get(positionx).getVideos());
                datum.setVideoUrl(list.get(positionx).getVideoUrl());
                datum.setThumbnail(list.get(positionx).getThumbnail());
                datum.setPublishedTime(list.get(positionx).getPublishedTime());
                datum.setShares(list.get(positionx).getShares());
                datum.setDownloads(list.get(positionx).getDownloads());
                datum.setStickyPosition(list.get(positionx).getStickyPosition());
                datum.setDownloads(list.get(positionx).getDownloads());
                datum.setCommentsFlag(list.get(positionx).getCommentsFlag());
                datum.setWriterType(list.get(positionx).getWriterType());
                datum.setShareLink(list.get(positionx).getShareLink());
                datum.setBackgroundImage(list.get(positionx).getBackgroundImage());
                datum.setPostId(list.get(positionx).getPostId());
                datum.setWriterId(list.get(positionx).getWriterId());
                datum.setSubPostId(list.get(positionx).getSubPostId());
                datum.setWriterName(list.get(positionx).getWriterName());
                datum.setWriterType(list.get(positionx).getWriterType());
                datum.setRole(list.get(positionx).getRole());
                datum.setIsFollow(list.get(positionx).getIsFollow());
                list.set(positionx, datum);
                half_image_like.setImageResource(R.drawable.half_image_like);
                HomePage.countShareAndDownloadFor(HomePage.this, list.get(positionx).getPostId(),list.get(positionx).getSubPostId(),2);
            }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * Cycles the current post's like status and redraws the pages through notifyDataSetChanged. No
     * request is sent from this receiver.
     */
    public BroadcastReceiver LIKE_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppHelper.showLog("LIKE_PAGE");
                // Looks up the like images on the activity so that DIS_LIKE_PAGE can use
                // half_image_like later. They are the first matching views in the layout.
                half_image_like = findViewById(R.id.half_image_like);
                full_image_selected_like = findViewById(R.id.full_image_selected_like);
                AppHelper.showLog("LIKE_PAGE 1 :POSITIONX:" + positionx);
                // Cycle the like status 0 -> 1 -> 2 -> 0
                if (list.get(positionx).getLikeStatus() == 0) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(1);
                    list.set(positionx, datum);
                } else if (list.get(positionx).getLikeStatus() == 1) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(2);
                    list.set(positionx, datum);
                } else if (list.get(positionx).getLikeStatus() == 2) {
                    ModelClass.Datum datum = list.get(positionx);
                    datum.setLikeStatus(0);
                    list.set(positionx, datum);
                }
                HomePage.getAdapter(HomePage.this).notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Records the option chosen on the current poll page, read from the int extra "extra", and
     * gives the post a fresh list of option objects with the same id, name, percent and count. A
     * missing extras bundle throws here, and the catch leaves the post unchanged.
     */
    public BroadcastReceiver SURVEY_POLL = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            initialCall = false;
            try {
                int selectedOption = intent.getExtras().getInt("extra");
                ModelClass.Datum datum = list.get(positionx);
                datum.setSelected_option(selectedOption);
                List<ModelClass.SurveyOptions> copiedOptions = new ArrayList<>();
                copiedOptions.clear();
                // Builds new option objects that copy id, name, percent and count.
                for (int i = 0; i < list.get(positionx).getSurveyOptions().size(); i++) {
                    ModelClass.SurveyOptions option = new ModelClass.SurveyOptions();
                    option.setId(list.get(positionx).getSurveyOptions().get(i).getId());
                    option.setPercent(list.get(positionx).getSurveyOptions().get(i).getPercent());
                    option.setSurveyOptionsName(list.get(positionx).getSurveyOptions().get(i).getSurveyOptionsName());
                    option.setCount(list.get(positionx).getSurveyOptions().get(i).getCount());
                    copiedOptions.add(option);
                    AppHelper.showLog("UPDATED VALUES 1" + list.get(positionx).getSurveyOptions().size() + " , " + selectedOption);

                }
                datum.setSurveyOptions(copiedOptions);
                list.set(positionx, datum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Switches between My Feed and the local feed. From category 0 it moves to -1, and from any
     * other value back to 0. Both paths show the empty-state layout, reset the cursors, the list,
     * positionx and the held reply, and call inlist for the new feed.
     */
    public BroadcastReceiver CURRENT_LOCATION = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            initialCall = false;
            try {
                AppHelper.showLog("CURRENT_LOCATION category_ID:" + category_id);
                if (category_id == 0) {
                    // Example: category_id 0 with positionx 7 gives category_id -1, positionx 0,
                    // requestPostition 1 and an inlist(-1) call that builds a new adapter.
                    HomePage.getFlipView(HomePage.this).setVisibility(View.VISIBLE);
                    layout_with_out_data.setVisibility(View.VISIBLE);
                    layout_with_data.setVisibility(View.GONE);
                    comment_page.setVisibility(View.GONE);
                    last_post_id = 0;
                    skip = 0;
                    actual_skip = 0;
                    category_id = -1;
                    requestPostition = 1;
                    requestSize = 0;
                    isFromLocalArticles = true;
                    positionx = 0;
                    list = new ArrayList<>();
                    heldResponse = null;
                    inlist(-1);
                } else {
                    layout_with_out_data.setVisibility(View.VISIBLE);
                    layout_with_data.setVisibility(View.GONE);
                    comment_page.setVisibility(View.GONE);
                    list = new ArrayList<>();
                    last_post_id = 0;
                    skip = 0;
                    actual_skip = 0;
                    category_id = 0;
                    requestPostition = 1;
                    requestSize = 0;
                    isFromLocalArticles = true;
                    positionx = 0;
                    requestPostition = 1;
                    heldResponse = null;
                    inlist(0);
                }
                // Records the tap as a local-button event in the realtime database.
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
                // Stop listening for a while, then register again after a delay
                LocalBroadcastManager.getInstance(HomePage.this).unregisterReceiver(CURRENT_LOCATION);
                // While unregistered, CURRENT_LOCATION broadcasts are dropped. For 4000 ms further
                // triggers cannot start another reset and reload. It registers again on the
                // application context's LocalBroadcastManager, unless the page is destroyed by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed())
                            LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(CURRENT_LOCATION, new IntentFilter("CURRENT_LOCATION"));
                    }
                }, 4000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Either value of the "message" extra hides the top bar.
     */
    public BroadcastReceiver COMMENT_PAGE_ACTIVE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("message", true)) {
                top_item_layout.setVisibility(View.GONE);

            } else {
                top_item_layout.setVisibility(View.GONE);
            }

        }
    };


    /**
     * Toggles the comment panel. Opening it shows the spinner and hides the list and the count
     * until OpenComments or OpenComment fills them. Closing only hides the panel, so the loaded
     * comments stay in place.
     */
    public BroadcastReceiver COMMENTS_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            if (comment_page.isShown()) {
                comment_page.setVisibility(View.GONE);
            } else {
                AppHelper.showLog("COMMENTS_PAGE");
                showProgress();
                comment_page.setVisibility(View.VISIBLE);
                comment_recycler_view.setVisibility(View.GONE);
                comment_totoal_count.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Bottom bar handler. Returning true marks the item as selected. The search, profile and
     * share-or-post-menu items return false, so the selection stays where it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bar_bottom_home:
                    // The home item turns on the unread-posts filter, which Articles_All sends as
                    // special_posts. It then restarts this screen in a cleared task with the
                    // "from" extra set to "special".
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, true, Constants.PREF_NAME);
                    AppHelper.showLog("Check Point #5 : HomePage.setOnClickListener ");
                    Intent homeIntent = new Intent(HomePage.this, HomePage.class);
                    homeIntent.putExtra("from", "special");
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Activities start only when the application package name equals this literal.
                    // The same guard appears before many startActivity calls in this class.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(homeIntent);
                    }
                    // finish runs even when the guard skips the restart, so the screen closes
                    // either way.
                    finish();
                    return true;
                case R.id.bar_bottom_category:
                    AppHelper.showLog("isUnreadPostsSelected set to false #1");
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_post);
                    AppHelper.showLog("showReporterLogin:" + isShowReporterLogin());
                    // Without the reporter login, this item shares the card currently on screen.
                    // positionx indexes the data list and pageChildIndex indexes the flip view's
                    // child, so both must point at the same card.
                    if (!isShowReporterLogin()) {
                        AppHelper.showLog("onClick of whatsapp");
                        CallShareListener callShareListener = new CallShareListener();
                        callShareListener.setShareInterfaceListener(adapter);
                        callShareListener.triggerEvent();
                        AppHelper.showLog("onClick of whatsapp:" + pageChildIndex);
                        if (list != null) {
                            if (list.size() > 0) {
                                // Each post type below has its own adapter share call, which is
                                // passed the view of the current page. A post matches at most one
                                // of these type strings.
                                if (list.get(positionx).getPostType().equalsIgnoreCase("image_gallery")) {
                                    adapter.shareGalleryScreenShotUI(mFlipView.getChildAt(pageChildIndex));
                                }
                            }
                        }
                        // Guards the lookups that follow: an empty list, or a positionx past its
                        // end, stops the share and keeps the selection unchanged.
                        if (list == null || list.size() <= positionx) {
                            return false;
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("full_image")) {
                            adapter.shareFullImageScree(mFlipView.getChildAt(pageChildIndex), positionx);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("normal_image")) {
                            adapter.takeNormalImageScreenshot(mFlipView.getChildAt(pageChildIndex), positionx, 1);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("magazine")) {
                            adapter.showMagazineShareOptions(mFlipView.getChildAt(pageChildIndex), 1);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("normal_video")) {
                            // Media type "3" pages are shared with the page's ExoPlayer views, and
                            // "4" pages with its YouTube player views. Other media types share
                            // nothing here.
                            if (list.get(positionx).getMediaType().equals("3")) {
                                PlayerView playerView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.player_view_df);
                                ImageView bufferingImage = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.play_lay_df);
                                ImageView videoPlayerImageView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.img_feat);
                                ProgressBar progressBar = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.pgBar);
                                adapter.shareExoPlayerVideoScreenShot(mFlipView.getChildAt(pageChildIndex), positionx, 1, playerView, bufferingImage, videoPlayerImageView, progressBar);
                            } else if (list.get(positionx).getMediaType().equals("4")) {
                                ImageView bufferingImage = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.play_lay_df);
                                ImageView video_thumb = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.vid_thumb);
                                ImageView videoPlayerImageView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.img_feat);
                                ProgressBar progressBar = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.pgBar);
                                YouTubePlayerView youtubeplayer = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.youtubeplayer);
                                adapter.shareYoutubeVideoScreenShot(mFlipView.getChildAt(pageChildIndex), positionx, youtubeplayer, 1, video_thumb);
                            }
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("full_video")) {
                            // Full video posts: media type "5" uses the ExoPlayer layout and "6"
                            // the YouTube layout, both found by id inside the current page.
                            if (list.get(positionx).getMediaType().equals("5")) {
                                ImageView playIcon = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.play_lay_df);
                                RelativeLayout playerView_fv_lay = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.playerView_fv_lay);
                                ImageView videoPlayerImageView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.img_feat);

                                PlayerView playerView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.player_view_df);
                                adapter.shareExoPlayerFullVideoShare(positionx, 1, playIcon, playerView_fv_lay, videoPlayerImageView, playerView);
                            } else if (list.get(positionx).getMediaType().equals("6")) {
                                ImageView videoPlayerImageViewOld = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.img_feat_full);
                                RelativeLayout thumb_youtube_lay = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.thumb_youtube_lay);
                                YouTubePlayerView youtubeplayer_top = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.youtubeplayer_top);


                                ImageView imgYoutubeThumb = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.img_youtube_thum);
                                LinearLayout image_yt_video_play = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.image_yt_video_play);
                                adapter.shareYoutubePlayerFullVideoShare(positionx, 1, videoPlayerImageViewOld, youtubeplayer_top, thumb_youtube_lay, imgYoutubeThumb, image_yt_video_play);
                            }
                        }
                    } else {
                        // With the reporter login on, the item toggles the post menu after 100 ms.
                        // First it pauses the playing YouTube player when the current post is not
                        // the first. Then it closes an open menu, opens the menu for a logged-in
                        // user, or sends anyone else to the login screen.
                        countDownTimer = new CountDownTimer(100, 100) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                if (positionx > 0) {
                                    if (FlipperAdapter.activeYouTubePlayer != null) {
                                        FlipperAdapter.activeYouTubePlayer.pause();
                                        int volume = (int) (((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent);
                                    }
                                    if (youTubePlayerView != null) {
                                        youTubePlayerView.release();
                                        // Releasing the player is followed by setting the music
                                        // stream to half its maximum, per percent.
                                        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                                (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent), 0);
                                    }
                                }
                                if (isOpen) {
                                    floating_action_button.setVisibility(View.GONE);

                                    floatingActionButtonHome.setRotation(0);
                                    fab1.startAnimation(fab_close);
                                    fab2.startAnimation(fab_close);
                                    fab4.startAnimation(fab_close);

                                    isOpen = false;
                                    mFlipView.setVisibility(View.VISIBLE);

                                    floating_action_button.setVisibility(View.GONE);
                                    top_item_layout.setVisibility(View.GONE);
                                } else {
                                    if (SharedPrefsData.getBool(HomePage.this, Constants.is_login, Constants.PREF_NAME) == true) {
                                        floatingActionButtonHome.setRotation(45);
                                        fab1.startAnimation(fab_open);
                                        fab2.startAnimation(fab_open);
                                        fab4.startAnimation(fab_open);

                                        isOpen = true;
                                        txtNoData.setVisibility(View.GONE);

                                        // Opening hides the feed and shows the post screen with
                                        // the three post buttons.
                                        mFlipView.setVisibility(View.GONE);
                                        post_news_scrren.setVisibility(View.VISIBLE);

                                        mFlipView.setVisibility(View.GONE);
                                        floating_action_button.setVisibility(View.VISIBLE);
                                        top_item_layout.setVisibility(View.GONE);
                                    } else {
                                        Intent loginIntent = new Intent(HomePage.this, LoginActivityDetails.class);
                                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                            startActivity(loginIntent);
                                        }
                                    }
                                }
                            }
                        }.start();

                    }
                    return false;
                case R.id.bar_bottom_search:
                    // The search item clears the unread filter, records the tap and opens
                    // SearchActivity.
                    AppHelper.showLog("isUnreadPostsSelected set to false #2");
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_category);
                    Intent searchIntent = new Intent(HomePage.this, SearchActivity.class);
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(searchIntent);
                    }
                    return false;
                case R.id.bar_bottom_write:
                    // The write item clears the unread filter, records the tap as a profile event
                    // and opens the profile screen.
                    AppHelper.showLog("isUnreadPostsSelected set to false #3");
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_profile);
                    Intent profileIntent = new Intent(HomePage.this, newProfileDetails.class);
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(profileIntent);
                    }
                    return false;
                // Reload acts only once initialCall is true, which means a reply has been handled
                // or a page has settled. It empties the static ad lists, clears the unread filter
                // and restarts the screen in a cleared task.
                case R.id.bar_bottom_reload:
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_home);
                    AppHelper.showLog("initialCall:::" + initialCall);
                    // The log shows null rather than throwing when no translations are loaded.
                    AppHelper.showLog("RELOAD:::" + (languageModelResponse != null ? languageModelResponse.getData().getReload() : null));
                    AppHelper.showLog("RELOAD getTitle:::" + item.getTitle().toString());
                    AppHelper.showLog(" layout_with_out_data:::" + layout_with_out_data.getVisibility());
                    AppHelper.showLog(" layout_with_data:::" + layout_with_data.getVisibility());
                    AppHelper.showLog(" txtNoData:::" + txtNoData.getVisibility());
                    if (initialCall) {
                        nativeGoogleAdList = new ArrayList<FlipGoogleNativeAds>();
                        nativeFBAdList = new ArrayList<FlipGoogleNativeAds>();
                        AppHelper.showLog("isUnreadPostsSelected set to false #5");
                        SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                        AppHelper.showLog("Check Point #3 : HomePage.setOnClickListener ");
                        Intent reloadIntent = new Intent(HomePage.this, HomePage.class);
                        reloadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(reloadIntent);
                        }
                        finish();
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };


    /**
     * Builds the list request for a category from the paging cursors, stored preferences and the
     * screen size. It turns the request into JSON, passes the text through MyUtils.encrypt, and
     * returns the result wrapped in an EncritonRequestData object as a JsonObject.
     */
    private JsonObject Articles_All(int key_category) {
        // Fills the shared displayMetrics with the current display size in pixels, which is sent
        // as the screen width and height.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidthPixels = displayMetrics.widthPixels;
        int screenHeightPixels = displayMetrics.heightPixels;

        int sdkVersion = Build.VERSION.SDK_INT;
        // Reported as 1 below API 31. From API 31 on, it reflects whether POST_NOTIFICATIONS is
        // granted.
        int notif_perm_allowed = 1;

        if (sdkVersion >= Build.VERSION_CODES.S) { // Android 12+ (API 31+)
            notif_perm_allowed = checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
        }

        // pushUpdatedID holds the TITLE extra as text. Only a decimal number changes TITLE_VALUE:
        // "1532" gives 1532, while "null" keeps the old value.
        try {
            TITLE_VALUE = Integer.parseInt(pushUpdatedID);
        } catch (NumberFormatException nfe) {
            AppHelper.showLog("not a number");
        }

        // Create request object
        ListAllArticlesRequest listAllArticleRequest = new ListAllArticlesRequest();
        listAllArticleRequest.setDraftId(SharedPrefsData.getInt(
                getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        listAllArticleRequest.setCategoryId(key_category);
        listAllArticleRequest.setLanguageId(SharedPrefsData.getInt(
                getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        // skip, last_post_id and actual_skip come from the previous reply, so each request
        // continues where the last page ended. All three are 0 for the first page of a feed.
        listAllArticleRequest.setSkip(skip);
        listAllArticleRequest.setLastPostId(last_post_id);
        listAllArticleRequest.setPushPostId((long) TITLE_VALUE);
        listAllArticleRequest.setReferred_post_id(SharedPrefsData.getString(
                getApplicationContext(), Constants.REFERRER_POST, Constants.PREF_NAME));
        listAllArticleRequest.setSharePostId(SHARE_ID);
        listAllArticleRequest.setActualSkip(actual_skip);
        listAllArticleRequest.setAdvertiserID(allsharedpreference.getAdvertiserId("advertiser_ID"));
        listAllArticleRequest.setDatafrom2g(DATAFROM2G);
        // True after the home item or a "special" launch and false otherwise, as set in onCreate
        // and in the bottom bar handler.
        listAllArticleRequest.setSpecial_posts(
                SharedPrefsData.getBool(this, Constants.isUnreadPostsSelected, Constants.PREF_NAME));

        // Screen info
        listAllArticleRequest.setScreenHeight(screenHeightPixels);
        listAllArticleRequest.setScreenWidth(screenWidthPixels);

        // User and app info
        listAllArticleRequest.setUser_session_id(
                SharedPrefsData.getString(getApplicationContext(), Constants.USER_SESSION_ID, Constants.PREF_NAME));
        // The app version name and number are sent as fixed literals, the same ones
        // BundleDataToGcmPush reports.
        listAllArticleRequest.setApp_version_name("3.40.37");
        listAllArticleRequest.setApp_version_number("137");
        listAllArticleRequest.setSdk_version(sdkVersion);
        listAllArticleRequest.setNotif_perm_allowed(notif_perm_allowed);

        // Encrypt request
        Gson gson = new Gson();
        String requestJson = gson.toJson(listAllArticleRequest);
        String finalEncryptedData = MyUtils.encrypt(requestJson);
        // The request JSON is logged in its plain form before it is sent.
        AppHelper.showLog("API REQUEST E" + requestJson.toString());
        // Wrap in EncritonRequestData
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(finalEncryptedData);

        // Convert to JsonObject
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }


    /*Tracks the flip event in analytics and sends it upstream through FCM*/
    private void BundleDataToGcmPush(int position) {
        // Runs after onFlippedToPageSettled has set positionx to position, so both name the same
        // post here. One flip produces three records: analytics events, a FlipItems entry kept in
        // preferences for sendEvents, and an upstream FCM message.
        AppHelper.showLog("BundleDataToGcmPush");
        try {
            // FlipItems collects the same values as the map, plus the draft id and three time
            // stamps. setFlipData hands it to the preferences store that sendEvents later reads.
            FlipItems items = new FlipItems();
            Map<String, String> data = new HashMap<String, String>();
            data.put("POST_TYPE", list.get(position).getPostType());
            data.put("POSTID", "" + list.get(position).getPostId());
            data.put("POST_POS", "" + position);
            data.put("VERSION_CODE", "137");
            data.put("VERSION_NAME", "3.40.37");
            data.put("EVENT_NAME", "onFlip");
            data.put("PLATFORM", "ANDROID");
            items.setPOST_TYPE(list.get(position).getPostType());
            items.setPOSTID("" + list.get(position).getPostId());
            items.setPOST_POS("" + position);
            items.setVERSION_CODE("137");
            items.setVERSION_NAME("3.40.37");
            items.setPLATFORM("ANDROID");
            items.setEVENT_NAME("onFlip");
            items.setDraft_id(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));

            // Each analytics event gets a random int id and a name built from a key and a value,
            // for example "POST_POS_12" for position 12. The dots in the version name become
            // underscores.
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POST_TYPE_" + list.get(position).getPostType());
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POSTID_" + list.get(position).getPostId());
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POST_POS_" + position);
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "VERSION_CODE_137");
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "VERSION_NAME_" + "3.40.37".replace(".","_"));
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "EVENT_NAME_onFlip");
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "PLATFORM_ANDROID");

            data.put("DRAFTID", SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME) + "");
            // For ad pages, the adapter's native ad source and the impression flag are added when
            // the source is known. adError is reported and cleared for every ad page.
            if (list != null && list.get(positionx).getPostType().equalsIgnoreCase("ad")) {
                try {
                    if (adapter != null && adapter.nativeAd.getResponseInfo() != null && adapter.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo() != null && adapter.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null) {
                        data.put("AD Type", adapter.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                        data.put("AD Imps", "" + adImpress);
                        items.setAD_Type(adapter.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                        items.setADImps("" + adImpress);
                        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "AD_Type_" + adapter.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName().replace("","_"));
                        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "AD_Imps_" + adImpress);

                        adImpress = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adImpress = false;
                }
                data.put("ADERROR", adError);
                trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "ADERROR_" + adError);

                adError = "";
            }

            try {
                // hh together with aa gives a 12-hour clock with an AM or PM marker in the English
                // locale.
                String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy-hh-mm-ss aa", Locale.ENGLISH).format(new Date());
                if (currentDateTimeString.contains("(?i)P.M.|p.m.|P.M")) {
                    currentDateTimeString = currentDateTimeString.replaceAll("(?i)P.M.|p.m.|P.M", "PM");
                }
                if (currentDateTimeString.contains("(?i)A.M.|a.m.|A.M")) {
                    currentDateTimeString = currentDateTimeString.replaceAll("(?i)A.M.|a.m.|A.M", "AM");
                }
                items.setDATE_TIME(currentDateTimeString);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A second stamp uses a 24-hour yyyy-MM-dd HH:mm:ss format, and a third is
                // Date.toString in the device's default zone.
                String currentDateTimeString1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                AppHelper.showLog("DATE_TIME ###" + currentDateTimeString1);
                AppHelper.showLog("DATE_TIME ###;;;" + new Date().toString());
                items.setDATE_TIME_1(currentDateTimeString1);

                items.setDATE_TIME_2(new Date().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            allsharedpreference.setFlipData(items);
            // Each upstream message gets a fresh random UUID as its message id.
            String uid = UUID.randomUUID().toString();
            AppHelper.showLog("UUID:" + uid);
            AppHelper.showLog("GCM DAta:::" + data);
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            // Sends the string map as an upstream message. Any exception in the whole method is
            // caught, so a failed flip record does not stop the flip handling.
            firebaseMessaging.send(new RemoteMessage.Builder("YOUR_SENDER_ID@gcm.googleapis.com").setMessageId(uid).setData(data).build());
            firebaseMessaging.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*Static accessors for the private methods below*/
    static void accessOpenComment(HomePage page, long postId, long subPostId) {
        page.OpenComment(postId, subPostId);
    }


    /**
     * Sends a like status for a post and sub-post. DIS_LIKE_PAGE passes 0 or 2.
     */
    public static void countShareAndDownloadFor(HomePage page, Long postId, Long subPostId, int type) {
        page.countforshareanddownload(postId, subPostId, type);
    }


    /**
     * Sends a follow or unfollow request for a writer, with the given status as is_follow.
     */
    public static void setFollowUnFollowFor(HomePage page, Long writerId, int status) {
        page.set_follow_un_follow(writerId, status);
    }


    /** The survey page's two share views get the reply's percentages. */
    public static void surveyResponseFor(HomePage page, TextView yesPercent, TextView noPercent, String answer, long postId, int position) {
        page.tvYesPercent = yesPercent;
        page.tvNoPercent = noPercent;
        // The two views must be set before SurveyResponse runs, because its reply handler writes
        // the percentages into them.
        page.SurveyResponse(answer, postId, position);
    }


    /**
     * Builds a report request for a post with an option and a reason. It comes back as plain JSON,
     * without the MyUtils.encrypt wrapping that the list requests use.
     */
    private com.google.gson.JsonObject DailogRequest(String option, long postId, String reason) {
        DialogSendRequest request = new DialogSendRequest();
        request.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        request.setOption("" + option);
        request.setPostId(postId);
        request.setReason("" + reason);
        return new com.google.gson.Gson().toJsonTree(request).getAsJsonObject();
    }


    /**
     * Opens the report sheet for the comment at position in the current comment list.
     */
    static void openReportPageFor(HomePage page, int position) {
        page.openReportPage(position);
    }

    /**
     * Static accessors for a given page. The receivers and callbacks above use them to reach the
     * flip view, the adapter and the connection flags.
     */
    static FlipView getFlipView(HomePage page) { return page.mFlipView; }
    static FlipperAdapter getAdapter(HomePage page) { return page.adapter; }
    static Activity getActivity(HomePage page) { return page; }
    static void setApiRequested(HomePage page, boolean requested) { page.isApiRequested = requested; }
    static boolean isConnected(HomePage page) { return page.isConnected; }
    static void setConnected(HomePage page, boolean connected) { page.isConnected = connected; }
    boolean isShowReporterLogin() { return showReporterLogin; }


    /*Sends the chosen language and stores the returned translations*/
    private void LanguageSelection(int languageSelection) {
        // Sends the language id. On a successful reply it stores the whole parsed reply as JSON
        // under "Translator" and sets the "Language" flag; setStaticData and inlist read that
        // entry when they set labels. Failures are dropped without a retry.
        com.google.gson.JsonObject language_request = SetUpdateLanguage(languageSelection);
        AppHelper.showLog("API REQUEST E " + language_request.toString());
        RestApiClient.getClient().create(APIService.class).Update_Language("v3", language_request).enqueue(new Callback<com.google.gson.JsonObject>() {
            @Override
            public void onResponse(Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {
                if (response.isSuccessful()) {
                    com.google.gson.JsonObject body = response.body().getAsJsonObject();
                    AppHelper.showLog("API REQUEST R " + body);
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    LanguageModelResponse result = gson.fromJson(body, LanguageModelResponse.class);
                    AppHelper.showLog("API REQUEST R " + result.toString());
                    if (result.getSuccess()) {
                        allsharedpreference.setShared_Booleen("Language", Boolean.TRUE);
                        String translator = gson.toJson(result);
                        allsharedpreference.setShared_String("Translator", translator);
                    }
                }
            }

            @Override
            public void onFailure(Call<com.google.gson.JsonObject> call, Throwable t) {
            }
        });
    }


    /*Loads and shows the comments of a post*/
    private void OpenComment(long postId, long subPostId) {
        // Used by the internal paths, accessOpenComment and WriteComments. It starts a fresh
        // comment_models list before the request, so openReportPage and postComment see only the
        // comments of the post being loaded.
        showProgress();
        comment_models = new ArrayList<>();
        comment_models.clear();
        com.google.gson.JsonObject all_comment_request = getAllCommentRequestData(postId, subPostId);
        linear_no_comment_page.setVisibility(View.GONE);
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).List_All_Comment_For_Article("v3", all_comment_request);

        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    hideProgress();
                    // An empty body leaves the spinner hidden and the panel as it was.
                    if (response.body() == null) {
                        return;
                    }
                    String body = MyUtils.decrypt(response.body().getData());
                    AppHelper.showLog("comments response:" + body);
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ListOfCommentsResponse result = gson.fromJson(body, ListOfCommentsResponse.class);
                    if (result.getSuccess()) {
                        // When there are no comments, the list turns INVISIBLE and the
                        // empty-comments view shows.
                        if (result.getData().size() == 0) {
                            comment_recycler_view.setVisibility(View.INVISIBLE);
                            linear_no_comment_page.setVisibility(View.VISIBLE);
                        } else {
                            // Copies each reply item into a new Datum field by field. Fields not
                            // listed here are not carried over.
                            for (int i = 0; i < result.getData().size(); i++) {

                                ListOfCommentsResponse.Datum datum = new ListOfCommentsResponse.Datum();
                                datum.setId(result.getData().get(i).getId());
                                datum.setPostId(result.getData().get(i).getPostId());
                                datum.setDraftId(result.getData().get(i).getDraftId());
                                datum.setUserName(result.getData().get(i).getUserName());
                                datum.setComment(result.getData().get(i).getComment());
                                datum.setCreatedAt(result.getData().get(i).getCreatedAt());
                                datum.setCommentTime(result.getData().get(i).getCommentTime());
                                datum.setUser_profile_pic(result.getData().get(i).getUser_profile_pic());
                                datum.setEmail(result.getData().get(i).getEmail());
                                comment_models.add(datum);
                            }

                            // A new layout manager and a new MailAdapter are set on every load, so
                            // the list shows this reply's comments from the top.
                            comment_linearlayoutmanager = new LinearLayoutManager(App.getContext());
                            comment_recycler_view.setLayoutManager(comment_linearlayoutmanager);
                            comment_totoal_count.setVisibility(View.VISIBLE);
                            comment_recycler_view.setVisibility(View.VISIBLE);
                            linear_no_comment_page.setVisibility(View.GONE);
                            MailAdapter mailAdapter = new MailAdapter(HomePage.this, comment_models, position -> openReportPage(position));
                            comment_recycler_view.setAdapter(mailAdapter);
                            // For example, 4 comments give the header " Comments ( 4 )".
                            comment_totoal_count.setText(" Comments ( " + comment_models.size() + " )");
                        }


                    }
                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    hideProgress();

                }

            });
        } catch (Exception ignored) {
        }

    }


    /*Asks the user to update the app from the store*/
    private void PlaystoreUpdateDialog() {
        // Not cancelable by back or by outside taps, so the user must pick update or cancel.
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_app));
        builder.setMessage(getString(R.string.news_feedback_number_btn_save_label));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.new_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String link = getPackageName();
                // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
                // falls back to the store's web page for the same package.
                try {
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                    }
                } catch (ActivityNotFoundException anfe) {
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                    }
                }
            }
        });

        builder.setNegativeButton(R.string.cencel_str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // Skips the dialog while the activity is finishing, because a window cannot be shown for a
        // closing activity.
        if (!isFinishing()){
            builder.show();
        }
    }



    /*Pass the reporting parameter in api*/
    private com.google.gson.JsonObject ReportParams() {
        // Holds only the language id.
        DilogeResest resest = new DilogeResest();
        resest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        return new com.google.gson.Gson().toJsonTree(resest).getAsJsonObject();

    }



    /*Builds the language update request*/
    private com.google.gson.JsonObject SetUpdateLanguage(int languageSelection) {
        // Plain JSON with the draft id and the chosen language, which LanguageSelection sends
        // without the MyUtils.encrypt wrapping.
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(languageSelection);
        return new com.google.gson.Gson().toJsonTree(request).getAsJsonObject();

    }


    /*Loads the articles of a category*/
    private void ShowNews_Data_Values(int categoryId, int reqPos) {
        // reqPos -1 marks a direct load that is parsed at once. refreshDetails passes 3 for a
        // prefetch that convertListOfArticles holds back.
        AppHelper.showLog("API CATEGORY ID:" + categoryId);
        AppHelper.showLog("API CATEGORY REQPOS:" + reqPos);
        com.google.gson.JsonObject articles_request = Articles_All(categoryId);
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).List_All_Articles("v3", articles_request);
        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    // Retrofit delivers this callback on the main thread, so convertListOfArticles
                    // can change views directly.
                    convertListOfArticles(response, reqPos);
                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    // A failed call clears isApiRequested. heldResponse stays as it was, and the
                    // next request waits until positionx equals requestPostition again.
                    HomePage.setApiRequested(HomePage.this, false);
                }
            });
        } catch (Exception ignored) {
        }
    }


    /*Sends a survey answer and shows the resulting percentages*/
    private void SurveyResponse(String responseSurvey, long postIDSurvey, int position) {
        this.responseSurvey = responseSurvey;
        this.postIDSurvey = postIDSurvey;
        // set_static_data reads the two fields just stored, so these assignments must come first.
        com.google.gson.JsonObject survey_request = set_static_data();
        RestApiClient.getClient().create(APIService.class).survey_response("v3", survey_request).enqueue(new Callback<EncreptionRequest>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.isSuccessful()) {
                    String body = MyUtils.decrypt(response.body().getData());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    surveyFeedbackResponse = gson.fromJson(body, SurveyFeedbackResponse.class);
                    // On success the post is rebuilt with survey status 1, with the reply's first
                    // two percentages as the yes and no shares. The reply must hold at least two
                    // entries.
                    if (surveyFeedbackResponse.getSuccess()) {
                        ModelClass.Datum datum = new ModelClass.Datum();
                        datum.setSurveyStatus(1);
                        datum.setTitle(list.get(position).getTitle());
                        datum.setDescription(list.get(position).getDescription());
                        datum.setCategoryId(list.get(position).getCategoryId());
                        datum.setPostType(list.get(position).getPostType());
                        datum.setMediaType(list.get(position).getMediaType());
                        datum.setImages(list.get(position).getImages());
                        datum.setVideos(list.get(position).getVideos());
                        datum.setVideoUrl(list.get(position).getVideoUrl());
                        datum.setThumbnail(list.get(position).getThumbnail());
                        datum.setPublishedTime(list.get(position).getPublishedTime());
                        datum.setShares(list.get(position).getShares());
                        datum.setDownloads(list.get(position).getDownloads());
                        datum.setStickyPosition(list.get(position).getStickyPosition());
                        datum.setDownloads(list.get(position).getDownloads());
                        datum.setCommentsFlag(list.get(position).getCommentsFlag());
                        datum.setWriterType(list.get(position).getWriterType());
                        datum.setShareLink(list.get(position).getShareLink());
                        datum.setBackgroundImage(list.get(position).getBackgroundImage());
                        datum.setPostId(list.get(position).getPostId());
                        datum.setWriterId(list.get(position).getWriterId());
                        datum.setSubPostId(list.get(position).getSubPostId());
                        datum.setWriterName(list.get(position).getWriterName());
                        datum.setWriterType(list.get(position).getWriterType());
                        datum.setRole(list.get(position).getRole());
                        datum.setIsFollow(list.get(position).getIsFollow());
                        datum.setYes_percent(surveyFeedbackResponse.getData().get(0).getPercent());
                        datum.setNo_percent(surveyFeedbackResponse.getData().get(1).getPercent());
                        datum.setYes_option(list.get(position).getYes_option());
                        datum.setNo_option(list.get(position).getNo_option());
                        // The options stay on the page, each with its share from the reply.
                        datum.setSurveyOptions(list.get(position).getSurveyOptions());
                        // The loop stops at the shorter of the two lists: 3 options and 2 reply
                        // entries update only the first two options.
                        for (int i = 0; datum.getSurveyOptions() != null && i < datum.getSurveyOptions().size() && i < surveyFeedbackResponse.getData().size(); i++) {
                            datum.getSurveyOptions().get(i).setPercent(surveyFeedbackResponse.getData().get(i).getPercent());
                        }
                        list.set(position, datum);
                        // For example, a reply with percents 60 and 40 shows " 60%" and " 40%" in
                        // the two views passed in by surveyResponseFor.
                        percentageYes = " " + surveyFeedbackResponse.getData().get(0).getPercent();
                        percentageNo = " " + surveyFeedbackResponse.getData().get(1).getPercent();
                        tvYesPercent.setText(" " + surveyFeedbackResponse.getData().get(0).getPercent() + "%");
                        tvNoPercent.setText(" " + surveyFeedbackResponse.getData().get(1).getPercent() + "%");
                    }
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });
    }


    /*Posts a comment and reloads the comment list*/
    private void WriteComments() {
        // Sends the typed comment for the current post. On success it clears the input and reloads
        // the comment list from the server through OpenComment, which replaces the count that
        // postComment set beforehand.
        linear_no_comment_page.setVisibility(View.GONE);
        com.google.gson.JsonObject write_comment_request = getCommentRequestData();
        showProgress();
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).comment("v3", write_comment_request);
        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {

                    hideProgress();
                    if (response.body() == null) {
                        return;
                    }

                    String item = MyUtils.decrypt(response.body().getData());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    CommentResponuse result = gson.fromJson(item, CommentResponuse.class);
                    if (result.getSuccess()) {
                        leave_comment_white.setText("");
                        comment_recycler_view.setVisibility(View.GONE);
                        comment_totoal_count.setVisibility(View.GONE);
                        long postIDc = list.get(positionx).getPostId();
                        long subPostIdc = list.get(positionx).getSubPostId();
                        OpenComment(postIDc, subPostIdc);
                    }

                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    hideProgress();

                }

            });
        } catch (Exception ignored) {
        }
    }



    /**
     * au_type 0 loads a native ad through AdLoader and 1 loads an interstitial; other values load
     * nothing. loadAds passes 0 in both of its Google calls.
     */
    private void loadGoogleAds(String adCode, Integer ad_req_position, int au_type){
        if (au_type == 0)
            loadAdLoader(adCode, ad_req_position);
        else if (au_type == 1)
            loadInterstitialAd(adCode, ad_req_position);
        AppHelper.showLog("Ad2 loading");

    }



    /**
     * Loads one Facebook native ad for adCode with all media cached. When it loads, the ad is
     * stored with an empty ad code and the current post's ad_req_position, not the ad_req_position
     * argument, and that position is added to nativeFBAdArray once.
     */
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
                    flipGoogleNativeAds.setReqPos(list.get(positionx).getAd_req_position());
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

            // An impression sets adImpress for the next flip report.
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
     * Sends the like status of a post. The reply is decrypted and parsed, success is only logged,
     * and failures are dropped.
     */
    private void countforshareanddownload(Long postID, Long subPostID, int likeStatus) {

        JsonObject flipLikeRequestDataJSON = set_like_request(postID, subPostID, likeStatus);

        RestApiClient.getClient().create(APIService.class).update_like("v3", flipLikeRequestDataJSON).enqueue(new Callback<EncreptionRequest>() {

            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }
                String decryptedData = MyUtils.decrypt(Objects.requireNonNull(response.body()).getData());

                LikeDownloadRespouse likeDownloadRespouse = new Gson().fromJson(decryptedData, LikeDownloadRespouse.class);

                if (likeDownloadRespouse.getSuccess()) {
                    Logone.e("HomePage :", "Button Clicked Like");
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }


    /**
     * Same market-then-web fallback as the update dialog. convertListOfArticles calls it right
     * after finish when the reply's update status is 3.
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
     * Shows the connected banner or the offline banner through the static views. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread. The connected state is applied again after 500 ms.
     */
    public static void dialog(boolean connected) {

        if (connected) {

             yes_internet.setVisibility(View.VISIBLE);
             no_internet.setVisibility(View.GONE);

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



    /**
     * Picks the ad network from adType: "google" in any letter case, or Facebook for anything
     * else.
     */
    private void loadAds(String adCode, Integer ad_req_position,String adType) {
        AppHelper.showLog("Ad loading ad_code 1 :"+adCode);
        AppHelper.showLog("Ad loading ad_req_position :"+ad_req_position);
        AppHelper.showLog("Ad loading ad_type:"+adType);


        if (adType.equalsIgnoreCase("google")){



            if (nativeGoogleAdList != null && nativeGoogleAdArray != null && nativeGoogleAdList.size() > 0){

                // Loads again unless both positionx and ad_req_position are already recorded. For
                // example, with [0, 4] recorded, positionx 0 and position 4 skip the load, but
                // position 9 loads.
                if ( !nativeGoogleAdArray.contains(positionx) ||  !nativeGoogleAdArray.contains(ad_req_position) ) {
                    loadGoogleAds(adCode, ad_req_position, 0);
                }

            } else {

                // An empty or missing Google cache always loads.
                loadGoogleAds(adCode, ad_req_position, 0);
            }

        } else {

            if (nativeFBAdList != null && nativeFBAdArray != null && nativeGoogleAdList.size() > 0){

                if (!nativeFBAdArray.contains(positionx) || !nativeFBAdArray.contains(list.get(positionx).getAd_req_position())) {
                    loadFBAds(adCode, ad_req_position);
                }

            } else {

                loadFBAds(adCode, ad_req_position);
            }

        }

    }


    /**
     * Needs a saved email id. With one, the comment at pos goes to the bottom sheet under the key
     * "lDatum". Without one, the account picker opens, and the user taps again after choosing.
     */
    private void openReportPage(int pos) {


        if (allsharedpreference.getEmailId() != null && !allsharedpreference.getEmailId().equalsIgnoreCase("")) {
            // pos indexes comment_models, the list the current MailAdapter was built from.
            ListOfCommentsResponse.Datum datum = comment_models.get(pos);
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
                // If no activity can show the picker, ActivityNotFoundException is dropped and the
                // tap does nothing.
                someActivityResultLauncher.launch(signInIntent);
            } catch (ActivityNotFoundException e) {

            }

        }
    }


    /**
     * Called on every settled flip. It starts the prefetch when the reader reaches
     * requestPostition, and parses a held reply when the reader is two posts from the end or at
     * list.size(). Example: a first page of 10 posts fires the prefetch on post 1, the reply is
     * held and requestPostition becomes 11. Flipping to post 8 parses it and the list grows to 20.
     * Post 11 then fires the next prefetch.
     */
    private void refreshDetails() {

        AppHelper.showLog("positionx::"+positionx);
        AppHelper.showLog("requestPostition::"+requestPostition);

        AppHelper.showLog("LIST SIZE:"+list.size()+":positionx:"+positionx);

        if (positionx == requestPostition) {
            AppHelper.showLog("request at position::"+requestSize);
            isApiRequested = true;
            ShowNews_Data_Values(category_id, 3);

        }

        if (positionx == list.size() - 2  || positionx == list.size()) {


            showProgress();

            // Parsing runs 100 ms later on the main thread, and the comment spinner is hidden
            // after it.
            if (heldResponse != null) {

                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {

                        AppHelper.showLog("request at position:: convertListOfArticles");
                        convertListOfArticles(heldResponse, -1);
                        hideProgress();

                    }

                }, 100);


            } else {
                AppHelper.showLog("request at position::"+requestSize+isApiRequested);
            }

        } else {

                // On other posts the first bottom item shows the refresh icon and the translated
                // reload title. This needs languageModelResponse to be loaded.
                bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.refresh_icon);
                bottomNavigationView.getMenu().getItem(0).setTitle(languageModelResponse.getData().getReload() + "");


        }
    }


    /**
     * Posts a high-importance notification on the channel "CHANNEL_ID" that opens the downloads
     * list. The channel is created on every call. The random id between 0 and 4999 lets several of
     * these notifications stand side by side unless two draw the same id.
     */
    private void sendNotification2() {
        AppHelper.showLog("Notification:4444444444");
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_IMMUTABLE keeps the receiving app from changing the wrapped intent.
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
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent).
                setAutoCancel(true);

        mNotificationManager.notify(((new Random().nextInt(5000))), mBuilder.build());

    }



    /**
     * Builds the views request for the post last recorded in updated_post_id_firebase, wrapped the
     * same way as the list request.
     */
    private JsonObject jsonObjectRequest_Views() {

        ListOfUserArticlesRequest listOfUserArticlesRequest = new ListOfUserArticlesRequest();
        listOfUserArticlesRequest.setPostId(Long.valueOf(updated_post_id_firebase));
        listOfUserArticlesRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        String requestJson = new Gson().toJson(listOfUserArticlesRequest);
        String encryptedData = MyUtils.encrypt(requestJson);
        AppHelper.showLog("API REQUEST E" + requestJson.toString());

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedData);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }


    /**
     * JSON with the current post id as text and the draft id. It needs a non-empty list with
     * positionx in range.
     */
    private JsonObject firebaseJSON() {
        FirebaseAnalyticsJSON firebaseAnalyticsJSON = new FirebaseAnalyticsJSON();
        firebaseAnalyticsJSON.setPostID("" + list.get(positionx).getPostId());
        firebaseAnalyticsJSON.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        return new Gson().toJsonTree(firebaseAnalyticsJSON).getAsJsonObject();
    }


    // Returns the file extension of the url; the MIME type is only logged.
    public static String getMimeType(String url) {
        // Example: "a/b/clip.mp4" gives the file name "clip.mp4" and returns "mp4". A name with no
        // dot, such as "a/b/clip", returns "clip", because lastIndexOf gives -1 and the substring
        // then starts at 0.
        String[] part = url.split("/");
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String type = fileName.substring(fileName.lastIndexOf(".") + 1);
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
     * Builds a share intent aimed at WhatsApp for the file fileName in the public Documents folder,
     * opens the chooser at once, then posts a notification that reuses the same intent.
     */
    private void sendNotification(String fileName) {

        // Custom layout for the notification posted after the chooser opens.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.download_video_notification);

        Uri ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        try {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setAction(Intent.ACTION_SEND);
            share.setType("video/*");
            share.setPackage("com.whatsapp");

            // The file is expected in the shared Documents folder under fileName. FileProvider
            // must cover that folder under the authority package name + ".provider"; otherwise
            // getUriForFile throws and the outer catch ends the method.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), fileName);
            file.setReadable(true, true);


            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            AppHelper.showLog("file uri:" + contentUri.getPath());
            share.putExtra(Intent.EXTRA_STREAM, contentUri);

            // Grants read and write access on the content Uri to every app that can take the
            // chooser intent, so the chosen target can open the file.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(Intent.createChooser(share, fileName), PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppHelper.showLog("FLAG_GRANT_READ_URI_PERMISSION:");


            // The chooser starts from context, which is this activity, so no new-task flag is
            // needed.
            context.startActivity(Intent.createChooser(share, "Share Link"));


            PendingIntent pendingIntent = null;

            // From API 31 on, a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
            // Request code 10 with FLAG_UPDATE_CURRENT makes each call replace the extras of the
            // previous pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 10, share, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else
                pendingIntent = PendingIntent.getActivity(context, 10, share, PendingIntent.FLAG_UPDATE_CURRENT);

            try {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(getApplicationContext(), "WelneVioApp")
                                .setSmallIcon(R.drawable.ic_arman_notificatio)
                                .setCustomContentView(contentView)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                                .setSound(ring)
                                .setShowWhen(true)
                                .setGroup("com.welneVio.welnevio.Services.WORK_EMAIL")
                                .setGroupSummary(false)
                                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true);

                mBuilder.setSmallIcon(R.drawable.ic_arman_notificatio);
                mBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));


                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                Date date = new Date();
                // The id is the current epoch time in seconds taken modulo Integer.MAX_VALUE. Two
                // notifications posted within the same second therefore share an id, and the
                // second replaces the first.
                long notificationId = (date.getTime() / 1000L % Integer.MAX_VALUE);

                notificationManager.notify((int) notificationId, mBuilder.build());


            } catch (Exception e) {

                Log.v("NotificationData", String.valueOf(e.getMessage()));


            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Comment list request for a post and sub-post that carries the saved email id, wrapped like
     * the list request.
     */
    private JsonObject getAllCommentRequestData( long postID, long subPostID) {

        ListOfCommentsRequest listOfCommentsRequest = new ListOfCommentsRequest();
        listOfCommentsRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        listOfCommentsRequest.setPostId(postID);
        listOfCommentsRequest.setSubPostId(subPostID);
        listOfCommentsRequest.setEmail(allsharedpreference.getEmailId());
        String jsonSendCommentRequest = new Gson().toJson(listOfCommentsRequest);

        AppHelper.showLog("API REQUEST E" + jsonSendCommentRequest.toString());


        String encryptedData = MyUtils.encrypt(jsonSendCommentRequest);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedData);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }


    /**
     * New comment request for the current post, with the text taken from the input as typed.
     * Unboxing the Long ids throws if the post has no id.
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
        listOfCommentsRequest.setEmail(allsharedpreference.getEmailId());
        listOfCommentsRequest.setComment(leave_comment_white.getText().toString() + "");
        String jsonSendCommentRequest = new Gson().toJson(listOfCommentsRequest);

        AppHelper.showLog("API COMMENT REQUEST :" + jsonSendCommentRequest.toString());


        String encryptedData = MyUtils.encrypt(jsonSendCommentRequest);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedData);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }



    /**
     * Interstitial load for adCode; a loaded ad is cached with its code and request position.
     */
    private void loadInterstitialAd(String adCode, Integer ad_req_position) {
        InterstitialAd.load(HomePage.this, adCode,
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        super.onAdLoaded(interstitialAd);

                        try {
                            // A loaded ad is kept only while the list has posts. The check on
                            // nativeGoogleAdArray reads the current post's ad_req_position, while
                            // the position added is the argument.
                            if (list != null && list.size() > 0) {

                                FlipGoogleNativeAds flipGoogleNativeAds = new FlipGoogleNativeAds();
                                flipGoogleNativeAds.setInterstitialAd(interstitialAd);
                                flipGoogleNativeAds.setAdCode(adCode);
                                flipGoogleNativeAds.setReqPos(ad_req_position);
                                if (!nativeGoogleAdArray.contains(list.get(positionx).getAd_req_position())){
                                    nativeGoogleAdArray.add(ad_req_position);
                                }
                                nativeGoogleAdList.add(flipGoogleNativeAds);

                                try {
                                    if (interstitialAd.getResponseInfo() != null &&
                                            interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo() != null &&
                                            interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null) {
                                         AppHelper.showLog("Data:" + interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());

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
                        // Failures are only passed to the base class; nothing is cached or
                        // reported for them.
                        super.onAdFailedToLoad(loadAdError);

                    }
                });
    }




    /**
     * Loads one Google native ad for adCode through the activity's context and caches it in
     * nativeGoogleAdList, the same way loadInterstitialAd does.
     */
    private void loadAdLoader(String adCode, Integer ad_req_position) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adCode);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);


                        // The failure details go into adError as a JSON object with the keys
                        // errorDomain, errorCode, errorMessage, adCode and adPos.
                        // BundleDataToGcmPush reports it with the next ad page.
                        try {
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
                        // An impression sets adImpress for the next flip report.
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
                            // As in loadInterstitialAd, an ad that arrives while the list is empty
                            // is dropped.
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
                                    if (nativeAd.getResponseInfo() != null && nativeAd.getResponseInfo().getLoadedAdapterResponseInfo() != null &&
                                            nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() != null) {
                                        AppHelper.showLog("Data:" + nativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());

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
     * Inflates the badge layout into the second bottom item. This relies on the menu view being
     * the navigation view's first child, with its item views in menu order.
     */
    private void addBadgeView() {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);

        LayoutInflater.from(this)
                .inflate(R.layout.badge_layout, itemView, true);
    }


    /**
     * Adapter callback for opening a post's comments. It matches OpenComment, except that the
     * spinner is hidden after parsing and the report tap goes through openReportPageFor.
     */
    @Override
    public void OpenComments(Long postId, Long subpostId) {
        showProgress();
        // A fresh comment_models list is set before the request, so postComment's count and
        // openReportPage's index refer to the post being loaded.
        comment_models = new ArrayList<>();
        comment_models.clear();
        JsonObject jsonObjectComments = getAllCommentRequestData(postId, subpostId);
        linear_no_comment_page.setVisibility(View.GONE);
        Call<EncreptionRequest> commentsCall = RestApiClient.getClient().create(APIService.class).List_All_Comment_For_Article("v3", jsonObjectComments);
        try {
            commentsCall.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    if (response.body() == null) {
                        hideProgress();
                        return;
                    }
                    final String data = MyUtils.decrypt(response.body().getData());
                    AppHelper.showLog("comments response:" + data);
                    ListOfCommentsResponse listOfCommentsResponse = new Gson().fromJson(data, ListOfCommentsResponse.class);

                    hideProgress();
                    if (listOfCommentsResponse.getSuccess()) {
                        if (listOfCommentsResponse.getData().size() == 0) {
                            comment_recycler_view.setVisibility(View.INVISIBLE);
                            linear_no_comment_page.setVisibility(View.VISIBLE);
                        } else {
                            for (int i = 0; i < listOfCommentsResponse.getData().size(); i++) {
                                ListOfCommentsResponse.Datum model = new ListOfCommentsResponse.Datum();
                                model.setId(listOfCommentsResponse.getData().get(i).getId());
                                model.setPostId(listOfCommentsResponse.getData().get(i).getPostId());
                                model.setDraftId(listOfCommentsResponse.getData().get(i).getDraftId());
                                model.setUserName(listOfCommentsResponse.getData().get(i).getUserName());
                                model.setComment(listOfCommentsResponse.getData().get(i).getComment());
                                model.setCreatedAt(listOfCommentsResponse.getData().get(i).getCreatedAt());
                                model.setCommentTime(listOfCommentsResponse.getData().get(i).getCommentTime());
                                model.setUser_profile_pic(listOfCommentsResponse.getData().get(i).getUser_profile_pic());
                                model.setEmail(listOfCommentsResponse.getData().get(i).getEmail());
                                comment_models.add(model);
                            }
                            comment_linearlayoutmanager = new LinearLayoutManager(App.getContext());
                            comment_recycler_view.setLayoutManager(comment_linearlayoutmanager);
                            comment_totoal_count.setVisibility(View.VISIBLE);
                            comment_recycler_view.setVisibility(View.VISIBLE);
                            linear_no_comment_page.setVisibility(View.GONE);
                            MailAdapter mailAdapter = new MailAdapter(HomePage.this, comment_models,
                                    position -> openReportPageFor(HomePage.this, position));
                            comment_recycler_view.setAdapter(mailAdapter);
                            comment_totoal_count.setText(" Comments ( " + comment_models.size() + " )");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    hideProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter callback with the same feed switch as CURRENT_LOCATION. It decides from the field
     * category_id, not from its argument. It waits 2000 ms when positionx equals requestPostition,
     * and otherwise posts the reset with no delay.
     */
    @Override
    public void callLocationRequest(int category_ID) {
        initialCall = false;
        try {
            AppHelper.showLog("CURRENT_LOCATION category_ID:" + category_id);
            int delay = 0;
            if (positionx == requestPostition) {
                delay = 2000;
            }
            if (category_id == 0) {
                mFlipView.setVisibility(View.VISIBLE);
                layout_with_out_data.setVisibility(View.VISIBLE);
                layout_with_data.setVisibility(View.GONE);
                comment_page.setVisibility(View.GONE);
                // Even with a delay of 0, the reset runs from the message queue after this method
                // returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        last_post_id = 0;
                        skip = 0;
                        actual_skip = 0;
                        category_id = -1;
                        requestPostition = 1;
                        requestSize = 0;
                        isFromLocalArticles = true;
                        positionx = 0;
                        list = new ArrayList<>();
                        heldResponse = null;
                        inlist(-1);
                    }
                }, delay);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout_with_out_data.setVisibility(View.VISIBLE);
                        layout_with_data.setVisibility(View.GONE);
                        comment_page.setVisibility(View.GONE);
                        list = new ArrayList<>();
                        last_post_id = 0;
                        skip = 0;
                        actual_skip = 0;
                        category_id = 0;
                        requestSize = 0;
                        isFromLocalArticles = true;
                        positionx = 0;
                        requestPostition = 1;
                        heldResponse = null;
                        inlist(0);
                    }
                }, delay);
            }
            // The tap is recorded at once, before the delayed reset.
            writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the comment spinner shown by showProgress.
     */
    public void hideProgress() {
        layoutCommentProgressbar.setVisibility(View.GONE);
    }


    /**
     * Parses a list reply into the feed. Prefetch replies (reqPos 3) are held unless the feed is
     * being rebuilt. Other replies are decrypted, and on success they may close the app for a
     * forced update, show the update dialog, schedule sendEvents, start ad loads, append posts and
     * set up the adapter. The reply also sets the reporter login mode, may refresh the
     * translations and may ask for the notification permission.
     */
    public void convertListOfArticles(final Response<EncreptionRequest> response, int reqPos) {
        no_article_message = "Please wait while loading ...";
        AppHelper.showLog("reqPos:::::" + reqPos);
        AppHelper.showLog("isFromLocalArticles:::::" + isFromLocalArticles);
        // The third request is held back and parsed later, unless the list is being rebuilt
        if (reqPos == 3 && !isFromLocalArticles) {
            isDataParsed = false;
            heldResponse = response;
            AppHelper.showLog("requestPosition::" + requestPostition);
            // Example: with 10 posts in the list when the reply is held, requestSize is 10 and the
            // next prefetch fires at position 11.
            requestPostition = requestSize + 1;
            AppHelper.showLog("requestPosition::" + requestPostition);
            return;
        }
        try {
            if (response != null && response.body() != null) {
                AppHelper.showLog("response body not null");
                // Parsing clears any held reply. When onOverFlip and refreshDetails both try to
                // parse it, the later call reads null and only sets the end-of-feed message.
                heldResponse = null;
                isDataParsed = true;
                // Marks in preferences that the home screen has been reached.
                SharedPrefsData.putBool(getApplicationContext(), Constants.HOME_SCREEN, true, Constants.PREF_NAME);
                EncreptionRequest request = response.body();
                lastArticlesResponse = request;
                String data = MyUtils.decrypt(request.getData());
                if (data != null && data.length() > 1) {
                    for (int i = 0; i <= data.length() / 2000; i++) {
                    }
                }
                ModelClass modelClass = new Gson().fromJson(data, ModelClass.class);
                if (modelClass.getSuccess()) {
                    // Update status 3 finishes the screen and opens the store, 2 shows the update
                    // dialog, and any other value does neither.
                    if (request.getUpdateMenuStatus().intValue() == 3) {
                        finish();
                        movetoappStore();
                    }
                    if (request.getUpdateMenuStatus().intValue() == 2) {
                        PlaystoreUpdateDialog();
                    }
                    // When the reply asks for app events, the stored flip records are sent one
                    // second later.
                    if (request.isCallAppEvents()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendEvents();
                            }
                        }, 1000L);
                    }
                    // Ads are preloaded only while positionx is 0, which holds for the first page
                    // of a feed. Later ad loads come from flips onto ad pages.
                    if (request.isShow_ads() && positionx == 0) {
                        for (int i = 0; i < request.getAd_positions().size(); i++) {
                            AppHelper.showLog("ListAll Articles Api trigger and AD Loading 22");
                            loadAds(request.getAd_positions().get(i).getAd_code(),
                                    request.getAd_positions().get(i).getAd_req_position(),
                                    request.getAd_positions().get(i).getAd_type());
                        }
                        AppHelper.showLog("ListAll Articles Api trigger and AD Loading");
                    }
                    if (modelClass.getData().size() > 0) {
                        // New posts are appended to list, and the cursors move to this reply's
                        // values. For example, a 10-post list plus a 10-post reply gives
                        // requestSize 20.
                        list.addAll(modelClass.getData());
                        requestSize = list.size();
                        last_post_id = modelClass.getLastPostId();
                        skip = modelClass.getSkip().intValue();
                        actual_skip = modelClass.getActualSkip();
                        // The first post's id becomes the post for the views request.
                        updated_post_id_firebase = list.get(0).getPostId().intValue();
                        AppHelper.showLog("response body not null:" + isFromLocalArticles);
                        // When the feed is being switched, a new adapter is built and wired to the
                        // flip view. Later pages of the same feed only call setData on the
                        // existing adapter.
                        if (isFromLocalArticles) {
                            isFromLocalArticles = false;
                            adapter = new FlipperAdapter(homeActivity, this, type, category_id, getLifecycle());
                            adapter.setCallback(this);
                            mFlipView.setAdapter(adapter);
                            mFlipView.setOnFlipListener(this);
                            mFlipView.setOverFlipMode(OverFlipMode.GLOW);
                            mFlipView.peakNext(false);
                            mFlipView.setOnOverFlipListener(this);
                            mFlipView.setOnFlipAppear(this);
                        }
                        AppHelper.showLog("response body not null after load data:");
                        adapter.hasStableIds();
                        adapter.setData(list);
                        mFlipView.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);
                        layout_with_out_data.setVisibility(View.GONE);
                        layout_with_data.setVisibility(View.VISIBLE);
                        // On the first launch only, the flip view gets a per-page flip distance of
                        // 200 scaled by the screen density. The preference is then turned off, so
                        // this happens once.
                        if (allsharedpreference.getShowFirstTimeAnimation()) {
                            getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int height = displayMetrics.heightPixels;
                            int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                            int usableHeight = height - getResources().getDimensionPixelSize(statusBarId);
                            AppHelper.showLog("DISTANCE1:" + (getResources().getDisplayMetrics().density <= 1.0
                                    ? (int) (usableHeight / 2.0) : (int) (usableHeight / getResources().getDisplayMetrics().density)));
                            AppHelper.showLog("DISTANCE2:" + getResources().getDisplayMetrics().density);
                            mFlipView.peakNext(false);
                            mFlipView.setFlipDistanceperpage(200, getResources().getDisplayMetrics().density);
                            allsharedpreference.setShowFirstTimeAnimation(false);
                        }
                    } else if (modelClass.getData().size() == 0) {
                        // An empty reply on an empty list shows the no-data view. On a non-empty
                        // list it only changes the over-flip message.
                        if (list.size() == 0) {
                            mFlipView.setVisibility(View.GONE);
                            layout_with_data.setVisibility(View.VISIBLE);
                            layout_with_out_data.setVisibility(View.GONE);
                            post_news_scrren.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                            initialCall = true;
                            AppHelper.showLog("txtNoData VISIBLE::");
                        } else {
                            no_article_message = "No articles to read further";
                        }
                    }
                } else {
                    // An unsuccessful reply also shows the no-data view and enables the reload
                    // item.
                    mFlipView.setVisibility(View.GONE);
                    layout_with_data.setVisibility(View.VISIBLE);
                    layout_with_out_data.setVisibility(View.GONE);
                    post_news_scrren.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                    initialCall = true;
                    AppHelper.showLog("txtNoData VISIBLE::");
                }
                if (request.isUpdate_user_language()) {
                    LanguageSelection(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
                }
                // The reporter login flag decides whether the category item shares the current
                // post or opens the post menu. It also decides whether the floating post button or
                // the share image is visible.
                showReporterLogin = request.isShow_reporter_login();
                AppHelper.showLog("showReporterLogin:" + showReporterLogin);
                if (!showReporterLogin) {
                    floatingActionButtonHome.setVisibility(View.INVISIBLE);
                    floatingActionButtonHome.setImageResource(R.drawable.ic_repoter_post);
                    imageVIewShareWhatsapp.setImageResource(R.drawable.ic_whatsapp_home);
                    imageVIewShareWhatsapp.setVisibility(View.VISIBLE);
                } else {
                    floatingActionButtonHome.setVisibility(View.VISIBLE);
                    floatingActionButtonHome.setImageResource(R.drawable.ic_repoter_post);
                    imageVIewShareWhatsapp.setVisibility(View.GONE);
                    imageVIewShareWhatsapp.setImageResource(R.drawable.ic_whatsapp_home);
                }
                // The reply decides whether the notification permission is asked for;
                // showNotificationAlert asks only from API 33 on.
                showNotificationAlert(request.getShow_push_perm_alert());
            } else {
                isDataParsed = true;
                AppHelper.showLog("response body null");
                no_article_message = "No articles to read further";
            }
            // initialCall becomes true after any reply that reaches this point, which lets the
            // reload item work.
            initialCall = true;
            home_page_navigation.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the bottom bar unless the current post is an ad, share_app or ratings page. The
     * isFromComment argument is only logged.
     */
    @Override
    public void closeBottomStrip(boolean isFromComment) {
        AppHelper.showLog("closeBottomStrip:" + isFromComment);
        if (!list.get(positionx).getPostType().equalsIgnoreCase("ad") && !list.get(positionx).getPostType().equalsIgnoreCase("share_app") && !list.get(positionx).getPostType().equalsIgnoreCase("ratings")) {
            home_page_navigation.setVisibility(View.VISIBLE);
        } else {
            home_page_navigation.setVisibility(View.GONE);
        }
    }


    @Override
    public void OnFlipCompletedListener(FlipView flipView) {
        AppHelper.showLog("OnFlipCompletedListener:::::::::");
    }


    /**
     * Like request with the draft id, the post, the sub-post and the status as type, wrapped like
     * the list request.
     */
    private JsonObject set_like_request(Long postId, Long subpostId, int like_status) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        likeSelectionRequest.setDraft_id((long) SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        likeSelectionRequest.setPost_id(postId);
        likeSelectionRequest.setSub_post_id(subpostId);
        likeSelectionRequest.setType(like_status);
        String json = new Gson().toJson(likeSelectionRequest);
        String encrypted = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + json.toString());
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }


    /**
     * Type 0 downloads the current post's PDF from its download url. Any other type downloads
     * media: media types other than "4" and "6" use the video url, the rest use the download url,
     * and the extension comes from that url through getMimeType, as in "welneVio_417_1234.mp4".
     */
    public void downloadRequests(int articleDownloadType) {
        // A random number from 0 to 999 goes into the file name, e.g. "welneVio_417_1234.pdf", so
        // repeat downloads of one post get different names; the names are not guaranteed unique.
        int randomNumber = new Random().nextInt(1000);
        try {
            if (articleDownloadType == 0) {
                adapter.downloadPDFWithProgressBar(list.get(positionx).getDownloadUrl(),
                        "welneVio_" + randomNumber + "_" + list.get(positionx).getPostId() + ".pdf", positionx, articleDownloadType);
            } else {
                AppHelper.showLog("getMediaType::" + list.get(positionx).getMediaType());
                if (!list.get(positionx).getMediaType().equals("4") && !list.get(positionx).getMediaType().equals("6")) {
                    adapter.downloadPDFWithProgressBar(list.get(positionx).getVideoUrl(),
                            "welneVio_" + randomNumber + "_" + list.get(positionx).getPostId().longValue() + "."
                                    + getMimeType(list.get(positionx).getVideoUrl()), positionx, articleDownloadType);
                } else {
                    AppHelper.showLog("DATA::" + list.get(positionx).getMediaType());
                    adapter.downloadPDFWithProgressBar(list.get(positionx).getDownloadUrl(),
                            "welneVio_" + randomNumber + "_" + list.get(positionx).getPostId().longValue() + "."
                                    + getMimeType(list.get(positionx).getDownloadUrl()), positionx, articleDownloadType);
                }
            }
        } catch (Exception e) {
            // Errors, such as a post without the needed url, are printed and the download is
            // skipped.
            e.printStackTrace();
        }
    }


    /**
     * Survey request built from the fields that SurveyResponse stored just before.
     */
    private JsonObject set_static_data() {
        SurveyRequestFeedback surveyRequestFeedback = new SurveyRequestFeedback();
        surveyRequestFeedback.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        surveyRequestFeedback.setPostId(postIDSurvey);
        surveyRequestFeedback.setResponse(responseSurvey);
        String json = new Gson().toJson(surveyRequestFeedback);
        AppHelper.showLog("API REQUEST E" + json.toString());
        String encrypted = MyUtils.encrypt(json);
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }


    /**
     * Request carrying the draft id, the post id and a property string, wrapped like the list
     * request.
     */
    private JsonObject set_count_request(String type, long post_id) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        likeSelectionRequest.setDraft_id((long) SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        likeSelectionRequest.setPost_id(post_id);
        likeSelectionRequest.setProperty(type);
        String json = new Gson().toJson(likeSelectionRequest);
        String encrypted = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + json.toString());
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }


    /**
     * Sends the follow status for a writer. The receivers have already changed the local list, and
     * the reply here is only decoded.
     */
    private void set_follow_un_follow(Long writerId, int currentRequestStatus) {
        JsonObject jsonObject = set_follow_un_follow_request(writerId, currentRequestStatus);
        RestApiClient.getClient().create(APIService.class).update_follow("v3", jsonObject)
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                        if (response.body() == null) {
                            return;
                        }
                        String data = MyUtils.decrypt(response.body().getData());
                        AppHelper.showLog("ENCRYPT" + data);
                        new Gson().fromJson(data, LikeDownloadRespouse.class).getSuccess().booleanValue();
                    }

                    @Override
                    public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    }
                });
    }


    /**
     * Follow request with the writer id and the is_follow status, wrapped like the list request.
     */
    private JsonObject set_follow_un_follow_request(Long writerId, int currentRequestStatus) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        likeSelectionRequest.setDraft_id((long) SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        likeSelectionRequest.setWriter_id(writerId);
        likeSelectionRequest.setIs_follow(currentRequestStatus);
        String json = new Gson().toJson(likeSelectionRequest);
        String encrypted = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + json.toString());
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }


    /**
     * Binds the comment panel views and wires its close, send and home buttons. onCreate calls it
     * before anything shows the panel, because showProgress and the receivers use these fields.
     */
    public void incomment() {
        layoutCommentProgressbar = findViewById(R.id.layoutCommentProgressbar);
        commet_close = findViewById(R.id.commet_close);
        comment_page = findViewById(R.id.comment_page);
        comment_page.setVisibility(View.GONE);
        comment_recycler_view = findViewById(R.id.comment_recycler_view);
        comment_progress = findViewById(R.id.comment_progress);
        comment_totoal_count = findViewById(R.id.comment_totoal_count);
        leave_comment_white = findViewById(R.id.leave_comment_white);
        send_btn_layout = findViewById(R.id.send_btn_layout);
        goHomePage = findViewById(R.id.goHomePage);

        // A click listener on the panel itself consumes taps, so they do not reach the feed
        // underneath.
        comment_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.showLog("comment writtenr");
            }
        });

        // Closing clears the typed text and hides the keyboard.
        commet_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment_page.setVisibility(View.GONE);
                leave_comment_white.setText("");
                CommonMethods commonMethods = new CommonMethods(HomePage.this);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);
            }
        });

        send_btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions hold only for empty text. Text made only of spaces counts as a
                // comment and is sent.
                if (leave_comment_white.getText().toString().equalsIgnoreCase("") && leave_comment_white.getText().toString().length() <= 0) {
                    Toast.makeText(HomePage.this, "Comment is not empty", Toast.LENGTH_LONG).show();
                } else {
                    if (leave_comment_white.getText().toString().length()>=1) {
                        // With a saved email id the comment goes out at once. Otherwise the picker
                        // opens, and postCommentActivityListerner sends the comment after an
                        // account is chosen.
                        if (allsharedpreference.getEmailId()!=null && !allsharedpreference.getEmailId().equalsIgnoreCase("")
                        ) {
                            postComment();
                        } else {
                            // no signed-in account yet: let the user pick a Google account first
                            try {
                                Intent signInIntent = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                                        .setAllowableAccountsTypes(
                                                Arrays.asList(
                                                        "com.google"))
                                        .setAlwaysShowAccountPicker(true)
                                        .setTitleOverrideText("Choose Account For WelneVio")
                                        .build());
                                postCommentActivityListerner.launch(signInIntent);
                            } catch (ActivityNotFoundException ignored) {

                            }

                        }
                    }else{
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);
                    }
                }
            }
        });



        // Restarts the home screen in a new cleared task and closes this one.
        goHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppHelper.showLog("Check Point #1 : HomePage.setOnClickListener "  );
                Intent intent = new Intent(HomePage.this, HomePage.class);
                intent.addFlags(
                        (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getApplicationContext() != null) {
                    if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))) {
                        startActivity(intent);
                    }
                }
                finish();
            }
        });
      textViewCommentsTag = findViewById(R.id.textViewCommentsTag);
      String tag = "Remember to follow our Terms and Conditions and be respectful when messaging other";
      textViewCommentsTag.setText(tag);
      final SpannableString sp = new SpannableString( tag );
      String searchWith = sp.toString();
      // The link covers "Terms and Conditions", which is 20 characters long, so termsEnd =
      // termsIndex + 20 ends right after the phrase.
      int termsIndex = searchWith.indexOf("Terms and Conditions");
      int termsEnd = termsIndex + 20;
      SpannableStringBuilder spanTxt = new SpannableStringBuilder(sp);
      ClickableSpan termsSpan = new ClickableSpan()
      {
          @Override
          public void onClick (View widget) {
              comment_page.setVisibility(View.GONE);
              Intent intent = new Intent(HomePage.this, PrivacyPolicy.class);
              startActivity(intent);

          }
          @Override
          public void updateDrawState (TextPaint ds) {
              super.updateDrawState(ds);
              ds.setUnderlineText(false);
              ds.setColor(Color.parseColor("#1877F2"));
          }
      };

      // Index errors from the span range are caught, and the text set next keeps whatever spans
      // were applied before the error.
      try {
          spanTxt.setSpan(termsSpan, termsIndex, termsEnd,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          spanTxt =    spanTxt.replace(  searchWith.indexOf(descriptionDirectionLink) -1 , termsIndex , " ");
      } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
      }
      textViewCommentsTag.setText(spanTxt);
      // The custom movement method makes the clickable span respond to taps.
      textViewCommentsTag.setMovementMethod(new MovementMethodTV());
    }



  /**
   * Binds the static banners that dialog and NetworkChangeReceiver use.
   */
  public void ininointernet() {
    no_internet = findViewById(R.id.no_internet);
    yes_internet = findViewById(R.id.yes_internet);
  }


  /**
   * Reloads the feed for categoryId and rebuilds the adapter. The list and cached response are reset
   * before ShowNews_Data_Values runs.
   */
  public  void inlist(int categoryId) {
        list = new ArrayList<>();
        heldResponse = null;
        AppHelper.showLog("inlist called:" + categoryId);
        initialCall = false;
        // The reply is handled on the main thread after this method returns, so the adapter built
        // below is in place before convertListOfArticles uses it.
        ShowNews_Data_Values(categoryId, -1);
        try {

            // Translations are read back from the "Translator" preference. When none are stored,
            // the NullPointerException is caught and the adapter is not rebuilt here.
            allsharedpreference = new Allsharedpreference(HomePage.this);
            String languageData = allsharedpreference.getShared_String("Translator");
            Gson gsonLanguagedt = new Gson();
            languageModelResponse = gsonLanguagedt.fromJson(languageData, LanguageModelResponse.class);
            if (languageModelResponse.getData() != null) {
                AppHelper.showLog("");
                AppHelper.showLog("Check Point #6 language response is not null");
                my_feed.setText("" + languageModelResponse.getData().getMyFeed());
                my_feed_text.setText("" + languageModelResponse.getData().getMyFeed());
                bottomNavigationView.getMenu().getItem(0).setTitle("" + languageModelResponse.getData().getReload());
                bottomNavigationView.getMenu().getItem(1).setTitle("" + languageModelResponse.getData().getEvents());
                bottomNavigationView.getMenu().getItem(3).setTitle("" + languageModelResponse.getData().getCategory());
                bottomNavigationView.getMenu().getItem(4).setTitle("" + languageModelResponse.getData().getProfile());
                fab_fullpost.setText("" + languageModelResponse.getData().getFullPost());
                fab_video.setText("" + languageModelResponse.getData().getVideoPost());
                fab_article.setText("" + languageModelResponse.getData().getArticle());
                nodatascreen.setText("" + languageModelResponse.getData().getNoData());
                leave_comment_white.setHint("" + languageModelResponse.getData().getWriteComments());
                // The "" prefix turns a null preference into the text "null" rather than throwing.
                // categoryId 0 titles the feed with the selected district name; any other
                // categoryId uses the My Feed label.
                if (categoryId == 0) {
                    type = "" + SharedPrefsData.getString(this, Constants.Selected_Distric_Name1, Constants.PREF_NAME);

                } else {
                    type = languageModelResponse.getData().getMyFeed().toString();
                }

                // The bottom bar marks the home item when the unread filter is on and the reload
                // item otherwise.
                if ((SharedPrefsData.getBool(this, Constants.isUnreadPostsSelected,
                        Constants.PREF_NAME))) {
                    AppHelper.showLog("setSelectedItemId(R.id.bar_bottom_home)");
                    bottomNavigationView.setSelectedItemId(R.id.bar_bottom_home);
                } else {
                    AppHelper.showLog("setSelectedItemId(R.id.bar_bottom_reload)");
                    bottomNavigationView.setSelectedItemId(R.id.bar_bottom_reload);
                }

                AppHelper.showLog("List size:" + list.size());
                // A new adapter for this feed replaces the old one, and the flip view gets all its
                // listeners again.
                adapter = new FlipperAdapter(homeActivity, HomePage.this, type, categoryId, getLifecycle());
                adapter.setCallback(this);
                mFlipView.setAdapter(adapter);
                mFlipView.setOnFlipListener(this);
                mFlipView.setOverFlipMode(OverFlipMode.GLOW);
                mFlipView.peakNext(false);
                mFlipView.setOnOverFlipListener(this);
                mFlipView.setOnFlipAppear(this);
            }


        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs the fixed app event "sentFriendRequest" through the Facebook app events logger; errors
     * are printed.
     */
    public void logSentFriendRequestEvent() {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(HomePage.this);
            logger.logEvent("sentFriendRequest");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


      /**
       * With fragments on the back stack, back goes to them. Otherwise a press within 2000 ms of
       * the exit hint leaves to the home screen. Failing that, the first of these that applies
       * runs: close the comment panel, reload from the no-data view, leave ExoPlayer full screen,
       * leave YouTube full screen, close the post menu, or show the exit hint.
       */
      @Override
    public void onBackPressed() {

          AppHelper.showLog("isPlayingVideoInFullScreen" + FlipperAdapter.fullscreen );
          AppHelper.showLog("isPlayingVideoInFullScreen" + isPlayingVideoInFullScreen );

          FragmentManager fm = getSupportFragmentManager();
          if (fm.getBackStackEntryCount() == 0) {
              // a second back press within two seconds sends the app to the home screen
              if (mBackPressed + 2000L > System.currentTimeMillis()) {
                  // Leaves to the launcher with a HOME intent rather than finishing this screen.
                  Intent startMain = new Intent(Intent.ACTION_MAIN);
                  startMain.addCategory(Intent.CATEGORY_HOME);
                  startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  if (getApplicationContext() != null){
                      if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))){
                          startActivity(startMain);
                      }
                  }

                  return;
              } else
              {
                  if (comment_page.isShown()){
                      comment_page.setVisibility(View.GONE);
                  }else if( txtNoData.getVisibility() ==  View.VISIBLE){
                      AppHelper.showLog("Check Point #2 : HomePage.setOnClickListener "  );
                      Intent intent = new Intent(HomePage.this, HomePage.class);
                      intent.addFlags(
                              (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                      | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      if (getApplicationContext() != null){
                          if ((getApplicationContext().getPackageName().equals("com.welneVio.welnevio"))){
                              startActivity(intent);
                          }
                      }
                      finish();
                  }else if (FlipperAdapter.fullscreen) {
                      // go out from full screen
                      try {
                          // The page holding the player is taken as the flip view child at index
                          // pageChildIndex. A missing child or view throws, and the catch below
                          // absorbs it.
                          PlayerView playerView = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.playerView);
                          ConstraintLayout constraintLayout = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.constraintLayout);
                          LinearLayout fullscreenButton = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.fullscreenButtonLinear);
                          LinearLayout descriptionContainer = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.descriptionContainer);
                          LinearLayout bottomSharing = mFlipView.getChildAt(pageChildIndex).findViewById(R.id.bottomSharing);
                          adapter.showExoPlayerInFullScreen(FlipperAdapter.fullscreen, playerView, constraintLayout, bottomSharing, descriptionContainer, fullscreenButton);
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  } else if (isPlayingVideoInFullScreen) {
                      try {
                          // go out from full screen
                          CustomPlayerUiController customPlayerUiController = adapter.customPlayerUiController;
                          if (customPlayerUiController != null) {
                              customPlayerUiController.onYouTubePlayerExitFullScreen();
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  } else
                      if (floating_action_button.isShown() ) {
                          // Closing the post menu brings the feed back and resets the button
                          // rotation.
                          floating_action_button.setVisibility(View.GONE);
                          floatingActionButtonHome.setRotation(0);
                          fab1.startAnimation(fab_close);
                          fab2.startAnimation(fab_close);
                          fab4.startAnimation(fab_close);
                          isOpen=false;
                          mFlipView.setVisibility(View.VISIBLE);
                          floating_action_button.setVisibility(View.GONE);
                          top_item_layout.setVisibility(View.GONE);
                      } else {
                          // first press: show the exit hint
                          Toast.makeText(getBaseContext(), languageModelResponse != null ? languageModelResponse.getData().getTapToExit() : "Tap again to exit", Toast.LENGTH_SHORT).show();
                          // Stores the hint time that the 2000 ms check compares against.
                          mBackPressed = System.currentTimeMillis();
                      }
              }
          } else {
              super.onBackPressed();
          }

    }


    /**
     * Binds the views, reads the launch extras, starts the first feed load, registers the
     * receivers and sets up the bottom bar. inlist runs before the post buttons, the receivers and
     * setStaticData are set up, and before the bottom-bar listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window starts with FLAG_SECURE set, so screenshots and screen recording are blocked
        // until onFlippedToPageSettled clears the flag for ad and web posts.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_homepage);
        allsharedpreference = new Allsharedpreference(this);
        HomePage.this.homeActivity = this;
        activity = this;
        // context, activity and homeActivity all refer to this activity. Several helpers use
        // context, so it must be set before they run.
        context = this;
        trackingEvents = new FCMTrackingEvents(this);

        // Clears the language-selected flag on each creation; onResume clears it again.
        SharedPrefsData.putBool(this, Constants.IS_LANGUAGE_SELECTED, false, Constants.PREF_NAME);

        fab_article = findViewById(R.id.fab_article);
        fab_video = findViewById(R.id.fab_video);
        fab_fullpost = findViewById(R.id.fab_fullpost);

        floatingActionButtonHome = findViewById(R.id.floatingActionButtonHome);

        selected_local = findViewById(R.id.selected_local);
        un_selected_local = findViewById(R.id.un_selected_local);
        un_selected_my_feed = findViewById(R.id.un_selected_my_feed);
        selected_my_feed = findViewById(R.id.selected_my_feed);
        txtNoData = findViewById(R.id.txtNoData);
        data_finding_value = findViewById(R.id.data_finding_value);
        post_news_scrren = findViewById(R.id.post_news_scrren);
        myRef.getKey();

        linear_no_comment_page = findViewById(R.id.linear_no_comment_page);
        top_item_layout = findViewById(R.id.top_item_layout);
        my_feed = findViewById(R.id.my_feed);

        my_feed_text = findViewById(R.id.my_feed_text);
        mFlipView = findViewById(R.id.flip_view);
        local_distic_name = findViewById(R.id.local_distic_name);
        selelcted_local_distic_name = findViewById(R.id.selelcted_local_distic_name);
        nodatascreen = findViewById(R.id.nodatascreen);

        home_page_navigation = findViewById(R.id.home_page_navigation);
        // The bottom strip stays hidden until the first reply or a flip shows it.
        home_page_navigation.setVisibility(View.GONE);

        imageVIewShareWhatsapp = findViewById(R.id.imageVIewShareWhatsapp);

        commonMethods = new CommonMethods(activity);
        // The comment panel and the network banners are bound before any receiver or load can
        // touch them.
        incomment();
        ininointernet();

        // Permits every operation on the main thread, so disk and network calls made there are not
        // flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        bottomNavigationView = findViewById(R.id.bottom_bar);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#0D1528"));

        floating_action_button = findViewById(R.id.floating_action_button);
        layout_with_data = findViewById(R.id.layout_with_data);
        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        layout_with_out_data.setVisibility(View.VISIBLE);
        layout_with_data.setVisibility(View.GONE);
        firebaseMessaging = FirebaseMessaging.getInstance();
        // Each extra is read with a "" prefix, so a missing one becomes "null", and the checks
        // below test for that text.
        String Tv_category_id = "" + getIntent().getStringExtra("EXTRA_SESSION_ID");
        pushUpdatedID = "" + getIntent().getStringExtra("TITLE");
        SHARE_REDIRECT_ID = "" + getIntent().getStringExtra("SHARE_REDIRECT_ID");
        TITLE_REWARDS = "" + getIntent().getStringExtra("TITLE_REWARDS");
        DATAFROM2G = "" + getIntent().getStringExtra("DATAFROM2G");

        AppHelper.showLog("SHARE_REDIRECT_ID::" + SHARE_REDIRECT_ID);

        // Any value other than "null" must be a decimal number, because Long.parseLong throws
        // otherwise.
        if (SHARE_REDIRECT_ID.equals("null")) {
            SHARE_ID = 0;
        } else {
            SHARE_ID = Long.parseLong(SHARE_REDIRECT_ID);
        }

        // The unread filter is on only for a "special" launch and off for any other launch.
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

        // A rewards launch opens the profile and finishes this screen. The rest of onCreate still
        // runs before the screen closes.
        if (TITLE_REWARDS.contains("rewards")) {
            writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_profile);
            Intent i = new Intent(this, newProfileDetails.class);
            if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                startActivity(i);
            }
            finish();
        }

        AppHelper.showLog("ONCREATE CALLED");

        // A category id from EXTRA_SESSION_ID other than "0" or "null" opens that category with
        // the My Feed tab shown as selected. Otherwise My Feed (category 0) loads.
        if (!Tv_category_id.equals("0") && !Tv_category_id.equals("null")) {
            layout_with_out_data.setVisibility(View.VISIBLE);
            layout_with_data.setVisibility(View.GONE);
            last_post_id = 0;
            skip = 0;
            actual_skip = 0;
            // The id must be a decimal number, or parseInt throws.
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

        // The district name shows as the text "null" when none is stored.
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

        // The three post buttons open the video, full-post and article screens. fab1 and fab4 pass
        // their type to the screen through the POST_VIDEO extra.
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
        // LocalBroadcastManager.getInstance returns one manager per process, so these
        // registrations match the ones that onDestroy removes.
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(COMMENT_PAGE_ACTIVE, new IntentFilter("COMMENT_PAGE_ACTIVE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(COMMENTS_PAGE, new IntentFilter("COMMENTS_PAGE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(LIKE_PAGE, new IntentFilter("LIKE_PAGE"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(CURRENT_LOCATION, new IntentFilter("CURRENT_LOCATION"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(WRITER_FOLLOW, new IntentFilter("WRITER_FOLLOW"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(WRITER_FOLLOWER, new IntentFilter("WRITER_FOLLOWER"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(SURVEY_STATUS, new IntentFilter("SURVEY_STATUS"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(SURVEY_POLL, new IntentFilter("SURVEY_POLL"));
        LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(DIS_LIKE_PAGE, new IntentFilter("DIS_LIKE_PAGE"));

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        // The connectivity receiver is registered on the activity context and removed in
        // onDestroy.
        registerReceiver(receiver, filter);

        // Switches to the local feed (-1) with the same resets as the location receiver, and
        // records the tap.
        un_selected_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                requestPostition = 1;
                requestSize = 0;
                isFromLocalArticles = true;
                positionx = 0;

                category_id = -1;
                inlist(-1);
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
            }
        });

        // Switches back to My Feed (0) with the same resets, and records the tap as a My Feed
        // event.
        un_selected_my_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                requestPostition = 1;
                requestSize = 0;
                isFromLocalArticles = true;
                positionx = 0;

                category_id = 0;
                inlist(0);
                writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_myfeed);
            }
        });

        // Sets the translated labels. inlist has already set them if translations were stored.
        setStaticData();

        boolean Event_Status = SharedPrefsData.getBool(this, Constants.Event_Status, Constants.PREF_NAME);

        // When the event flag is set, a badge is added to the event item.
        if (Event_Status) {
            Logone.d("HomePage", "EventStatus:" + Event_Status);
            if (bottomNavigationView != null)
                addBadgeView();
        } else {
            bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.ic_bottom_event);
        }

        // This icon is set after both branches, so it is the icon the event item ends with.
        bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.ic_bottom_event_information);

        // The bottom-bar listener is attached only here, after inlist has already selected an
        // item, so that first selection runs no handler.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        hashMapUser = new HashMap<>();

        // Values for the event records are read from preferences once per creation.
        draft_id_firebase = SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME);
        language_id_firebase = SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
        device_id_firebase = SharedPrefsData.getString(getApplicationContext(), Constants.DeviceID, Constants.PREF_NAME);
    }


    @Override
    public void onDestroy() {

        // Drops the adapter reference before the receivers are removed.
        adapter = null;
        // The receivers registered in onCreate go with the page.
        unregisterReceiver(receiver);
        // Each local receiver is removed separately. CURRENT_LOCATION can be registered again by
        // its 4000 ms runnable, which checks isDestroyed first.
        for (BroadcastReceiver r : new BroadcastReceiver[]{COMMENT_PAGE_ACTIVE, COMMENTS_PAGE, LIKE_PAGE, CURRENT_LOCATION,
                WRITER_FOLLOW, WRITER_FOLLOWER, SURVEY_STATUS, SURVEY_POLL, DIS_LIKE_PAGE}) {
            LocalBroadcastManager.getInstance(App.getContext()).unregisterReceiver(r);
        }
        super.onDestroy();
        isFromLocalArticles = false;
        if (player != null)
            player.release();
        // Stops and releases the adapter's shared static ExoPlayer.
        if (FlipperAdapter.exoPlayer != null) {
            FlipperAdapter.exoPlayer.setPlayWhenReady(false);
            FlipperAdapter.exoPlayer.release();
        }
        AppHelper.showLog("isUnreadPostsSelected set to false #4");
    }


    @Override
    public void onFlippedToAppear(FlipView v) {
        Logone.v("CheckNetworkStatus", "" + v.getAdapter());
        AppHelper.showLog("onFlippedToAppear");
    }


    /**
     * Runs the page update 60 ms after the flip, on the main thread, with the position and view
     * captured at flip time.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        // Let the flip settle briefly before updating the page state
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onFlippedToPageSettled(v, position, id);
            }
        }, 60);
    }


    /**
     * Makes position the current post and updates the state tied to it: the bottom strip, the
     * screen capture flag, the gallery share layout, the prefetch, the player reset, the next ad
     * load and the flip records. positionx must be set first because refreshDetails, firebaseJSON
     * and BundleDataToGcmPush read the current post through it.
     */
    public void onFlippedToPageSettled(FlipView v, int position, long id) {
        AppHelper.showLog("onFlippedToPage1:::");
        isPlayingVideoInFullScreen = false;
        currentView = v;
        // A settled page also enables the reload item.
        initialCall = true;
        positionx = position;
        post_type = list.get(positionx).getPostType();

        // Ad, share_app and ratings pages hide the bottom strip but keep its space (INVISIBLE),
        // unlike closeBottomStrip, which uses GONE.
        if (list.get(positionx).getPostType().equalsIgnoreCase("ad") || list.get(positionx).getPostType().equalsIgnoreCase("share_app") || list.get(positionx).getPostType().equalsIgnoreCase("ratings"))
            home_page_navigation.setVisibility(View.INVISIBLE);
        else home_page_navigation.setVisibility(View.VISIBLE);
        try {
            // The flipped-to post becomes the one for the views request. A post without an id
            // keeps the previous value.
            updated_post_id_firebase = list.get(positionx).getPostId().intValue();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 2");

        firbaseJSONObj = firebaseJSON();


        // This maps the adapter position to a FlipView child index. Position 0 gives 0, position 1
        // gives 1, and any later position (for example 5) gives 1, so pageChildIndex is always 0
        // or 1.
        if (position >= 0 && position < 2)
            pageChildIndex = position;
        else
            pageChildIndex = 1;

        // Ads and web pages may be captured; all other posts are kept secure
        if (post_type.equalsIgnoreCase("ad") || post_type.equalsIgnoreCase("web_ads") || post_type.equalsIgnoreCase("web")) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (post_type.equalsIgnoreCase("image_gallery")) {
            // Gallery posts close their share layout on the visible child, found through
            // pageChildIndex.
            adapter.closeGalleryShareLayout(mFlipView.getChildAt(pageChildIndex));
        }

        // Checks for a prefetch to start and for a held reply to parse.
        refreshDetails();

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 4");

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 5");

        // Resets this activity's own player and the video controls. These fields may be unset, and
        // the NullPointerException is absorbed.
        try {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.stop();
                player.seekTo(0);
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

        // Pauses the adapter's YouTube player and stops and rewinds its ExoPlayer, so video on the
        // page left behind stops.
        pauseVideo();

        // An ad page starts loading the next ad, using the ad code and position this post gives
        // for the following ad.
        if (list.get(positionx).getPostType().equalsIgnoreCase("ad")) {
            AppHelper.showLog("ONFLIPPEDTOPAGE AD Loading");
            loadAds(list.get(positionx).getNext_req_ad_code(), list.get(positionx).getNext_ad_req_position(), list.get(position).getAd_type());
        }

        AppHelper.showLog("CHECK POINT ONFLIPPEDTOPAGE 7");

        // One analytics event per flip names the type and the position, for example
        // "post_type_ad_pos_12".
        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "post_type_" + list.get(position).getPostType() + "_pos_" + position);

        BundleDataToGcmPush(position);
    }


    /**
     * Called while the user drags past an end. When the page count equals the list size, the
     * current post is the last, the gate is open and the distance is positive, it parses any held
     * reply and toasts no_article_message. With 20 posts and positionx 19, a drag shows the toast,
     * and events in the next 1500 ms show nothing.
     */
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

        if (v.getPageCount() == list.size() && (list.size() - 1) == positionx && loadingOnOverFlip && overFlipDistance > 0) {
            if (!isDataParsed)
                convertListOfArticles(heldResponse, -1);
            Toast.makeText(getApplicationContext(), no_article_message, Toast.LENGTH_SHORT).show();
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


    @Override
    public void onPageRequested(int page) {
        // Adapter request to move to a page, with an animated flip.
        mFlipView.smoothFlipTo(page);
    }





    /**
     * Receives connectivity changes and updates the static banners and the isConnected flag.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Scans every network, and the first one in the CONNECTED state counts as online.
                @SuppressLint("MissingPermission") NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            // The connected banner is shown only on the change from offline to
                            // online.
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
            // With no connected network, the offline banner shows and the flag is cleared on each
            // such broadcast.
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



    /**
     * Stops video when the screen leaves the foreground. The adapter's shared ExoPlayer stops, the
     * native ad video is muted and paused, and this activity's player stops, with the YouTube
     * player released on later posts.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (FlipperAdapter.exoPlayer != null) {
                FlipperAdapter.exoPlayer.setPlayWhenReady(false);
                FlipperAdapter.exoPlayer.stop();

            }
        }catch(Exception xc){
            xc.printStackTrace();
        }


        try {
            if (adapter.nativeAd != null){
                AppHelper.showLog("native Ad");
                if (adapter.nativeAd.getMediaContent() != null){
                    AppHelper.showLog("native Ad getMediaContent");
                    if (adapter.nativeAd.getMediaContent().getVideoController() != null) {
                        AppHelper.showLog("native Ad getMediaContent pause");
                        adapter.nativeAd.getMediaContent().getVideoController().mute(true);
                        adapter.nativeAd.getMediaContent().getVideoController().pause();
                    }
                }

            }
        }catch(Exception xc){
            xc.printStackTrace();
        }
        // The YouTube release and the volume change run only when this activity's own player is
        // set.
        if(player!=null) {
            try {
                player.setPlayWhenReady(false);
                if(positionx>0) {
                    if (youTubePlayerView != null) {
                        youTubePlayerView.release();


                        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent), 0);

                    }
                }

            }catch (NullPointerException ex){

            }
        }

    }

    /**
     * Request code 289 returns before the base class sees it. Code 234 starts a media download
     * (type 1) and 223 a PDF download (type 0), each only when the first permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 289){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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

    /**
     * Adapter callback, where requestCode is the download type passed on to downloadRequests.
     */
    @Override
    public void onRequestedPermission(int requestCode) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // from Android 13 on, storage permission is not requested before downloading
            downloadRequests(requestCode);
        } else {

            // Below API 33, write-storage access is requested through PermissionX with an
            // explanation dialog and a settings dialog. The download runs only if every requested
            // permission is granted.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "Please allow the below necessary permissions to download videos", "OK", "Cancel");
                        }
                    })
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "Please allow below permission manually from settings page to download videos", "OK", "Cancel");
                        }
                    })
                    .request(new RequestCallback() {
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


    /**
     * Clears the language flag, resumes this activity's player and releases the YouTube player on
     * later posts. The normal_video checks below only log.
     */
    @Override
    public void onResume(){
        super.onResume();
        SharedPrefsData.putBool(HomePage.this, Constants.IS_LANGUAGE_SELECTED,false,Constants.PREF_NAME);

        try {
            if(player!=null) {
                player.setPlayWhenReady(true);
            }
            if(positionx>0) {
                if (youTubePlayerView != null) {
                    youTubePlayerView.release();
                    AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                    int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                }
            }


            try {
         AppHelper.showLog("onResume");
                    if (list != null) {
                        if (list.size() > 0) {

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


    /**
     * Records the x position at touch down and at touch up, then passes the event on to the base
     * class.
     */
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


    /**
     * Pauses the adapter's active YouTube player and shows the controls of both custom UI
     * controllers, then stops and rewinds the shared ExoPlayer. Each part has its own try, so a
     * failure in one does not skip the other.
     */
    public void pauseVideo() {

        try {
            AppHelper.showLog("youTubePlayerViewHalf pause");
            if (FlipperAdapter.activeYouTubePlayer != null) {

                AppHelper.showLog("youTubePlayerViewHalf pause");
                FlipperAdapter.activeYouTubePlayer.pause();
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
                FlipperAdapter.exoPlayer.setPlayWhenReady(false);
                FlipperAdapter.exoPlayer.stop();
                FlipperAdapter.exoPlayer.seekTo(0);
            }
        }catch(Exception ec){
            ec.printStackTrace();
        }
    }


    /**
     * Hides the keyboard, shows a count one higher than the loaded comments (4 loaded shows "
     * Comments ( 5 )") and sends the comment. The reload after a successful send replaces this
     * count.
     */
    public void postComment(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(leave_comment_white.getWindowToken(), 0);


        // comment_models must hold the list for the open post, which OpenComments or OpenComment
        // sets.
        int comment_model_count=comment_models.size()+1;

        comment_totoal_count.setText(" Comments ( " + comment_model_count + " )");
        WriteComments();

    }


    /**
     * Called when the report sheet closes: it hides the comment panel, clears the input and hides
     * the keyboard.
     */
    @Override
    public void reportBottomSheetDismiss() {
        try {
            comment_page.setVisibility(View.GONE);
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

        // Reads every stored flip record, serializes the list as a JSON array, passes it through
        // MyUtils.encrypt and sends it.
        List<FlipItems> FlipData = allsharedpreference.getFlipData();

        JsonElement flipDataJson =new Gson().toJsonTree(FlipData).getAsJsonArray();

        APIService api = RestApiClient.getClient().create(APIService.class);

        String jsonrequest=new Gson().toJson(flipDataJson);
        String encript=   MyUtils.encrypt(jsonrequest);
        AppHelper.showLog("API REQUEST E"+jsonrequest.toString());
        EncritonRequestData request = new EncritonRequestData();
        request.setData(encript);
        Call<BaseResponse> call = api.sendEvents("v3",new Gson().toJsonTree(request).getAsJsonObject() );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                int statusCode=200;
                // The store is emptied only when the reply's status code is 200. Otherwise the
                // records stay in place until a later send.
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
                // Translations come from the "Translator" preference written by LanguageSelection.
                // With none stored, the NullPointerException is caught and the labels keep their
                // layout text.
                languageModelResponse  = new Gson().fromJson(allsharedpreference.getShared_String("Translator"), LanguageModelResponse.class);
                if(languageModelResponse.getData()!=null) {
                    my_feed.setText("" + languageModelResponse.getData().getMyFeed());
                    my_feed_text.setText("" + languageModelResponse.getData().getMyFeed());
                    // Bottom items 0, 1, 3 and 4 get titles, and item 2 keeps its own.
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



    /**
     * Sends the views request for updated_post_id_firebase. The reply body is read, and errors are
     * printed.
     */
    public void setViewsApi() {
        try {
            JsonObject jsonObjectRequest_Views = jsonObjectRequest_Views();

            APIService api = RestApiClient.getClient().create(APIService.class);
            Call<JsonObject> call = api.get_views("v3",jsonObjectRequest_Views);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    JsonObject viewsReply = response.body();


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


    /**
     * Asks for the notification permission only when flag is set and the device runs API 33 or
     * later, the level where that permission exists.
     */
    public void showNotificationAlert(boolean flag){
        if(flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "Please allow notifications and don't miss out on important news", "OK", "Cancel");
                        }
                    })
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "Please allow notifications manually from settings page and don't miss out on important news", "OK", "Cancel");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                        }
                    });

        }
    }


    /**
     * Shows the spinner over the comment panel.
     */
    public void showProgress(){
        layoutCommentProgressbar.setVisibility(View.VISIBLE);
    }


    /**
     * Pushes a ButtonClick record under "Events" with a new unique key. The record stores location
     * in its type field, and the type argument is not stored.
     */
    public void writeButtonClick(String type, String location, long created_at, int draft_id, String device_id, String button_name) {

        ButtonClick buttonClick = new ButtonClick(location, created_at,
                draft_id, device_id, button_name);

        myRef.child("Events").push().setValue(buttonClick);
    }


    /**
     * Pushes a User record for a post view under "Events", built the same way as a button click.
     */
    public void writeNewUser(String type, String location, long created_at, int draft_id, String device_id,  int language_id,int post_id,int flip_index) {

        User user = new User(location, created_at,
                draft_id, device_id, language_id,  post_id,flip_index);

        myRef.child("Events").push().setValue(user);

    }


    /**
     * Builds a custom notification from name_notification and title that opens StartingActivity
     * with these values as extras.
     */
    private void sendNotification( final Bitmap broadcastsImageUrl,String name_notification, String title,String objectdAta) {

        String pakageName = HomePage.this.getPackageName();
        RemoteViews contentViewsmall = new RemoteViews(pakageName, R.layout.layout_notification);
        RemoteViews contentView = new RemoteViews(pakageName, R.layout.customnotification);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Spannable spannable = new SpannableString(name_notification);

        try {
            // the text between the first pair of brackets is shown bold and coloured, without the brackets
            Pattern bracketPattern = Pattern.compile("\\[.*?\\]");
            // Example: "Win [big] prize" gives output "big" and formatted "Win big prize", and the
            // bold blue span covers indexes 4 to 7.
            Matcher bracketMatcher = bracketPattern.matcher(name_notification);
            if (bracketMatcher.find())
            {
                String output = bracketMatcher.group().subSequence(1, bracketMatcher.group().length() - 1).toString();

                AppHelper.showLog("Content:"+output);
                AppHelper.showLog("Content:"+output.length());

                AppHelper.showLog("Content:"+name_notification.length());
                // replace removes every bracket, not only the first pair, so any later bracketed
                // text loses its brackets without being styled.
                String formatted = name_notification.replace("[", "").replace("]", "");
                name_notification = formatted;
                Spannable spannableFormatted = new SpannableString(formatted);

                int start = spannableFormatted.toString().indexOf(output);
                int end = start + output.length();

                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);

                spannableFormatted.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableFormatted.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannable = spannableFormatted;

            }
        }catch(IndexOutOfBoundsException io){
            io.printStackTrace();

        }

        contentViewsmall.setTextViewText(R.id.textSubject_english, spannable);
        contentViewsmall.setTextViewText(R.id.textSubject_hindi, spannable);
        contentViewsmall.setTextViewText(R.id.textSubject_tamil, spannable);

        // Language id 4 shows only the textSubject_tamil view, 1 only textSubject_english, and any
        // other id only textSubject_hindi.
        int language_id=SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME);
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
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){

            // title is the request code, so it must be a decimal int or parseInt throws.
            // Notifications with the same title share a PendingIntent, and FLAG_UPDATE_CURRENT
            // gives it the newest extras.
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
                    .setSmallIcon(R.drawable.ic_stat_whiteanynewslogo)
                    .setCustomContentView(contentViewsmall)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000})
                    .setSound(defaultSoundUri)
                    .setShowWhen(false)
                    .setGroup("com.welneVio.welnevio.Services.WORK_EMAIL")
                    .setGroupSummary(false)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            final Notification notification;
            builder.setSmallIcon(R.drawable.ic_stat_whiteanynewslogo);
            builder = builder.setColor(getResources().getColor(R.color.colorPrimary));
            notification = builder.build();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            Random random = new Random();
            // The id is the epoch time in seconds taken modulo Integer.MAX_VALUE, so two
            // notifications in the same second replace each other.
            int notificationId = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);

            notificationManager.notify(notificationId, notification);

        }catch(Exception e){
            Log.v("NotificationData",""+e.getMessage());
        }

    }



    /**
     * Record pushed to the realtime database. Its public fields are written. The public
     * no-argument constructor lets the database client build it back, and the annotations keep it
     * through code shrinking and ignore unknown stored fields.
     */
    @IgnoreExtraProperties
    @Keep
    public class ButtonClick {

        public String type;

        public long created_at;
        public int draft_id;
        public String device_id;
        public String button_name;
        /**
         * Set when the record object is built. The constructor copies it into created_at in place
         * of the created_at argument.
         */
        long current_time_view =System.currentTimeMillis();



        public ButtonClick() {
        }


        public ButtonClick(String type, long created_at, int draft_id, String device_id, String button_name) {
            this.type = type;

            this.created_at = current_time_view;


            this.draft_id = draft_id;
            this.device_id=device_id;

            this.button_name = button_name;
        }
    }


    /**
     * View record with the same layout as ButtonClick, plus the language, the post and the flip
     * index.
     */
    @IgnoreExtraProperties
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
            // created_at is this object's build time, as in ButtonClick.
            this.created_at = current_time_view;


            this.draft_id = draft_id;
            this.device_id=device_id;

            this.language_id = language_id;
            this.post_id = post_id;

            this.flip_index = flip_index;
        }
    }
}
