/*
 * Request body pairing a rating with comment text and a draft id, written by Gson under
 * "comments", "draft_id" and "rating".
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingSubmitRequest {

    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("draft_id")
    private Long draft_id;
    /**
     * A primitive float, so it is never null: an unset rating is sent as 0.0 rather than omitted.
     */
    @Expose
    @SerializedName("rating")
    private float rating;

    public String getComments() {
        return comments;
    }

    public Long getDraft_id() {
        return draft_id;
    }

    public float getRating() {
        return rating;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDraft_id(Long draft_id) {
        this.draft_id = draft_id;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

}
