package com.welneVio.welnevio.Pojo;

import V5.a_2;
import V5.c_2;

import java.io.Serializable;

/**
 * Serializable with an explicit id, so added fields keep older serialized copies readable.
 */
public class CategoriesRequest implements Serializable {


    @c_2("ApiKey")
    @a_2
    private String apiKey;

    /**
     * Boxed Integers stay null when unset, so unset values stay distinct from 0.
     */
    @c_2(value = "limit")
    @a_2
    private Integer limit;

    @c_2(value = "skip")
    @a_2
    private Integer skip;

    @c_2(value = "screen_type")
    @a_2
    private Integer screenType;

    @c_2(value = "language_id")
    @a_2
    private Integer languageId;

    @c_2(value = "draft_id")
    @a_2
    private Integer draftId;


    @c_2("SessionID")
    @a_2
    private String sessionID;


    @c_2("USERID")
    @a_2
    private String uSERID;

    /**
     * Keep this value unchanged unless the serialized form changes incompatibly; a new value makes
     * earlier copies unreadable.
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
