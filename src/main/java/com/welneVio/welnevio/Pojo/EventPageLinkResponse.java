package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body (draft_id) and decrypted reply (success, link, login_status) of event_link. */
public class EventPageLinkResponse {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("login_status")
    @Expose
    private Boolean login_status;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getLink() {
        return link;
    }

    public Boolean getLogin_status() {
        return login_status;
    }
}
