/*
 * Request body carrying only a draft id, which Gson writes under the JSON key "draft_id"; an unset
 * id stays null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserProfileRequest {

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;

    public Integer getDraftId() {
        return draftId;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }
}
