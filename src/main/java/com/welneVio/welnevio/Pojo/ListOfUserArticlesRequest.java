package com.welneVio.welnevio.Pojo;

import V5.JsonField;
import V5.JsonName;

import java.io.Serializable;

/**
 * Request body for a paged list of a user's articles. All fields are boxed or Strings and stay
 * null until set.
 */
public class ListOfUserArticlesRequest implements Serializable {

	private final static long serialVersionUID = 4742021313344456396L;
	@JsonName(value = "ApiKey")
	@JsonField
	private String apiKey;
	@JsonName(value = "limit")
	@JsonField
	private Integer limit;
	@JsonName(value = "SessionID")
	@JsonField
	private String sessionID;
	@JsonName(value = "skip")
	@JsonField
	private Integer skip;
	@JsonName(value = "USERID")
	@JsonField
	private String uSERID;
	@JsonName(value = "post_id")
	@JsonField
	private Long postId ;
	/**
	 * postId is a Long but draftId is an Integer, so a draft id above 2147483647
	 * (Integer.MAX_VALUE) cannot be held here.
	 */
	@JsonName(value = "draft_id")
	@JsonField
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

	/**
	 * Declared after the getters, but field position changes nothing because serialVersionUID is
	 * fixed.
	 */
	@JsonName(value = "language_id")
	@JsonField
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
     * This reads and writes the same uSERID field as getUSERID/setUSERID, so both accessor pairs
     * always agree.
     */
    public String getuSERID() {
        return uSERID;
    }

    public void setuSERID(String USERID) {
        this.uSERID = USERID;
    }
}
