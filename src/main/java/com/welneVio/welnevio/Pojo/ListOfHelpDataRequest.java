/*
 * Holds five request values that Gson writes under the keys ApiKey, limit, SessionID, skip and
 * USERID, and the setters only store what they are given. Fields left null are dropped from the
 * JSON unless Gson has serializeNulls, so an unset skip sends no "skip" key at all.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListOfHelpDataRequest implements Serializable{
    private final static long serialVersionUID = 4742021313344456396L;
    @SerializedName(value = "ApiKey")
    @Expose
    private String apiKey;
    /**
     * limit and skip are boxed and unchecked, so zero or negative values are sent exactly as
     * given.
     */
    @SerializedName(value = "limit")
    @Expose
    private Integer limit;
    @SerializedName(value = "SessionID")
    @Expose
    private String sessionID;
    @SerializedName(value = "skip")
    @Expose
    private Integer skip;
    @SerializedName(value = "USERID")
    @Expose
    private String uSERID;

    public String getApiKey() {
        return apiKey;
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

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public void setUSERID(String USERID) {
        this.uSERID = USERID;
    }
}
