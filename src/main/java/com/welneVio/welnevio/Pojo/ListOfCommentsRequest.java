/*
 * Holds the fields of a comment-list request that Gson writes as JSON, each private field under
 * the key in its @SerializedName. Callers fill it through the setters, and the getters only read
 * the values back. Every field is a boxed type, so any field left unset stays null and, under
 * Gson's default settings, is left out of the JSON rather than sent as zero.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListOfCommentsRequest implements Serializable {

    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * draftId is an Integer while the other ids here are Long, so it cannot hold values above
     * 2147483647.
     */
    @Expose
    @SerializedName("draft_id")
    private Integer draftId;
    @Expose
    @SerializedName("first_comment_id")
    private Long firstCommentId;
    @Expose
    @SerializedName("post_id")
    private Long postId;
    /**
     * A null skip is omitted from the output, not sent as 0, so set it explicitly when a zero
     * offset must reach the receiver.
     */
    @Expose
    @SerializedName("skip")
    private Long skip;
    @Expose
    @SerializedName("sub_post_id")
    private Long subPostId;
    @Expose
    @SerializedName("email")
    private String email;

    public String getComment() {
        return comment;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public Long getFirstCommentId() {
        return firstCommentId;
    }

    public Long getPostId() {
        return postId;
    }

    public Long getSkip() {
        return skip;
    }

    public Long getSubPostId() {
        return subPostId;
    }

    /**
     * Reads the email field, so whatever is passed to setEmail is sent under the JSON key
     * "email".
     */
    public String getEmail() {
        return email;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setFirstCommentId(Long firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setSkip(Long skip) {
        this.skip = skip;
    }

    public void setSubPostId(Long subPostId) {
        this.subPostId = subPostId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
