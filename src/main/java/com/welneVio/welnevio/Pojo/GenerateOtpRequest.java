package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of Generate_User_OTP: asks the backend to text a code to the number. */
public class GenerateOtpRequest {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("message_id")
    @Expose
    private String messageId;

    @SerializedName("email")
    @Expose
    private String email;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
