/*
 * Maps a comments reply whose top level carries statusCode, success, count and a data list of
 * Datum comments directly under lowercase keys. Extras declares a similar list and count under
 * capitalized "Data" and "Count" keys. However, no field of the outer class has type Extras, so
 * Gson never fills one when reading this reply. Datum is a static nested class and can be built
 * without an outer instance, while Extras is an inner class that needs one.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in Datum, so the JVM derives one from each class's
 * shape. Adding or removing members changes it, and previously serialized instances then fail to
 * load.
 */
public class ListOfCommentsResponse implements Serializable {

    /**
     * Primitive int: a missing "statusCode" reads as 0 rather than null, so 0 cannot be told apart
     * from an absent key.
     */
    @SerializedName(value = "statusCode")
    @Expose
    private int statusCode;


    @SerializedName(value = "success")
    @Expose
    private Boolean success;


    /**
     * Filled from the reply's own "count" key and not derived from data.size(). Nothing here keeps
     * the two equal.
     */
    @SerializedName(value = "count")
    @Expose
    private Integer count;


    @SerializedName(value = "data")
    @Expose
    private List<Datum> data = null;

    public Integer getCount() {
        return count;
    }

    public List<Datum> getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }


    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public class Extras implements Serializable {
        private final static long serialVersionUID = -2557662919545807446L;

        @SerializedName(value = "Data")
        @Expose
        private List<Datum> data = null;

        @SerializedName(value = "Count")
        @Expose
        private Integer count;


        public Integer getCount() {
            return count;
        }

        public List<Datum> getData() {
            return data;
        }

        public void setCount(Integer count) {
            this.count = count;
        }


        public void setData(List<Datum> data) {
            this.data = data;
        }

    }

    public static class Datum implements Serializable {

        /**
         * Gson fails with JsonSyntaxException on a fractional number or one beyond Long range in
         * any of the Long fields.
         */
        @SerializedName(value = "comment_time")
        @Expose
        private Long commentTime;


        @SerializedName(value = "post_id")
        @Expose
        private Long postId;


        @SerializedName(value = "email")
        @Expose
        private String email;


        @SerializedName(value = "comment")
        @Expose
        private String comment;

        @SerializedName(value = "user_name")
        @Expose
        private String userName;


        @SerializedName(value = "createdAt")
        @Expose
        private String createdAt;


        @SerializedName(value = "draft_id")
        @Expose
        private Long draftId;


        @SerializedName(value = "user_profile_pic")
        @Expose
        private String user_profile_pic;


        /**
         * This id is separate from postId and draftId. All three are null when their keys are
         * absent.
         */
        @SerializedName(value = "id")
        @Expose
        private Long id;



        public String getComment() {
            return comment;
        }

        public Long getCommentTime() {
            return commentTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Long getDraftId() {
            return draftId;
        }

        public String getEmail() {
            return email;
        }

        public Long getId() {
            return id;
        }

        public Long getPostId() {
            return postId;
        }


        public String getUserName() {
            return userName;
        }

        public String getUser_profile_pic() {
            return user_profile_pic;
        }


        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentTime(Long commentTime) {
            this.commentTime = commentTime;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDraftId(Long draftId) {
            this.draftId = draftId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPostId(Long postId) {
            this.postId = postId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUser_profile_pic(String user_profile_pic) {
            this.user_profile_pic = user_profile_pic;
        }
    }

}
