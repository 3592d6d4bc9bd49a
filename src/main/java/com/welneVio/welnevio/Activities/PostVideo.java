/*
 * Lets the user write a headline and description, pick or record a video, upload it, and then post
 * it as an article. The upload goes first: a Volley multipart POST stores the returned URL in
 * ImageId. The post button checks its fields in a fixed order and only then calls sendpostdata.
 * That method encrypts a JSON article holding ImageId, the saved draft, language and category ids,
 * and the coordinates read at creation, then posts it through Retrofit. All visible labels and
 * messages come from a translation JSON read from shared preferences under "Translator" and parsed
 * into languageModelResponse.
 */
package com.welneVio.welnevio.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Application.VolleyMultipartRequest;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.ProfileUpdateRequiest;
import com.welneVio.welnevio.Pojo.SingleArticleRequest;
import com.welneVio.welnevio.Pojo.SingleArticleResponse;
import com.welneVio.welnevio.Pojo.UpdateImageResponse;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.Logone;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.holder.GpsTracker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostVideo extends AppCompatActivity {
    /**
     * Request code that onActivityResult uses to pick the branch which looks for a captured image
     * file and reads the camera thumbnail.
     */
    private static final int PICK_IMAGE_REQUEST_CAMARA = 700;
    private static final int STORAGE_PERMISSION_CODE = 123;
    EditText edt_news_headlines, edt_news_description;
    ImageView img_upload_photo, img_back;
    LinearLayout img_upload_photo_total, btn_upload;
    /**
     * Request code for both gallery picking and video recording, so both results reach the same
     * branch of onActivityResult, which reads the video URI from the result intent.
     */
    private int PICK_IMAGE_REQUEST = 1;
    private Bitmap bitmap;
    private Uri filePath;
    CheckBox checked_terms_conditions;
    /**
     * URI of the chosen or recorded video; getByteData reads its bytes when the upload request is
     * built, and it stays null until a gallery or recording result arrives.
     */
    private Uri mVideoURI;

    private GpsTracker gpsTracker;
    /**
     * Static, so the values outlive this activity and are shared by every instance; they stay 0.0
     * until getLocation succeeds and are sent as text in every article request.
     */
    static double latitude;
    static double longitude;
    Allsharedpreference prefShare;
    /**
     * Holds the uploaded video URL returned by the upload server. The post button refuses to post
     * while this still holds its initial empty value, so the upload must succeed before posting.
     */
    private String ImageId = "";
    /**
     * Parsed translation data. Click handlers, toasts and the chooser dialog call getData() on it,
     * so it has to be loaded (setStaticdata runs at the end of onCreate) before any of them run.
     */
    LanguageModelResponse languageModelResponse;
    TextView txt_select_language, news_descrip, post_button, upload_image,tv_agree_view;
    ArrayAdapter<String> adapter_state;
    ProgressBar image_upload_progress_bar;
    ProgressBar progressBarLarge;
    Button button;
    CommonMethods mCommonmethods;


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_video);
        edt_news_headlines = findViewById(R.id.edt_news_headlines);
        edt_news_description = findViewById(R.id.edt_news_description);
        img_back = findViewById(R.id.img_back);
        img_upload_photo = findViewById(R.id.img_upload_photo);
        img_upload_photo_total = findViewById(R.id.img_upload_photo_total);
        btn_upload = findViewById(R.id.btn_upload);
        checked_terms_conditions = findViewById(R.id.checked_terms_conditions);
        txt_select_language = findViewById(R.id.txt_select_language);
        news_descrip = findViewById(R.id.news_descrip);
        upload_image = findViewById(R.id.upload_image);
        post_button = findViewById(R.id.post_button);
        progressBarLarge = findViewById(R.id.progress_bar_done);
        image_upload_progress_bar = findViewById(R.id.image_upload_progress_bar);
        tv_agree_view = findViewById(R.id.tv_agree_view);
        mCommonmethods = new CommonMethods(PostVideo.this);


        // Concatenating with "" turns an absent extra into the text "null" instead of a null
        // reference, e.g. no POST_VIDEO extra gives "null", which the check below treats like "1".
        String post_Video = "" + getIntent().getStringExtra("POST_VIDEO");

        // Blocking long-click and text selection keeps the copy/paste toolbar from opening on the
        // headline field.
        edt_news_headlines.setLongClickable(false);
        edt_news_headlines.setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut/copy/paste menu is shown even if a selection happens.
        edt_news_headlines.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        edt_news_headlines.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        edt_news_headlines.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // The description field gets the same treatment as the headline: no long-click, no
        // selection, and no selection action mode.
        edt_news_description.setLongClickable(false);
        edt_news_description.setTextIsSelectable(false);
        edt_news_description.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Picks the video icon and label for "1" or a missing extra, and the news icon otherwise;
        // setStaticdata later overwrites the upload_image text in both cases.
        if (post_Video.equals("1") || post_Video.equals("null")) {
            img_upload_photo.setImageResource(R.drawable.video_ic);
            upload_image.setText("Upload Video");
        } else {
            img_upload_photo.setImageResource(R.drawable.ic_news);
            upload_image.setText("Upload Image");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Tapping the upload area first makes sure of the media permissions; the source chooser
        // only opens once they are granted.
        img_upload_photo_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();

            }
        });


        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure: headline, description,
                // finished upload, then the terms box. E.g. an empty headline only shows the
                // translated "enter title" toast and checks nothing else.
                if (edt_news_headlines.getText().toString().length() == 0) {

                    edt_news_headlines.setTextIsSelectable(false);
                    Toast.makeText(PostVideo.this, "" + languageModelResponse.getData().getEnterTitle(), Toast.LENGTH_SHORT).show();
                    AppHelper.showLog(" " + languageModelResponse.getData().getWriteYourNewsTitleHere());

                } else if (edt_news_description.getText().toString().length() == 0) {

                    edt_news_description.setTextIsSelectable(false);
                    Toast.makeText(PostVideo.this, " " + languageModelResponse.getData().getEnterDescription(), Toast.LENGTH_SHORT).show();

                } else if (ImageId == "") {
                    Logone.e("VideoUpload", "" + languageModelResponse.getData().getUploadVideo());
                    Toast.makeText(PostVideo.this, "" + languageModelResponse.getData().getUploadVideo(), Toast.LENGTH_SHORT).show();

                } else if ((checked_terms_conditions.isChecked())) {
                    // Posting starts only when all earlier checks passed and the terms checkbox is
                    // ticked.
                    sendpostdata();

                } else {
                    Toast.makeText(PostVideo.this, "" + languageModelResponse.getData().getTermsAndConditions(), Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Opens the terms screen without finishing this one, so the user returns to the unsent
        // form.
        tv_agree_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ViewTermsAndCondition.class);

                startActivity(intent);

            }
        });


        // Location is read once here, so later posts carry these coordinates. setStaticdata must
        // run before any click, because the handlers read languageModelResponse.
        getLocation();
        setStaticdata();
    }


    /**
     * Reads coordinates from GpsTracker into the static fields. When no location can be had it
     * shows the settings prompt and keeps the previous values, which are 0.0 on a first run.
     */
    private void getLocation() {
        AppHelper.showLog("getLocation");
        gpsTracker = new GpsTracker(this);

        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    private void requestStoragePermission() {
        AppHelper.showLog("requestStoragePermission");
        AppHelper.showLog("PERMISSION");

        // Because && binds tighter than ||, this passes when both storage read and camera are
        // granted, or when READ_MEDIA_IMAGES alone is granted.
        if (ContextCompat.checkSelfPermission(PostVideo.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(PostVideo.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(PostVideo.this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

            AppHelper.showLog("PERMISSION GRANTED +++++");
            showFileChooser();

        } else {
            AppHelper.showLog("NO PERMISSION");

            // Below Android 13 (TIRAMISU) the older storage permission is requested; from 13 on,
            // READ_MEDIA_VIDEO is requested instead, each together with CAMERA.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedPermissions) {
                                // PermissionX calls this after a first denial, to show why the
                                // denied permissions are needed before asking again.
                                scope.showRequestReasonDialog(deniedPermissions, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> settingPermissions) {
                                // Used when a permission can no longer be requested from the app,
                                // so the dialog sends the user to the settings page instead.
                                scope.showForwardToSettingsDialog(settingPermissions, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allPermissionsGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                // The chooser opens only when every requested permission was
                                // granted; a partial grant does nothing, and the user must tap
                                // again.
                                if (allPermissionsGranted) {
                                    showFileChooser();
                                }
                            }
                        });

            } else {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedPermissions) {
                                scope.showRequestReasonDialog(deniedPermissions, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> settingPermissions) {
                                scope.showForwardToSettingsDialog(settingPermissions, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allPermissionsGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                if (allPermissionsGranted) {
                                    // Same rule as the older-platform path: the chooser opens only
                                    // when both permissions were granted.
                                    showFileChooser();

                                }
                            }
                        });

            }
        }

    }


    /**
     * Value returned by ProfileUpdateImage; nothing in this class assigns it, so it keeps its
     * false default.
     */
    boolean CHECK_VALUE = false;

    /**
     * Enqueues an encrypted draft-image update and returns CHECK_VALUE at once. Because enqueue is
     * asynchronous, the return value does not reflect the server's answer. On a reported success
     * it opens HomePage.
     */
    private boolean ProfileUpdateImage() {


        JsonObject jsonElement = setProfileUpdateImage();

        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).profileUpdateimage("v3", jsonElement);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {

                EncreptionRequest res = response.body();
                // The server's reply is itself an encrypted data string; it is decrypted and then
                // parsed as UpdateImageResponse JSON.
                String decryptedString = MyUtils.decrypt(res.getData());
                AppHelper.showLog("ENCRYPT" + decryptedString);

                UpdateImageResponse updateImageResponse = new Gson().fromJson(decryptedString, UpdateImageResponse.class);
                Boolean result = updateImageResponse.getSuccess();

                if (result == true) {
                    Toast.makeText(PostVideo.this, "Profile has been updated", Toast.LENGTH_SHORT).show();

                    Intent nextscreen = new Intent(PostVideo.this, HomePage.class);
                    startActivity(nextscreen);
                }

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                Toast.makeText(PostVideo.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
        return CHECK_VALUE;
    }

    /**
     * Builds the encrypted body for the draft-image update: draft id plus ImageId, serialized by
     * Gson, encrypted with MyUtils, wrapped in an EncritonRequestData and returned as a Gson tree.
     */
    private JsonObject setProfileUpdateImage() {

        //start Encryption code
        // Add Our payload encryption code from here

        ProfileUpdateRequiest profileUpdateRequiest = new ProfileUpdateRequiest();
        // The draft id is stored as an int in preferences and widened to long for this request.
        profileUpdateRequiest.setDraftId((long) SharedPrefsData.getInt(PostVideo.this, Constants.DraftID, Constants.PREF_NAME));
        profileUpdateRequiest.setImageUrl(("" + ImageId));

        String strRequest = new Gson().toJson(profileUpdateRequiest);
        AppHelper.showLog("API REQUEST E" + strRequest.toString());

        String encrypted = MyUtils.encrypt(strRequest);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encrypted);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }

    /**
     * Loads the cached translation JSON and fills every label and hint from it. If the
     * "Translator" entry is missing or malformed, the getData() calls below will fail, so the
     * entry must be saved before this screen opens.
     */
    private void setStaticdata() {

        prefShare = new Allsharedpreference(PostVideo.this);

        String jsonObject_languageResponse = prefShare.getShared_String("Translator");

        languageModelResponse = new Gson().fromJson(jsonObject_languageResponse, LanguageModelResponse.class);
         checked_terms_conditions.setText(" " + languageModelResponse.getData().getIAgreeToTermsAndConditions());
        txt_select_language.setText(" " + languageModelResponse.getData().getNewsHeadline());
        edt_news_headlines.setHint(" " + languageModelResponse.getData().getWriteYourNewsTitleHere());
        news_descrip.setText(" " + languageModelResponse.getData().getNewsDescription());
        edt_news_description.setHint(" " + languageModelResponse.getData().getDescriptionOverHere());
        // Runs after the POST_VIDEO check in onCreate, so this translated upload-video label
        // replaces the text chosen there.
        upload_image.setText(" " + languageModelResponse.getData().getUploadVideo());
        post_button.setText(" " + languageModelResponse.getData().getPost());


    }


    /**
     * Builds the encrypted article body. Saved preference ids supply draft, language and category;
     * the form supplies title and description; ImageId is the video URL. Post type is "full_video"
     * and media type is "3". The JSON is serialized, encrypted, wrapped in an EncritonRequestData,
     * and returned as a Gson tree for Retrofit.
     */
    private JsonObject set_normal_post_data() {

        SingleArticleRequest singleArticleRequest = new SingleArticleRequest();
        singleArticleRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        singleArticleRequest.setTitle(edt_news_headlines.getText().toString());
        singleArticleRequest.setDescription(edt_news_description.getText().toString());
        singleArticleRequest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        // The category id is read from the StateID preference key.
        singleArticleRequest.setCategoryId(SharedPrefsData.getInt(getApplicationContext(), Constants.StateID, Constants.PREF_NAME));
        singleArticleRequest.setPostType("full_video");
        singleArticleRequest.setMediaType("3");
        singleArticleRequest.setVideo(("" + ImageId));
        // Coordinates go out as their Java text form, e.g. 17.385 becomes "17.385"; without a
        // location fix they are sent as "0.0".
        singleArticleRequest.setLatitude(("" + latitude));
        singleArticleRequest.setLongitude(("" + longitude));

        String strRequest = new Gson().toJson(singleArticleRequest);

        AppHelper.showLog("API REQUEST E" + strRequest.toString());

        // Only the encrypted string travels in the request; the readable JSON appears in the log
        // line above.
        String encrypted = MyUtils.encrypt(strRequest);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encrypted);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppHelper.showLog("onActivityResult");

        // Cancelled or failed pickers return at once, so mVideoURI and ImageId keep their earlier
        // values.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_IMAGE_REQUEST) {
            try {

                // Stores the picked or recorded video URI for getByteData, then starts the upload.
                // A missing data intent throws, and the catch below only prints it.
                mVideoURI = Uri.parse(String.valueOf(data.getData()));

                uploadImage();


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == PICK_IMAGE_REQUEST_CAMARA) {
            if (resultCode == RESULT_OK) {

                // Scans the top level of external storage for a file named temp.jpg; f becomes
                // that file when found and stays the storage directory otherwise.
                File f = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : f.listFiles()) {
                    if (temp.getName().equals("temp.jpg")) {
                        f = temp;
                        break;
                    }
                }
                if (!f.exists()) {
                    AppHelper.showLog("NRAAAAAAA" + img_upload_photo.toString());

                    Toast.makeText(this, "Error while capturing image", Toast.LENGTH_LONG).show();
                    return;

                }

                try {
                    // Takes the small thumbnail bitmap the camera returns in the "data" extra and
                    // shows it, then swaps the image for the progress bar while the upload runs.
                    bitmap = (Bitmap) data.getExtras().get("data");

                    img_upload_photo.setImageBitmap(bitmap);

                    img_upload_photo.setVisibility(View.GONE);

                    image_upload_progress_bar.setVisibility(View.VISIBLE);

                    // uploadImage attaches only mVideoURI, so this branch sends whatever video URI
                    // was stored last, or no file part if there is none.
                    uploadImage();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Reloads the translation data and shows a dialog whose entries are, in order, choose from
     * gallery, record video and cancel, all as translated labels.
     */
    private void showFileChooser() {
        AppHelper.showLog("showFileChooser");
        prefShare = new Allsharedpreference(PostVideo.this);

        String jsonObject_languageResponse = prefShare.getShared_String("Translator");

        languageModelResponse = new Gson().fromJson(jsonObject_languageResponse, LanguageModelResponse.class);

        AlertDialog.Builder builder = new AlertDialog.Builder(PostVideo.this);
        builder.setTitle(""+languageModelResponse.getData().getVideoPost());
        final CharSequence[] options = {""+languageModelResponse.getData().getChooseFromGallery(), ""+languageModelResponse.getData().getRecord_video(), ""+languageModelResponse.getData().getCancel()};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The tapped label is compared with the translated strings in branch order, and
                // the first equal one decides the action; if two translations were equal, the
                // earlier branch would always win.
                if (options[item].equals("" + languageModelResponse.getData().getTakePhoto())) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (getApplicationContext() != null) {
                        // Each picker is launched only when the application id equals this exact
                        // string.
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivityForResult(intent, PICK_IMAGE_REQUEST_CAMARA);
                        }
                    }
                } else if (options[item].equals("" + languageModelResponse.getData().getChooseFromGallery())) {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    if (getApplicationContext() != null) {
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivityForResult(Intent.createChooser(intent, "Complete action using"), PICK_IMAGE_REQUEST);
                        }
                    }
                } else if (options[item].equals("" + languageModelResponse.getData().getRecord_video())) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    String path = Environment.getExternalStorageDirectory().getPath() + "videocapture_example.mp4";
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
                    // Recording reuses the gallery request code, so the recorded video's URI is
                    // uploaded through the same path as a picked one.
                    startActivityForResult(intent, PICK_IMAGE_REQUEST);

                } else if (options[item].equals("" + languageModelResponse.getData().getCancel())) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Sends the video at mVideoURI as a multipart POST to the upload URL. On success it stores the
     * returned URL in ImageId, which unlocks posting. Failures are turned into a readable message
     * and shown through CommonMethods.showerror.
     */
    private void uploadImage() {
        AppHelper.showLog("uploadImage");

        String url = RestApiClient.uploadUrl();

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                url, new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                Logone.v("picresponse", response.toString());
                String resultResponse = new String(response.data);
                try {
                    JSONObject result = new JSONObject(resultResponse);
                    // The body must be JSON with a boolean "success"; a missing key or non-JSON
                    // body throws JSONException, which is only printed, leaving ImageId unchanged.
                    boolean status = result.getBoolean("success");

                    if (status == true) {

                        JSONObject jsonObject =  result.getJSONObject("extras");

                        // The uploaded file's URL is read from extras.url; this value later goes
                        // into the article's video field.
                        ImageId = jsonObject.getString("url");

                        // Falls back to a fixed English message when the translation lacks this
                        // entry.
                        if (languageModelResponse.getData().getVideoUploadSuccessfully() != null) {
                            Toast.makeText(PostVideo.this, "" + languageModelResponse.getData().getVideoUploadSuccessfully(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PostVideo.this, "Video upload successful", Toast.LENGTH_SHORT).show();
                        }
                        img_upload_photo.setVisibility(View.VISIBLE);
                        image_upload_progress_bar.setVisibility(View.GONE);


                    } else
                        Toast.makeText(App.getContext(), "Video not Captured", Toast.LENGTH_SHORT).show();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Without a network response, only timeouts and connection failures get their own
                // text; anything else keeps "Unknown error".
                String errorMessage = "Unknown error";
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMessage = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMessage = "Failed to connect server";
                    }
                } else {
                    String result = new String(networkResponse.data);
                    try {
                        // The error body must be JSON with both "status" and "message"; if either
                        // is missing, the exception is printed and the message stays "Unknown
                        // error".
                        JSONObject response = new JSONObject(result);
                        String status = response.getString("status");
                        String message = response.getString("message");

                        Logone.e("Error Status", status);
                        Logone.e("Error Message", message);

                        // Status codes map to fixed suffixes, e.g. a 401 whose message is "Token
                        // expired" shows "Token expired Please login again". Codes other than 404,
                        // 401, 400 and 500 keep "Unknown error".
                        if (networkResponse.statusCode == 404) {
                            errorMessage = "Resource not found";
                        } else if (networkResponse.statusCode == 401) {
                            errorMessage = message + " Please login again";
                        } else if (networkResponse.statusCode == 400) {
                            errorMessage = message + " Check your inputs";
                        } else if (networkResponse.statusCode == 500) {
                            errorMessage = message + " Something is getting wrong";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                mCommonmethods.showerror(errorMessage);
                error.printStackTrace();
            }
        }, new VolleyMultipartRequest.MultipartProgressListener() {
            @Override
            public void transferred(long transfered, final int progress) {
                // Progress callbacks may arrive off the main thread, so the work is moved onto the
                // UI thread.
                PostVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String text = String.valueOf(progress);
                    }
                });
            }
        }) {

            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {

                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                if (mVideoURI != null) {
                    // The single part is named "file", given a random UUID file name ending in
                    // ".mp4", and filled with the bytes AppHelper reads from mVideoURI. With no
                    // URI, the map is sent empty.
                    params.put("file", new VolleyMultipartRequest.DataPart(UUID.randomUUID().toString() + ".mp4",
                            AppHelper.getFileDataFromUri(PostVideo.this.getApplicationContext(),
                                    mVideoURI), "mp4/3gp"));
                }

                return params;
            }


        };


        // Sets a 100,000 ms (100 second) initial timeout for large video bodies, and keeps
        // Volley's default retry count and backoff multiplier.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new request queue is created for each upload rather than shared.
        Volley.newRequestQueue(PostVideo.this).add(volleyMultipartRequest);
    }

    /**
     * Sends the article that points to the uploaded video. The Post label is swapped for the
     * spinner, and the post layout disabled, while the call runs; a call without success swaps
     * them back.
     */
    public void sendpostdata() {
        btn_upload.setEnabled(false);
        post_button.setVisibility(View.GONE);
        progressBarLarge.setVisibility(View.VISIBLE);
        JsonObject jsonElement = set_normal_post_data();
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).Add_Article_News("v3", jsonElement);
        call.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body (for example from a non-success HTTP status) restores the Post label
                // and re-enables the button so the user can try again.
                if (response.body() == null) {
                    progressBarLarge.setVisibility(View.GONE);
                    post_button.setVisibility(View.VISIBLE);
                    btn_upload.setEnabled(true);
                    return;
                }
                EncreptionRequest  res = response.body();
                // The reply carries an encrypted data string, which is decrypted and parsed as
                // SingleArticleResponse.
                String decryptedString = MyUtils.decrypt(res.getData());

                SingleArticleResponse singleArticleResponse = new Gson().fromJson(decryptedString, SingleArticleResponse.class);

                Boolean result = singleArticleResponse.getSuccess();
                // On success HomePage is started without finishing this activity, and the spinner
                // is left showing.
                if (result == true) {

                    Toast.makeText(PostVideo.this, "Your Article Posted Successfully.", Toast.LENGTH_SHORT).show();

                    Intent nextscreen = new Intent(PostVideo.this, HomePage.class);
                    startActivity(nextscreen);

                } else {
                    Toast.makeText(PostVideo.this, "Something went wrong...", Toast.LENGTH_SHORT).show();
                    progressBarLarge.setVisibility(View.GONE);
                    post_button.setVisibility(View.VISIBLE);
                    btn_upload.setEnabled(true);
                }

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

                // Network or conversion failures show the throwable's message and restore the Post
                // label and button.
                Toast.makeText(PostVideo.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                Logone.e("VideoUpload1", "" + t.getMessage());
                progressBarLarge.setVisibility(View.GONE);
                post_button.setVisibility(View.VISIBLE);
                btn_upload.setEnabled(true);
            }
        });

    }

}
