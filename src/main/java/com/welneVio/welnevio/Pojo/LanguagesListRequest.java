/*
 * Request body for listing items within a category, combining paging values with an API key, a
 * session id and a user id that Gson writes under mixed-case keys.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguagesListRequest implements Serializable {
    private final static long serialVersionUID = -2559741560433801045L;
    @Expose
    @SerializedName(value = "ApiKey")
    private String apiKey;
    /**
     * The category id is a String here, so Gson writes it as a JSON string, for example "5" rather
     * than 5.
     */
    @Expose
    @SerializedName(value = "CategoryID")
    private String categoryID;
    @Expose
    @SerializedName(value = "limit")
    private Integer limit;
    @Expose
    @SerializedName(value = "SessionID")
    private String sessionID;
    /**
     * skip and limit are boxed, so when left unset they are dropped from the JSON under Gson's
     * default settings rather than sent as 0.
     */
    @Expose
    @SerializedName(value = "skip")
    private Integer skip;
    /**
     * The key is all caps "USERID"; the field is named uSERID, and its accessors are getUSERID and
     * setUSERID.
     */
    @Expose
    @SerializedName(value = "USERID")
    private String uSERID;

    public String getApiKey() {
        return apiKey;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public Integer getLimit() {
        return limit;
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

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }
}
