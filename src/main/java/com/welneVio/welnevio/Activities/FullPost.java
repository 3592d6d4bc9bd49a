/*
 * Lets a user compose a full-image post made of a headline, one category from a list loaded from
 * the server, and an uploaded image, and then submit it. onCreate fills the labels from a
 * translation JSON kept in preferences, starts an encrypted Retrofit request for the categories
 * and reads one GPS fix into static coordinates. Tapping the image area runs a permission check,
 * then a camera-or-gallery dialog; onActivityResult puts the bitmap into the image view and
 * uploadImage sends it with Volley, storing the returned URL in ImageId. The post button checks
 * the headline, category, ImageId and terms box, then sendpostdata builds an encrypted body from
 * those fields and preference values and posts it.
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
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.welneVio.welnevio.Adapters.AlgorithmAdapter;
import com.welneVio.welnevio.App;
import com.welneVio.welnevio.Application.VolleyMultipartRequest;
import com.welneVio.welnevio.Pojo.CategoriesRequest;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.SingleArticleRequest;
import com.welneVio.welnevio.Pojo.SingleArticleResponse;
import com.welneVio.welnevio.R;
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
import com.welneVio.welnevio.models.SearchModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullPost extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    ImageView img_back,img_upload_photo;
    ArrayList<SearchModel.Datum> arrayList;

    Spinner spinnernews_catgory;
    /**
     * Request code for the gallery pick. onActivityResult matches it against
     * PICK_IMAGE_REQUEST_CAMARA to choose the decoding path.
     */
    private int PICK_IMAGE_REQUEST = 1;
    private Bitmap bitmap;
    private Uri filePath;
    int Caegire_Id;
    AlgorithmAdapter adapter;
    ArrayAdapter<String> adapter_state;
    ArrayList<SearchModel.Datum> algorithmItems;
    EditText full_image_edt_news_headlines;
    ProgressBar full_image_upload_progress_bar;
    private static final int PICK_IMAGE_REQUEST_CAMARA = 700;

    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Parsed translation strings. setStaticdata fills it, showFileChooser parses it again, and
     * every toast and label on this screen reads it, so it must be set before the user can tap
     * anything.
     */
    LanguageModelResponse languageModelResponse;
    Allsharedpreference prefShare;
    /**
     * Holds the URL that uploadImage reads from the upload response's extras. The post button
     * checks it, and setFullImagePostData sends it as the images field. It keeps its initial value
     * until an upload succeeds.
     */
    private String ImageId ="";
    TextView txt_select_language, news_category, upload_image, postnews, tv_agree_view;
    private GpsTracker gpsTracker;
   /**
    * These fields are static, so they are shared by every instance. They read 0.0 until a fix is
    * obtained, and setFullImagePostData then sends "0.0".
    */
   static double latitude, longitude;
    CommonMethods mCommonmethods;

    LinearLayout img_upload_photo_linner;
    LinearLayout post_full_image_artical;
    CheckBox checked_terms_conditions;

    ProgressBar progressBarLarge;

    int changer=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below must follow setContentView, because findViewById searches the
        // layout inflated here.
        setContentView(R.layout.activity_full_post);

        img_back=findViewById(R.id.backtohome);
        spinnernews_catgory=findViewById(R.id.full_spinnernews_catgory);
        img_upload_photo=findViewById(R.id.img_upload_photo);
        post_full_image_artical=findViewById(R.id.post_full_image_artical);
        full_image_edt_news_headlines=findViewById(R.id.full_image_edt_news_headlines);
        checked_terms_conditions=findViewById(R.id.checked_terms_conditions);
        img_upload_photo_linner=findViewById(R.id.img_upload_photo_linner);
        mCommonmethods=new CommonMethods(this);
        spinnernews_catgory.setEnabled(true);

        progressBarLarge=findViewById(R.id.progressBarLarge);
        full_image_upload_progress_bar=findViewById(R.id.full_image_upload_progress_bar);
        txt_select_language=findViewById(R.id.txt_select_language);
        news_category=findViewById(R.id.news_category);
        upload_image=findViewById(R.id.upload_image);
        postnews=findViewById(R.id.postnews);
        tv_agree_view=findViewById(R.id.tv_agree_view);

        try {
            // The permission request runs asynchronously. getLocation at the end of onCreate still
            // runs right away, whatever the user answers.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onCreateActionMode returns false, so Android cancels the selection action mode and no
        // cut, copy or paste toolbar appears for the headline field.
        full_image_edt_news_headlines.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        post_full_image_artical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: empty headline, no spinner selection, no uploaded
                // image, then the terms box. The first one that fails shows its localized toast,
                // and no request is sent.
                if (full_image_edt_news_headlines.getText().toString().length()==0)
                {
                Toast.makeText(FullPost.this, ""+languageModelResponse.getData().getEnterTitle(), Toast.LENGTH_SHORT).show();
            }
            else if (spinnernews_catgory.getSelectedItem() == null)
            {
                Toast.makeText(FullPost.this, ""+languageModelResponse.getData().getChooseThreeOrMoreCategories(), Toast.LENGTH_SHORT).show();
            }
                else if (ImageId=="")
                {
                    Toast.makeText(FullPost.this, ""+languageModelResponse.getData().getUploadImage(), Toast.LENGTH_SHORT).show();
                }
            else {
                    // sendpostdata runs only when every earlier check has passed and the terms box
                    // is ticked. Otherwise the terms message is shown instead.
                    if (checked_terms_conditions.isChecked()) {
                        sendpostdata();
                    }else {
                        Toast.makeText(FullPost.this, ""+languageModelResponse.getData().getTermsAndConditions(), Toast.LENGTH_SHORT).show();
                    }
                    String topicname=spinnernews_catgory.getSelectedItem().toString();

                }
            }


        });

        img_upload_photo_linner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the upload area only starts the permission flow. The chooser dialog
                // opens once permissions are granted, or right away if they already are.
                requestStoragePermission();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        tv_agree_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FullPost.this.getApplicationContext(),ViewTermsAndCondition.class);
                startActivity(intent);
            }
        });

        // setStaticdata loads languageModelResponse, which every validation toast reads.
        // loadCategories' callback arrives asynchronously, after this method returns.
        loadCategories();
        setStaticdata();
        // Reads the coordinates once. Later position changes are not picked up while this screen
        // is open.
        getLocation();

    }

    /**
     * Sends the encrypted body from sendRequest with the "v3" version header. On a response it
     * decrypts the data field with MyUtils.decrypt and parses it as a SearchModel, whose Datum
     * list feeds the category spinner.
     */
    private void loadCategories() {

        arrayList=new ArrayList<>();
        APIService service = RestApiClient.getClient().create(APIService.class);
        String API_VERSION_HEADER="v3";
        JsonObject req = sendRequest();
        AppHelper.showLog("API REQ   " + req.toString());
        Call<EncreptionRequest> getsentData = service.List_All_Categories(API_VERSION_HEADER, req);
        getsentData.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body, as Retrofit gives for an error status, returns silently and leaves
                // the spinner without an adapter.
                if (response.body() == null) {
                    return;
                }
                EncreptionRequest homeResponse = response.body();
                AppHelper.showLog("RES" + response.body().getData());
                AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));
                String body = MyUtils.decrypt(homeResponse.getData());
                Gson gson = new Gson();

                SearchModel filterArtidleResponse = gson.fromJson(body, SearchModel.class);

                List<SearchModel.Datum> dataItemList = filterArtidleResponse.getData();
                List<String> spinnerArray =  new ArrayList<String>();


                // Each pass builds a new AlgorithmAdapter over the whole dataItemList and sets it
                // again, so the spinner keeps the last one. With three categories the adapter is
                // replaced three times. An empty list sets no adapter at all.
                for (int i = 0; i < filterArtidleResponse.getData().size(); i++) {
                    // A NullPointerException inside a pass, such as from a null item, is caught
                    // and ignored, and the loop goes on to the next item.
                    try {
                        spinnerArray.add(dataItemList.get(i).getName());
                        AppHelper.showLog(dataItemList.get(i).getName()+"srewre");


                        adapter = new AlgorithmAdapter(FullPost.this, dataItemList);
                        spinnernews_catgory.setAdapter(adapter);
                        spinnernews_catgory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // The cast assumes the adapter returns SearchModel.Datum items
                                // from getItemAtPosition.
                                SearchModel.Datum item = (SearchModel.Datum) adapterView.getItemAtPosition(position);

                                String name = item.getName();
                                // Caegire_Id is what setFullImagePostData sends as the category.
                                // It stays 0 until the spinner reports a selection.
                                Caegire_Id = item.getCategoryId();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });


                    }catch (NullPointerException e){
                    }

                }
            }

            // On failure or an error status no adapter is set, so no category can be chosen on
            // this screen.
            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
            }
        });

    }

    // Builds the encrypted request body for posting the full image article
    private JsonObject setFullImagePostData() {
        // The draft and language ids come from SharedPrefsData under Constants keys, and the
        // category comes from the spinner listener. The post type "full_image" and media type "1"
        // are fixed for this screen.
        SingleArticleRequest articleRequest = new SingleArticleRequest();

        articleRequest.setDraftId(SharedPrefsData.getInt(getApplicationContext(), Constants.DraftID,Constants.PREF_NAME));
        articleRequest.setTitle(full_image_edt_news_headlines.getText().toString());
        articleRequest.setLanguageId( SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID, Constants.PREF_NAME));
        articleRequest.setCategoryId(Caegire_Id);
        articleRequest.setPostType("full_image");
        articleRequest.setMediaType("1");
        // Converting with ""+ sends the stored upload URL as a string, the same value the post
        // button checked.
        articleRequest.setImages(""+ImageId);
        articleRequest.setLatitude(""+latitude);
        articleRequest.setLongitude(""+longitude);


        // The request object is serialized to JSON, encrypted, and wrapped in EncritonRequestData,
        // so the server gets only the encrypted string in one field.
        String custJson = new Gson().toJson(articleRequest);
        AppHelper.showLog("API REQUEST E" + custJson.toString());
        String request = MyUtils.encrypt(custJson);

        EncritonRequestData requestData = new EncritonRequestData();
        requestData.setData(request);
        return new Gson().toJsonTree(requestData).getAsJsonObject();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        spinnernews_catgory.setSelection(position);
        spinnernews_catgory.setEnabled(true);

    }

    private void getLocation() {
        // Creates a new GpsTracker on each call.
        gpsTracker = new GpsTracker(FullPost.this);
        // If no location is available, the settings alert is shown and the static coordinates keep
        // their current values, which are 0.0 unless an earlier read set them.
        if(gpsTracker.canGetLocation()){
             latitude = gpsTracker.getLatitude();
             longitude = gpsTracker.getLongitude();
        }
        else{
            gpsTracker.showSettingsAlert();
        }
    }

    public void sendpostdata() {

        // Disabling the post layout stops a second tap from sending a duplicate article while this
        // request is still running.
        post_full_image_artical.setEnabled(false);

        // The post label is hidden, its layout disabled and the large progress bar shown for the
        // duration of the request; a request without success restores them.
        postnews.setVisibility(View.GONE);
        progressBarLarge.setVisibility(View.VISIBLE);

        JsonObject req = setFullImagePostData();
        AppHelper.showLog("API REQ   " + req.toString());

        APIService service = RestApiClient.getClient().create(APIService.class);
        // The body is the encrypted wrapper from setFullImagePostData, sent with the same "v3"
        // header that the categories call uses.
        Call<EncreptionRequest> getsentData = service.Add_Article_News("v3",req);

        getsentData.enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A null body means an error status or an empty reply. The progress bar is hidden
                // and the post button restored so the user can try again.
                if (response.body() == null) {
                    progressBarLarge.setVisibility(View.GONE);
                    postnews.setVisibility(View.VISIBLE);
                    post_full_image_artical.setEnabled(true);
                    return;
                }
                EncreptionRequest homeResponse = response.body();
                AppHelper.showLog("RES" + response.body().getData());

                AppHelper.showLog("API REQUEST R" + MyUtils.decrypt(response.body().getData()));
                // The response uses the same scheme as the request: an encrypted data string that
                // is decrypted here and then parsed as SingleArticleResponse.
                String body = MyUtils.decrypt(homeResponse.getData());

                Gson gson = new Gson();
                SingleArticleResponse singleArticleResponse = gson.fromJson(body, SingleArticleResponse.class);

                AppHelper.showLog(" VVVVVVVVV VVV "+body);
                // On success HomePage is started, but this activity is not finished and nothing
                // here restores the button or progress bar. Going back shows the disabled state.
                if (singleArticleResponse.getSuccess()){
                    Toast.makeText(FullPost.this, "Your Full Image Posted Successfully.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(FullPost.this, HomePage.class);
                    startActivity(intent);

                }else {
                    Toast.makeText(FullPost.this, "Something went wrong..." + call, Toast.LENGTH_SHORT).show();
                    progressBarLarge.setVisibility(View.GONE);
                    postnews.setVisibility(View.VISIBLE);
                    post_full_image_artical.setEnabled(true);
                }

            }


            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // Prefixing "" turns a null exception message into the text "null" instead of
                // throwing.
                Toast.makeText(FullPost.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                progressBarLarge.setVisibility(View.GONE);
                postnews.setVisibility(View.VISIBLE);
                post_full_image_artical.setEnabled(true);
            }
        });




    }

    /**
     * Posts the image as multipart form data to RestApiClient.uploadUrl(). The bytes come from the
     * drawable now in img_upload_photo, so callers must set the bitmap on that view before
     * calling, as onActivityResult does.
     */
    private void uploadImage() {
        String url = RestApiClient.uploadUrl();
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                { String resultResponse = new String(response.data);
                    JSONObject result = null;

                    try {

                        // The reply is expected to hold a boolean "success" and an "extras" object
                        // with a "url". A missing key throws JSONException, which is only printed,
                        // so ImageId stays unset and the progress bar stays visible.
                        result = new JSONObject(resultResponse);
                        boolean status = result.getBoolean("success");
                        if (status) {
                            JSONObject object = result.getJSONObject("extras");
                            // Storing the URL here is what lets the post button pass its image
                            // check.
                            ImageId = object.getString("url");



                            Toast.makeText(FullPost.this, " "+languageModelResponse.getData().getImageUploadSuccessfully(), Toast.LENGTH_SHORT).show();


                            // The image view comes back and the progress bar goes away only on
                            // this success path.
                            img_upload_photo.setVisibility(View.VISIBLE);
                            full_image_upload_progress_bar.setVisibility(View.GONE);

                        } else {

                            // When success is false, the image view stays hidden and the progress
                            // bar stays visible.
                            Toast.makeText(App.getContext(), "Image not Captured", Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }



            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {


                // Without a network response, the message is picked by exact class, so
                // TimeoutError gives "Request timeout" and NoConnectionError gives "Failed to
                // connect server". A subclass of either keeps "Unknown error".
                String message = "Unknown error";

                if (error.networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {

                        message = "Request timeout";

                    } else if (error.getClass().equals(NoConnectionError.class)) {

                        message = "Failed to connect server";

                    }

                } else {

                    // With a network response, the body is parsed as JSON with "status" and
                    // "message". If parsing fails, "Unknown error" stays.
                    String result = new String(error.networkResponse.data);

                    try {

                        JSONObject response = new JSONObject(result);

                        String status = response.getString("status");

                        String serverMessage = response.getString("message");



                        Logone.e("Error Status", status);

                        Logone.e("Error Message", serverMessage);



                        // Only 404, 401, 400 and 500 replace the message. For example, a 401 with
                        // server message "Token expired" becomes "Token expired Please login
                        // again". Any other code keeps "Unknown error".
                        if (error.networkResponse.statusCode == 404) {

                            message = "Resource not found";

                        } else if (error.networkResponse.statusCode == 401) {

                            message = serverMessage+" Please login again";

                        } else if (error.networkResponse.statusCode == 400) {

                            message = serverMessage+" Check your inputs";

                        } else if (error.networkResponse.statusCode == 500) {

                            message = serverMessage+" Something is getting wrong";

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                // The chosen message is passed to CommonMethods.showerror.
                mCommonmethods.showerror(message);


                error.printStackTrace();
            }


        }, new VolleyMultipartRequest.MultipartProgressListener() {

            @Override

            public void transferred(long transfered, int progress) {

                runOnUiThread(new Runnable() {

                    @Override

                    public void run() {

                        String text = String.valueOf(progress);

                    }

                });

            }

        })


        {

            @Override

            protected Map<String, DataPart> getByteData() {

                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();


                // The single part is named "file" with a random UUID file name ending in ".jpeg"
                // and the MIME type image/jpeg, so two uploads never share a file name.
                params.put("file", new DataPart(UUID.randomUUID().toString() + ".jpeg", AppHelper.getFileDataFromDrawable(App.getContext(), img_upload_photo.getDrawable()), "image/jpeg"));

                return params;

            }


        };


        // Volley's DefaultRetryPolicy takes the timeout in milliseconds, the retry count and the
        // backoff multiplier. Here that is 100 seconds, one retry, and a multiplier of 1.0, so the
        // retry also waits 100 seconds.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(100000,

                1,

                1.0f));


        // A new RequestQueue is created for each upload instead of reusing a shared one.
        Volley.newRequestQueue(this).add(multipartRequest);


    }

    private void setStaticdata() {
        prefShare = new Allsharedpreference(FullPost.this);
        Gson gsonLang = new Gson();
        // The translation JSON is read from the "Translator" key and parsed with Gson into the
        // same field that the toasts use.
        String translatorJson = prefShare.getShared_String("Translator");
        languageModelResponse = gsonLang.fromJson(translatorJson, LanguageModelResponse.class);

        // Each label gets a leading space added before the translated text.
        txt_select_language.setText(" "+languageModelResponse.getData().getNewsHeadline());
        full_image_edt_news_headlines.setHint(" "+languageModelResponse.getData().getWriteYourNewsTitleHere());
        news_category.setText(" "+languageModelResponse.getData().getNewsCategory());
        upload_image.setText(" "+languageModelResponse.getData().getUploadImage());
        checked_terms_conditions.setText(" "+languageModelResponse.getData().getIAgreeToTermsAndConditions());
        postnews.setText(" "+languageModelResponse.getData().getPost());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void requestStoragePermission() {
        // Access is accepted through either the older pair (read storage plus camera) or
        // READ_MEDIA_IMAGES alone. READ_MEDIA_IMAGES exists only from API 33 (TIRAMISU), which is
        // why the request below branches on Build.VERSION.SDK_INT.
        if ((ActivityCompat.checkSelfPermission(FullPost.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED&&
                ActivityCompat.checkSelfPermission(FullPost.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)||
                ActivityCompat.checkSelfPermission(FullPost.this,
                        Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            showFileChooser();

        } else {
            AppHelper.showLog("NO PERMISSION");

            // READ_MEDIA_IMAGES can only be requested on API 33 and later, so older devices ask
            // for read storage and camera instead. Both branches ask for the camera too.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // PermissionX shows the explain dialog when a permission was denied, and the
                // settings dialog when it can no longer be asked for in-app.
                PermissionX.init(FullPost.this)
                        .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                scope.showRequestReasonDialog(deniedList, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The chooser opens only if every requested permission was
                                // granted. A partial grant does nothing.
                                if (allGranted) {
                                    showFileChooser();
                                }
                            }
                        });

            } else {
                PermissionX.init(FullPost.this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallback() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                scope.showRequestReasonDialog(deniedList, "Please allow the below necessary permissions to upload photos and videos", "OK", "Cancel");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "Please allow the below necessary permissions manually from settings page to upload photos and videos", "OK", "Cancel");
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

    private void showFileChooser() {

        // The translations are parsed again from preferences, so the dialog texts match what is
        // stored now.
        prefShare = new Allsharedpreference(FullPost.this);
        Gson gsonLang = new Gson();
        String translatorJson = prefShare.getShared_String("Translator");
        languageModelResponse = gsonLang.fromJson(translatorJson, LanguageModelResponse.class);
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final CharSequence[] options = {""+languageModelResponse.getData().getTakePhoto(),""+languageModelResponse.getData().getChooseFromGallery(),""+languageModelResponse.getData().getCancel()};

        builder.setTitle( languageModelResponse.getData().getAddPhoto()+"");



        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The chosen row is found by comparing its text with each translated label in
                // order, not by index. If two labels had the same text, the earlier branch would
                // always win.
                if (options[item].equals(""+languageModelResponse.getData().getTakePhoto())) {
                    Intent takePicture = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // Each picker starts only when the running application's package name equals
                    // the hard-coded one. Otherwise the tap does nothing.
                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                        // The result comes back to onActivityResult under
                        // PICK_IMAGE_REQUEST_CAMARA, where the thumbnail from the extras is
                        // uploaded.
                        startActivityForResult(takePicture, PICK_IMAGE_REQUEST_CAMARA);
                    }
                } else if (options[item].equals(""+languageModelResponse.getData().getChooseFromGallery())) {




                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    if (getApplicationContext() != null && getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {

                        startActivityForResult(intent, PICK_IMAGE_REQUEST);
                    }



                } else if (options[item].equals(""+languageModelResponse.getData().getCancel())) {
                    dialog.dismiss();
                }


            }
        });
        builder.show();




    }

    /**
     * Builds the categories request body from the stored draft and language ids, with screen type
     * 1.
     */
    private JsonObject sendRequest() {
        CategoriesRequest categoriesRequest = new CategoriesRequest();
        categoriesRequest.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID,Constants.PREF_NAME));
        categoriesRequest.setLanguageId(SharedPrefsData.getInt(getApplicationContext(), Constants.LanguageID,Constants.PREF_NAME));
        categoriesRequest.setScreenType(1);


        // This uses the same encrypt-and-wrap scheme as setFullImagePostData, with the categories request as
        // the payload.
        String custJson = new Gson().toJson(categoriesRequest);
        AppHelper.showLog("API REQUEST E" + custJson.toString());
        String request = MyUtils.encrypt(custJson);

        EncritonRequestData articleRequest = new EncritonRequestData();
        articleRequest.setData(request);
        return new Gson().toJsonTree(articleRequest).getAsJsonObject();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // The gallery path needs RESULT_OK and a non-null data URI. The full-size bitmap is
        // decoded from that URI.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                // The bitmap is set on the image view before uploadImage runs, because the upload
                // reads its bytes back from this view's drawable. The view is hidden and the
                // progress bar shown until the upload reply arrives.
                img_upload_photo.setImageBitmap(bitmap);
                AppHelper.showLog("NRAAAAAAA"+img_upload_photo.toString());
                img_upload_photo.setVisibility(View.GONE);
                full_image_upload_progress_bar.setVisibility(View.VISIBLE);

                uploadImage();

            } catch (IOException e) {
                // If decoding throws IOException, no upload starts, and the image view and
                // progress bar keep their earlier state.
                e.printStackTrace();
            }
        }else if (requestCode==PICK_IMAGE_REQUEST_CAMARA  && resultCode == RESULT_OK) {

            // Look for a temp.jpg in external storage; the camera thumbnail is used either way
            File f = new File(Environment.getExternalStorageDirectory().toString());
            File[] files = f.listFiles();
            if (files != null) {
                for (File temp : files) {
                    if (temp.getName().equals("temp.jpg")) {
                        f = temp;
                        break;
                    }
                }
            }

            // If no temp.jpg is found, f is still the storage root, so this check tests that
            // directory. The error toast shows only when the check fails.
            if (!f.exists()) {
                AppHelper.showLog("NRAAAAAAA"+img_upload_photo.toString());
                Toast.makeText(this, "Error while capturing image", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                // Reads the camera thumbnail from the "data" extra. If the intent or extras are
                // null, the exception is caught and printed, and no upload starts.
                bitmap = (Bitmap) data.getExtras().get("data");
                img_upload_photo.setImageBitmap(bitmap);
                img_upload_photo.setVisibility(View.GONE);
                full_image_upload_progress_bar.setVisibility(View.VISIBLE);
                uploadImage();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }



    }
}
