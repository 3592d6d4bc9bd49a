/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs an HTTP verb and a
 * path with the Java type its response body is converted into, and the path is resolved against
 * the base URL of the Retrofit instance that creates the interface. Most calls POST a Gson
 * JsonObject built by the caller and put a caller-supplied version into the path, while a few fix
 * the version or leave it out. Several paths are declared more than once with different return
 * types, so the method a caller picks decides how the same server reply is parsed. Nothing is sent
 * until a returned Call is executed or enqueued.
 */
package com.welneVio.welnevio.Services;

import okhttp3.MultipartBody;

import com.welneVio.welnevio.Pojo.AddArticleResponse;
import com.welneVio.welnevio.Pojo.AddBookmarkResponse;
import com.welneVio.welnevio.Pojo.AddLikeResponse;
import com.welneVio.welnevio.Pojo.BaseResponse;
import com.welneVio.welnevio.Pojo.CategoriesResponse;
import com.welneVio.welnevio.Pojo.CategorySearchResponse;
import com.welneVio.welnevio.Pojo.DailogSendRespouse;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.GenerateOtpResponse;
import com.welneVio.welnevio.Pojo.GetReportIssueResponce;
import com.welneVio.welnevio.Pojo.HelpResponse;
import com.welneVio.welnevio.Pojo.LanguageDisply;
import com.welneVio.welnevio.Pojo.LanguagesCategoriesResponse;
import com.welneVio.welnevio.Pojo.ListAllArticlesResponse;
import com.welneVio.welnevio.Pojo.ListOfBookmarksResponse;
import com.welneVio.welnevio.Pojo.ListOfCommentsResponse;
import com.welneVio.welnevio.Pojo.ListOfUserArticlesResponse;
import com.welneVio.welnevio.Pojo.LoginDetailesResponse;
import com.welneVio.welnevio.Pojo.NotificationAllNotificationsResponse;
import com.welneVio.welnevio.Pojo.RemoveBookmarkResponse;
import com.welneVio.welnevio.Pojo.ReportResponse;
import com.welneVio.welnevio.Pojo.SingleArticleResponse;
import com.welneVio.welnevio.Pojo.StartActivityReqModel;
import com.welneVio.welnevio.Pojo.UpdateSettingsResponse;
import com.welneVio.welnevio.Pojo.UserImagePojoResponse;
import com.welneVio.welnevio.Pojo.UserProfileResponse;
import com.welneVio.welnevio.Pojo.UserProfileUpdateResponse;
import com.welneVio.welnevio.Utils.ModelClass;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIService {
    /**
     * Interface fields are implicitly public static final, so these are shared constants, not
     * per-instance state.
     */
    String name = "";
    String GENERATE_USER_OTP = "app/v1/Generate_User_OTP";
    /**
     * No annotation in this interface reads this constant; uploadImage names its own path,
     * "upload/Upload_Image".
     */
    String URL_Upload_Image = "upload/Upload_File";

    /**
     * The version is fixed at v1 here. SendOtp posts to the same endpoint name with a
     * caller-chosen version and reads the reply as EncreptionRequest instead of
     * GenerateOtpResponse.
     */
    @POST("app/v1/Generate_User_OTP")
    Call<GenerateOtpResponse> generateOtp(@Body JsonObject jsonObject);

    /**
     * Retrofit URL-encodes the version before putting it in place of {version}. A value such as
     * "v2" gives "app/v2/Update_User_Language", and a slash inside the value is escaped rather
     * than starting a new segment.
     */
    @POST("app/{version}/Update_User_Language")
    Call<JsonObject>lang(@Path("version") String version, @Body JsonObject jsonObject);


    @POST("app/v1/User_Profile_Update")
    Call<UserProfileUpdateResponse> Update(@Body JsonObject jsonObject);

    /**
     * This path has no version segment, so it stays "app/Add_Like" whatever version other calls
     * use; the other unversioned "app/" paths below behave the same way.
     */
    @POST("app/Add_Like")
    Call<AddLikeResponse> likess(@Body JsonObject jsonObject);

    @POST("app/{version}/Update_Device_FCM_Token")
    Call<AddLikeResponse> tokens(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * News_data and List_All_Articles use this same path. The three differ only in the type the
     * body is converted into: ListAllArticlesResponse here, ModelClass and EncreptionRequest
     * there.
     */
    @POST("app/{version}/List_All_Articles")
    Call<ListAllArticlesResponse> News(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_Articles")
    Call<ModelClass> News_data(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/Get_Single_Article")
    Call<SingleArticleResponse> Single(@Body JsonObject jsonObject);

    @POST("app/Add_Bookmark")
    Call<AddBookmarkResponse> mark(@Body JsonObject jsonObject);

    @POST("app/Remove_Bookmark")
    Call<RemoveBookmarkResponse> remove(@Body JsonObject jsonObject);

    @POST("app/List_User_Bookmarks")
    Call<ListOfBookmarksResponse> bookmarkslist(@Body JsonObject jsonObject);


    @POST("app/{version}/Add_Article_News")
    Call<AddArticleResponse> adddart(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/List_All_User_Articles")
    Call<ListOfUserArticlesResponse> myarticles(@Body JsonObject jsonObject);

    @POST("app/Add_Report")
    Call<ReportResponse> report(@Body JsonObject jsonObject);

    @POST("app/List_All_Help_Data")
    Call<HelpResponse> Help(@Body JsonObject jsonObject);

    @POST("app/{version}/settings")
    Call<UserProfileResponse> setting(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * Like SendOtp and most versioned calls below, this returns EncreptionRequest, so callers of
     * these methods handle one shared reply type.
     */
    @POST("app/{version}/Validate_User_OTP")
    Call<EncreptionRequest> ReadOtp(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/Generate_User_OTP")
    Call<EncreptionRequest> SendOtp(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/Splash_Screen")
    Call<StartActivityReqModel> Splash(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/Add_Comment")
    Call<EncreptionRequest> comment(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_Comment_For_Article")
    Call<ListOfCommentsResponse> listofComments(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_Categories_With_Language")
    Call<LanguagesCategoriesResponse> languagesCategories(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/Category_Search")
    Call<CategorySearchResponse> catSearch(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_categories")
    Call<CategoriesResponse> categories(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * The v3 segment is fixed here and in dailogSend, so these calls ignore any version the caller
     * uses elsewhere.
     */
    @POST("app/v3/get_report_issues")
    Call<GetReportIssueResponce> reportissue(@Body JsonObject jsonObject);

    /**
     * The reply comes back as a raw JsonObject, and the caller reads its fields by name.
     */
    @POST("app/{version}/delete-account")
    Call<JsonObject> deleteUserAccount(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/v3/add_issue")
    Call<DailogSendRespouse> dailogSend(@Body JsonObject jsonObject);

    @POST("app/{version}/update_state")
    Call<EncreptionRequest> update_state(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_static_data")
    Call<JsonObject> get_static_data(@Path("version") String version, @Body JsonObject jsonObject);


    @POST("app/{version}/follow_more")
    Call<EncreptionRequest> follow_more(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_settings")
    Call<EncreptionRequest> get_settings(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * notifiction_upate posts to this same path but reads the reply as UpdateSettingsResponse.
     */
    @POST("app/{version}/update_settings")
    Call<EncreptionRequest> update_settings(@Path("version") String version, @Body JsonObject jsonObject);

    @GET("app/{version}/List_All_Languages")
    Call<LanguageDisply> LanguagesList(@Path("version") String version);

    @POST("app/{version}/List_All_categories")
    Call<EncreptionRequest> List_All_Categories(@Path("version") String version, @Body JsonObject jsonObject);


    @POST("app/{version}/Add_Article_News")
    Call<EncreptionRequest> Add_Article_News(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_Comment_For_Article")
    Call<EncreptionRequest> List_All_Comment_For_Article(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_like")
    Call<EncreptionRequest> update_like(@Path("version") String version, @Body JsonObject jsonObject);


    @GET("app/{version}/List_All_Languages")
    Call<EncreptionRequest> Languages_All_Languages(@Path("version") String version);


    @POST("app/{version}/event_link")
    Call<EncreptionRequest> EventPageLink(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * Two path parameters are filled here. langId goes into the segment between the version and
     * "articles", so version "v2" and langId "3" give "app/v2/3/articles".
     */
    @POST("app/{version}/{langId}/articles")
    Call<EncreptionRequest> List_All_Articles1(@Path("version") String version, @Path("langId") String langId, @Body JsonObject jsonObject);

    @POST("app/{version}/List_All_Articles")
    Call<EncreptionRequest> List_All_Articles(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_profile_pic")
    Call<EncreptionRequest> profileUpdateimage(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/enc_dec")
    Call<EncreptionRequest> enc_dec(@Path("version") String version, @Body JsonObject jsonObjectl);

    @POST("app/{version}/regions")
    Call<EncreptionRequest> get_regions_requiest(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_states")
    Call<EncreptionRequest> Get_states_requiest(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_districts")
    Call<EncreptionRequest> Get_districts(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_district")
    Call<EncreptionRequest> Update_district(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/Fetch_Advertisement")
    Call<JsonObject> fetchAdvertisements(@Body JsonObject requestBody);

    @POST("app/{version}/survey_response")
    Call<EncreptionRequest> survey_response(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/disable_update_menu")
    Call<EncreptionRequest> disable_update_menu(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * Splash uses the same path but reads the reply as StartActivityReqModel.
     */
    @POST("app/{version}/Splash_Screen")
    Call<EncreptionRequest> Splash_Screen(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_scratch_cards")
    Call<EncreptionRequest> get_scratch_cards(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * The Java name differs from the path: this method posts to update_scratch_cards.
     */
    @POST("app/{version}/update_scratch_cards")
    Call<EncreptionRequest> get_update_scratch_cards(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_redeem_transactions")
    Call<EncreptionRequest> get_redeem_transactions(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_article_transactions")
    Call<EncreptionRequest> get_article_transactions(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_post_count")
    Call<EncreptionRequest> update_post_count(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/redeem_wallet")
    Call<EncreptionRequest> redeem_wallet(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_user_profile")
    Call<EncreptionRequest> get_user_profile(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_user_posts")
    Call<EncreptionRequest> get_user_posts(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_follow")
    Call<EncreptionRequest> update_follow(@Path("version") String version, @Body JsonObject jsonObject);

    //============================ Locations============================================

    @POST("app/{version}/onboarding/region")
    Call<EncreptionRequest> get_onboarding_regions_requiest(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );

    @POST("app/{version}/update_user_name")
    Call<EncreptionRequest> update_user_name(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_writer_profile")
    Call<EncreptionRequest> writer_profile(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/notifications")
    Call<NotificationAllNotificationsResponse> notifications(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/update_settings")
    Call<UpdateSettingsResponse> notifiction_upate(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_follow_list")
    Call<EncreptionRequest> get_follow_list(@Path("version") String version, @Body JsonObject jsonObject);

    /**
     * The path and reply type match lang, so either method sends the same request.
     */
    @POST("app/{version}/Update_User_Language")
    Call<JsonObject> Update_Language(@Path("version") String version, @Body JsonObject jsonObject);

    @POST("app/{version}/get_login_status")
    Call<LoginDetailesResponse> get_login_status(@Path("version") String version, @Body JsonObject jsonObjectl);


    @POST("app/{version}/views")
    Call<JsonObject> get_views(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );
    //============================== Report  ==================================================
    @POST("app/{version}/comments/report")
    Call<EncreptionRequest> postReportFlag(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );
    /**
     * This is a GET without a body, so the problem list is selected only by the version in the
     * path.
     */
    @GET("app/{version}/comments/report-problems/list")
    Call<EncreptionRequest> getListOfReportsProblems(@Path("version") String version);

    //========================== survey poll =======================

    @POST("app/{version}/survey/poll")
    Call<JsonObject> update_survey_poll(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );

    //========================== Events ============================
    @POST("app/{version}/events")
    Call<BaseResponse> sendEvents(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );

    //========================== Ratings ===========================
    @POST("app/{version}/ratings")
    Call<JsonObject> submitRating(
            @Path("version") String version,
            @Body JsonObject jsonObject
    );

    @Multipart
    @POST("upload/Upload_Image")
    Call<UserImagePojoResponse> uploadImage(@Part MultipartBody.Part imageFile);

}
