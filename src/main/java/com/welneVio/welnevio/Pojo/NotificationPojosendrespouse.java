/*
 * Request body of four Integer fields that Gson writes under "draft_id", "language_id", "limit"
 * and "skip". Callers set the values they need, and the rest stay null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationPojosendrespouse implements Serializable {

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;
    @Expose
    @SerializedName("language_id")
    private Integer languageId;
    @Expose
    @SerializedName("limit")
    private Integer limit;
    @Expose
    @SerializedName("skip")
    private Integer skip;

    /**
     * The fixed serialVersionUID keeps Java-serialized instances readable across builds while the
     * fields stay compatible; change it only when the old stored form should stop loading.
     */
    private final static long serialVersionUID = 7195152204045317619L;

    public Integer getDraftId() {
        return draftId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

}
