/*
 * Request body of six fields that Gson writes under "active_time", "card_id", "draft_id",
 * "first_card_id", "skip" and "user_id". Every field is boxed and stays null until its setter is
 * called.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchCardListRequiest {

    @Expose
    @SerializedName("active_time")
    private Long active_time;
    @Expose
    @SerializedName("card_id")
    private Long cardId;
    /**
     * draftId is the only Integer here; the other five fields are Long.
     */
    @Expose
    @SerializedName("draft_id")
    private Integer draftId;
    @Expose
    @SerializedName("first_card_id")
    private Long firstCardId;
    @Expose
    @SerializedName("skip")
    private Long skip;
    @Expose
    @SerializedName("user_id")
    private Long userId;

    public Long getActive_time() {
        return active_time;
    }

    public Long getCardId() {
        return cardId;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public Long getFirstCardId() {
        return firstCardId;
    }

    public Long getSkip() {
        return skip;
    }

    public Long getUserId() {
        return userId;
    }

    public void setActive_time(Long active_time) {
        this.active_time = active_time;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setFirstCardId(Long firstCardId) {
        this.firstCardId = firstCardId;
    }

    public void setSkip(Long skip) {
        this.skip = skip;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
