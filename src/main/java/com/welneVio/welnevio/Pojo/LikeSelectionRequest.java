/*
 * Request body for a like, follow or option selection on a post, sent by Gson with snake_case keys
 * that match the Java field names. Ids are Long and flags are Integer, all boxed, so any field
 * left unset is left out of the JSON under Gson's default settings.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other request types it does not implement Serializable, so it cannot be passed where
 * a Serializable value is required.
 */
public class LikeSelectionRequest {

    @Expose
    @SerializedName(value = "draft_id")
    private Long draft_id;

    /**
     * An Integer rather than a boolean, so Gson writes a number such as 0 or 1, not true or false.
     */
    @Expose
    @SerializedName(value = "is_follow")
    private Integer is_follow;

    /**
     * Sent as a JSON number, with no range or value check applied here.
     */
    @Expose
    @SerializedName(value = "option")
    private Long option;

    @Expose
    @SerializedName(value = "post_id")
    private Long post_id;

    /**
     * The only String field; Gson writes it as given, and leaves the "property" key out when it is
     * null.
     */
    @Expose
    @SerializedName(value = "property")
    private String property;

    /**
     * A separate id from post_id, and each is written under its own key.
     */
    @Expose
    @SerializedName(value = "sub_post_id")
    private Long sub_post_id;

    @Expose
    @SerializedName(value = "type")
    private Integer type;

    @Expose
    @SerializedName(value = "writer_id")
    private Long writer_id;

    public Long getDraft_id() {
        return draft_id;
    }

    public Integer getIs_follow() {
        return is_follow;
    }

    public Long getOption() {
        return option;
    }

    public Long getPost_id() {
        return post_id;
    }

    public String getProperty() {
        return property;
    }

    public Long getSub_post_id() {
        return sub_post_id;
    }

    public Integer getType() {
        return type;
    }

    public Long getWriter_id() {
        return writer_id;
    }

    public void setDraft_id(Long draft_id) {
        this.draft_id = draft_id;
    }

    public void setIs_follow(Integer is_follow) {
        this.is_follow = is_follow;
    }

    public void setOption(Long option) {
        this.option = option;
    }

    public void setPost_id(Long post_id) {
        this.post_id = post_id;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSub_post_id(Long sub_post_id) {
        this.sub_post_id = sub_post_id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWriter_id(Long writer_id) {
        this.writer_id = writer_id;
    }
}
