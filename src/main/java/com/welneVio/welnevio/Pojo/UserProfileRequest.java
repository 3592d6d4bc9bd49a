package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of get_user_profile, update_user_name and delete-account. */
public class UserProfileRequest {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("user_name")
    @Expose
    private String userName;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
