package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of update_profile_pic: the uploaded picture's URL for the user. */
public class ProfileUpdateRequiest {

    @SerializedName("draft_id")
    @Expose
    private Long draftId;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
