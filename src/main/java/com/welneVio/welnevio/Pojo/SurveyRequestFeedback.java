/*
 * Request body tying a free-text response to a post id and a draft id, written by Gson under
 * "response", "post_id" and "draft_id".
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyRequestFeedback implements Serializable {

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;



    @Expose
    @SerializedName("post_id")
    private Long postId;
    /**
     * response is stored exactly as given, so null, empty or long text all pass through unchanged.
     */
    @Expose
    @SerializedName("response")
    private String response;

    public Integer getDraftId() {
        return draftId;
    }

    public Long getPostId() {
        return postId;
    }

    public String getResponse() {
        return response;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
