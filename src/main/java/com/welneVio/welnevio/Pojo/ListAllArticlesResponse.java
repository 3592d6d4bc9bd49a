package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** List_All_Articles reply as the pager Adapter reads its entries. */
public class ListAllArticlesResponse {

    public static class Datum {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        /** Publication time in epoch milliseconds. */
        @SerializedName("published_time")
        @Expose
        private Long publishedTime;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Long getPublishedTime() {
            return publishedTime;
        }
    }
}
