/*
 * Gson fills the flag and the list of posts. createdAt and post_status are primitives, unlike the
 * boxed flag, so a missing key reads as 0: the status then means pending and the time falls at the
 * epoch start.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The decrypted get_user_posts reply: success, and data, the user's posts of one status. */
public class PostsModel {

    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private List<Datum> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        /** Millis. */
        @SerializedName("created_at")
        private long createdAt;

        @SerializedName("reason")
        private String reason;

        /** 0 pending, 1 approved, 2 rejected. */
        @SerializedName("post_status")
        private int post_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getReason() {
            return reason;
        }

        /**
         * The getter keeps the field's underscore name as it stands, so it doesn't follow the
         * camel case of the other getters.
         */
        public int getPost_status() {
            return post_status;
        }
    }
}
