package com.welneVio.welnevio.Activities;
import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.MailAdapter;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.Pojo.AdsPojo;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LikeDownloadRespouse;
import com.welneVio.welnevio.Pojo.LikeSelectionRequest;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.Pojo.SurveyRequestFeedback;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.FlipperAdapter;
import com.welneVio.welnevio.Utils.ModelClass;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.flipview.FlipView;
import com.welneVio.welnevio.flipview.OverFlipMode;
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that pages through articles in a FlipView, loading them in batches and appending each
 * batch to one list, and that also hosts the comment sheet, downloads and the encrypted request
 * builders.
 */
public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {

    public boolean initialCall = false;
    LinearLayout layout_with_out_data;
    LinearLayout txtNoData;
    LinearLayout layout_with_data;
    /**
     * A list response held back for later parsing; set only for request 3 when the list is not
     * being rebuilt, and cleared when a response is parsed or the list is reset.
     */
    Response<EncreptionRequest> dummyResponse;
    boolean isFromLocalArticles = false;
    Allsharedpreference allsharedpreference;
    PercentRelativeLayout post_news_scrren;
    private FlipView mFlipView;
    private FlipperAdapter adapter;
    private Activity Activity;
    private boolean isConnected = false;
    String type;
    public String no_article_message = "Please wait while loading ...";
    /**
     * Index into list of the item on screen; closeBottomStrip and downloadRequests read
     * list.get(positionx), so it must stay within the list's bounds.
     */
    int positionx = 0;
    /**
     * Set to requestSize + 1 when request 3 is held back, e.g. 20 loaded items give 21.
     */
    int requestPostition = 1;
    int requestSize = 0;
    /**
     * False only while a held-back response waits in dummyResponse.
     */
    public boolean isDataParsed = true;
    /**
     * Paging values copied from the last parsed batch; all three go back to 0 when the list is
     * rebuilt.
     */
    long last_post_id = 0;
    long skip = 0;
    long actual_skip = 0;
    int category_id = 0;
    ArrayList<ModelClass.Datum> list;
    EncreptionRequest encreptionRequest__;
    FloatingActionButton floatingActionButtonHome;
    ImageView imageVIewShareWhatsapp;
    int draft_id_firebase = 0;
    long current_time_firebase = System.currentTimeMillis();
    String device_id_firebase = "";
    int updated_post_id_firebase = 0;
    CoordinatorLayout home_page_navigation;
    private boolean showReporterLogin = false;

    /**
     * Loads the comments of one post; the progress view is shown first and hidden in both
     * callbacks, and the list is rebuilt on every open.
     */
    @Override
    public void OpenComments(Long postId, Long subpostId) {
        showProgress();
        comment_chooseLanguage_models = new ArrayList<>();
        comment_chooseLanguage_models.clear();
        JsonObject jsonObjectComments = getAllCommentRequestData(postId, subpostId);
        linear_no_comment_page.setVisibility(View.GONE);
        Call<EncreptionRequest> call1 = RestApiClient.getClient().create(APIService.class).List_All_Comment_For_Article("v3", jsonObjectComments);
        try {
            call1.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    final String data = MyUtils.decrypt(response.body().getData());
                    AppHelper.showLog("comments response:" + data);
                    ListOfCommentsResponse listOfCommentsResponse = new Gson().fromJson(data, ListOfCommentsResponse.class);

                    hideProgress();
                    // When success is false, nothing but the progress view changes.
                    if (listOfCommentsResponse.getSuccess()) {
                        if (listOfCommentsResponse.getData().size() == 0) {
                            comment_recycler_view.setVisibility(View.INVISIBLE);
                            linear_no_comment_page.setVisibility(View.VISIBLE);
                        } else {
                            // Each item is copied into a new Datum holding only the fields the
                            // adapter shows.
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
                                comment_chooseLanguage_models.add(model);
                            }
                            comment_linearlayoutmanager = new LinearLayoutManager(App.getContext());
                            comment_recycler_view.setLayoutManager(comment_linearlayoutmanager);
                            comment_totoal_count.setVisibility(View.VISIBLE);
                            comment_recycler_view.setVisibility(View.VISIBLE);
                            linear_no_comment_page.setVisibility(View.GONE);
                            MailAdapter mailAdapter = new MailAdapter(HomePage.this, comment_chooseLanguage_models,
                                    position -> openReportPageFor(HomePage.this, position));
                            comment_recycler_view.setAdapter(mailAdapter);
                            // Count comes from the copied list, e.g. three comments give "
                            // Comments ( 3 )".
                            comment_totoal_count.setText(" Comments ( " + comment_chooseLanguage_models.size() + " )");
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
     * Switches the feed between category 0 and -1; the branch depends on the field category_id,
     * and the new request asks for the other value.
     */
    @Override
    public void callLocationRequest(int category_ID) {
        initialCall = false;
        try {
            AppHelper.showLog("CURRENT_LOCATION category_ID:" + category_id);
            int Timer = 0;
            // Waits 2000 ms when the reader is on the page given by requestPostition; otherwise
            // the reset is only posted to the next message-loop pass.
            if (positionx == requestPostition) {
                Timer = 2000;
            }
            // In this branch the loading views change at once, while the other branch changes them
            // inside the delayed task.
            if (category_id == 0) {
                mFlipView.setVisibility(View.VISIBLE);
                layout_with_out_data.setVisibility(View.VISIBLE);
                layout_with_data.setVisibility(View.GONE);
                comment_page.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list and paging state must be reset before inlist, so the new batch
                        // is appended to an empty list and isFromLocalArticles makes the adapter
                        // get rebuilt.
                        last_post_id = 0;
                        skip = 0;
                        actual_skip = 0;
                        category_id = -1;
                        requestPostition = 1;
                        requestSize = 0;
                        isFromLocalArticles = true;
                        positionx = 0;
                        list = new ArrayList<>();
                        dummyResponse = null;
                        inlist(-1);
                    }
                }, Timer);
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
                        dummyResponse = null;
                        inlist(0);
                    }
                }, Timer);
            }
            // Logged at once, without waiting for the delayed reload.
            writeButtonClick("User", Constants.type_firebase_button, current_time_firebase, draft_id_firebase, device_id_firebase, Constants.button_name_local);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        layoutCommentProgressbar.setVisibility(View.GONE);
    }

    /**
     * Parses one encrypted article batch, appends it to list and updates views, paging state and
     * app-level flags sent with the response.
     */
    public void convertListOfArticles(final Response<EncreptionRequest> response, int reqPos) {
        no_article_message = "Please wait while loading ...";
        AppHelper.showLog("reqPos:::::" + reqPos);
        AppHelper.showLog("isFromLocalArticles:::::" + isFromLocalArticles);
        // The third request is held back and parsed later, unless the list is being rebuilt
        if (reqPos == 3 && !isFromLocalArticles) {
            isDataParsed = false;
            dummyResponse = response;
            AppHelper.showLog("requestPosition::" + requestPostition);
            requestPostition = requestSize + 1;
            AppHelper.showLog("requestPosition::" + requestPostition);
            return;
        }
        try {
            // A null response or body only ends the loading message and marks the data parsed.
            if (response != null && response.body() != null) {
                AppHelper.showLog("response body not null");
                dummyResponse = null;
                isDataParsed = true;
                SharedPrefsData.putBool(getApplicationContext(), Constants.HOME_SCREEN, true, Constants.PREF_NAME);
                EncreptionRequest request = response.body();
                encreptionRequest__ = request;
                String data = MyUtils.decrypt(request.getData());
                if (data != null && data.length() > 1) {
                    for (int i = 0; i <= data.length() / 2000; i++) {
                    }
                }
                ModelClass modelClass = new Gson().fromJson(data, ModelClass.class);
                if (modelClass.getSuccess()) {
                    // Status 3 finishes the screen and opens the store, status 2 shows the update
                    // dialog; neither returns, so the rest of the response is still applied.
                    if (request.getUpdateMenuStatus().intValue() == 3) {
                        finish();
                        movetoappStore();
                    }
                    if (request.getUpdateMenuStatus().intValue() == 2) {
                        PlaystoreUpdateDialog();
                    }
                    if (request.isCallAppEvents()) {
                        // Events are sent one second later, off the parsing pass.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendEvents();
                            }
                        }, 1000L);
                    }
                    // Ad slots load only while the reader is on the first item, so later batches
                    // do not add them again.
                    if (request.isShow_ads() && positionx == 0) {
                        for (int i = 0; i < request.getAd_positions().size(); i++) {
                            AppHelper.showLog("ListAll Articles Api trigger and AD Loading 22");
                            loadAds(((AdsPojo) request.getAd_positions().get(i)).getAd_code(),
                                    ((AdsPojo) request.getAd_positions().get(i)).getAd_req_position(),
                                    ((AdsPojo) request.getAd_positions().get(i)).getAd_type());
                        }
                        AppHelper.showLog("ListAll Articles Api trigger and AD Loading");
                    }
                    // requestSize always equals the total list size after an append, not the batch
                    // size.
                    if (modelClass.getData().size() > 0) {
                        list.addAll(modelClass.getData());
                        requestSize = list.size();
                        last_post_id = modelClass.getLastPostId();
                        skip = modelClass.getSkip().intValue();
                        actual_skip = modelClass.getActualSkip();
                        // Takes the first post of the whole list, not of this batch; intValue
                        // keeps only the low 32 bits of the id.
                        updated_post_id_firebase = list.get(0).getPostId().intValue();
                        AppHelper.showLog("response body not null:" + isFromLocalArticles);
                        // The adapter and flip listeners are set up only for the first batch after
                        // a rebuild; later batches reuse it and pass the full list to setData.
                        if (isFromLocalArticles) {
                            isFromLocalArticles = false;
                            adapter = new FlipperAdapter(Activity, this, type, category_id, getLifecycle());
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
                        // Runs once, since the preference is cleared afterwards. The computed
                        // height is only logged, e.g. 2000 px minus a 60 px status bar is 1940,
                        // divided by density 2.75 gives 705; at density 1.0 or less it is halved
                        // instead.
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
                            // The flip distance is a fixed 200 scaled by density, independent of
                            // the height above.
                            mFlipView.setFlipDistanceperpage(200, getResources().getDisplayMetrics().density);
                            allsharedpreference.setShowFirstTimeAnimation(false);
                        }
                    } else if (modelClass.getData().size() == 0) {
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
                // Exactly one of the post button and the share image is shown, depending on the
                // reporter login flag; both images are set in either case.
                showReporterLogin = request.isShow_reporter_login();
                AppHelper.showLog("showReporterLogin:" + showReporterLogin);
                if (!showReporterLogin) {
                    floatingActionButtonHome.setVisibility(View.INVISIBLE);
                    floatingActionButtonHome.setImageResource(2131231414);
                    imageVIewShareWhatsapp.setImageResource(2131231450);
                    imageVIewShareWhatsapp.setVisibility(View.VISIBLE);
                } else {
                    floatingActionButtonHome.setVisibility(View.VISIBLE);
                    floatingActionButtonHome.setImageResource(2131231414);
                    imageVIewShareWhatsapp.setVisibility(View.GONE);
                    imageVIewShareWhatsapp.setImageResource(2131231450);
                }
                showNotificationAlert(request.getShow_push_perm_alert());
            } else {
                isDataParsed = true;
                AppHelper.showLog("response body null");
                no_article_message = "No articles to read further";
            }
            // Reached for every response that is not held back, including a null body.
            initialCall = true;
            home_page_navigation.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the bottom navigation on ad, share_app and ratings items and shows it on all others.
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

    RecyclerView comment_recycler_view;
    RelativeLayout comment_page;
    LinearLayout linear_no_comment_page;
    TextView comment_totoal_count;
    LinearLayoutManager comment_linearlayoutmanager;
    RelativeLayout layoutCommentProgressbar;
    List<ListOfCommentsResponse.Datum> comment_chooseLanguage_models;

    /**
     * Builds the like request: the JSON is encrypted and wrapped in an object whose data field
     * holds the ciphertext. The stored int draft id is widened to long.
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

    private String responseSurvey = "";
    private long postIDSurvey;

    /**
     * Type 0 downloads the article PDF; any other type downloads the media, using the download URL
     * for media types "4" and "6" and the video URL otherwise, with the extension taken from that
     * URL.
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
            e.printStackTrace();
        }
    }

    /**
     * Sends postIDSurvey and responseSurvey as they stand, so both must be set before this is
     * called.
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
     * Same encrypted envelope as the like request, carrying a property name instead of a like
     * type.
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
     * The success flag is read but not used, and failures are ignored, so the screen does not
     * change either way.
     */
    private void set_follow_un_follow(Long toLongExact, int currentRequestStatus) {
        JsonObject jsonObject = set_follow_un_follow_request(toLongExact, currentRequestStatus);
        RestApiClient.getClient().create(APIService.class).update_follow("v3", jsonObject)
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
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
     * currentRequestStatus is sent unchanged as is_follow.
     */
    private JsonObject set_follow_un_follow_request(Long toLongExact, int currentRequestStatus) {
        LikeSelectionRequest likeSelectionRequest = new LikeSelectionRequest();
        likeSelectionRequest.setDraft_id((long) SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        likeSelectionRequest.setWriter_id(toLongExact);
        likeSelectionRequest.setIs_follow(currentRequestStatus);
        String json = new Gson().toJson(likeSelectionRequest);
        String encrypted = MyUtils.encrypt(json);
        AppHelper.showLog("API REQUEST E" + json.toString());
        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(encrypted);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }
}
