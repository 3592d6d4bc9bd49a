/*
 * Gson model that pairs a post id with a draft id. Both fields are marked @Expose, so they
 * serialise as post_id and draft_id even under exposure filtering. Unset (null) fields are left
 * out by Gson's default.
 */
package com.welneVio.welnevio.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The post on screen and the user's draft id, as sent with analytics. */
public class FirebaseAnalyticsJSON {

    @SerializedName("post_id")
    @Expose
    private String postID;

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }
}
