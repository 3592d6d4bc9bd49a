/*
 * Request body of five fields that Gson writes under "draft_id", "first_post_id", "mobile_number",
 * "post_status" and "skip". All are boxed, so a field that is never set stays null and is omitted
 * under Gson's default settings.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostNewsRequest {

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;
    /**
     * firstPostId is a Long while draftId, postStatus and skip are Integer, so only this field
     * accepts values beyond 2147483647.
     */
    @Expose
    @SerializedName("first_post_id")
    private Long firstPostId;
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;
    @Expose
    @SerializedName("post_status")
    private Integer postStatus;
    @Expose
    @SerializedName("skip")
    private Integer skip;

    public Integer getDraftId() {
        return draftId;
    }

    public Long getFirstPostId() {
        return firstPostId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getPostStatus() {
        return postStatus;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setFirstPostId(Long firstPostId) {
        this.firstPostId = firstPostId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPostStatus(Integer postStatus) {
        this.postStatus = postStatus;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

}
