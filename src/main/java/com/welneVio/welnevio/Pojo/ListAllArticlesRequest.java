/*
 * Request body for a paged article feed, carrying paging values, category, language and draft
 * selectors, several post ids, device screen size and app and SDK details. Gson writes each field
 * under its SerializedName key. Boxed fields are dropped from the JSON when null under Gson's
 * default settings, while the three primitive fields are always written, as 0 or false if never
 * set.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding or removing a field changes it, and streams written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ListAllArticlesRequest implements Serializable {

    /**
     * A separate key from "skip" below; the two are independent Long fields, and setting one does
     * not touch the other.
     */
    @Expose
    @SerializedName(value = "actual_skip")
    private Long actualSkip;

    @Expose
    @SerializedName(value = "advertiser_id")
    private String advertiserID;

    @Expose
    @SerializedName(value = "app_version_name")
    private String app_version_name;

    @Expose
    @SerializedName(value = "app_version_number")
    private String app_version_number;

    @Expose
    @SerializedName(value = "category_id")
    private Integer categoryId;

    /**
     * The field name uses 2g while the key spells out "data_from_two_g"; only the annotation
     * decides what is sent. The value is a String, not a boolean.
     */
    @Expose
    @SerializedName(value = "data_from_two_g")
    private String datafrom2g;

    @Expose
    @SerializedName(value = "draft_id")
    private Integer draftId;

    @Expose
    @SerializedName(value = "language_id")
    private Integer languageId;

    @Expose
    @SerializedName(value = "last_post_id")
    private Long lastPostId;

    /**
     * A primitive int, so "notif_perm_allowed" is always present in the JSON and defaults to 0
     * when never set.
     */
    @Expose
    @SerializedName(value = "notif_perm_allowed")
    private int notif_perm_allowed;

    @Expose
    @SerializedName(value = "push_post_id")
    private Long pushPostId;

    /**
     * A String, unlike the Long push and share post ids, so Gson writes it quoted, for example
     * "42" rather than 42.
     */
    @Expose
    @SerializedName(value = "referred_post_id")
    private String referred_post_id;

    /**
     * The screen keys are camelCase ("screenHeight", "screenWidth"), unlike the snake_case keys of
     * the other fields.
     */
    @Expose
    @SerializedName(value = "screenHeight")
    private Integer screenHeight;

    @Expose
    @SerializedName(value = "screenWidth")
    private Integer screenWidth;

    /**
     * A primitive int, always written, and sent as 0 if never set.
     */
    @Expose
    @SerializedName(value = "sdk_version")
    private int sdk_version;

    @Expose
    @SerializedName(value = "share_post_id")
    private Long sharePostId;

    @Expose
    @SerializedName(value = "skip")
    private Long skip;

    /**
     * A primitive boolean, always written as true or false, and false when never set.
     */
    @Expose
    @SerializedName(value = "special_posts")
    private boolean special_posts;

    @Expose
    @SerializedName(value = "user_session_id")
    private String user_session_id;

    public Long getActualSkip() {
        return actualSkip;
    }

    public String getAdvertiserID() {
        return advertiserID;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public String getApp_version_number() {
        return app_version_number;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getDatafrom2g() {
        return datafrom2g;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public Long getLastPostId() {
        return lastPostId;
    }

    public int getNotif_perm_allowed() {
        return notif_perm_allowed;
    }

    public Long getPushPostId() {
        return pushPostId;
    }

    public String getReferred_post_id() {
        return referred_post_id;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public Long getSharePostId() {
        return sharePostId;
    }

    public Long getSkip() {
        return skip;
    }

    public String getUser_session_id() {
        return user_session_id;
    }

    /**
     * A boolean getter named with the is prefix, so it reads isSpecial_posts rather than
     * getSpecial_posts.
     */
    public boolean isSpecial_posts() {
        return special_posts;
    }

    public void setActualSkip(Long actualSkip) {
        this.actualSkip = actualSkip;
    }

    public void setAdvertiserID(String advertiserID) {
        this.advertiserID = advertiserID;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public void setApp_version_number(String app_version_number) {
        this.app_version_number = app_version_number;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDatafrom2g(String datafrom2g) {
        this.datafrom2g = datafrom2g;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLastPostId(Long lastPostId) {
        this.lastPostId = lastPostId;
    }

    public void setNotif_perm_allowed(int notif_perm_allowed) {
        this.notif_perm_allowed = notif_perm_allowed;
    }

    public void setPushPostId(Long pushPostId) {
        this.pushPostId = pushPostId;
    }

    public void setReferred_post_id(String referred_post_id) {
        this.referred_post_id = referred_post_id;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setSharePostId(Long sharePostId) {
        this.sharePostId = sharePostId;
    }

    public void setSkip(Long skip) {
        this.skip = skip;
    }

    /**
     * Sets a primitive, so this field can never be made null or left out of the JSON; false is the
     * lowest it can be.
     */
    public void setSpecial_posts(boolean special_posts) {
        this.special_posts = special_posts;
    }

    public void setUser_session_id(String user_session_id) {
        this.user_session_id = user_session_id;
    }
}
