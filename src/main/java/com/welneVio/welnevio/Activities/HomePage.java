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
import com.google.android.exoplayer2.A_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.i_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Response;

/**
 * Home feed activity. It hosts the flip view of posts, the comment sheet and the follow, survey
 * and dislike broadcast handlers, all of which act on list at positionx.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    LanguageModelResponse languageModelResponse;
    LinearLayout top_item_layout, floating_action_button;
    String TITLE_REWARDS = "";
    Allsharedpreference allsharedpreference;
    private FlipperAdapter adapter;
    int TITLE_VALUE = 0;
    private Activity Activity;
    Activity activity;
    boolean isOpen = false;
    ImageView fab1, fab2, goHomePage, fab4, mute_video_player_image;
    /**
     * This is the child index in the flip view that WRITER_FOLLOW searches for the follow label.
     */
    int ppi = 0;
    private FlipView currentView;
    private FlipView mFlipView;
    ProgressBar progress_bar_for_video;
    Animation fab_open, fab_close, fab_forword, fab_reverse;
    String post_type = "";
    public boolean adImpress = false;
    public String adError = "";
    private NetworkChangeReceiver receiver;
    private boolean isConnected = false;
    private static final String TAG = "HomePage :";
    private static final String LOG_TAG = "CheckNetworkStatus";
    private boolean isApiRequested = false;
    static RelativeLayout no_internet, yes_internet;
    RelativeLayout comment_page, layoutCommentProgressbar;
    RecyclerView comment_recycler_view;
    CoordinatorLayout home_page_navigation;
    ImageView commet_close, imageVIewShareWhatsapp,half_image_like;
    /**
     * This is the index into list of the post on screen, and every receiver here reads list at
     * this index. It must stay within list bounds whenever a follow, survey or dislike broadcast
     * can arrive.
     */
    int positionx = 0;
    LinearLayoutManager comment_linearlayoutmanager;
    /**
     * These ad lists are static, so every HomePage instance shares them and they outlive any
     * single activity for the life of the process.
     */
    public static List<FlipGoogleNativeAds> nativeGoogleAdList = new ArrayList<>();
    public static List<FlipGoogleNativeAds> nativeFBAdList = new ArrayList<>();
    public static List<Integer> nativeGoogleAdArray = new ArrayList<>();
    public static List<Integer> nativeFBAdArray = new ArrayList<>();
    int requestPostition = 1;
    int requestSize = 0;
    boolean isFromLocalArticles = false;
    public boolean isDataParsed = true;
    TextView my_feed, nodatascreen, time_for_video, mute_video_player_text, selelcted_local_distic_name, local_distic_name, my_feed_text, test_folloew;
    public static boolean isPlayingVideoInFullScreen = false;
    long last_post_id = 0L;
    long skip = 0L;
    long actual_skip = 0L;
    private long postIDSurvey;
    long SHARE_ID;
    String SHARE_REDIRECT_ID = "";
    LinearLayout selected_my_feed, writer_follow, writer_follower, selected_local, un_selected_my_feed, un_selected_local, search_icon;
    int category_id = 0;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    EditText leave_comment_white;
    ArrayList<ModelClass.Datum> list;
    ProgressBar comment_progress;
    ImageButton send_btn_layout;
    TextView comment_totoal_count, textViewCommentsTag;
    // comment model
    List<ListOfCommentsResponse.Datum> comment_chooseLanguage_models;
    LinearLayout layout_with_data;
    LinearLayout layout_with_out_data, linear_no_comment_page, data_finding_value;
    CommonMethods commonMethods;
    TextView fab_fullpost, fab_video, fab_article;
    CountDownTimer countDownTimer;
    HashMap<String, Object> hashMapUser;
    Response<EncreptionRequest> dummyResponse;
    EncreptionRequest encreptionRequest__;
    FirebaseMessaging firebaseMessaging;
    FloatingActionButton floatingActionButtonHome;
    PercentRelativeLayout post_news_scrren;
    private Context context;
    i_2 firbaseJSONObj;
    SurveyFeedbackResponse surveyFeedbackResponse;
    FCMTrackingEvents trackingEvents;
    private String responseSurvey = "", surveyPercent = "";
    TextView tvYesPercent, tvNoPercent;
    String percentageYes = "", percentageNo = "";
    LinearLayout txtNoData;
    TextView half_image_my_feed;
    ImageView full_image_selected_like;
    com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView youTubePlayerView1;
    String videoUrl = "";
    int seekTO = 0;
    private String descriptionText = "", descriptionHash = "", descriptionDirectionLink = "";
    /**
     * The database instance and root reference are obtained when the field is initialised, before
     * onCreate runs.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference myRef = database.getReference();
    int draft_id_firebase = 0, language_id_firebase = 0;
    String device_id_firebase = "", type;
    int updated_post_id_firebase = 0;
    /**
     * This is captured once, when the activity object is constructed. Nothing shown here refreshes
     * it.
     */
    long current_time_firebase = System.currentTimeMillis();
    String DATAFROM2G, pushUpdatedID;
    static RelativeLayout googleAds;
    static final int MIN_DISTANCE = 0;
    float percent = 0.5f;
    private boolean fullscreen = false;
    private A_2 player;
    private boolean showReporterLogin = false;
    public boolean initialCall = false;
    public String no_article_message = "Please wait while loading ...";
    boolean loadingOnOverFlip = true;
    SeekBar simpleSeekBar;
    long mBackPressed;
    ImageView full_video_varified_btn;
    private float x1;
    private float x2;
    SharePostToWhatsApp sharePostToWhatsApp;
    BottomNavigationView bottomNavigationView;

    /**
     * Handles a follow toggle for the writer of the current post. It flips isFollow for every post
     * by that writer and updates the follow label and buttons.
     */
    public BroadcastReceiver WRITER_FOLLOWER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // findViewById on the activity returns the first matching view in the whole hierarchy.
            // With several flip pages inflated, that need not be the page at positionx.
            writer_follow = findViewById(R.id.writer_follow);
            writer_follower = findViewById(R.id.writer_follower);
            test_folloew = findViewById(R.id.test_follow);
            AppHelper.showLog("WRITER_FOLLOWER 1 :positionx:" + positionx);
            if (list != null && list.size() > 0) {
                // The follow state of the post at positionx alone decides the new value. Every
                // entry with the same writer name then gets that same value, so all posts by one
                // writer stay in step.
                if (list.get(positionx).getIsFollow() == 0) {

                    for (int i = 0; i < list.size(); i++) {
                        AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());
                        // Writers are matched by name with equals(), not by writer id. Two writers
                        // sharing a name are followed or unfollowed together.
                        if (list.get(positionx).getWriterName().equals(list.get(i).getWriterName())) {
                            ModelClass.Datum datum = list.get(i);
                            datum.setIsFollow(1);
                            list.set(i, datum);
                            AppHelper.showLog(list.get(i).getTitle() + ": Title " + list.get(i).getIsFollow());
                            try {
                                // The label and button swap repeat on every matching entry with
                                // the same values, so the result is the same as doing it once.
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
                                // The null check is made only on the label. A missing follow or
                                // follower view throws here and is caught below, leaving the list
                                // already updated.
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
    public BroadcastReceiver WRITER_FOLLOW = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The whole body sits in one try, so an out-of-range positionx or a missing child view
            // is logged and the broadcast is ignored.
            try {

        writer_follow = findViewById(R.id.writer_follow);
        writer_follower = findViewById(R.id.writer_follower);
        // Unlike WRITER_FOLLOWER, the follow label is looked up inside the flip view child at
        // index ppi rather than across the whole activity. ppi must therefore point at the page
        // currently shown.
        test_folloew = getFlipView(HomePage.this).getChildAt(ppi).findViewById(R.id.test_follow);
        AppHelper.showLog("WRITER_FOLLOW positionx:" + positionx);
        if (list != null && list.size() > 0) {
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

    /**
     * Rewrites the follow flag across the list according to the survey status of the current post.
     */
    public BroadcastReceiver SURVEY_STATUS = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // getSurveyStatus() is unboxed for the comparison with 0, while the loop below
            // compares with equals(). Entries whose survey status equals the current one get their
            // follow flag set to 1 when that status is 0, and to 0 otherwise.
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
     * Both launchers are registered in field initializers, so registration happens during
     * construction. That is before the activity reaches STARTED, which registerForActivityResult
     * requires.
     */
    ActivityResultLauncher<Intent> postCommentActivityListerner = registerForActivityResult(
            new ActivityResultContracts
                    .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Here, no request code
                    AppHelper.showLog("someActivityResultLauncher in home");
                    // RESULT_OK is a static constant of Activity, so reading it through the
                    // instance from getActivity() gives the same value as Activity.RESULT_OK.
                    if (result.getResultCode() == getActivity(HomePage.this).RESULT_OK) {
                        // Only RESULT_OK is handled; a cancelled picker falls through silently
                        // with no toast. The email is saved to preferences before postComment()
                        // runs, so the comment is posted only after an account was actually
                        // picked.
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
     * This launcher stores the picked account name but posts nothing. On a null result intent it
     * shows a long toast, where the comment launcher shows a short one.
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
     * Cycles the like status of the current post on a dislike broadcast, updates the icon and
     * reports the new status with the post and sub-post ids.
     */
    public BroadcastReceiver DIS_LIKE_PAGE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppHelper.showLog("DIS LIKE "+list.get(positionx).getLikeStatus());
            try {
            // From 0 or 1 the like status becomes 2, and from 2 it goes back to 0, so a second
            // dislike toggles it off. Any other value leaves the entry unchanged and sends no
            // count.
            if (list.get(positionx).getLikeStatus() == 0) {
                AppHelper.showLog("DIS LIKE 00 "+list.get(positionx).getLikeStatus());
                ModelClass.Datum datum = list.get(positionx);
                // The model is updated before the server count call, so the page icon reflects the
                // new state even if that call fails.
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
                // From status 1 the entry is replaced by a new Datum rather than mutated in place.
                // Only the fields copied below carry over; any other field of the old entry is
                // left at the new object's default.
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
                // Both the 0-to-2 and the 1-to-2 transitions report status 2. Only the icon
                // differs: thumbs-down from 0, the half-image like drawable from 1.
                HomePage.countShareAndDownloadFor(HomePage.this, list.get(positionx).getPostId(),list.get(positionx).getSubPostId(),2);
            }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

}
