package com.welneVio.welnevio.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.percentlayout.widget.PercentRelativeLayout;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.FlipGoogleNativeAds;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.ListAllArticlesRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.welneVio.welnevio.interfaces.CallShareListener;
import com.google.android.exoplayer2.A_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity hosting the flip-style news feed and its bottom navigation. It also builds the
 * encrypted request body used to list articles.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {
    /**
     * These ad lists are static, so they outlive this activity instance. The reload branch
     * replaces them with empty lists before restarting, so the new HomePage starts with no ads
     * carried over.
     */
    public static List<FlipGoogleNativeAds> nativeGoogleAdList = new ArrayList<>();
    public static List<FlipGoogleNativeAds> nativeFBAdList = new ArrayList<>();
    FloatingActionButton floatingActionButtonHome;
    ImageView fab4, fab2, fab1;
    LinearLayout top_item_layout, txtNoData, floating_action_button, layout_with_data, layout_with_out_data;
    PercentRelativeLayout post_news_scrren;
    public boolean initialCall = false;
    long SHARE_ID;
    LanguageModelResponse languageModelResponse;
    Animation fab_close, fab_open;
    boolean isOpen = false;
    Allsharedpreference allsharedpreference;
    int ppi = 0;
    private boolean isConnected = false;
    private boolean isApiRequested = false;
    int positionx = 0;
    com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView youTubePlayerView1;
    ArrayList<ModelClass.Datum> list;
    long last_post_id = 0, skip = 0, actual_skip = 0;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    int TITLE_VALUE = 0;
    int draft_id_firebase = 0;
    String device_id_firebase = "";
    /**
     * Captured once when the activity is created. Every writeButtonClick call here sends this same
     * time, not the time of the click.
     */
    long current_time_firebase = System.currentTimeMillis();
    /**
     * Fraction of the maximum music volume that is restored. For example, a maximum of 15 gives 15
     * * 0.5 = 7.5, which the int cast cuts to 7.
     */
    float percent = 0.5f;
    CountDownTimer countDownTimer;
    String DATAFROM2G;
    String pushUpdatedID;
    private A_2 player;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bar_bottom_home:
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, true, Constants.PREF_NAME);
                    AppHelper.showLog("Check Point #5 : HomePage.setOnClickListener ");
                    Intent i_2 = new Intent(HomePage.this, HomePage.class);
                    i_2.putExtra("from", "special");
                    // CLEAR_TOP together with CLEAR_TASK replaces the whole task with a fresh
                    // HomePage, so the feed reloads from scratch with special posts selected.
                    i_2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The activity is only started when the package name matches. finish() runs
                    // either way, so on a mismatch this screen simply closes.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(i_2);
                    }
                    finish();
                    return true;
                case R.id.bar_bottom_category:
                    AppHelper.showLog("isUnreadPostsSelected set to false #1");
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_post);
                    AppHelper.showLog("showReporterLogin:" + isShowReporterLogin());
                    // Without the reporter login, this item shares the card currently on screen.
                    // positionx indexes the data list and ppi indexes the flip view's child, so
                    // both must point at the same card.
                    if (!isShowReporterLogin()) {
                        AppHelper.showLog("onClick of whatsapp");
                        CallShareListener callShareListener = new CallShareListener();
                        callShareListener.setShareInterfaceListener(adapter);
                        callShareListener.triggerEvent();
                        AppHelper.showLog("onClick of whatsapp:" + ppi);
                        if (list != null) {
                            if (list.size() > 0) {
                                // Post types are compared case-insensitively, but media types are
                                // compared as exact strings.
                                if (list.get(positionx).getPostType().equalsIgnoreCase("image_gallery")) {
                                    adapter.shareGalleryScreenShotUI(flipView.getChildAt(ppi));
                                }
                            }
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("full_image")) {
                            adapter.shareFullImageScree(flipView.getChildAt(ppi), positionx);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("normal_image")) {
                            adapter.takeNormalImageScreenshot(flipView.getChildAt(ppi), positionx, 1);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("magazine")) {
                            adapter.showMagazineShareOptions(flipView.getChildAt(ppi), 1);
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("normal_video")) {
                            // Media types "3" and "5" are handled with the ExoPlayer views, and
                            // "4" and "6" with the YouTube player views. Any other value shares
                            // nothing.
                            if (list.get(positionx).getMediaType().equals("3")) {
                                PlayerView playerView = flipView.getChildAt(ppi).findViewById(R.id.player_view_df);
                                ImageView bufferingImage = flipView.getChildAt(ppi).findViewById(R.id.play_lay_df);
                                ImageView videoPlayerImageView = flipView.getChildAt(ppi).findViewById(R.id.img_feat);
                                ProgressBar progressDialog = flipView.getChildAt(ppi).findViewById(R.id.pgBar);
                                adapter.shareExoPlayerVideoScreenShot(flipView.getChildAt(ppi), positionx, 1, playerView, bufferingImage, videoPlayerImageView, progressDialog);
                            } else if (list.get(positionx).getMediaType().equals("4")) {
                                ImageView bufferingImage = flipView.getChildAt(ppi).findViewById(R.id.play_lay_df);
                                ImageView video_thumb = flipView.getChildAt(ppi).findViewById(R.id.vid_thumb);
                                ImageView videoPlayerImageView = flipView.getChildAt(ppi).findViewById(R.id.img_feat);
                                ProgressBar progressDialog = flipView.getChildAt(ppi).findViewById(R.id.pgBar);
                                YouTubePlayerView youtubeplayer = flipView.getChildAt(ppi).findViewById(R.id.youtubeplayer);
                                adapter.shareYoutubeVideoScreenShot(flipView.getChildAt(ppi), positionx, youtubeplayer, 1, video_thumb);
                            }
                        }
                        if (list.get(positionx).getPostType().equalsIgnoreCase("full_video")) {
                            if (list.get(positionx).getMediaType().equals("5")) {
                                ImageView id_vedvol = flipView.getChildAt(ppi).findViewById(R.id.play_lay_df);
                                RelativeLayout playerView_fv_lay = flipView.getChildAt(ppi).findViewById(R.id.playerView_fv_lay);
                                ImageView videoPlayerImageView = flipView.getChildAt(ppi).findViewById(R.id.img_feat);

                                PlayerView playerView = flipView.getChildAt(ppi).findViewById(R.id.player_view_df);
                                adapter.shareExoPlayerFullVideoShare(positionx, 1, id_vedvol, playerView_fv_lay, videoPlayerImageView, playerView);
                            } else if (list.get(positionx).getMediaType().equals("6")) {
                                ImageView videoPlayerImageViewOld = flipView.getChildAt(ppi).findViewById(R.id.img_feat_full);
                                RelativeLayout thumb_youtube_lay = flipView.getChildAt(ppi).findViewById(R.id.thumb_youtube_lay);
                                YouTubePlayerView youtubeplayer_top = flipView.getChildAt(ppi).findViewById(R.id.youtubeplayer_top);


                                ImageView imgYoutubeThumb = flipView.getChildAt(ppi).findViewById(R.id.img_youtube_thum);
                                LinearLayout image_yt_video_play = flipView.getChildAt(ppi).findViewById(R.id.image_yt_video_play);
                                adapter.shareYoutubePlayerFullVideoShare(positionx, 1, videoPlayerImageViewOld, youtubeplayer_top, thumb_youtube_lay, imgYoutubeThumb, image_yt_video_play);
                            }
                        }
                    } else {
                        // A one-shot 100 ms timer whose onTick does nothing. It only delays the
                        // menu toggle until onFinish runs on the main thread.
                        countDownTimer = new CountDownTimer(100, 100) {
                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                // Players are only released when the current position is past the
                                // first card.
                                if (positionx > 0) {
                                    if (FlipperAdapter.youTubePlayerViewHalf != null) {
                                        FlipperAdapter.youTubePlayerViewHalf.b();
                                        int val = (int) (((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent);
                                    }
                                    if (youTubePlayerView1 != null) {
                                        youTubePlayerView1.release();
                                        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                                        // Flag 0 changes the volume without showing the system
                                        // volume UI.
                                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                                (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent), 0);
                                    }
                                }
                                // isOpen tracks the floating menu. Closing rotates the button back
                                // to 0 and hides the menu. Opening rotates it to 45 and swaps the
                                // feed for the post-news screen.
                                if (isOpen) {
                                    floating_action_button.setVisibility(View.GONE);

                                    floatingActionButtonHome.setRotation(0);
                                    fab1.startAnimation(fab_close);
                                    fab2.startAnimation(fab_close);
                                    fab4.startAnimation(fab_close);

                                    isOpen = false;
                                    flipView.setVisibility(View.VISIBLE);

                                    floating_action_button.setVisibility(View.GONE);
                                    top_item_layout.setVisibility(View.GONE);
                                } else {
                                    // The menu only opens for a logged-in user. Otherwise the
                                    // login screen is started and isOpen stays false.
                                    if (SharedPrefsData.getBool(HomePage.this, Constants.is_login, Constants.PREF_NAME) == true) {
                                        floatingActionButtonHome.setRotation(45);
                                        fab1.startAnimation(fab_open);
                                        fab2.startAnimation(fab_open);
                                        fab4.startAnimation(fab_open);

                                        isOpen = true;
                                        txtNoData.setVisibility(View.GONE);

                                        flipView.setVisibility(View.GONE);
                                        post_news_scrren.setVisibility(View.VISIBLE);

                                        flipView.setVisibility(View.GONE);
                                        floating_action_button.setVisibility(View.VISIBLE);
                                        top_item_layout.setVisibility(View.GONE);
                                    } else {
                                        Intent i_2 = new Intent(HomePage.this, LoginActivityDetails.class);
                                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                                            startActivity(i_2);
                                        }
                                    }
                                }
                            }
                        }.start();

                    }
                    // Returning false keeps the bottom bar from marking this item as selected,
                    // since it opens an action rather than a tab.
                    return false;
                case R.id.bar_bottom_search:
                    AppHelper.showLog("isUnreadPostsSelected set to false #2");
                    // Leaving the feed for search or profile clears the special-posts flag, so the
                    // next feed request asks for regular posts.
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_category);
                    Intent i = new Intent(HomePage.this, SearchActivity.class);
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(i);
                    }
                    return false;
                case R.id.bar_bottom_write:
                    AppHelper.showLog("isUnreadPostsSelected set to false #3");
                    SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_profile);
                    Intent i1 = new Intent(HomePage.this, newProfileDetails.class);
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivity(i1);
                    }
                    return false;
                case R.id.bar_bottom_reload:
                    writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_home);
                    AppHelper.showLog("initialCall:::" + initialCall);
                    AppHelper.showLog("RELOAD:::" + languageModelResponse.getData().getReload());
                    AppHelper.showLog("RELOAD getTitle:::" + item.getTitle().toString());
                    AppHelper.showLog(" layout_with_out_data:::" + layout_with_out_data.getVisibility());
                    AppHelper.showLog(" layout_with_data:::" + layout_with_data.getVisibility());
                    AppHelper.showLog(" txtNoData:::" + txtNoData.getVisibility());
                    // Reload only acts after the first load has finished. Before that, the tap is
                    // logged and ignored, yet the method still returns true.
                    if (initialCall) {
                        // The static ad lists are cleared before the restart, so the new instance
                        // refills them.
                        nativeGoogleAdList = new ArrayList<FlipGoogleNativeAds>();
                        nativeFBAdList = new ArrayList<FlipGoogleNativeAds>();
                        AppHelper.showLog("isUnreadPostsSelected set to false #5");
                        SharedPrefsData.putBool(HomePage.this, Constants.isUnreadPostsSelected, false, Constants.PREF_NAME);
                        AppHelper.showLog("Check Point #3 : HomePage.setOnClickListener ");
                        Intent i_1 = new Intent(HomePage.this, HomePage.class);
                        i_1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(i_1);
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
     * Builds the list-articles request for the given category, serialises it to JSON, encrypts it,
     * and wraps the result in the object that is sent.
     */
    private JsonObject Articles_All(int key_category) {
        // Screen size is read again on every call, so the values reflect the current orientation.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidthPixels = displayMetrics.widthPixels;
        int screenHeightPixels = displayMetrics.heightPixels;

        int sdkVersion = Build.VERSION.SDK_INT;
        // Defaults to 1, so versions below the SDK check always report notifications as allowed.
        int notif_perm_allowed = 1;

        if (sdkVersion >= Build.VERSION_CODES.S) { // Android 12+ (API 31+)
            notif_perm_allowed = checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
        }

        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text.
            // In that case TITLE_VALUE keeps its previous value, which starts at 0.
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
        // skip, last_post_id and actual_skip are paging state held in fields, and each request
        // sends their current values.
        listAllArticleRequest.setSkip(skip);
        listAllArticleRequest.setLastPostId(last_post_id);
        listAllArticleRequest.setPushPostId(TITLE_VALUE);
        listAllArticleRequest.setReferred_post_id(SharedPrefsData.getString(
                getApplicationContext(), Constants.REFERRER_POST, Constants.PREF_NAME));
        listAllArticleRequest.setSharePostId(SHARE_ID);
        listAllArticleRequest.setActualSkip(actual_skip);
        listAllArticleRequest.setAdvertiserID(allsharedpreference.getAdvertiserId("advertiser_ID"));
        listAllArticleRequest.setDatafrom2g(DATAFROM2G);
        listAllArticleRequest.setSpecial_posts(
                SharedPrefsData.getBool(this, Constants.isUnreadPostsSelected, Constants.PREF_NAME));

        // Screen info
        listAllArticleRequest.setScreenHeight(screenHeightPixels);
        listAllArticleRequest.setScreenWidth(screenWidthPixels);

        // User and app info
        listAllArticleRequest.setUser_session_id(
                SharedPrefsData.getString(getApplicationContext(), Constants.USER_SESSION_ID, Constants.PREF_NAME));
        // Version name and number are fixed literals here, not read from the installed package.
        // They stay as written unless this code is changed.
        listAllArticleRequest.setApp_version_name("3.40.37");
        listAllArticleRequest.setApp_version_number("137");
        listAllArticleRequest.setSdk_version(sdkVersion);
        listAllArticleRequest.setNotif_perm_allowed(notif_perm_allowed);

        // Encrypt request
        Gson gson = new Gson();
        String responseEncry = gson.toJson(listAllArticleRequest);
        // The whole request, including screen size and session id, is encrypted as a single JSON
        // string.
        String finalEncryptedData = MyUtils.encrypt(responseEncry);
        AppHelper.showLog("API REQUEST E" + responseEncry.toString());
        // Wrap in EncritonRequestData
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        // The encrypted string is the only field set on the wrapper, so the returned JsonObject
        // carries no plaintext request fields.
        encritonRequestData.setData(finalEncryptedData);

        // Convert to JsonObject
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

}
