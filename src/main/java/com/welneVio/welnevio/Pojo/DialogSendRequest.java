package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A post report from the report dialog: the chosen option and the reason typed. */
public class DialogSendRequest {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    @SerializedName("language_id")
    @Expose
    private Integer languageId;

    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("post_id")
    @Expose
    private Long postId;

    @SerializedName("reason")
    @Expose
    private String reason;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
