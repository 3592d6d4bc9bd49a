/*
 * Withdraws from the wallet balance to a phone number. onCreate reads the available balance, the
 * minimum amount, the PAN flag and the phone number from preferences and prefills the form.
 * setStaticdata then fills the labels from the "Translator" preference. A tap on the send button
 * validates the phone length, the PAN format and the amount. If all pass, it swaps the button for
 * a progress view and calls getRedeemActivity, which posts the encrypted request and opens
 * RedeemSuccessful when the reply reports success.
 */
package com.welneVio.welnevio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.Pojo.EncreptionRequest;
import com.welneVio.welnevio.Pojo.EncritonRequestData;
import com.welneVio.welnevio.Pojo.LanguageModelResponse;
import com.welneVio.welnevio.Pojo.RedeemPageRequest;
import com.welneVio.welnevio.Pojo.RedeemWalletRespouse;
import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.APIService;
import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.Utils.Allsharedpreference;
import com.welneVio.welnevio.Utils.AppHelper;
import com.welneVio.welnevio.Utils.Constants;
import com.welneVio.welnevio.Utils.MyUtils;
import com.welneVio.welnevio.Utils.SharedPrefsData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemPageActivity extends AppCompatActivity {
    ImageView back_button;
    TextView total_amount;
    EditText enter_amount;
    EditText enter_pan_card_number;
    TextView payment_charges_detailes;
    LanguageModelResponse languageModelResponse;
    TextView avilable_amount;
    TextView username;
    TextView title_pan_card;
    EditText enter_paytm_number;
    LinearLayout redeem_send_button;
    Allsharedpreference prefShare;
    LinearLayout pan_card_status;
    TextView redeem_text;

    /**
     * Set by the click handler. redeemRequest declares its own local of the same name and parses
     * the amount text again.
     */
    long enter_amount1;
    LinearLayout redeem_send_progress;
    ProgressBar progressBarLarge;

    /**
     * Both strings must hold decimal integer text, because the click handler runs Long.parseLong
     * on them, which throws NumberFormatException otherwise.
     */
    String availablePoints;
    String minimumRedeemPoints;

    /**
     * The pattern means five letters, four digits, then one letter. String.matches must match the
     * whole string, so only 10-character values pass. For example, "ABCDE1234F" passes and
     * "ABCD1234F" fails.
     */
    public String pan_pattern = "(([A-Za-z]{5})([0-9]{4})([a-zA-Z]))";
    String panCardNo = "";


    /**
     * Must run after the views are bound, which is why onCreate calls it last. It requires the
     * parsed preference and its getData() to be non-null.
     */
    private void setStaticdata() {

        prefShare = new Allsharedpreference(RedeemPageActivity.this);
        languageModelResponse = new Gson().fromJson(prefShare.getShared_String("Translator"), LanguageModelResponse.class);

        avilable_amount.setText(languageModelResponse.getData().getAvailableBalance());
        // Concatenating with "" turns a null label into the text "null" rather than passing null
        // on.
        username.setText(languageModelResponse.getData().getPayment()+"");
        title_pan_card.setText(languageModelResponse.getData().getPanCard()+"");
        enter_pan_card_number.setHint(languageModelResponse.getData().getEnterPan()+"");
        enter_amount.setHint(languageModelResponse.getData().getEnterAmount()+"");
        payment_charges_detailes.setText(languageModelResponse.getData().getPaymentNote()+"");
        redeem_text.setText(languageModelResponse.getData().getRedeem()+"");

    }


    /**
     * Reads the fields at the moment it is called. This is why the click handler changes the PAN
     * field immediately before calling getRedeemActivity.
     */
    private JsonObject redeemRequest() {

        long enter_amount1 = Long.parseLong(enter_amount.getText().toString());
        RedeemPageRequest redeemPageRequest = new RedeemPageRequest();
        redeemPageRequest.setUserId(SharedPrefsData.getLong(RedeemPageActivity.this, Constants.USER_ID, Constants.PREF_NAME));
        redeemPageRequest.setDraftId(SharedPrefsData.getInt(RedeemPageActivity.this, Constants.DraftID, Constants.PREF_NAME));
        // The payment type is always "wallet", and the transfer target is the text of the phone
        // field.
        redeemPageRequest.setPaymentType("wallet");
        redeemPageRequest.setTransferTo(enter_paytm_number.getText().toString()+"");
        redeemPageRequest.setPanNumber(enter_pan_card_number.getText().toString()+"");
        redeemPageRequest.setWithdrawAmount(enter_amount1);





        // This is the same envelope as the other screens: Gson JSON passed through MyUtils.encrypt
        // and wrapped as the data of EncritonRequestData.
        String jsonRequest = new Gson().toJson(redeemPageRequest);
        String encryptedData = MyUtils.encrypt(jsonRequest);
        AppHelper.showLog("API REQUEST E" + jsonRequest.toString());
        EncritonRequestData encritonRequestData = new EncritonRequestData();
        encritonRequestData.setData(encryptedData);

        return new Gson().toJsonTree(encritonRequestData).getAsJsonObject();



    }

    /**
     * The caller shows the progress view first. Every callback path restores the send button so
     * that the user can retry. redeemRequest runs synchronously here, before enqueue returns.
     */
    public void getRedeemActivity() {

        JsonObject redeemRequestData = redeemRequest();
        RestApiClient.getClient().create(APIService.class).redeem_wallet("v3",redeemRequestData).enqueue(new Callback<EncreptionRequest>() {
            @Override
            public void onResponse(Call<EncreptionRequest> call, Response<EncreptionRequest> response) {
                // A non-2xx reply has a null body. The button is restored without any message.
                if (response.body() == null) {
                    redeem_send_progress.setVisibility(View.GONE);
                    redeem_send_button.setVisibility(View.VISIBLE);
                    return;
                }
                String out = MyUtils.decrypt(response.body().getData());
                RedeemWalletRespouse redeemWalletRespouse = new Gson().fromJson(out, RedeemWalletRespouse.class);
                // The server message is shown whether the request succeeded or not.
                Toast.makeText(RedeemPageActivity.this, "" + redeemWalletRespouse.getMsg(), Toast.LENGTH_SHORT).show();

                redeem_send_progress.setVisibility(View.GONE);
                redeem_send_button.setVisibility(View.VISIBLE);

                // Only success navigates, and this activity stays beneath RedeemSuccessful.
                if (redeemWalletRespouse.getSuccess()) {
                    Intent intent = new Intent(RedeemPageActivity.this, RedeemSuccessful.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<EncreptionRequest> call, Throwable t) {
                redeem_send_progress.setVisibility(View.GONE);
                redeem_send_button.setVisibility(View.VISIBLE);
                // If the exception has no message, the concatenation shows the text "null".
                Toast.makeText(RedeemPageActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_page);
        back_button = findViewById(R.id.back_button);
        total_amount = findViewById(R.id.total_amount);
        enter_paytm_number = findViewById(R.id.enter_paytm_number);
        enter_pan_card_number = findViewById(R.id.enter_pan_card_number);
        enter_amount = findViewById(R.id.enter_amount);
        redeem_text = findViewById(R.id.redeem_text);
        payment_charges_detailes = findViewById(R.id.payment_charges_detailes);
        redeem_send_button = findViewById(R.id.redeem_send_button);
        redeem_send_progress = findViewById(R.id.redeem_send_progress);
        progressBarLarge = findViewById(R.id.progressBarLarge);
        avilable_amount = findViewById(R.id.avilable_amount);
        pan_card_status = findViewById(R.id.pan_card_status);
        username = findViewById(R.id.username);
        title_pan_card= findViewById(R.id.title_pan_card);


        // The available balance string is shown in total_amount and compared at each tap.
        availablePoints = SharedPrefsData.getString(
                getApplicationContext(),
                Constants.AVAILABLEPOINTS,
                Constants.PREF_NAME);


        minimumRedeemPoints = SharedPrefsData.getString(getApplicationContext(), Constants.REDEEMPOINTS, Constants.PREF_NAME);

        // If the flag is true, the PAN row is shown with an empty field. If it is false, the row
        // is hidden and the field gets a value that fits pan_pattern, so the shared check below
        // still passes.
        if (SharedPrefsData.getBool(getApplicationContext(), Constants.PAN_CARD_STATUS, Constants.PREF_NAME)) {
            pan_card_status.setVisibility(View.VISIBLE);
            enter_pan_card_number.setText("");
        } else {
            pan_card_status.setVisibility(View.GONE);
            enter_pan_card_number.setText("AAAAA0000A");
        }

        total_amount.setText("" + availablePoints);
        enter_paytm_number.setText("" + SharedPrefsData.getString(getApplicationContext(), Constants.Selected_Phone_Number, Constants.PREF_NAME));

        redeem_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the length is checked: 10 or more characters pass, with no upper bound and
                // no digit check.
                if (enter_paytm_number.getText().toString().length() < 10) {

                    Toast.makeText(RedeemPageActivity.this, " Enter Paytm Number ", Toast.LENGTH_SHORT).show();
                    return;
                }
                panCardNo = enter_pan_card_number.getText().toString();

                if (Objects.isNull(panCardNo)) {
                    enter_pan_card_number.setError("Please enter valid Pancard No");
                    enter_pan_card_number.requestFocus();
                } else if (!panCardNo.matches(pan_pattern)) {
                    enter_pan_card_number.setError("Please enter valid Pancard No");
                    enter_pan_card_number.requestFocus();
                } else if (panCardNo.length() < 10) {
                    enter_pan_card_number.setError("Please enter valid Pancard No");
                    enter_pan_card_number.requestFocus();
                } else {

                    // A blank amount becomes 0. This then fails the minimum check whenever the
                    // minimum is above 0. For example, with a minimum of "100", a blank field
                    // shows "Minimum withdrawal amount is 100".
                    if (enter_amount.getText().toString().equals("") || enter_amount.getText().toString().equals(null) ||
                            enter_amount.getText().toString().equals("null")) {
                        enter_amount1 = 0;
                    } else {
                        enter_amount1 = Long.parseLong(enter_amount.getText().toString());
                    }



                    long minimumAmount = Long.parseLong(minimumRedeemPoints);
                    long availableAmount = Long.parseLong(availablePoints);


                    // Both bounds are inclusive. For example, with a minimum of 100 and an
                    // available balance of 500, an entry of 250 is sent, 500 is also sent, and 600
                    // reaches the "check the amount" toast.
                    if (enter_amount1 >= minimumAmount) {


                        if(availableAmount>= enter_amount1){


                            // Hiding the button blocks repeat taps until a callback shows it
                            // again.
                            redeem_send_progress.setVisibility(View.VISIBLE);
                            redeem_send_button.setVisibility(View.GONE);
                            // The placeholder PAN is only used to pass validation and is not sent
                            if (enter_pan_card_number.getText().toString().equals("AAAAA0000A")) {
                                // Must come before getRedeemActivity, because redeemRequest reads
                                // the PAN from this field.
                                enter_pan_card_number.setText("");
                                getRedeemActivity();
                                // Put back for the next tap: the hidden row cannot be filled in.
                                enter_pan_card_number.setText("AAAAA0000A");
                            } else {
                                getRedeemActivity();
                            }

                        }else {
                            Toast.makeText(RedeemPageActivity.this, "Please Check the amount before you will withdrawal ", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(RedeemPageActivity.this, "Minimum withdrawal amount is " + minimumAmount, Toast.LENGTH_SHORT).show();

                    }


                }


            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        setStaticdata();
    }
}
