/*
 * Request body that Gson writes with "writer_id" and "draft_id", both Integers that stay null
 * until their setters are called.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WriterProfileRequest {

    /**
     * writerId is an Integer, so it cannot hold ids above 2147483647.
     */
    @Expose
    @SerializedName("writer_id")
    private Integer writerId;
    @Expose
    @SerializedName("draft_id")
    private Integer draftId;



    public Integer getDraftId() {
        return draftId;
    }

    public Integer getWriterId() {
        return writerId;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setWriterId(Integer writerId) {
        this.writerId = writerId;
    }

}
