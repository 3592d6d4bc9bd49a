package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of Validate_User_OTP: the code the user typed for the number. */
public class ValidateOtpRequest {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("otp")
    @Expose
    private String otp;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
