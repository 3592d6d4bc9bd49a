/*
 * Holds request values that Gson writes under ApiKey, limit, SessionID, skip, USERID, post_id,
 * draft_id and language_id. The setters only store what they are given, and any field left null is
 * omitted from the JSON unless serializeNulls is set. languageId is declared below its getter,
 * which has no effect on Java or on Gson's key mapping.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListOfUserArticlesRequest implements Serializable {

	private final static long serialVersionUID = 4742021313344456396L;
	@SerializedName(value = "ApiKey")
	@Expose
	private String apiKey;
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
	/**
	 * postId is a Long but draftId is an Integer, so a draft_id above 2147483647 cannot be held
	 * here.
	 */
	@SerializedName(value = "post_id")
	@Expose
	private Long postId ;
	@SerializedName(value = "draft_id")
	@Expose
	private Integer draftId;

	public String getApiKey() {
		return apiKey;
	}

	public Integer getDraftId() {
		return draftId;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	@SerializedName(value = "language_id")
	@Expose
	private Integer languageId;


	public Integer getLimit() {
		return limit;
	}

	public Long getPostId() {
		return postId;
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

	public void setPostId(Long postId) {
		this.postId = postId;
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


    /**
     * This second accessor pair reads and writes the same uSERID field as getUSERID and setUSERID.
     * Gson reads the field itself, so which pair a caller uses makes no difference to the JSON.
     */
    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String USERID) {
        this.uSERID = USERID;
    }
}
