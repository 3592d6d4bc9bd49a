/*
 * One class serves two kinds of reply, so any field a reply doesn't carry keeps its default. Every
 * scalar is primitive, so a missing key reads as 0 or false rather than null, and a cursor id of 0
 * can't be told apart from an absent one. Only the strings and the list can be null.
 */
package com.welneVio.welnevio.testing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list reply (transactions or the user's posts): the rows, the wallet total and the
 * cursor (skip and the first row's id) to send back for the next page.
 */
public class PostItem {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("total_points")
    @Expose
    private long totalPoints;

    @SerializedName("skip")
    @Expose
    private long skip;

    /**
     * Transaction pages and post pages each carry their own first-row id key. Read the one that
     * matches the list being paged; the other stays 0.
     */
    @SerializedName("first_transaction_id")
    @Expose
    private long firstTransactionId;

    @SerializedName("first_post_id")
    @Expose
    private long firstPostId;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean getSuccess() {
        return success;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public long getSkip() {
        return skip;
    }

    public long getFirstTransactionId() {
        return firstTransactionId;
    }

    public long getFirstPostId() {
        return firstPostId;
    }

    public List<Datum> getData() {
        return data;
    }

    /** A row: an article transaction (with image), a redeem transaction (without) or a post. */
    public static class Datum {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * image and image_url map to separate fields, and neither is derived from the other here.
         */
        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        @SerializedName("points")
        @Expose
        private long points;

        @SerializedName("reason")
        @Expose
        private String reason;

        /**
         * Both status fields are plain ints that read 0 whenever a row lacks the key, so a row of
         * one kind shows 0 in the other kind's status.
         */
        @SerializedName("transaction_status")
        @Expose
        private int transactionStatus;

        @SerializedName("post_status")
        @Expose
        private int postStatus;

        /**
         * created_at is read as a String here but as a long in PostsModel, so the same key is
         * parsed differently by the two classes and they can't share rows.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getPoints() {
            return points;
        }

        public String getReason() {
            return reason;
        }

        public int getTransactionStatus() {
            return transactionStatus;
        }

        public int getPostStatus() {
            return postStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
