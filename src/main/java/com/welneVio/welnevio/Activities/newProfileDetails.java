/*
 * Drives the signed-in user's profile screen. onCreate binds the views, sets translated labels
 * from the stored Translator JSON, and starts an encrypted profile request whose reply fills
 * counts, points, the reporter cards and the login label. Each server call builds a request
 * object, serializes it with Gson, encrypts it with MyUtils, wraps it in an EncritonRequestData
 * and sends it through the Retrofit APIService with "v3"; encrypted replies are decrypted back
 * into response objects. A photo change runs in order: permission check, chooser, activity result,
 * multipart upload, then the profile image update, each step starting the next. The points fields
 * and the parsed Translator texts are shared state that later clicks read, and account deletion
 * clears stored preferences before moving to the start screen.
 */
package com.welneVio.welnevio.Activities;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.Application.VolleyMultipartRequest;
import com.welneVio.welnevio.Pojo.AddProfileResponse;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.NewUserProfileResponse;
import com.welneVio.welnevio.Pojo.ProfileUpdateRequiest;
import com.welneVio.welnevio.Pojo.UpdateImageResponse;
import com.welneVio.welnevio.Pojo.UserProfileRequest;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Ui.NeomorphFrameLayout;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.holder.FullViewPager;
import com.welneVio.welnevio.testing.MainActivity;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.skydoves.progressview.ProgressView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile screen for the signed-in user. It shows counts, points, the cards meant only for
 * reporters, photo upload, choosing a Google account to log in, and account deletion. Profile data
 * arrives asynchronously, so the photo stays hidden and a loading view stays up until the profile
 * response fills the screen or the request fails.
 */
public class newProfileDetails extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult; it ties the combined storage and camera
     * request to the chooser that opens after a grant.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    // request code for the camera capture intent
    private static final int PICK_IMAGE_REQUEST_CAMARA = 700;
    //Bitmap to get image from gallery
    private Bitmap bitmap;
    /**
     * Content URI of the picked gallery image, set only by the gallery branch of onActivityResult.
     */
    private Uri filePath;
    /**
     * URL that the upload server returns under extras.url. setProfileUpdateImage sends it, so it
     * must be set before ProfileUpdateImage runs.
     */
    private String imageUrl;
    /**
     * Request code for the gallery pick. onActivityResult tells it apart from the camera code 700,
     * so the two values must stay distinct.
     */
    private int PICK_IMAGE_REQUEST = 1;
    ImageView back_ground_profile, ic_back_ground_image, img_back;
    TextView profile_following_name, username_text, user_rewards, profile_total_amount, profile_follow_more, profile_followers_name, user_share_to_earn, user_follow_more_data, writer_following_name, profile_article_name, profile_like_name, profile_next_payment, total_amount, logintext, share_test, share_count, local_distic_name;
    CircleImageView img_upload_photo;
    LinearLayout layout_with_out_data, layout_articles_list, layout_likes_list, layout_follow_more_list, layout_following_list, login, layout_follower_list, writer_layout_followmore, next_payment, profile_following_list, only_profile_follower_list, layout_follow_more, profile_layout_rewards, profile_layout_shareToearn, layout_with_data, profile_one, profile_refer_list, imageupload_progressbar;
    /**
     * Returned by ProfileUpdateImage. Nothing in this class assigns it, so that method returns
     * false.
     */
    boolean CHECK_VALUE = false;
    private String Email = "";
    TextView profile_article_count, textView, check_box, profile_like_count, profile_followers_count, earned_total_amount, profile_following_count, writer_following_count, followers_count;
    /**
     * Wrapper over stored preferences that holds the chosen Google account email and the
     * Translator JSON. It is created in onCreate before the first profile request, which reads the
     * email.
     */
    Allsharedpreference prefShare;

    TextView following_text, follow_more_text, follow_more_count;
    ImageView neo_settings;
    /**
     * Parsed translated UI strings. setStaticdata fills this in onCreate, and the chooser, the
     * upload toast and the redeem toast read from it, so those paths assume it was parsed.
     */
    LanguageModelResponse languageModelResponse;
    ProgressView progressViewApproval;
    String mInvitationUrl;
    CommonMethods mCommonmethods;
    CheckBox checkBox2;
    TextView language_name, only_language_name, user_login_number;
    ArrayList<NewUserProfileResponse.Data> userProfileResponse;
    LinearLayout only_change_language, user_layout_following_list, change_language, profile_articales_list, user_articales_list, share, user_profile_total_amount;
    NeomorphFrameLayout login_neomorph_layout;
    /**
     * Points from the last profile reply. Both stay 0 until a reply arrives, and the next-payment
     * click compares them.
     */
    long AvailablePoints, RedeemValue;
    /**
     * ProfileUpdate dismisses this on success and expects it to have been created before that
     * call.
     */
    AlertDialog alertDialog;

    ProgressBar androidProgressBar, progressbar;
    String refer_earn;

    /**
     * Counter for the progress animation threads. As a field it keeps its value across profile
     * loads, so a later load loops only while the counter is still below the new available points.
     */
    int progressStatusCounter = 0;
    /**
     * Created during activity construction on the main thread, so the runnables posted to it run
     * on the UI thread, where the progress bar may be touched.
     */
    Handler progressHandler = new Handler();

    boolean User_Image_Available = false;

    /**
     * loadingProgressbar shows from onCreate until the profile reply or a failure hides it;
     * loadingProfileView shows only after a successful reply.
     */
    LinearLayout loadingProfileView, loadingProgressbar;

    LinearLayout payment_layout;

    LinearLayout profile_follower_list;
    LinearLayout progressMainLayout, reportLayout, userLayout, layoutChangeLang, layoutAppShare, layoutFollowing, layoutAppDelete, layoutFollowMore;


    //TextView
    TextView textViewLanguageNameUser, textViewShareEarnUser, textViewFollowMore, textViewFollowingUser, textViewAppDelete;

    LinearLayout account_delete;
    TextView account_delete_name;


    /**
     * Builds a long dynamic link only to log it, then passes the same arguments to
     * createreferlink, which shortens and shares.
     */
    public void createlink(String value, String mobile) {
        Logone.e("main", "create link ");
        DynamicLink dl = FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse("https://brightline.example/")).setDomainUriPrefix("links.brightline.example").setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build()).buildDynamicLink();
        Uri longlink = dl.getUri();
        Logone.e("main", "  Long refer " + longlink);
        createreferlink(value, mobile);
    }

    public void createreferlink(String value, String mobile) {
        // The custid parameter joins value and mobile with a hyphen, so value "42" and mobile
        // "555" give custid=42-555; apn carries this app's package name.
        String referLink = "https://links.brightline.example/?link=" + "https://brightline.example/myrefer.php?custid" + "=" + value + "-" + mobile + "&apn=" + getPackageName();

        // st, sd and si add the social title, description and image that link previews show.
        referLink += "&st=" + "Brightline Refferal link" + "&sd=" + "Reward Coins 20" + "&si=" + "https://www.logohost.example/logo-1.png";
        // Shortening runs asynchronously. Because the listener is bound to this activity, it is
        // removed if the activity stops before the task completes.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(referLink)).buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                // On failure only the exception is logged and no share sheet appears.
                if (task.isSuccessful()) {
                    // short link
                    Uri shortLink = task.getResult().getShortLink();
                    Uri previewdata = task.getResult().getPreviewLink();
                    Logone.e("main ", "short link " + shortLink.toString());
                    AppHelper.showLog("JANE DOE" + shortLink.toString());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "https://links.brightline.example/aQjxDF8SwuHTf8d57");
                    intent.setType("text/plain");
                    if (newProfileDetails.this.getApplicationContext() != null) {
                        // The share sheet opens only when the app runs under the package
                        // com.welneVio.welnevio. Under any other application id nothing is started.
                        // The same check guards the other startActivity calls.
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(intent);
                        }
                    }
                } else {
                    // error
                    Logone.e("main", " error " + task.getException());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void requestStoragePermission() {

        // The chooser opens directly only when both storage read and camera are already granted.
        // Otherwise both are requested together under STORAGE_PERMISSION_CODE, even if one of them
        // is already held. From API 33 the storage read that Android grants for photos is
        // READ_MEDIA_IMAGES; READ_EXTERNAL_STORAGE is never granted there.
        String storagePermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //If permission is already having just show the chooser
            showFileChooser();
            return;
        } else {
            //If the app has not the permission then asking for the permission
            requestPermissions(new String[]{storagePermission, Manifest.permission.CAMERA}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The chooser opens once both permissions asked for above are granted.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            showFileChooser();
        }
    }

    /**
     * Reparses the Translator JSON on each call, so the option labels follow the current language.
     * The clicked option is found by comparing label text, which assumes the three labels differ.
     */
    private void showFileChooser() {
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        // Options appear in this order: take photo, choose from gallery, cancel. The item passed
        // to onClick indexes this array.
        final CharSequence[] options = {"" + languageModelResponse.getData().getTakePhoto(), "" + languageModelResponse.getData().getChooseFromGallery(), "" + languageModelResponse.getData().getCancel()};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("" + languageModelResponse.getData().getAddPhoto());

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("" + languageModelResponse.getData().getTakePhoto())) {
                    // The intent carries no extras, so the camera app returns its picture as a
                    // small bitmap in the result's "data" extra, which onActivityResult reads
                    // under PICK_IMAGE_REQUEST_CAMARA.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (newProfileDetails.this.getApplicationContext() != null) {
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivityForResult(intent, PICK_IMAGE_REQUEST_CAMARA);
                        }
                    }

                } else if (options[item].equals("" + languageModelResponse.getData().getChooseFromGallery())) {
                    // ACTION_PICK on the external images collection lets the user choose one
                    // image. Its content URI comes back as the result data under
                    // PICK_IMAGE_REQUEST.
                    final Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);


                    if (newProfileDetails.this.getApplicationContext() != null) {
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivityForResult(galleryIntent, PICK_IMAGE_REQUEST);
                        }
                    }


                } else if (options[item].equals("" + languageModelResponse.getData().getCancel())) {
                    // Cancel only closes the dialog and starts no activity.
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, falls through to the camera check, which
        // fails on the request code, so nothing changes.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();
            try {
                // Decodes the full image. An IOException skips the upload and leaves the photo
                // view as it was.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                // The photo is hidden and the spinner shown until the profile image update
                // replies. The bitmap must be on the view before uploadImage, because the upload
                // reads its bytes from the view's drawable.
                img_upload_photo.setVisibility(View.GONE);
                img_upload_photo.setImageBitmap(bitmap);
                imageupload_progressbar.setVisibility(View.VISIBLE);
                uploadImage();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } else if (requestCode == PICK_IMAGE_REQUEST_CAMARA && resultCode == RESULT_OK) {
            // Starts from the external storage root and looks there for a file named temp.jpg.
            // When none is found, f still points at the root, so the exists check then tests the
            // root directory.
            File f = new File(Environment.getExternalStorageDirectory().toString());
            // listFiles gives null where listing the storage root is not allowed.
            for (File temp : f.listFiles() != null ? f.listFiles() : new File[0]) {
                if (temp.getName().equals("temp.jpg")) {
                    f = temp;
                    break;
                }
            }
            // If the file is missing, an error toast is shown and no upload starts.
            if (!f.exists()) {
                AppHelper.showLog("NRAAAAAAA" + img_upload_photo.toString());
                Toast.makeText(this, "Error while capturing image", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                // A null result intent or a missing extra throws before any view changes; the
                // catch below then leaves the screen as it was and nothing is uploaded.
                bitmap = (Bitmap) data.getExtras().get("data");
                img_upload_photo.setImageBitmap(bitmap);

                img_upload_photo.setVisibility(View.GONE);
                imageupload_progressbar.setVisibility(View.VISIBLE);
                uploadImage();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void uploadImage() {

        // Posts one multipart form to the upload URL. The success listener parses the JSON body
        // and, when success is true, moves on to ProfileUpdateImage; failures only show an error
        // message.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, RestApiClient.uploadUrl(), new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                Logone.v("picresponse", response.toString());
                try {
                    Logone.v("picresponse", new String(response.data));
                    JSONObject uploadReply = new JSONObject(new String(response.data));
                    // A reply whose success is false shows a toast and leaves the spinner visible
                    // and the photo hidden, since nothing on this path restores them.
                    if (uploadReply.getBoolean("success")) {
                        JSONObject extras = uploadReply.getJSONObject("extras");
                        // extras.url becomes imageUrl. getString throws if the key is absent,
                        // which lands in the catch below without updating the profile.
                        imageUrl = (extras.getString("url"));

                        layout_with_out_data.setVisibility(View.GONE);
                        layout_with_data.setVisibility(View.VISIBLE);

                        Toast.makeText(newProfileDetails.this, "" + languageModelResponse.getData().getImageUploadSuccessfully(), Toast.LENGTH_SHORT).show();
                        img_upload_photo.setVisibility(View.GONE);
                        imageupload_progressbar.setVisibility(View.VISIBLE);
                        if (imageUrl != null) {
                            // Picasso loads the returned URL into the still-hidden photo view. The
                            // view stays hidden, with the spinner showing, until
                            // ProfileUpdateImage replies.
                            Picasso.get().load(imageUrl).into(img_upload_photo);
                        }
                        // The profile is linked to the new image only after the upload has
                        // returned its URL. Calling this earlier would send whatever imageUrl held
                        // before.
                        ProfileUpdateImage();
                    } else {
                        Toast.makeText(App.getContext(), "Image not Captured", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Builds the message for mCommonmethods.showerror. With no HTTP response the
                // error's class picks the message; otherwise the status code does, using the
                // message from the JSON body.
                String result;
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    // Compares exact classes, so subclasses of these error types get Unknown
                    // error.
                    if (error.getClass().equals(TimeoutError.class)) {
                        result = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        result = "Failed to connect server";
                    } else {
                        result = "Unknown error";
                    }
                } else {
                    // The body must be JSON with both status and message strings; otherwise
                    // JSONException sets Unknown error whatever the status code.
                    String errorString = new String(response.data);
                    try {
                        JSONObject jsonObj = new JSONObject(errorString);
                        String errorStatus = jsonObj.getString("status");
                        String errorMessage = jsonObj.getString("message");
                        Logone.e("Error Status", errorStatus);
                        Logone.e("Error Message", errorMessage);
                        // A 401 body with message "Token expired" yields "Token expired Please
                        // login again". A 404 ignores the message, and any code not listed gives
                        // Unknown error.
                        switch (response.statusCode) {
                            case 404:
                                result = "Resource not found";
                                break;
                            case 401:
                                result = errorMessage + " Please login again";
                                break;
                            case 400:
                                result = errorMessage + " Check your inputs";
                                break;
                            case 500:
                                result = errorMessage + " Something is getting wrong";
                                break;
                            default:
                                result = "Unknown error";
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result = "Unknown error";
                    }
                }
                // The spinner and the hidden photo are not restored on this error path.
                mCommonmethods.showerror(result);
                error.printStackTrace();
            }
        }, new VolleyMultipartRequest.MultipartProgressListener() {
            @Override
            public void transferred(long transfered, int progress) {
                // Progress callbacks can arrive off the main thread, so any view update from them
                // has to go through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(progress);
                    }
                });
            }
        }) {
            /*
             * Here we are passing image by renaming it with a unique name
             * */
            @Override
            protected Map<String, DataPart> getByteData() {
                // The form field is named file. The name is a random UUID plus .jpeg, so repeated
                // uploads do not share a file name.
                Map<String, DataPart> params = new HashMap<>();
                // Bytes come from the photo view's current drawable, which onActivityResult set to
                // the chosen bitmap just before calling uploadImage.
                params.put("file", new DataPart(UUID.randomUUID().toString() + ".jpeg", AppHelper.getFileDataFromDrawable(App.getContext(), img_upload_photo.getDrawable()), "image/jpeg"));
                return params;
            }
        };

        // Sets a 100000 ms (100 second) timeout with one retry and the default backoff multiplier,
        // so a slow, large upload gets more time than Volley's default timeout allows.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for each upload.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(volleyMultipartRequest);
    }

    /**
     * Loads the profile for the stored email and draft id and fills the screen from the decrypted
     * reply. It runs from onCreate and again after an account is picked.
     */
    public void getWriterProfileData() {
        userProfileResponse = new ArrayList<>();
        JsonObject jsonObject = set_writer_profile_data();
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).get_user_profile("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body, as with an error status, only hides the loading bar; the profile
                // view and photo stay hidden.
                if (response.body() == null) {
                    loadingProgressbar.setVisibility(View.GONE);
                    return;
                }
                EncreptionRequest user_profile_response = response.body();
                AppHelper.showLog("Encrypted GETData:" + user_profile_response.getData());
                // The reply carries encrypted JSON in data. cards_display sits outside it in plain
                // form and is read later for reporters.
                String getresult = MyUtils.decrypt(user_profile_response.getData());
                AppHelper.showLog("Encrypted Data:" + getresult);
                AppHelper.showLog("Encrypted Data:" + user_profile_response.getCards_display());
                NewUserProfileResponse userProfileResponses = new Gson().fromJson(getresult, NewUserProfileResponse.class);
                // When success is false none of this runs, so the photo stays hidden and the
                // spinner set up in onCreate keeps showing.
                if (userProfileResponses.getSuccess()) {
                    local_distic_name.setVisibility(View.VISIBLE);
                    username_text.setText(userProfileResponses.getData().getUserName());
                    local_distic_name.setText(userProfileResponses.getData().getLocation());
                    profile_article_count.setText("" + userProfileResponses.getData().getArticles());
                    profile_like_count.setText("" + userProfileResponses.getData().getLikes());
                    profile_followers_count.setText("" + userProfileResponses.getData().getFollowers());
                    profile_following_count.setText("" + userProfileResponses.getData().getFollowing());
                    writer_following_count.setText("" + userProfileResponses.getData().getFollowing());
                    // With the ₹ prefix, the first card shows total points and the second shows
                    // available points.
                    profile_total_amount.setText("" + "\u20b9 " + userProfileResponses.getData().getTotalPoints());
                    earned_total_amount.setText("" + "\u20b9 " + userProfileResponses.getData().getAvailablePoints());
                    user_login_number.setText(" " + userProfileResponses.getData().getEmail());
                    String approval_rates = userProfileResponses.getData().getApproval_rates();
                    Logone.e("ApprovalRates", "" + userProfileResponses.getData().getApproval_rates());
                    // An empty mobile number, or the text "null", shows the total as ₹ 0. The
                    // payment card is made visible in both branches, and the reporter card flags
                    // below may hide it again.
                    if (userProfileResponses.getData().getMobileNumber().equals("") || userProfileResponses.getData().getMobileNumber().equals("null")) {
                        payment_layout.setVisibility(View.VISIBLE);
                        profile_total_amount.setText("" + "\u20b9 " + "0");
                    } else {
                        payment_layout.setVisibility(View.VISIBLE);
                    }
                    refer_earn = userProfileResponses.getData().getRefLink();
                    AvailablePoints = userProfileResponses.getData().getAvailablePoints();
                    RedeemValue = userProfileResponses.getData().getRedeemValue();
                    // Phone, points, redeem value and PAN status are stored under PREF_NAME so
                    // other screens can read them.
                    SharedPrefsData.putString(newProfileDetails.this.getApplicationContext(), Constants.Selected_Phone_Number, "" + userProfileResponses.getData().getMobileNumber(), Constants.PREF_NAME);
                    SharedPrefsData.putString(newProfileDetails.this.getApplicationContext(), Constants.AVAILABLEPOINTS, "" + userProfileResponses.getData().getAvailablePoints(), Constants.PREF_NAME);
                    SharedPrefsData.putString(newProfileDetails.this.getApplicationContext(), Constants.REDEEMPOINTS, "" + userProfileResponses.getData().getRedeemValue(), Constants.PREF_NAME);
                    SharedPrefsData.putBool(newProfileDetails.this.getApplicationContext(), Constants.PAN_CARD_STATUS, userProfileResponses.getData().getPanStatus(), Constants.PREF_NAME);
                    // Narrowed to int for the progress bar; values above Integer.MAX_VALUE would
                    // wrap around.
                    int AvailablePoints_here = (int) AvailablePoints;
                    int RedeemValue_here = (int) RedeemValue;
                    // The bar's maximum is the redeem threshold, so the bar is full once the
                    // available points reach it.
                    androidProgressBar.setMax(RedeemValue_here);

                    // With 150 available and a redeem value of 100, progress is set to 100, a full
                    // bar; with 40 and 100 it is 40 of 100. Each loop posts the same value while
                    // the counter climbs by 2 every 10 ms, so 40 points make 20 posts over about
                    // 200 ms.
                    if (AvailablePoints_here >= RedeemValue_here) {
                        // Start long running operation in a background thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (progressStatusCounter < AvailablePoints_here) {
                                    progressStatusCounter += 2;
                                    // Update the progress status
                                    progressHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            androidProgressBar.setProgress(RedeemValue_here);
                                        }
                                    });

                                    // Try to sleep the thread for 10 milliseconds
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start(); // Start the operation
                    } else {
                        // Start long running operation in a background thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (progressStatusCounter < AvailablePoints_here) {
                                    progressStatusCounter += 2;
                                    // Update the progress status
                                    progressHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            androidProgressBar.setProgress(AvailablePoints_here);
                                        }
                                    });

                                    // Try to sleep the thread for 10 milliseconds
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start(); // Start the operation
                    }

                    // User id is stored as a long for other screens.
                    SharedPrefsData.putLong(newProfileDetails.this.getApplicationContext(), Constants.USER_ID, userProfileResponses.getData().getUserId(), Constants.PREF_NAME);
                    // Only here, on a successful reply, is the loading bar hidden and the profile
                    // view and photo shown.
                    imageupload_progressbar.setVisibility(View.GONE);
                    loadingProgressbar.setVisibility(View.GONE);
                    loadingProfileView.setVisibility(View.VISIBLE);

                    img_upload_photo.setVisibility(View.VISIBLE);

                    boolean is_report = userProfileResponses.getData().getIsReporter();
                    AppHelper.showLog("Reporter Login::" + is_report);
                    // Reporter cards need both the reporter flag and a real mobile number. A
                    // reporter without a number gets the plain user layout.
                    if (userProfileResponses.getData().getIsReporter() && !userProfileResponses.getData().getMobileNumber().equals("") && !userProfileResponses.getData().getMobileNumber().equals("null")) {
                        AppHelper.showLog("Reporter is logged in");
                        profile_articales_list.setVisibility(View.VISIBLE);
                        profile_following_list.setVisibility(View.VISIBLE);
                        progressMainLayout.setVisibility(View.VISIBLE);
                        user_articales_list.setVisibility(View.GONE);
                        profile_follower_list.setVisibility(View.VISIBLE);
                        profile_refer_list.setVisibility(View.VISIBLE);
                        // The GONE then VISIBLE pair leaves this list visible.
                        only_profile_follower_list.setVisibility(View.GONE);
                        only_profile_follower_list.setVisibility(View.VISIBLE);
                        profile_one.setVisibility(View.GONE);
                        // approval_rates must be an integer string: "75" gives the label "75%
                        // achieved" and progress 75. A null value shows 0%.
                        if (approval_rates != null) {
                            progressViewApproval.setLabelText(approval_rates + "% achieved");
                            progressViewApproval.setProgress(Integer.parseInt(approval_rates));
                        } else {
                            progressViewApproval.setLabelText("0% achieved");
                            progressViewApproval.setProgress(0);
                        }
                        try {
                            if (user_profile_response.getCards_display() != null) {
                                // The payment card shows only when both next_payment and
                                // wallet_balance are true. The article, like and follower cards
                                // are hidden when their flag is false and otherwise keep their
                                // layout visibility.
                                if (user_profile_response.getCards_display().isNext_payment() && user_profile_response.getCards_display().isWallet_balance()) {
                                    payment_layout.setVisibility(View.VISIBLE);
                                } else {
                                    payment_layout.setVisibility(View.GONE);
                                }
                                if (user_profile_response.getCards_display().isArticles()) {

                                } else {
                                    layout_articles_list.setVisibility(View.GONE);
                                }
                                if (user_profile_response.getCards_display().isLikes()) {

                                } else {
                                    layout_likes_list.setVisibility(View.GONE);
                                }

                                if (user_profile_response.getCards_display().isFollowers()) {

                                } else {
                                    layout_follower_list.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppHelper.showLog("USER is logged in");
                        // Plain users get the user layout and no approval bar.
                        reportLayout.setVisibility(View.GONE);
                        userLayout.setVisibility(View.VISIBLE);
                        progressMainLayout.setVisibility(View.GONE);
                    }
                    try {
                        // Picasso throws IllegalArgumentException for an empty path. It is caught
                        // here so the rest of the reply still applies.
                        if (userProfileResponses.getData().getProfilePic() != null) {
                            Picasso.get().load(userProfileResponses.getData().getProfilePic().toString()).into(img_upload_photo);
                            layout_with_out_data.setVisibility(View.GONE);
                            layout_with_data.setVisibility(View.VISIBLE);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    AppHelper.showLog("Display Email Id:" + prefShare.getEmailId());
                    // The login label follows the stored email. An empty email shows Login and
                    // hides the email line, which lets the login click open the account picker;
                    // any stored email shows Logged-in.
                    if (prefShare.getEmailId().equals("")) {
                        login_neomorph_layout.setVisibility(View.VISIBLE);
                        logintext.setText("Login");
                        user_login_number.setVisibility(View.GONE);
                    } else {
                        login_neomorph_layout.setVisibility(View.VISIBLE);
                        logintext.setText("Logged-in");
                    }
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // A network failure hides the loading bar and shows the throwable's message; the
                // profile view stays hidden.
                loadingProgressbar.setVisibility(View.GONE);
                Toast.makeText(newProfileDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Links the uploaded imageUrl to the profile through the encrypted profileUpdateimage call,
     * then restores the photo and hides the spinner when the call replies.
     */
    private boolean ProfileUpdateImage() {
        JsonObject jsonObject = setProfileUpdateImage();
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).profileUpdateimage("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body or a failure restores the photo view and hides the spinner. A reply
                // whose success is false leaves the spinner up.
                if (response.body() == null) {
                    imageupload_progressbar.setVisibility(View.GONE);
                    img_upload_photo.setVisibility(View.VISIBLE);
                    return;
                }
                String getresult = MyUtils.decrypt(response.body().getData());
                UpdateImageResponse updateImageResponse = new Gson().fromJson(getresult, UpdateImageResponse.class);
                if (updateImageResponse.getSuccess()) {
                    layout_with_out_data.setVisibility(View.GONE);
                    layout_with_data.setVisibility(View.VISIBLE);
                    imageupload_progressbar.setVisibility(View.GONE);
                    img_upload_photo.setVisibility(View.VISIBLE);
                    Toast.makeText(newProfileDetails.this, "Profile has been updated", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                imageupload_progressbar.setVisibility(View.GONE);
                img_upload_photo.setVisibility(View.VISIBLE);
                Toast.makeText(newProfileDetails.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Returns before the call completes, so the value says nothing about the outcome.
        return CHECK_VALUE;
    }

    /**
     * Sends a new user name. On success it closes alertDialog and starts a fresh copy of this
     * screen, whose onCreate requests the profile again.
     */
    private void ProfileUpdate(String userName) {
        JsonObject jsonObject = updateUserNameRequest(userName);
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).update_user_name("v3", jsonObject);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body or a failure leaves the dialog open and shows no message.
                if (response.body() == null) {
                    return;
                }
                String getresult = MyUtils.decrypt(response.body().getData());
                AddProfileResponse addProfileResponse = new Gson().fromJson(getresult, AddProfileResponse.class);
                if (addProfileResponse.getSuccess()) {
                    alertDialog.dismiss();
                    layout_with_out_data.setVisibility(View.GONE);
                    layout_with_data.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(newProfileDetails.this, newProfileDetails.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (newProfileDetails.this.getApplicationContext() != null) {
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }


    /**
     * Request body for ProfileUpdateImage. The draft id is read as an int from preferences and
     * widened to long, then sent with the uploaded URL, encrypted and wrapped like the other
     * requests.
     */
    private JsonObject setProfileUpdateImage() {
        ProfileUpdateRequiest profileUpdate = new ProfileUpdateRequiest();
        profileUpdate.setDraftId((long) SharedPrefsData.getInt(newProfileDetails.this, Constants.DraftID, Constants.PREF_NAME));
        // String concatenation turns a null imageUrl into the text "null". This builder is only
        // reached after a successful upload has set it.
        profileUpdate.setImageUrl("" + imageUrl);
        String json_data = new Gson().toJson(profileUpdate);
        AppHelper.showLog("API REQUEST E" + json_data.toString());
        String encrypted = MyUtils.encrypt(json_data);
        EncritonRequestData encyptionRequestData = new EncritonRequestData();
        encyptionRequestData.setData(encrypted);
        return new Gson().toJsonTree(encyptionRequestData).getAsJsonObject();
    }

    /**
     * Builds a user-name update. The given text is sent with a leading space, so "abc" goes out
     * as " abc".
     */
    private JsonObject updateUserNameRequest(String userName) {
        // Draft id plus name are serialized, encrypted by MyUtils and wrapped for the
        // update_user_name call.
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        userProfileRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        userProfileRequest.setUserName(" " + userName);
        String json_data = new Gson().toJson(userProfileRequest);
        AppHelper.showLog("API REQUEST E" + json_data.toString());
        String encrypted = MyUtils.encrypt(json_data);
        EncritonRequestData encyptionRequestData = new EncritonRequestData();
        encyptionRequestData.setData(encrypted);
        return new Gson().toJsonTree(encyptionRequestData).getAsJsonObject();
    }

    /**
     * Fills each static label from the stored Translator JSON, so that JSON must be present and
     * parse, because every line dereferences its data. It also recreates prefShare, replacing the
     * one made in onCreate.
     */
    private void setStaticdata() {
        prefShare = new Allsharedpreference(newProfileDetails.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);

        language_name.setText(languageModelResponse.getData().getLanguage());
        textViewLanguageNameUser.setText(languageModelResponse.getData().getLanguage());
        // Several labels get a leading space, so Following is shown as " Following".
        textViewFollowingUser.setText(" "+languageModelResponse.getData().getFollowing());
        textViewShareEarnUser.setText(""+languageModelResponse.getData().getShareToEarn());
        textViewFollowMore.setText(""+languageModelResponse.getData().getFollowMore());

        profile_article_name.setText(" " + languageModelResponse.getData().getArticles());
        profile_like_name.setText(" " + languageModelResponse.getData().getLikes());
        profile_followers_name.setText(" " + languageModelResponse.getData().getFollowers());
        profile_following_name.setText(" " + languageModelResponse.getData().getFollowing());
        writer_following_name.setText(" " + languageModelResponse.getData().getFollowing());
        profile_follow_more.setText("" + languageModelResponse.getData().getFollowMore());
        user_rewards.setText("" + languageModelResponse.getData().getRewards());
        user_share_to_earn.setText("" + languageModelResponse.getData().getShareToEarn());
        user_follow_more_data.setText("" + languageModelResponse.getData().getFollowMore());
        only_language_name.setText("" + languageModelResponse.getData().getLanguage());
        total_amount.setText("" + languageModelResponse.getData().getTotalAmount());
        profile_next_payment.setText("" + languageModelResponse.getData().getNextPayment());
        // The profile reply may later replace this with the English Login or Logged-in, which is
        // the text the login click checks.
        logintext.setText("" +languageModelResponse.getData().getLogin());
        // account_delete_name gets the value as it is, while textViewAppDelete falls back to
        // Delete Account when the value is null or the text "null".
        account_delete_name.setText(""+languageModelResponse.getData().getDelete_account());
        if (languageModelResponse.getData().getDelete_account() != null && !languageModelResponse.getData().getDelete_account().equalsIgnoreCase("null")){
            textViewAppDelete.setText(""+languageModelResponse.getData().getDelete_account());
        } else {
            textViewAppDelete.setText("Delete Account");
        }

    }

    /**
     * Request body for the profile call: the email only when the stored one is non-null, then the
     * draft id, encrypted and wrapped.
     */
    private JsonObject set_writer_profile_data() {
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        if (prefShare.getEmailId() != null) {
            userProfileRequest.setEmail(prefShare.getEmailId());
        }

        userProfileRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        String json_data = new Gson().toJson(userProfileRequest);
        AppHelper.showLog("API REQUEST E" + json_data.toString());
        String encrypted = MyUtils.encrypt(json_data);
        EncritonRequestData encyptionRequestData = new EncritonRequestData();
        encyptionRequestData.setData(encrypted);
        return new Gson().toJsonTree(encyptionRequestData).getAsJsonObject();
    }
    /*==================================================
         *              GOOGGLE ACCOUNT DETAILES
     *==================================================*/

    ActivityResultLauncher<Intent> accountPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The launcher is registered in a field initializer, so registration happens before the
        // activity starts, as the Activity Result API requires.
        @Override
        public void onActivityResult(ActivityResult result) {
            AppHelper.showLog("someActivityResultLauncher in home");
            // A cancelled picker or any other result code is ignored without a message.
            if (result.getResultCode() == RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                if (data != null) {
                    // The picked account name is the email. It is stored and the profile is
                    // fetched again for it, which on success also switches the label to Logged-in.
                    String my_account_email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    AppHelper.showLog("EmailID" + my_account_email);
                    prefShare.setEmailID(my_account_email);
                    getWriterProfileData();
                } else {
                    Toast.makeText(newProfileDetails.this, "Unable to pickup the account please try again later..", 2000).show();
                }
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_SECURE lets this window appear in screenshots and recents thumbnails.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_new_profile_details);
        mCommonmethods = new CommonMethods(this);


        layout_with_out_data = findViewById(R.id.layout_with_out_data);
        checkBox2 = findViewById(R.id.checkBox2);
        // prefShare must exist before getWriterProfileData below, which reads the stored email.
        prefShare = new Allsharedpreference(newProfileDetails.this);
        profile_next_payment = findViewById(R.id.profile_next_payment);
        total_amount = findViewById(R.id.total_amount);
        profile_article_name = findViewById(R.id.profile_article_name);
        profile_like_name = findViewById(R.id.profile_like_name);

        /*==================================================
         *       TextViews
         *==================================================*/
        user_share_to_earn = findViewById(R.id.user_share_to_earn);
        user_follow_more_data = findViewById(R.id.user_follow_more_data);
        writer_following_name = findViewById(R.id.writer_following_name);
        profile_follow_more = findViewById(R.id.profile_follow_more);
        profile_followers_name = findViewById(R.id.profile_followers_name);
        user_rewards = findViewById(R.id.user_rewards);
        profile_following_name = findViewById(R.id.profile_following_name);
        /*==================================================
         *       LinearLayout
         *==================================================*/
        layout_with_data = findViewById(R.id.layout_with_data);
        imageupload_progressbar = findViewById(R.id.imageupload_progressbar);
        /*==================================================
         *       ImageViews
         *==================================================*/
        ic_back_ground_image = findViewById(R.id.ic_back_ground_image);
        back_ground_profile = findViewById(R.id.back_ground_profile);
        img_back = findViewById(R.id.img_back);
        neo_settings = findViewById(R.id.neo_settings);
        local_distic_name = findViewById(R.id.local_distic_name);
        login = findViewById(R.id.login);
        loadingProfileView = findViewById(R.id.loadingProfileView);
        // Start state: the profile view is hidden and the loading bar shown until the profile
        // reply.
        loadingProfileView.setVisibility(View.GONE);
        loadingProgressbar = findViewById(R.id.loadingProgressbar);
        loadingProgressbar.setVisibility(View.VISIBLE);

        /*==================================================
         *       CircleImageViews
         *==================================================*/
        img_upload_photo = findViewById(R.id.img_upload_photo);
        /*==================================================
         *       TextViews
         *==================================================*/
        username_text = findViewById(R.id.username_text);
        logintext = findViewById(R.id.logintext);
        share_test = findViewById(R.id.share_test);
        share_count = findViewById(R.id.share_count);


        payment_layout = findViewById(R.id.payment_layout);
        // Hidden until the profile reply decides whether to show it.
        payment_layout.setVisibility(View.GONE);
        /*==================================================
         *       ProgressBars
         *==================================================*/
        androidProgressBar = findViewById(R.id.progressbar);


        /*==================================================
         *       LinearLayout
         *==================================================*/
        only_change_language = findViewById(R.id.only_change_language);


        only_profile_follower_list = findViewById(R.id.only_profile_follower_list);
        profile_total_amount = findViewById(R.id.profile_total_amount);
        earned_total_amount = findViewById(R.id.earned_total_amount);
        profile_one = findViewById(R.id.profile_one);
        profile_following_list = findViewById(R.id.profile_following_list);
        profile_follower_list = findViewById(R.id.profile_follower_list);
        profile_articales_list = findViewById(R.id.profile_articales_list);
        user_articales_list = findViewById(R.id.user_articales_list);
        profile_article_count = findViewById(R.id.profile_article_count);
        profile_like_count = findViewById(R.id.profile_like_count);
        profile_followers_count = findViewById(R.id.profile_followers_count);
        profile_following_count = findViewById(R.id.profile_following_count);
        writer_following_count = findViewById(R.id.writer_following_count);
        profile_refer_list = findViewById(R.id.profile_refer_list);
        next_payment = findViewById(R.id.next_payment);
        user_profile_total_amount = findViewById(R.id.user_profile_total_amount);
        user_login_number = findViewById(R.id.user_login_number);
        progressViewApproval = findViewById(R.id.progress_view);
        progressMainLayout = findViewById(R.id.progressMainLayout);
        // The approval bar stays hidden unless the reply belongs to a reporter.
        progressMainLayout.setVisibility(View.GONE);
        //Initializing the views
        login_neomorph_layout = findViewById(R.id.login_neomorph_layout);
        //LinearLayouts
        language_name = findViewById(R.id.language_name);
        layout_articles_list = findViewById(R.id.layout_articles_list);
        layout_likes_list = findViewById(R.id.layout_likes_list);

        layout_follower_list = findViewById(R.id.layout_follower_list);
        layout_following_list = findViewById(R.id.layout_following_list);
        layout_follow_more_list = findViewById(R.id.layout_follow_more_list);

        change_language = findViewById(R.id.change_language);
        user_layout_following_list = findViewById(R.id.user_layout_following_list);
        writer_layout_followmore = findViewById(R.id.writer_layout_followmore);
        profile_layout_rewards = findViewById(R.id.profile_layout_rewards);
        profile_layout_shareToearn = findViewById(R.id.profile_layout_shareToearn);
        only_language_name = findViewById(R.id.only_language_name);
        check_box = findViewById(R.id.check_box);

        userLayout = findViewById(R.id.userLayout);
        reportLayout = findViewById(R.id.reportLayout);


        //Language Change
        layoutChangeLang = findViewById(R.id.layoutChangeLang);
        //Following
        layoutFollowing = findViewById(R.id.layoutFollowing);
        layoutAppShare = findViewById(R.id.layoutAppShare);
        layoutFollowMore = findViewById(R.id.layoutFollowMore);

        //TextViews
        textViewLanguageNameUser = findViewById(R.id.textViewLanguageNameUser);
        textViewFollowMore = findViewById(R.id.textViewFollowMore);
        textViewShareEarnUser = findViewById(R.id.textViewShareEarnUser);
        textViewFollowingUser = findViewById(R.id.textViewFollowingUser);

        account_delete = findViewById(R.id.account_delete);
        layoutAppDelete = findViewById(R.id.layoutAppDelete);
        account_delete_name = findViewById(R.id.account_delete_name);
        textViewAppDelete = findViewById(R.id.textViewAppDelete);
        // The rewards card is hidden and the share card shown whatever the reply says.
        profile_layout_rewards.setVisibility(View.GONE);
        profile_layout_shareToearn.setVisibility(View.VISIBLE);

        // The photo is hidden and the spinner shown until a successful profile reply shows the
        // photo.
        img_upload_photo.setVisibility(View.GONE);
        imageupload_progressbar.setVisibility(View.VISIBLE);
        // The request is asynchronous and its callback runs after onCreate returns, so
        // setStaticdata below fills languageModelResponse before any reply or click reads it.
        getWriterProfileData();
        setStaticdata();

        boolean is_login;
        // The amount click below rereads the flag when clicked, so a later login is picked up.
        is_login = SharedPrefsData.getBool(this, Constants.is_login, Constants.PREF_NAME);

        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, PrivacyPolicy.class);
                startActivity(nextScreen);
            }
        });
        only_change_language.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, LanguageActivity.class);
                startActivity(nextScreen);
            }
        });

        layoutChangeLang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, LanguageActivity.class);
                startActivity(nextScreen);
            }
        });

        layoutAppShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.welneVio.welnevio");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        layoutFollowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.showLog("layoutFollowMore");
                Intent nextScreen = new Intent(newProfileDetails.this, FollowersProfileDetailes.class);
                startActivity(nextScreen);
            }
        });

        layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.showLog("layoutFollowing");
                Intent nextScreen = new Intent(newProfileDetails.this, FolloweingMenders.class);
                startActivity(nextScreen);
            }
        });

        user_profile_total_amount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean is_login;
                is_login = SharedPrefsData.getBool(newProfileDetails.this, Constants.is_login, Constants.PREF_NAME);
                // Logged-in users open MainActivity with the shown total text as PAYMENT_HISTORY;
                // everyone else goes to the login screen.
                if (is_login) {
                    Intent nextScreen = new Intent(newProfileDetails.this, MainActivity.class);
                    nextScreen.putExtra("PAYMENT_HISTORY", profile_total_amount.getText().toString());
                    if (newProfileDetails.this.getApplicationContext() != null) {
                        if (getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(nextScreen);
                        }
                    }
                } else {
                    Intent nextScreen = new Intent(newProfileDetails.this, LoginActivityDetails.class);
                    startActivity(nextScreen);
                }
            }
        });


        profile_layout_shareToearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.welneVio.welnevio");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        change_language.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, LanguageActivity.class);
                startActivity(nextScreen);
            }
        });
//***************NEXT_PAYMENT**************

        next_payment.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Compares points from the last profile reply: 120
                                                // available against 100 opens the redeem screen,
                                                // while 60 shows the minimum-amount message ending
                                                // in 100. Before any reply both values are 0, so the
                                                // check passes.
                                                if (AvailablePoints >= RedeemValue) {
                                                    Intent i = new Intent(newProfileDetails.this, RedeemPageActivity.class);
                                                    startActivity(i);
                                                } else {
                                                    Toast.makeText(newProfileDetails.this, " " + languageModelResponse.getData().getPleaseWaitUntilYouHaveReachedMinimumAmount() + RedeemValue, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
        );

        layout_articles_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, FullViewPager.class);
                startActivity(nextScreen);
            }
        });
        layout_following_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, FolloweingMenders.class);
                startActivity(nextScreen);
            }
        });

        layout_follow_more_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, FollowersProfileDetailes.class);
                startActivity(nextScreen);
            }
        });
        user_layout_following_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, FolloweingMenders.class);
                startActivity(nextScreen);
            }
        });
        writer_layout_followmore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(newProfileDetails.this, FollowersProfileDetailes.class);
                startActivity(nextScreen);
            }
        });
        profile_layout_rewards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(newProfileDetails.this, "Coming soon..", Toast.LENGTH_SHORT).show();
            }
        });
        try {
            // Shows the stored district name and writes the shown text back under the same key. A
            // successful profile reply later overwrites the view with the server location.
            local_distic_name.setText("" + SharedPrefsData.getString(this, Constants.Selected_Distric_Name1, Constants.PREF_NAME));
            SharedPrefsData.putString(this, Constants.Selected_Distric_Name1, local_distic_name.getText().toString(), Constants.PREF_NAME);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the label reads Login, ignoring case; once it reads Logged-in
                // the click does nothing.
                if (logintext.getText().toString().equalsIgnoreCase("Login")) {
                    try {
                        // The picker lists only Google accounts and is shown even when there is
                        // just one. Its result goes to accountPickerLauncher.
                        Intent googlePicker = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()// Set the desired account types, such as Google
                                .setAllowableAccountsTypes(Arrays.asList("com.google"))
                                // Always show the account picker
                                .setAlwaysShowAccountPicker(true)
                                // Provide a custom dialog title
                                .setTitleOverrideText("Choose Account For Brightline").build());
                        // If no activity can handle the picker intent, the exception is caught and
                        // nothing happens.
                        accountPickerLauncher.launch(googlePicker);
                    } catch (ActivityNotFoundException exception) {
                        // You must update Google Play services
                    }
                }
            }
        });

        neo_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settings = new Intent(newProfileDetails.this, Settings_Scrren.class);
                startActivity(settings);
            }
        });
        // Both delete entries open the same confirmation dialog.
        layoutAppDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAccountDeletePopup();
            }
        });

        account_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountDeletePopup();
            }
        });

        img_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo can be changed only after the privacy policy box is checked; otherwise
                // a toast asks the user to check it.
                if (checkBox2.isChecked()) {


                    requestStoragePermission();
                } else {
                    Toast.makeText(newProfileDetails.this, "Please Select Privacy Policy", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends the encrypted draft id to deleteUserAccount. The reply is read as plain JSON, not
     * decrypted, and only success true triggers the local sign-out.
     */
    private void callApiForDeleteAccount() {
        JsonObject jsonObject = getUserDeleteData();
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).deleteUserAccount("v3",jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body or a network failure does nothing, so the user stays on this screen
                // with no message.
                if (response.body() != null){
                    JsonObject deleteResponse = response.body();
                    JSONObject jsonObj;
                    try {
                        jsonObj = new JSONObject(deleteResponse.toString());
                        AppHelper.showLog("Response::"+deleteResponse);
                        boolean isTextSuccess = jsonObj.getBoolean("success");
                        AppHelper.showLog("Response:isSuccess:"+isTextSuccess);
                        if(isTextSuccess){
                            // Clears three named preference files and the SharedPrefsData store,
                            // empties the stored email and sets is_login to false before leaving,
                            // so the next screen sees a signed-out state.
                            getSharedPreferences("dogemo", MODE_PRIVATE).edit().clear().commit();
                            SharedPrefsData.getInstance(newProfileDetails.this).ClearData(newProfileDetails.this);
                            getSharedPreferences("myapp", MODE_PRIVATE).edit().clear().commit();
                            getSharedPreferences("my_pref", MODE_PRIVATE).edit().clear().commit();
                            prefShare.setEmailID("");
                            SharedPrefsData.putBool(getApplicationContext(), Constants.is_login, false, Constants.PREF_NAME);
                            Intent intent = new Intent(newProfileDetails.this, StartingActivity.class);
                            // NEW_TASK with CLEAR_TOP starts the start screen; this activity is
                            // not finished here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        // A body that does not parse as JSON, or that lacks a boolean success,
                        // ends the app through this RuntimeException.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Confirmation dialog; only Yes sends the delete request.
     */
    private void showAccountDeletePopup() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Delete your Account");
        alertDialogBuilder.setMessage("This will erase all your existing data with us. Are you sure?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Click on Yes Need to do the Delete API
                callApiForDeleteAccount();
            }
        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //just close the dialog box
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * The delete body carries only the draft id, encrypted and wrapped like the others.
     */
    private JsonObject getUserDeleteData() {
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        userProfileRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        String json_data = new Gson().toJson(userProfileRequest);
        AppHelper.showLog("API REQUEST E" + json_data.toString());
        String encrypted = MyUtils.encrypt(json_data);
        EncritonRequestData encyptionRequestData = new EncritonRequestData();
        encyptionRequestData.setData(encrypted);
        return new Gson().toJsonTree(encyptionRequestData).getAsJsonObject();
    }

    /**
     * Builds a ProfilePage from the arguments without keeping it; userId is not part of the
     * record.
     */
    public void writeProfilePageSelection(String userId, String type, int draftId, String deviceId, long createdAt) {
        new ProfilePage(type, draftId, deviceId, createdAt);
    }

    /**
     * IgnoreExtraProperties lets Firebase Realtime Database skip stored keys that have no matching
     * field when mapping into this class. Keep stops code shrinking from removing or renaming the
     * class.
     */
    @com.google.firebase.database.IgnoreExtraProperties
    @Keep
    public class ProfilePage {
        /**
         * The field names serve as the keys when the object is mapped to the database.
         */
        public String type;
        public int draft_id;
        public String device_id;
        public long created_at;

        /**
         * No-argument constructor that the database mapper uses to create instances when reading.
         */
        public ProfilePage() {
        }

        public ProfilePage(String type, int draft_id, String device_id, long created_at) {
            this.type = type;
            this.draft_id = draft_id;
            this.device_id = device_id;
            this.created_at = created_at;
        }
    }
}
