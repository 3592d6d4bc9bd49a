/*
 * Lets a user write a news article with a headline, a description and one image, and post it.
 * Tapping the photo area checks or requests media and camera permissions, then opens a localized
 * chooser. The picked or captured bitmap goes into img_upload_photo, and uploadImage sends that
 * view's drawable as a multipart JPEG, saving the returned url in ImageId. The post button checks
 * the fields, ImageId and the terms checkbox, then sendpostdata sends an encrypted payload built
 * from shared preference ids, the text, ImageId and the static coordinates. Labels come from a
 * "Translator" JSON kept in shared preferences.
 */
package com.welneVio.welnevio.Activities;

import android.Manifest;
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
import android.provider.Settings;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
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

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PostArticles extends AppCompatActivity {


    /**
     * Request code that onRequestPermissionsResult matches, and that it reuses when it asks for
     * storage and camera again.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Request code for the camera capture, kept apart from the gallery code in onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST_CAMARA = 700;
    /**
     * Request code for the gallery pick, checked first in onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 1;
    EditText edt_news_headlines, edt_news_description;
    CommonMethods mCommonmethods;
    ImageView img_back;
    LinearLayout btn_upload, img_upload_photo_total;
    /**
     * Latest picked or captured image, set in onActivityResult just before uploadImage runs.
     */
    private Bitmap bitmap;
    /**
     * Content URI of the gallery pick; the camera branch leaves it untouched.
     */
    private Uri filePath;
    /**
     * Empty until an upload reports success and stores the server's "url" here; sent as images in
     * the article payload and as imageUrl in setProfileUpdateImage.
     */
    private String ImageId = "";
    private GpsTracker gpsTracker;
    /**
     * Static, so every instance of this activity shares them; they stay 0.0 when getLocation
     * cannot read a position.
     */
    static double latitude, longitude;
    boolean CHECK_VALUE = false;
    Allsharedpreference prefShare;
    CheckBox checked_terms_conditions;
    /**
     * Null until setStaticdata parses it at the end of onCreate; the click handlers and upload
     * callbacks dereference it.
     */
    LanguageModelResponse languageModelResponse;
    ArrayAdapter<String> adapter_state;
    TextView txt_select_language, news_descrip, upload_image, post_button, tv_agree_view;
    ProgressBar progressBarLarge, image_upload_progress_bar;
    ImageView img_upload_photo;
    Button button;

    /**
     * Enqueues the request and returns right away, so the result is whatever CHECK_VALUE holds
     * when the call is queued, not the server's answer, which only shows up in the callbacks.
     */
    private boolean ProfileUpdateImage() {
        JsonObject data = setProfileUpdateImage();
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        apiService.profileUpdateimage("v3", data).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // The reply's data string goes through MyUtils.decrypt, and the resulting text is
                // parsed with Gson into UpdateImageResponse.
                String decscriptionData = MyUtils.decrypt(response.body().getData());
                AppHelper.showLog("ENCRYPT" + decscriptionData);


                UpdateImageResponse updateImageResponse = new Gson().fromJson(decscriptionData, UpdateImageResponse.class);
                Boolean success = updateImageResponse.getSuccess();
                // On success a toast shows and HomePage opens; a false success leaves the screen
                // as it is without a message.
                if (success) {
                    Toast.makeText(PostArticles.this, "Profile has been updated", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PostArticles.this, HomePage.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // Network or conversion failures show the throwable's message in a long toast.
                Toast.makeText(PostArticles.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
        return CHECK_VALUE;
    }


    /**
     * Called once from onCreate, so the coordinates are the ones readable at that moment; when
     * none are available the tracker shows its settings alert and the statics keep their old
     * values.
     */
    private void getLocation() {
        gpsTracker = new GpsTracker(PostArticles.this);
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    private void requestStoragePermission() {
        AppHelper.showLog("PERMISSION");

        // && binds tighter than ||, so this reads (storage and camera granted) or media images
        // granted; with READ_MEDIA_IMAGES granted and CAMERA denied, the chooser still opens
        // directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_GRANTED) {
            AppHelper.showLog("PERMISSION GRANTED +++++");
            showFileChooser();
        } else {
            AppHelper.showLog("NO PERMISSION");

            // Below API 33 the storage read permission is requested; from API 33 on,
            // READ_MEDIA_IMAGES takes its place, and CAMERA is requested in both cases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PermissionX.init(PostArticles.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope explainScope, List<String> deniedList) {
                                // Shown when some permissions were denied but may still be asked
                                // for again in-app.
                                explainScope.showRequestReasonDialog(deniedList, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope forwardScope, List<String> deniedList) {
                                // Shown for permissions that can only be granted from the system
                                // settings page.
                                forwardScope.showForwardToSettingsDialog(deniedList, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The chooser opens only when every requested permission is
                                // granted; a partial grant does nothing.
                                if (allGranted) {
                                    showFileChooser();
                                }
                            }
                        });
            } else {
                // Same flow as above, with the media images permission that API 33 and later use.
                PermissionX.init(PostArticles.this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope explainScope, List<String> deniedList) {
                                explainScope.showRequestReasonDialog(deniedList, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope forwardScope, List<String> deniedList) {
                                forwardScope.showForwardToSettingsDialog(deniedList, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    showFileChooser();
                                }
                            }
                        });


            }


        }
    }

    /**
     * Builds the profile image payload: the draft id int from preferences, widened to Long, and
     * the current ImageId are serialized with Gson, passed through MyUtils.encrypt, wrapped in
     * EncritonRequestData and turned into a JsonObject for Retrofit.
     */
    private JsonObject setProfileUpdateImage() {
        ProfileUpdateRequiest profileUpdateRequiest = new ProfileUpdateRequiest();
        profileUpdateRequiest.setDraftId(Long.valueOf(SharedPrefsData.getInt(PostArticles.this, Constants.DraftID, Constants.PREF_NAME)));
        profileUpdateRequiest.setImageUrl(ImageId + "");


        String payloadData = new Gson().toJson(profileUpdateRequiest);
        AppHelper.showLog("API REQUEST E" + payloadData.toString());

        String postDataJSON = MyUtils.encrypt(payloadData);
        EncritonRequestData encreptedData = new EncritonRequestData();
        encreptedData.setData(postDataJSON);

        return new Gson().toJsonTree(encreptedData).getAsJsonObject();
    }

    /**
     * Expects a parseable "Translator" entry in preferences; every label gets a leading space, and
     * upload_image text set earlier in onCreate is overwritten here because this runs last.
     */
    private void setStaticdata() {

        prefShare = new Allsharedpreference(PostArticles.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        checked_terms_conditions.setText(" " + languageModelResponse.getData().getIAgreeToTermsAndConditions());
        txt_select_language.setText(" " + languageModelResponse.getData().getNewsHeadline());
        edt_news_headlines.setHint(" " + languageModelResponse.getData().getWriteYourNewsTitleHere());
        news_descrip.setText(" " + languageModelResponse.getData().getNewsDescription());
        edt_news_description.setHint(" " + languageModelResponse.getData().getDescriptionOverHere());
        upload_image.setText(" " + languageModelResponse.getData().getUploadImage());
        post_button.setText(" " + languageModelResponse.getData().getPost());

    }

    /**
     * Reads the draft, language and category ids from preferences (the category comes from the
     * StateID key) and the two text fields at tap time; for example, with no location the
     * coordinates go out as "0.0".
     */
    private JsonObject set_normal_post_data() {
        SingleArticleRequest request = new SingleArticleRequest();
        request.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID, Constants.PREF_NAME));
        request.setTitle(edt_news_headlines.getText().toString());
        request.setDescription(edt_news_description.getText().toString());
        request.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        request.setCategoryId(SharedPrefsData.getInt(getApplicationContext(), Constants.StateID, Constants.PREF_NAME));
        // Fixed values mark the post as a normal image post with media type "1".
        request.setPostType("normal_image");
        request.setMediaType("1");
        request.setImages(ImageId + "");
        request.setLatitude(latitude + "");
        request.setLongitude(longitude + "");


        // The request is serialized, passed through MyUtils.encrypt and wrapped the same way as in
        // setProfileUpdateImage.
        String payloadData = new Gson().toJson(request);
        AppHelper.showLog("API REQUEST E" + payloadData.toString());
        String postDataJSON = MyUtils.encrypt(payloadData);
        EncritonRequestData encreptedData = new EncritonRequestData();
        encreptedData.setData(postDataJSON);

        return new Gson().toJsonTree(encreptedData).getAsJsonObject();
    }


    /**
     * Re-reads the "Translator" JSON so the three option labels and the title follow the stored
     * language even if it changed since onCreate.
     */
    private void showFileChooser() {

        prefShare = new Allsharedpreference(PostArticles.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        final CharSequence[] options = {"" + languageModelResponse.getData().getTakePhoto(), "" + languageModelResponse.getData().getChooseFromGallery(), "" + languageModelResponse.getData().getCancel()};
        AlertDialog.Builder builder = new AlertDialog.Builder(PostArticles.this);
        builder.setTitle("" + languageModelResponse.getData().getAddPhoto());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The choice is matched by label text, not by index, so if two translated labels
                // were equal the earlier branch would win.
                if (options[item].equals("" + languageModelResponse.getData().getTakePhoto())) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera intent is started only when the application context exists and
                    // its package name equals the literal; otherwise the tap does nothing.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivityForResult(intent, PICK_IMAGE_REQUEST_CAMARA);
                    }

                } else if (options[item].equals("" + languageModelResponse.getData().getChooseFromGallery())) {
                    // ACTION_PICK on the external images collection returns the chosen image's
                    // content URI in the result intent.
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Same package name check as the camera branch guards the gallery intent.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        startActivityForResult(
                                intent, PICK_IMAGE_REQUEST);

                    }

                } else if (options[item].equals("" + languageModelResponse.getData().getCancel())) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();


    }


    /**
     * Offers to open this app's system settings page; No just closes the dialog.
     */
    private void showPermissionDeniedePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PostArticles.this);
        builder.setTitle("Need App Permission");
        builder.setMessage("This app requires this permission to function!");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's name points the settings screen at this app's
                // details.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery branch needs both a result intent and a URI in it; a cancelled pick fails
        // RESULT_OK and falls through.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();
            try {
                // The full image is decoded through the content resolver and set on the view
                // first, because uploadImage reads its bytes from that view's drawable.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                img_upload_photo.setImageBitmap(bitmap);
                AppHelper.showLog("NRAAAAAAA" + img_upload_photo.toString());
                // The image stays hidden behind the progress bar until a successful upload shows
                // it again.
                img_upload_photo.setVisibility(View.GONE);
                image_upload_progress_bar.setVisibility(View.VISIBLE);
                uploadImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_CAMARA && resultCode == RESULT_OK) {
            // Searches the external storage root for a file named temp.jpg and stops at the first
            // match.
            File f = new File(Environment.getExternalStorageDirectory().toString());
            // listFiles() returns null when the directory cannot be read
            File[] files = f.listFiles();
            if (files != null) {
                for (File temp : files) {
                    if (temp.getName().equals("temp.jpg")) {
                        f = temp;
                        break;
                    }
                }
            }
            if (!f.exists()) {
                Toast.makeText(PostArticles.this, "Error while capturing image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // Without EXTRA_OUTPUT the camera returns a small bitmap in the "data" extra; a
                // null intent or extras throws inside this try and is only printed.
                bitmap = (Bitmap) data.getExtras().get("data");
                img_upload_photo.setImageBitmap(bitmap);
                img_upload_photo.setVisibility(View.GONE);
                image_upload_progress_bar.setVisibility(View.VISIBLE);
                uploadImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first because every listener and setStaticdata below use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_articles);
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
        progressBarLarge = findViewById(R.id.progressBarLarge);
        image_upload_progress_bar = findViewById(R.id.image_upload_progress_bar);
        tv_agree_view = findViewById(R.id.tv_agree_view);

        mCommonmethods = new CommonMethods(PostArticles.this);
        // Appending "" turns a missing extra into the text "null", which the branch below treats
        // like "1".
        String intentStringData = getIntent().getStringExtra("POST_VIDEO") + "";

        // Long click and text selection are turned off; a callback whose onCreateActionMode
        // returns false also stops the copy and paste action mode from starting.
        edt_news_headlines.setLongClickable(false);
        edt_news_headlines.setTextIsSelectable(false);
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

        // The description field gets the same copy and paste blocking as the headline.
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


        // "1" or a missing extra picks the video icon and label, any other value the image ones;
        // setStaticdata later replaces this label text.
        if (intentStringData.equals("1") || intentStringData.equals("null")) {
            img_upload_photo.setImageResource(R.drawable.addvideo_icon);
            upload_image.setText("Upload Video");
        } else {
            img_upload_photo.setImageResource(R.drawable.addimage_icon);
            upload_image.setText("Upload Image");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping anywhere in the photo area starts the permission check, which leads to the
        // chooser.
        img_upload_photo_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.showLog("img_upload_photo_total onclick PERMISSION");
                requestStoragePermission();
            }
        });
        try {
            // Fine location is requested with code 101, which onRequestPermissionsResult does not
            // act on; getLocation below runs without waiting for the answer.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks run in order (title, description, uploaded image, terms checkbox), and only the
        // first failing one shows its localized toast.
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_news_headlines.getText().toString().length() == 0) {
                    edt_news_headlines.setTextIsSelectable(false);
                    Toast.makeText(PostArticles.this, "" + languageModelResponse.getData().getEnterTitle(), Toast.LENGTH_SHORT).show();
                    AppHelper.showLog(" " + languageModelResponse.getData().getWriteYourNewsTitleHere());
                } else if (edt_news_description.getText().toString().length() == 0) {
                    edt_news_description.setTextIsSelectable(false);
                    Toast.makeText(PostArticles.this, " " + languageModelResponse.getData().getEnterDescription(), Toast.LENGTH_SHORT).show();
                } else if (ImageId == "") {
                    Toast.makeText(PostArticles.this, "" + languageModelResponse.getData().getUploadImage(), Toast.LENGTH_SHORT).show();
                } else if (checked_terms_conditions.isChecked()) {
                    sendpostdata();
                } else {
                    Toast.makeText(PostArticles.this, "" + languageModelResponse.getData().getTermsAndConditions(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens the terms screen so the user can read what the checkbox agrees to.
        tv_agree_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ViewTermsAndCondition.class);
                startActivity(intent);

            }
        });

        // setStaticdata must run before any tap, since the click handlers read
        // languageModelResponse.
        getLocation();
        setStaticdata();
    }

    /**
     * Posts the image as multipart data to RestApiClient.uploadUrl(); the success path stores the
     * server url in ImageId, which is the only thing that unlocks posting.
     */
    private void uploadImage() {
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, RestApiClient.uploadUrl(),
                new com.android.volley.Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {
                        Logone.v("picresponse", response.toString());
                        // The body bytes are decoded with the platform default charset before JSON
                        // parsing.
                        String resultResponse = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(resultResponse);
                            Boolean booleanValeStatus = jsonObject.getBoolean("success");
                            // Only a true "success" reads extras.url; a missing key throws
                            // JSONException, which is printed and leaves ImageId unchanged.
                            if (booleanValeStatus == true) {
                                JSONObject extrasObject = jsonObject.getJSONObject("extras");
                                ImageId = extrasObject.getString("url");
                                Toast.makeText(PostArticles.this, languageModelResponse.getData().getImageUploadSuccessfully(), Toast.LENGTH_SHORT).show();
                                img_upload_photo.setVisibility(View.VISIBLE);
                                image_upload_progress_bar.setVisibility(View.GONE);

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
                // With no HTTP response, the exact error class picks the message; anything other
                // than timeout or no connection stays "Unknown error".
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
                        JSONObject object = new JSONObject(result);
                        // Both keys must be present, or getString throws and the message stays
                        // "Unknown error"; for example a 401 with message "Token expired" shows
                        // "Token expired Please login again".
                        String status = object.getString("status");
                        String message = object.getString("message");

                        Logone.e("Error Status", status);
                        Logone.e("Error Message", message);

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
                // Whatever message was chosen is passed to CommonMethods.showerror.
                mCommonmethods.showerror(errorMessage);
                error.printStackTrace();

            }
        }, new VolleyMultipartRequest.MultipartProgressListener() {
            @Override
            public void transferred(final long transfered, final int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String.valueOf(progress);
                    }
                });
            }
        }) {
            // Sends one part named "file" with a random UUID file name, built from the image
            // view's current drawable rather than from the bitmap field.
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                params.put("file", new DataPart(UUID.randomUUID().toString() + ".jpeg", AppHelper.getFileDataFromDrawable(App.getContext(), img_upload_photo.getDrawable()), "image/jpeg"));
                return params;
            }
        };
        // Timeout of 100000 ms with one retry; with a backoff multiplier of 1, Volley doubles the
        // timeout for the retry, so the second attempt gets 200000 ms.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
        // A new request queue is created for each upload.
        Volley.newRequestQueue(this).add(multipartRequest);
    }

    /**
     * Acts only on STORAGE_PERMISSION_CODE with exactly two results, both granted; then it opens
     * the chooser if storage read is granted and asks again otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                showFileChooser();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        STORAGE_PERMISSION_CODE);
            }
        }


    }

    public void sendpostdata() {
        // The post button is hidden and its layout disabled while the request runs, so it cannot
        // be pressed again until a callback without success restores it.
        btn_upload.setEnabled(false);
        post_button.setVisibility(View.GONE);
        progressBarLarge.setVisibility(View.VISIBLE);
        // The payload is built now, so edits made while the request runs are not sent.
        JsonObject jsonObject = set_normal_post_data();
        AppHelper.showLog(" Playload " + jsonObject);
        RestApiClient.getClient().create(APIService.class).Add_Article_News("v3", jsonObject)
                .enqueue(new Callback<EncreptionRequest>() {
                    @Override
                    public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                        // Retrofit leaves the body null for non-2xx responses, so the button and
                        // layout are restored without parsing.
                        if (response.body() == null) {
                            progressBarLarge.setVisibility(View.GONE);
                            post_button.setVisibility(View.VISIBLE);
                            btn_upload.setEnabled(true);
                            return;
                        }
                        // The data field is decrypted with MyUtils.decrypt and parsed into
                        // SingleArticleResponse; its success flag picks the branch.
                        String decryptedData = MyUtils.decrypt(response.body().getData());
                        AppHelper.showLog(" Playload " + decryptedData);


                        SingleArticleResponse articleResponse = new Gson().fromJson(decryptedData, SingleArticleResponse.class);
                        boolean status = articleResponse.getSuccess();

                        // On success HomePage starts, but this activity is not finished; after
                        // 2000 ms the progress bar is hidden and the label shown again on its
                        // views.
                        if (status) {
                            Toast.makeText(PostArticles.this, "Your Article Posted Succesfully.", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PostArticles.this, HomePage.class);
                            startActivity(intent);
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBarLarge.setVisibility(View.GONE);
                                    post_button.setVisibility(View.VISIBLE);
                                }
                            }, 2000);

                        } else {
                            Toast.makeText(PostArticles.this, "Something went wrong...", Toast.LENGTH_SHORT).show();

                            progressBarLarge.setVisibility(View.GONE);
                            post_button.setVisibility(View.VISIBLE);
                            btn_upload.setEnabled(true);


                        }
                    }

                    // Transport failures show the throwable's message and restore the button, so
                    // the user can try again.
                    @Override
                    public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                        Toast.makeText(PostArticles.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        progressBarLarge.setVisibility(View.GONE);
                        post_button.setVisibility(View.VISIBLE);
                        btn_upload.setEnabled(true);


                    }
                });
    }


}
