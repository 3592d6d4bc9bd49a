/*
 * Request body whose seven fields Gson writes under snake_case keys such as "first_transaction_id"
 * and "mobile_number". Ids and counters here are Long, including draftId.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentHistoryRequest {

    @Expose
    @SerializedName("draft_id")
    private Long draftId;
    @Expose
    @SerializedName("first_post_id")
    private Long firstPostId;
    @Expose
    @SerializedName("first_transaction_id")
    private Long firstTransactionId;
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;
    @Expose
    @SerializedName("post_status")
    private Long postStatus;
    @Expose
    @SerializedName("skip")
    private Long skip;
    @Expose
    @SerializedName("user_id")
    private Long userId;

    public Long getDraftId() {
        return draftId;
    }

    public Long getFirstPostId() {
        return firstPostId;
    }

    public Long getFirstTransactionId() {
        return firstTransactionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Long getPostStatus() {
        return postStatus;
    }

    /**
     * Returns a primitive long by unboxing the Long field, so calling it before skip has been set
     * throws NullPointerException.
     */
    public long getSkip() {
        return skip;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Takes a primitive long that is boxed into the Long field, so a draftId stored through this
     * setter is never null.
     */
    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public void setFirstPostId(Long firstPostId) {
        this.firstPostId = firstPostId;
    }

    public void setFirstTransactionId(Long firstTransactionId) {
        this.firstTransactionId = firstTransactionId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPostStatus(Long postStatus) {
        this.postStatus = postStatus;
    }

    /**
     * Also takes a primitive long; for example, setSkip(20) boxes 20 into the field, and getSkip
     * then returns 20.
     */
    public void setSkip(long skip) {
        this.skip = skip;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
