package com.welneVio.welnevio.Pojo;

import V5.JsonField;
import V5.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor Datum declares a serialVersionUID, so Java serialization derives one from
 * the class shape. Adding or changing a member changes that value and breaks reading earlier
 * serialized copies.
 */
public class ListOfCommentsResponse implements Serializable {

    /**
     * A primitive int reads 0 when never set, so a missing value cannot be told apart from zero.
     */
    @JsonName(value = "statusCode")
    @JsonField
    private int statusCode;


    @JsonName(value = "success")
    @JsonField
    private Boolean success;


    @JsonName(value = "count")
    @JsonField
    private Integer count;


    /**
     * Unlike the bookmark and help responses, the items sit at the top-level lowercase "data" key
     * rather than under extras.
     */
    @JsonName(value = "data")
    @JsonField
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

    /**
     * This is an inner class with capital "Data"/"Count" keys, so building one needs an enclosing
     * ListOfCommentsResponse.
     */
    public class Extras implements Serializable {
        private final static long serialVersionUID = -2557662919545807446L;

        @JsonName(value = "Data")
        @JsonField
        private List<Datum> data = null;

        @JsonName(value = "Count")
        @JsonField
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

    /**
     * This is static nested, unlike Extras, so entries can be created and serialized without an
     * enclosing response.
     */
    public static class Datum implements Serializable {

        /**
         * commentTime is a Long while createdAt is a String. They are separate keys, and neither
         * is derived from the other.
         */
        @JsonName(value = "comment_time")
        @JsonField
        private Long commentTime;


        @JsonName(value = "post_id")
        @JsonField
        private Long postId;


        @JsonName(value = "email")
        @JsonField
        private String email;


        @JsonName(value = "comment")
        @JsonField
        private String comment;

        @JsonName(value = "user_name")
        @JsonField
        private String userName;


        @JsonName(value = "createdAt")
        @JsonField
        private String createdAt;


        @JsonName(value = "draft_id")
        @JsonField
        private Long draftId;


        /**
         * The field keeps the JSON key's underscore spelling, and its accessors follow it.
         */
        @JsonName(value = "user_profile_pic")
        @JsonField
        private String user_profile_pic;


        @JsonName(value = "id")
        @JsonField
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
