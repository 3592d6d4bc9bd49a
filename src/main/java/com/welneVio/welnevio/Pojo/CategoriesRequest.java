/*
 * Serializable request body that Gson turns into JSON, made up of an API key, session id and user
 * id plus paging and filter numbers. Callers fill it through setters before it is serialised.
 * Every value is a boxed or reference type, so anything left unset stays null; Gson's default
 * settings omit null fields from the output, so unset values are left out of the body instead of
 * being sent as 0 or an empty string.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoriesRequest implements Serializable {


    @SerializedName("ApiKey")
    @Expose
    private String apiKey;

    /**
     * The limit and skip values pass through unchecked; negative or null values are sent or
     * omitted exactly as set.
     */
    @SerializedName(value = "limit")
    @Expose
    private Integer limit;

    @SerializedName(value = "skip")
    @Expose
    private Integer skip;

    @SerializedName(value = "screen_type")
    @Expose
    private Integer screenType;

    @SerializedName(value = "language_id")
    @Expose
    private Integer languageId;

    @SerializedName(value = "draft_id")
    @Expose
    private Integer draftId;


    @SerializedName("SessionID")
    @Expose
    private String sessionID;


    /**
     * The field is spelled uSERID and the key is "USERID"; the setter's parameter name userid
     * differs only in case.
     */
    @SerializedName("USERID")
    @Expose
    private String uSERID;

    /**
     * Being static, this field is skipped by Gson by default. It fixes the class's serialization
     * id, so instances serialized earlier still deserialize after recompiling; changing the value
     * makes them fail with InvalidClassException.
     */
    private final static long serialVersionUID = 4742021313344456396L;

    public String getApiKey() {
        return apiKey;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getSkip() {
        return skip;
    }

    public String getUSERID() {
        return uSERID;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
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

    public void setScreenType(Integer screenType) {
        this.screenType = screenType;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public void setUSERID(String userid) {
        this.uSERID = userid;
    }
}
