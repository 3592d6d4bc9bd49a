/*
 * Request body for fetching categories in a language, carrying a draft id, a language id and a
 * skip/limit pair for paging; Gson writes each field under its SerializedName key.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguagesCategoriesRequest implements Serializable {
    private final static long serialVersionUID = 3763684851187578968L;
    /**
     * The key is "DraftID" in mixed case while the other keys are lowercase with underscores, so
     * each must match the receiving side exactly.
     */
    @Expose
    @SerializedName(value = "DraftID")
    private Integer draftID;
    @Expose
    @SerializedName(value = "language_id")
    private Integer languageId;
    @Expose
    @SerializedName(value = "limit")
    private Integer limit;
    /**
     * All fields are boxed, so under Gson's default settings an unset skip or limit is left out of
     * the JSON rather than sent as zero.
     */
    @Expose
    @SerializedName(value = "skip")
    private Integer skip;

    public Integer getDraftID() {
        return draftID;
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

    public void setDraftID(Integer draftID) {
        this.draftID = draftID;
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
