/*
 * Runs the login screen: it takes a user name, mobile number and email, asks the server for an
 * OTP, and then checks the four-digit code the user types or that is filled in from an SMS. Each
 * request is serialized with Gson, encrypted by MyUtils.encrypt and wrapped in an
 * EncritonRequestData; each response's data field is decrypted and parsed back with Gson. When OTP
 * generation succeeds, SMS User Consent starts. The receiver registered in onStart hands back the
 * consent intent, and onActivityResult splits the message's code across the digit boxes. The
 * fields num, finalOtp and editTexts carry state between the click handlers, the pin helpers and
 * the request builders.
 */
package com.welneVio.welnevio.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.GenerateOtpRequest;
import com.welneVio.welnevio.Pojo.GenerateOtpResponse;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.ValidateOtpRequest;
import com.welneVio.welnevio.Pojo.ValidateOtpResponse;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.CommonMethods;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.welneVio.welnevio.Utils.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import soup.neumorphism.NeumorphCardView;

public class LoginActivityDetails extends AppCompatActivity {
    /**
     * Filled only by setStaticdata from the "Translator" preference; Validate's success toast
     * reads it later, so setStaticdata must have run first.
     */
    LanguageModelResponse languageModelResponse;
    Allsharedpreference prefShare;
    LinearLayout verify_layout,sendotpnew, resend_layout, post_layout, otp_layout, login_detailes;
    ProgressDialog pDialog;
    TextView post_login, otpnew, otp_submit, txt_resend_otp, txt_mobile_otp;
    /**
     * editTexts holds the four OTP boxes in order, and its index is the currentIndex that
     * PinTextWatcher and PinOnKeyListener work on.
     */
    EditText username_et, mobile_et, otp_1, otp_2, otp_3, otp_4, editTexts[];
    /**
     * Assigned only after the submit handler sees exactly four characters; ReadOTP reads it, so it
     * must be non-null before Validate runs.
     */
    public StringBuilder finalOtp;
    /**
     * num is copied from mobile_et when an OTP is requested, and ReadOTP sends this copy rather
     * than the field, so edits made after the request do not change the number being validated.
     */
    String num, phone_number_data;
    CommonMethods commonMethods;
    EditText emailIdEdittext,otpNew;
    NeumorphCardView neumorph_next;
    SmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * The instance returned by getAllsharedpreference; Validate writes the confirmed email through
     * it and onCreate reads it back to pre-fill the email box.
     */
    private Allsharedpreference allsharedpreference;

    /**
     * The listener in registerBroadcastReceiver launches the consent screen with this code, and
     * onActivityResult only accepts a result with the same code.
     */
    private static final int REQ_USER_CONSENT = 200;
    private Allsharedpreference prefManager;

    /**
     * Registered in a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> accountPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    AppHelper.showLog("someActivityResultLauncher in home");
                    // A cancelled picker gives a code other than RESULT_OK and leaves the email
                    // box as it was, with no message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // "authAccount" is the account-manager key for the account name, which
                            // for the "com.google" account type requested below is the address
                            // shown in the box.
                            String emailID = data.getStringExtra("authAccount");
                            emailIdEdittext.setText(emailID);
                            AppHelper.showLog("EmailID" + emailID);
                        } else {
                            Toast.makeText(LoginActivityDetails.this, "Unable to pickup the account please try again later..", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_login_details);
        neumorph_next = findViewById(R.id.neumorph_next);
        txt_resend_otp = findViewById(R.id.txt_resend_otp);
        emailIdEdittext = findViewById(R.id.emailIdEdittext);
        // The next card only raises its shadow when tapped; it starts no request and no
        // navigation.
        neumorph_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                neumorph_next.setShadowElevation(15f);
            }
        });

        otp_layout = findViewById(R.id.otp_layout);
        login_detailes = findViewById(R.id.login_detailes);
        verify_layout = findViewById(R.id.verify_layout);
        sendotpnew = findViewById(R.id.sendotpnew);
        resend_layout = findViewById(R.id.resend_layout);
        post_layout = findViewById(R.id.post_layout);
        otp_submit = findViewById(R.id.otp_submit);
        username_et = findViewById(R.id.username_et);
        mobile_et = findViewById(R.id.mobile_et);
        post_login = findViewById(R.id.post_login);
        otpnew = findViewById(R.id.otpnew);
        allsharedpreference = new Allsharedpreference(this);
        prefManager = new Allsharedpreference(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        commonMethods = new CommonMethods(this);
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

        // Swaps between the post_login button and the sendotpnew panel on every edit. Typing the
        // tenth digit of 9876543210 hides the keyboard and shows sendotpnew; deleting back to nine
        // digits shows post_login again.
        mobile_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
                // The check is ">= 10", so longer input also counts as complete here.
                if (mobile_et.getText().toString().length() >= 10) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mobile_et.getWindowToken(), 0);
                    post_layout.setVisibility(View.GONE);
                    post_login.setVisibility(View.GONE);
                    sendotpnew.setVisibility(View.VISIBLE);
                } else {
                    post_layout.setVisibility(View.VISIBLE);
                    post_login.setVisibility(View.VISIBLE);
                    sendotpnew.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) post_layout.getLayoutParams();
                post_layout.requestLayout();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Checks run in order (name, empty mobile, short mobile, email), and the first failure
        // shows its toast and stops. Only fully valid input captures num and requests an OTP.
        post_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (username_et.getText().toString().length() <= 0) {
                    Toast.makeText(LoginActivityDetails.this, "Please Enter User Name", Toast.LENGTH_SHORT).show();

                } else if (mobile_et.getText().toString().length() <= 0) {
                    Toast.makeText(LoginActivityDetails.this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();

                } else if (mobile_et.getText().toString().length() < 10) {
                    Toast.makeText(LoginActivityDetails.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();

                } else if (emailIdEdittext.getText().toString().length() <= 0) {
                    Toast.makeText(LoginActivityDetails.this, "EmailId should not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    num = mobile_et.getText().toString();
                    // GenerateOtp is asynchronous, so the OTP panels appear at once, before the
                    // server has answered, and stay visible even if that request fails.
                    GenerateOtp();
                    otp_layout.setVisibility(View.VISIBLE);
                    resend_layout.setVisibility(View.VISIBLE);
                    verify_layout.setVisibility(View.VISIBLE);
                    login_detailes.setVisibility(View.GONE);
                }
            }
        });
        // Only the first branch, with a non-empty name, at least ten digits and a non-empty email,
        // can reach GenerateOtp. With an empty name, every path ends in the user-name toast.
        otpnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (username_et.getText().toString().length() >= 1) {
                    if (mobile_et.getText().toString().length() >= 10) {
                        if (emailIdEdittext.getText().toString().length() <= 0) {
                            Toast.makeText(LoginActivityDetails.this, "EmailId should not be empty", Toast.LENGTH_SHORT).show();
                        } else {
                            num = mobile_et.getText().toString();
                            GenerateOtp();
                            otp_layout.setVisibility(View.VISIBLE);
                            resend_layout.setVisibility(View.VISIBLE);
                            verify_layout.setVisibility(View.VISIBLE);
                            login_detailes.setVisibility(View.GONE);

                        }
                    } else {
                        Toast.makeText(LoginActivityDetails.this, "Plese Enter User Name", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (mobile_et.getText().toString().length() >= 10) {
                        if (username_et.getText().toString().length() >= 1) {
                            num = mobile_et.getText().toString();
                            GenerateOtp();
                            otp_layout.setVisibility(View.VISIBLE);
                            resend_layout.setVisibility(View.VISIBLE);
                            verify_layout.setVisibility(View.VISIBLE);
                            login_detailes.setVisibility(View.GONE);

                        } else {
                            Toast.makeText(LoginActivityDetails.this, "Plese Enter User Name", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mobile_et.getText().toString().length() >= 10) {
                        Toast.makeText(LoginActivityDetails.this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LoginActivityDetails.this, "Plese Enter User Name", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Resend builds a new request from whatever the fields hold now but does not update num,
        // so validation still uses the number captured at the first request.
        txt_resend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenerateOtp();
            }
        });

        txt_mobile_otp = findViewById(R.id.txt_mobile_otp);
        otp_1 = findViewById(R.id.otp_1);
        otp_2 = findViewById(R.id.otp_2);
        otp_3 = findViewById(R.id.otp_3);
        otp_4 = findViewById(R.id.otp_4);

        //OTP

        txt_mobile_otp.setText("We have sent a 4 digit OTP  \nOn " + num);
        // Must be assigned before the PinTextWatcher constructors below run, because they read
        // editTexts.length to mark the last box.
        this.editTexts = new EditText[]{otp_1, otp_2, otp_3, otp_4};
        otp_1.addTextChangedListener(new PinTextWatcher(0));
        otp_2.addTextChangedListener(new PinTextWatcher(1));
        otp_3.addTextChangedListener(new PinTextWatcher(2));
        otp_4.addTextChangedListener(new PinTextWatcher(3));

        // The key listeners cover a delete press in a box that is already empty, which changes no
        // text and so never reaches the text watchers.
        otp_1.setOnKeyListener(new PinOnKeyListener(0));
        otp_2.setOnKeyListener(new PinOnKeyListener(1));
        otp_3.setOnKeyListener(new PinOnKeyListener(2));
        otp_4.setOnKeyListener(new PinOnKeyListener(3));

        // Pre-fills a stored email; the click handler below opens the account picker only when
        // this stored value is empty.
        emailIdEdittext.setText(allsharedpreference.getEmailId());
        otp_1.requestFocus();
        // Each box holds at most one character after its watcher runs. For example, "1", "", "3",
        // "4" join to "134" and are rejected, so only four filled boxes get through.
        otp_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < editTexts.length; i++) {
                    stringBuilder.append(editTexts[i].getText().toString().trim());
                }
                String code = stringBuilder.toString();
                if (code.length() != 4) {
                    Toast.makeText(LoginActivityDetails.this, "Enter a valid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kept in a field because ReadOTP builds the request body from it later.
                finalOtp = stringBuilder;
                // The keyboard is hidden using the window token of each box in turn before the
                // network call.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(otp_1.getWindowToken(), 0);

                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(otp_2.getWindowToken(), 0);

                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(otp_3.getWindowToken(), 0);

                InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(otp_4.getWindowToken(), 0);

                Validate();
            }
        });
        emailIdEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once Validate has saved an email, tapping the field no longer opens the picker,
                // and the pre-filled address stays in place.
                if (getAllsharedpreference(LoginActivityDetails.this).getEmailId().equals("")) {
                    try {


                        // The chooser is limited to Google accounts and is shown even when the
                        // device has only one.
                        Intent intent = AccountPicker.
                                newChooseAccountIntent(new AccountPicker.
                                        AccountChooserOptions.Builder().
                                        setAllowableAccountsTypes(Arrays.asList("com.google")).
                                        setAlwaysShowAccountPicker(true).
                                        setTitleOverrideText("Choose Account For WelneVio").build());

                        // The chosen account comes back through the accountPickerLauncher
                        // callback, not through onActivityResult.
                        accountPickerLauncher.launch(intent);
                    } catch (ActivityNotFoundException anfe) {

                    }
                }

            }
        });
        // Runs after every view is bound, because it writes hints and labels into them and loads
        // languageModelResponse.
        setStaticdata();

    }

    /**
     * One watcher per OTP box. It keeps each box to a single character and moves focus forward
     * after input or back after a deletion.
     */
    public class PinTextWatcher implements TextWatcher {

        private int currentIndex;
        private boolean isFirst = false, isLast = false;
        private String newTypedString = "";

        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;

            // With four boxes, index 0 is marked first and index 3 last; the middle boxes get
            // neither flag.
            if (currentIndex == 0)
                this.isFirst = true;
            else if (currentIndex == editTexts.length - 1)
                this.isLast = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Records only the inserted span (start to start+count). A deletion has count 0, so the
         * string becomes empty.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Remember the newly typed characters
            newTypedString = s.subSequence(start, start + count).toString().trim();

        }
        @Override
        public void afterTextChanged(Editable s) {

            // Example: a box holds "5" and the user types "7", so text is "7" and replaces the old
            // digit. Pasting "1234" keeps only "1".
            String text = newTypedString;

            /* Detect paste event and set first char */
            if (text.length() > 1)
                text = String.valueOf(text.charAt(0));

            // The watcher detaches itself around setText because setText would otherwise call
            // afterTextChanged again and loop.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            // Places the cursor after the single character so that the next keystroke replaces it
            // through the same path.
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus to the next box, and an empty box moves it back.
            if (text.length() == 1)
                moveToNext();
            else if (text.length() == 0)
                moveToPrevious();

        }

        /**
         * The last box never moves focus forward; it only marks itself focusable once all four
         * boxes hold text.
         */
        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();

            if (isAllEditTextsFilled() && isLast) {

                editTexts[currentIndex].setFocusable(true);

            }
        }

        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();
        }

        /**
         * True only when no box is empty after trimming.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;

            return true;
        }

    }

    /**
     * Handles backspace in a box that is already empty by moving focus to the previous box. It
     * returns false, so the EditText still processes the key itself.
     */
    public class PinOnKeyListener implements View.OnKeyListener {

        private int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Only ACTION_DOWN is handled, so a single key press moves focus once and not again on
            // key-up.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

                if (editTexts[currentIndex].getText().toString().isEmpty()) {
                    if (currentIndex != 0)
                        editTexts[currentIndex - 1].requestFocus();
                }

            }

            return false;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the generate-OTP body from the stored draft id, a fixed country code, the current
     * mobile, name and email fields and a fixed message id. The JSON is encrypted and placed in
     * the wrapper's data field.
     */
    private JsonObject generateOtpRequest() {
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest();
        generateOtpRequest.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));

        generateOtpRequest.setCountryCode("+91");
        generateOtpRequest.setMobileNumber(mobile_et.getText().toString());
        generateOtpRequest.setUsername(username_et.getText().toString());
        generateOtpRequest.setMessageId("4er54r");
        generateOtpRequest.setEmail(emailIdEdittext.getText().toString().trim());

        String input_data = new Gson().toJson(generateOtpRequest);
        String encryptedString = MyUtils.encrypt(input_data);
        AppHelper.showLog("API REQUEST E" + input_data.toString());

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedString);

        // Converts the wrapper into a JsonObject so Retrofit can send it as the request body.
        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

    /**
     * Sends the encrypted body to SendOtp asynchronously. A null body is ignored, and a decrypted
     * success flag starts SMS consent; a network failure does nothing.
     */
    private void GenerateOtp() {

        JsonObject requestedData = generateOtpRequest();
        // The version argument here is the fixed "v3", whereas Validate reads its version from
        // preferences.
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).SendOtp("v3", requestedData);
        call.enqueue(new Callback<EncreptionRequest>() {

            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // Retrofit leaves body() null for an unsuccessful HTTP status, so error responses
                // end here without any message.
                if (response.body() == null) {
                    return;
                }

                String decryptResponse = MyUtils.decrypt(response.body().getData());
                AppHelper.showLog("ENCRYPTED LOG:" + decryptResponse);
                GenerateOtpResponse generateOtpResponse = new Gson().fromJson(decryptResponse, GenerateOtpResponse.class);
                // Only a successful response starts listening for the OTP SMS; otherwise the user
                // has to type the code.
                if (generateOtpResponse.getSuccess()) {
                    startSmsUserConsent();
                }
            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the validate body from the stored draft id, the fixed country code, num and finalOtp;
     * both fields must already be set, as the submit handler ensures.
     */
    private JsonObject ReadOTP() {
        ValidateOtpRequest loggedinRequest = new ValidateOtpRequest();
        loggedinRequest.setDraftId(SharedPrefsData.getInt(this, Constants.DraftID, Constants.PREF_NAME));
        loggedinRequest.setCountryCode("+91");
        loggedinRequest.setMobileNumber("" + num);
        loggedinRequest.setOtp(finalOtp.toString());
        String input_data = new Gson().toJson(loggedinRequest);
        String encryptedString = MyUtils.encrypt(input_data);
        // The plain request carries the OTP, so only the encrypted form is logged
        AppHelper.showLog("API REQUEST E" + encryptedString);

        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedString);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();
    }

    /**
     * Sends the OTP for checking and acts on the decrypted success flag: on success it saves the
     * login state and opens the home screen, otherwise it shows an error.
     */
    private void Validate() {

        JsonObject requestedData = ReadOTP();
        // The version path argument comes from the Version_ID preference.
        Call<EncreptionRequest> call = RestApiClient.getClient().create(APIService.class).ReadOtp(SharedPrefsData.getString(this, Constants.Version_ID, Constants.PREF_NAME), requestedData);
        call.enqueue(new Callback<EncreptionRequest>() {

            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                if (response.body() == null) {
                    return;
                }

                String decryptResponse = MyUtils.decrypt(response.body().getData());
                ValidateOtpResponse validateOtpResponse = new Gson().fromJson(decryptResponse, ValidateOtpResponse.class);
                // On success the email is saved, so later taps on the email field skip the picker,
                // and the is_login flag is set to true.
                if (validateOtpResponse.getSuccess()) {
                    LoginActivityDetails.this.getAllsharedpreference(LoginActivityDetails.this).setEmailID(emailIdEdittext.getText().toString());
                    SharedPrefsData.putBool(getApplicationContext(), Constants.is_login, true, Constants.PREF_NAME);
                    Toast.makeText(LoginActivityDetails.this, "" + languageModelResponse.getData().getLoginSuccesfully(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(LoginActivityDetails.this, HomePage.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing HomePage in the task and
                    // removes the activities above it, rather than stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (getApplicationContext() != null) {
                        // HomePage starts only when the package name matches this value, but
                        // finish runs in every case.
                        if (getApplicationContext().getPackageName().equals("com.welneVio.welnevio")) {
                            startActivity(intent);
                        }
                    }
                    finish();
                } else {
                    // A rejected code leaves the digit boxes filled so the user can correct them.
                    Toast.makeText(LoginActivityDetails.this, "Invalid Otp", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                // On a network failure the boxes are cleared. Each setText("") fires the watcher
                // and moves focus backward, and the final requestFocus leaves the cursor in the
                // first box.
                Toast.makeText(LoginActivityDetails.this, "Invalid Otp", Toast.LENGTH_LONG).show();
                otp_1.setText("");
                otp_2.setText("");
                otp_3.setText("");
                otp_4.setText("");
                otp_1.requestFocus();
            }

        });
    }

    /**
     * Starts the Play services SMS User Consent listener. With a null sender, a message from any
     * number qualifies, and it reaches the receiver registered in onStart.
     */
    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        //We can add sender phone number or leave it blank
        // I'm adding null here
        client.startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Shown when the consent listener cannot be started; the code can still be typed
                // by hand.
                Toast.makeText(getApplicationContext(), "On OnFailure", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Registration here pairs with unregistering in onStop, so SMS broadcasts are handled only
     * while the screen is visible. Each start creates a new receiver.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsBroadcastReceiver);
    }

    /**
     * Only the SMS consent result arrives here; the account picker result goes through
     * accountPickerLauncher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the consent result with RESULT_OK and data present is parsed; a declined consent
        // leaves the boxes untouched.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                // The extra holds the full text of the SMS the user agreed to share.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    /**
     * Takes the first run of four digits found anywhere in the message. For example, "Your code is
     * 4821" fills the boxes with 4, 8, 2 and 1, and each setText moves focus forward through the
     * watchers.
     */
    private void getOtpFromMessage(String message) {
        Pattern otpPattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = otpPattern.matcher(message);
        // A message with no four-digit run leaves every box unchanged.
        if (matcher.find()) {
            String otp = matcher.group(0);
            otp_1.setText(String.valueOf(otp.charAt(0)));
            otp_2.setText(String.valueOf(otp.charAt(1)));
            otp_3.setText(String.valueOf(otp.charAt(2)));
            otp_4.setText(String.valueOf(otp.charAt(3)));
        }
    }

    /**
     * The fragment argument is not read. The method sends a local broadcast with the action
     * "HOME_PAGR" and the extra message=false, which only receivers registered with
     * LocalBroadcastManager in this process receive.
     */
    private void loadFragment(Fragment fragment) {
        Intent intent = new Intent("HOME_PAGR");
        intent.putExtra("message", false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void registerBroadcastReceiver() {
        // A new receiver is created on each call and stored in the field, so onStop unregisters
        // the one registered most recently.
        smsBroadcastReceiver = new SmsBroadcastReceiver();

        // The receiver passes on the consent intent, which is launched with REQ_USER_CONSENT so
        // that its result arrives in onActivityResult.
        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From Android O onward, the overload that takes flags is used with RECEIVER_NOT_EXPORTED;
        // older versions use the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            //noinspection UnspecifiedRegisterReceiverFlag
            registerReceiver(smsBroadcastReceiver, intentFilter);
        }

    }

    //STATIC DATA
    private void setStaticdata() {
        // Parses the "Translator" JSON preference into languageModelResponse and writes its
        // strings, each prefixed with a space, into the hints and button labels.
        prefShare = new Allsharedpreference(this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);
        username_et.setHint(" " + languageModelResponse.getData().getUserName());
        mobile_et.setHint(" " + languageModelResponse.getData().getMobileNumber());
        post_login.setText(" " + languageModelResponse.getData().getSendOtp());
        otpnew.setText(" " + languageModelResponse.getData().getSendOtp());
        otp_submit.setText(" " + languageModelResponse.getData().getVerify());
        txt_resend_otp.setText(" " + languageModelResponse.getData().getResendOtp());
    }

    /**
     * Package-level static accessors let code outside this instance reach its private preference
     * helper and its request methods on a given activity.
     */
    static Allsharedpreference getAllsharedpreference(LoginActivityDetails loginActivityDetails) {
        return loginActivityDetails.allsharedpreference;
    }

    /**
     * Calls GenerateOtp on that activity, so the request uses that activity's current field
     * values.
     */
    static void generateOtpFor(LoginActivityDetails loginActivityDetails) {
        loginActivityDetails.GenerateOtp();
    }

    /**
     * Calls Validate, which needs finalOtp and num to be set on the given activity first.
     */
    static void validateOtpFor(LoginActivityDetails loginActivityDetails) {
        loginActivityDetails.Validate();
    }

    /**
     * Starts SMS consent on that activity; the result is handled only while its receiver is
     * registered between onStart and onStop.
     */
    static void startSmsConsentFor(LoginActivityDetails loginActivityDetails) {
        loginActivityDetails.startSmsUserConsent();
    }

}
