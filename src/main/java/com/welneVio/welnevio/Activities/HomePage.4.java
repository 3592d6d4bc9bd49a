package com.welneVio.welnevio.Activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneVio.welnevio.Adapters.MailAdapter;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.FCMTrackingEvents;
import com.welneVio.welnevio.Pojo.CommentResponuse;
import com.welneVio.welnevio.Pojo.DialogSendRequest;
import com.welneVio.welnevio.Pojo.DilogeResest;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.LanguageSelectionRequest;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.Pojo.SurveyFeedbackResponse;
import com.welneVio.welnevio.R;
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
import com.welneVio.welnevio.fragments.CommentsBottomSheetDialog;
import com.welneVio.welnevio.models.FlipItems;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePage extends AppCompatActivity implements FlipperAdapter.Callbacks, FlipView.OnFlipListener, FlipView.OnFlipCompleteListener, FlipView.OnOverFlipListener, FlipperAdapter.AdapterCallback, CommentsBottomSheetDialog.ItemClickListener, FlipView.OnFlipAppeared {
    private FlipperAdapter adapter;
    Allsharedpreference allsharedpreference;
    List<ListOfCommentsResponse.Datum> comment_chooseLanguage_models;
    LinearLayoutManager comment_linearlayoutmanager;
    RecyclerView comment_recycler_view;
    TextView comment_totoal_count;
    private Context context;
    FirebaseMessaging firebaseMessaging;
    EditText leave_comment_white;
    LinearLayout linear_no_comment_page;
    ArrayList<ModelClass.Datum> list;
    private long postIDSurvey;
    SurveyFeedbackResponse surveyFeedbackResponse;
    /**
     * Reported with the next ad flip and then reset to false.
     */
    public boolean adImpress=false;
    public String adError = "";
    /**
     * Index of the item used for the ad check during flips and for reloading comments after
     * posting.
     */
    int positionx = 0;
    FCMTrackingEvents trackingEvents;
    TextView tvNoPercent, tvYesPercent;
    private String responseSurvey = "";
    String percentageYes = "", percentageNo = "";

    /*Tracks the flip event in analytics and sends it upstream through FCM*/
    private void BundleDataToGcmPush(int position) {
        AppHelper.showLog("BundleDataToGcmPush");
        // The whole method sits in one try, so any failure, such as a position outside the list,
        // is printed and ignored and the flip goes on.
        try {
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

            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POST_TYPE_" + list.get(position).getPostType());
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POSTID_" + list.get(position).getPostId());
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "POST_POS_" + position);
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "VERSION_CODE_137");
            // Dots become underscores in the event name, so "3.40.37" is tracked as
            // "VERSION_NAME_3_40_37".
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "VERSION_NAME_" + "3.40.37".replace(".","_"));
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "EVENT_NAME_onFlip");
            trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "PLATFORM_ANDROID");

            data.put("DRAFTID", SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME) + "");
            // This checks the item at positionx, not the flipped position, so the ad fields are
            // added only when that item's post type is "ad" (case ignored).
            if (list != null && list.get(positionx).getPostType().equalsIgnoreCase("ad")) {
                try {
                    // Every link of the chain is null-checked before its value is read, so a
                    // partly filled ad adds no ad fields instead of throwing.
                    if (adapter != null && adapter.nativeAd.h() != null && adapter.nativeAd.h().a() != null && adapter.nativeAd.h().a().e() != null) {
                        data.put("AD Type", adapter.nativeAd.h().a().e());
                        data.put("AD Imps", "" + adImpress);
                        items.setAD_Type(adapter.nativeAd.h().a().e());
                        items.setADImps("" + adImpress);
                        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "AD_Type_" + adapter.nativeAd.h().a().e().replace("","_"));
                        trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "AD_Imps_" + adImpress);

                        // The impression flag is reported once and then cleared, so the next ad
                        // flip starts from false until something sets it again.
                        adImpress = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The flag is cleared on failure too, so a stale true is never carried into a
                    // later report.
                    adImpress = false;
                }
                data.put("ADERROR", adError);
                trackingEvents.trackFirebaseAnalytics(new Random().nextInt(), "ADERROR_" + adError);

                // The error text is sent once and then emptied, so a later ad flip without a new
                // error reports an empty ADERROR.
                adError = "";
            }

            try {
                // This uses a 12-hour clock with an AM/PM marker, and Locale.ENGLISH keeps the
                // marker and digits independent of the device language.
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
                // This is a 24-hour, year-first form with no AM/PM marker.
                String currentDateTimeString1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                AppHelper.showLog("DATE_TIME ###" + currentDateTimeString1);
                AppHelper.showLog("DATE_TIME ###;;;" + new Date().toString());
                items.setDATE_TIME_1(currentDateTimeString1);

                items.setDATE_TIME_2(new Date().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Flip data is saved before the upstream send, so it is stored even when building or
            // sending the message throws.
            allsharedpreference.setFlipData(items);
            String uid = UUID.randomUUID().toString();
            AppHelper.showLog("UUID:" + uid);
            AppHelper.showLog("GCM DAta:::" + data);
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            // A fresh random UUID is used as the message id, so every flip goes out as a distinct
            // upstream message.
            firebaseMessaging.send(new RemoteMessage.Builder("YOUR_SENDER_ID@gcm.googleapis.com").setMessageId(uid).setData(data).build());
            firebaseMessaging.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Static accessors for the private methods below*/
    static void accessOpenComment(HomePage page, long postId, long subPostId) {
        page.OpenComment(postId, subPostId);
    }

    static void accessCountForShareAndDownload(HomePage page, Long postId, Long subPostId, int type) {
        page.countforshareanddownload(postId, subPostId, type);
    }

    /**
     * Builds the report dialog request from the stored draft and language ids plus the chosen
     * option and reason.
     */
    private com.google.gson.JsonObject DailogRequest(String option, long photoId, String reason) {
        DialogSendRequest request = new DialogSendRequest();
        request.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        request.setOption("" + option);
        request.setPostId(photoId);
        request.setReason("" + reason);
        // Because of the "" prefix in the setters, a null option or reason is serialized as the
        // text "null".
        return new com.google.gson.Gson().toJsonTree(request).getAsJsonObject();
    }

    static void accessOpenReportPage(HomePage page, int position) {
        page.openReportPage(position);
    }

    /*Sends the chosen language and stores the returned translations*/
    private void LanguageSelection(int languageSelection) {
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
                    // The language flag and translations are stored only on success, and the
                    // translator entry holds the whole response as JSON. On failure the stored
                    // values stay unchanged.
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
        showProgress();
        comment_chooseLanguage_models = new ArrayList<>();
        // The list is replaced, not refilled, so an adapter built by an earlier load keeps its own
        // list.
        comment_chooseLanguage_models.clear();
        com.google.gson.JsonObject all_comment_request = getAllCommentRequestData(postId, subPostId);
        linear_no_comment_page.setVisibility(View.GONE);
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).List_All_Comment_For_Article("v3", all_comment_request);

        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    hideProgress();
                    // The comment payload arrives encrypted in the data field and is decrypted
                    // before parsing.
                    String body = MyUtils.decrypt(response.body().getData());
                    AppHelper.showLog("comments response:" + body);
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ListOfCommentsResponse result = gson.fromJson(body, ListOfCommentsResponse.class);
                    if (result.getSuccess()) {
                        // For an empty result only the no-comment view is shown, and the count
                        // label's visibility is left as it was.
                        if (result.getData().size() == 0) {
                            comment_recycler_view.setVisibility(View.INVISIBLE);
                            linear_no_comment_page.setVisibility(View.VISIBLE);
                        } else {
                            // Only the fields copied here reach the adapter; any other field of
                            // the response is dropped.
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
                                comment_chooseLanguage_models.add(datum);
                            }

                            comment_linearlayoutmanager = new LinearLayoutManager(App.getContext());
                            comment_recycler_view.setLayoutManager(comment_linearlayoutmanager);
                            comment_totoal_count.setVisibility(View.VISIBLE);
                            comment_recycler_view.setVisibility(View.VISIBLE);
                            linear_no_comment_page.setVisibility(View.GONE);
                            // Tapping report on a comment passes that comment's adapter position
                            // to openReportPage.
                            MailAdapter mailAdapter = new MailAdapter(HomePage.this, comment_chooseLanguage_models, position -> openReportPage(position));
                            comment_recycler_view.setAdapter(mailAdapter);
                            // For three comments this shows " Comments ( 3 )".
                            comment_totoal_count.setText(" Comments ( " + comment_chooseLanguage_models.size() + " )");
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
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_app));
        builder.setMessage(getString(R.string.news_feedback_number_btn_save_label));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.new_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String link = getPackageName();
                try {
                    // The store is opened only when the running package name matches exactly;
                    // otherwise the button does nothing.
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

        // Showing a dialog on an activity that is finishing can fail, so the prompt is skipped
        // then.
        if (!isFinishing()){
            builder.show();
        }
    }


    /*Pass the reporting parameter in api*/
    private com.google.gson.JsonObject ReportParams() {
        DilogeResest resest = new DilogeResest();
        resest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        com.google.gson.JsonObject _request = new com.google.gson.Gson().toJsonTree(resest).getAsJsonObject();
        com.google.gson.JsonObject request = _request;
        return request;

    }


    /*Builds the language update request*/
    private com.google.gson.JsonObject SetUpdateLanguage(int languageSelection) {
        LanguageSelectionRequest request = new LanguageSelectionRequest();
        request.setDraftId(SharedPrefsData.getInt(context, Constants.DraftID, Constants.PREF_NAME));
        request.setLanguageId(languageSelection);
        com.google.gson.JsonObject _request = new com.google.gson.Gson().toJsonTree(request).getAsJsonObject();
        com.google.gson.JsonObject request1 = _request;
        return request1;

    }

    /*Loads the articles of a category*/
    private void ShowNews_Data_Values(int categoryId, int reqPos) {
        AppHelper.showLog("API CATEGORY ID:" + categoryId);
        AppHelper.showLog("API CATEGORY REQPOS:" + reqPos);
        com.google.gson.JsonObject articles_request = Articles_All(categoryId);
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).List_All_Articles("v3", articles_request);
        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                    convertListOfArticles(response, reqPos);
                }

                @Override
                public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                    // On failure the requested flag is cleared here, while success handling,
                    // including reqPos, is left to convertListOfArticles.
                    HomePage.setApiRequested(HomePage.this, false);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /*Sends a survey answer and shows the resulting percentages*/
    private void SurveyResponse(String responseSurvey, long postIDSurvey, int position) {
        // set_static_data takes no arguments, so the answer and post id are passed to it through
        // these fields before it is called.
        this.responseSurvey = responseSurvey;
        this.postIDSurvey = postIDSurvey;
        com.google.gson.JsonObject survey_request = set_static_data();
        RestApiClient.getClient().create(APIService.class).survey_response("v3", survey_request).enqueue(new Callback<EncreptionRequest>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.isSuccessful()) {
                    String body = MyUtils.decrypt(response.body().getData());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    surveyFeedbackResponse = gson.fromJson(body, SurveyFeedbackResponse.class);
                    if (surveyFeedbackResponse.getSuccess()) {
                        // The item is rebuilt with survey status 1, and any field of the old item
                        // not copied below is lost when it replaces the old one.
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
                        // The first result entry is taken as the yes share and the second as the
                        // no share, so the response must hold at least two entries.
                        datum.setYes_percent(surveyFeedbackResponse.getData().get(0).getPercent());
                        datum.setNo_percent(surveyFeedbackResponse.getData().get(1).getPercent());
                        datum.setYes_option(list.get(position).getYes_option());
                        datum.setNo_option(list.get(position).getNo_option());
                        // position must still point at the same item in list when the response
                        // arrives, or another item is overwritten.
                        list.set(position, datum);
                        percentageYes = " " + surveyFeedbackResponse.getData().get(0).getPercent();
                        percentageNo = " " + surveyFeedbackResponse.getData().get(1).getPercent();
                        // A percent of 40 is shown as " 40%".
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
        linear_no_comment_page.setVisibility(View.GONE);
        com.google.gson.JsonObject write_comment_request = getCommentRequestData();
        showProgress();
        Call<EncreptionRequest> item_call = RestApiClient.getClient().create(APIService.class).comment("v3", write_comment_request);
        try {
            item_call.enqueue(new Callback<EncreptionRequest>() {
                @Override
                public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {

                    hideProgress();

                    String item = MyUtils.decrypt(response.body().getData());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    CommentResponuse result = gson.fromJson(item, CommentResponuse.class);
                    // After a successful post, the input is cleared and the list and count are
                    // hidden until OpenComment reloads them.
                    if (result.getSuccess()) {
                        leave_comment_white.setText("");
                        comment_recycler_view.setVisibility(View.GONE);
                        comment_totoal_count.setVisibility(View.GONE);
                        // The item at positionx is taken as the post being commented on.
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
}
