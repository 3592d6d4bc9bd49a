/*
 * Gson data classes for the decrypted feed reply: the top level holds the batch and its paging
 * numbers, each Datum is one post, and each SurveyOptions is one survey answer. Every field has a
 * boxed type, so a key missing from the JSON leaves the field null, and unboxing that getter into
 * a primitive throws NullPointerException. All three classes are Serializable, so a reply or a
 * single Datum can be passed as a Serializable extra.
 */
package com.welneVio.welnevio.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The List_All_Articles reply once decrypted: one batch of posts plus the paging state for the next request. */
public class ModelClass implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the key is missing, and empty for an empty JSON array. The getter returns this
     * same list, so a caller that edits it edits the reply.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * The paging values come back as Long and are null when the reply omits them, so check them
     * before passing them where a long is needed.
     */
    @SerializedName("last_post_id")
    @Expose
    private Long lastPostId;

    @SerializedName("skip")
    @Expose
    private Long skip;

    /**
     * actual_skip is a separate key from skip; the class keeps both as sent and derives neither
     * from the other.
     */
    @SerializedName("actual_skip")
    @Expose
    private Long actualSkip;

    /**
     * Returns Boolean, not boolean, and null when the key is missing, so
     * Boolean.TRUE.equals(getSuccess()) is the test that cannot throw.
     */
    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public Long getLastPostId() {
        return lastPostId;
    }

    public Long getSkip() {
        return skip;
    }

    public Long getActualSkip() {
        return actualSkip;
    }

    /** One post of the feed (article, video, survey, ad slot), as HomePage reads and rebuilds it. */
    public static class Datum implements Serializable {

        /**
         * post_id and sub_post_id are both Long. Datum does not override equals, so two posts with
         * the same ids are still different objects in any list lookup.
         */
        @SerializedName("post_id")
        @Expose
        private Long postId;

        @SerializedName("sub_post_id")
        @Expose
        private Long subPostId;

        /**
         * post_type and media_type are mapped as plain strings; nothing here limits them to a
         * fixed set of values.
         */
        @SerializedName("post_type")
        @Expose
        private String postType;

        @SerializedName("media_type")
        @Expose
        private String mediaType;

        @SerializedName("category_id")
        @Expose
        private Integer categoryId;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * images and videos stay null when the key is absent and become empty lists for an empty
         * array, so callers must handle both cases before indexing.
         */
        @SerializedName("images")
        @Expose
        private List<String> images;

        @SerializedName("videos")
        @Expose
        private List<String> videos;

        @SerializedName("video_url")
        @Expose
        private String videoUrl;

        /**
         * download_url has a getter but no setter, so only the JSON can fill it. The same holds
         * for writer_profile and every ad_ field.
         */
        @SerializedName("download_url")
        @Expose
        private String downloadUrl;

        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;

        @SerializedName("background_image")
        @Expose
        private String backgroundImage;

        /**
         * Kept as the raw Long the server sends; no unit or time zone is applied here.
         */
        @SerializedName("published_time")
        @Expose
        private Long publishedTime;

        /**
         * shares and downloads have setters, so a screen can change a count on the object it
         * already holds. Unboxing a missing count throws.
         */
        @SerializedName("shares")
        @Expose
        private Integer shares;

        @SerializedName("downloads")
        @Expose
        private Integer downloads;

        @SerializedName("sticky_position")
        @Expose
        private Integer stickyPosition;

        /**
         * comments_flag, is_follow, like_status and survey_status are Integer codes, not booleans,
         * and this class gives their values no meaning.
         */
        @SerializedName("comments_flag")
        @Expose
        private Integer commentsFlag;

        @SerializedName("share_link")
        @Expose
        private String shareLink;

        /**
         * writer_id is a Long, while the other writer fields and role are plain strings that are
         * null when absent.
         */
        @SerializedName("writer_id")
        @Expose
        private Long writerId;

        @SerializedName("writer_name")
        @Expose
        private String writerName;

        @SerializedName("writer_profile")
        @Expose
        private String writerProfile;

        @SerializedName("writer_type")
        @Expose
        private String writerType;

        @SerializedName("role")
        @Expose
        private String role;

        @SerializedName("is_follow")
        @Expose
        private Integer isFollow;

        @SerializedName("like_status")
        @Expose
        private Integer likeStatus;

        @SerializedName("survey_status")
        @Expose
        private Integer surveyStatus;

        /**
         * survey_options holds the rows of a many-answer survey. yes_option, no_option and their
         * percents below are a separate pair of fields, and nothing here keeps the two in step.
         */
        @SerializedName("survey_options")
        @Expose
        private List<SurveyOptions> surveyOptions;

        /**
         * From here on the fields keep snake_case Java names, so their accessors read
         * getSelected_option and so on. Renaming such a field renames its accessors but leaves the
         * JSON key alone.
         */
        @SerializedName("selected_option")
        @Expose
        private Integer selected_option;

        @SerializedName("yes_option")
        @Expose
        private String yes_option;

        @SerializedName("no_option")
        @Expose
        private String no_option;

        /**
         * The yes and no percents are read as sent; nothing checks that they fall in 0..100 or add
         * up to 100.
         */
        @SerializedName("yes_percent")
        @Expose
        private Integer yes_percent;

        @SerializedName("no_percent")
        @Expose
        private Integer no_percent;

        /**
         * The five ad_ fields have getters only, so they are read-only after parsing and null
         * whenever an item's JSON lacks them.
         */
        @SerializedName("ad_type")
        @Expose
        private String ad_type;

        @SerializedName("ad_code")
        @Expose
        private String ad_code;

        @SerializedName("ad_req_position")
        @Expose
        private Integer ad_req_position;

        @SerializedName("next_req_ad_code")
        @Expose
        private String next_req_ad_code;

        @SerializedName("next_ad_req_position")
        @Expose
        private Integer next_ad_req_position;

        public Long getPostId() {
            return postId;
        }

        /**
         * Setters write this instance in place and make no copy, so every list or screen that
         * holds the same Datum sees the change.
         */
        public void setPostId(Long postId) {
            this.postId = postId;
        }

        public Long getSubPostId() {
            return subPostId;
        }

        public void setSubPostId(Long subPostId) {
            this.subPostId = subPostId;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public Long getPublishedTime() {
            return publishedTime;
        }

        public void setPublishedTime(Long publishedTime) {
            this.publishedTime = publishedTime;
        }

        public Integer getShares() {
            return shares;
        }

        public void setShares(Integer shares) {
            this.shares = shares;
        }

        public Integer getDownloads() {
            return downloads;
        }

        public void setDownloads(Integer downloads) {
            this.downloads = downloads;
        }

        public Integer getStickyPosition() {
            return stickyPosition;
        }

        public void setStickyPosition(Integer stickyPosition) {
            this.stickyPosition = stickyPosition;
        }

        public Integer getCommentsFlag() {
            return commentsFlag;
        }

        public void setCommentsFlag(Integer commentsFlag) {
            this.commentsFlag = commentsFlag;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public Long getWriterId() {
            return writerId;
        }

        public void setWriterId(Long writerId) {
            this.writerId = writerId;
        }

        public String getWriterName() {
            return writerName;
        }

        public void setWriterName(String writerName) {
            this.writerName = writerName;
        }

        public String getWriterProfile() {
            return writerProfile;
        }

        public String getWriterType() {
            return writerType;
        }

        public void setWriterType(String writerType) {
            this.writerType = writerType;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Integer isFollow) {
            this.isFollow = isFollow;
        }

        public Integer getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(Integer likeStatus) {
            this.likeStatus = likeStatus;
        }

        public Integer getSurveyStatus() {
            return surveyStatus;
        }

        public void setSurveyStatus(Integer surveyStatus) {
            this.surveyStatus = surveyStatus;
        }

        public List<SurveyOptions> getSurveyOptions() {
            return surveyOptions;
        }

        public void setSurveyOptions(List<SurveyOptions> surveyOptions) {
            this.surveyOptions = surveyOptions;
        }

        public Integer getSelected_option() {
            return selected_option;
        }

        public void setSelected_option(Integer selected_option) {
            this.selected_option = selected_option;
        }

        public String getYes_option() {
            return yes_option;
        }

        public void setYes_option(String yes_option) {
            this.yes_option = yes_option;
        }

        public String getNo_option() {
            return no_option;
        }

        public void setNo_option(String no_option) {
            this.no_option = no_option;
        }

        public Integer getYes_percent() {
            return yes_percent;
        }

        public void setYes_percent(Integer yes_percent) {
            this.yes_percent = yes_percent;
        }

        public Integer getNo_percent() {
            return no_percent;
        }

        public void setNo_percent(Integer no_percent) {
            this.no_percent = no_percent;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getAd_code() {
            return ad_code;
        }

        public Integer getAd_req_position() {
            return ad_req_position;
        }

        public String getNext_req_ad_code() {
            return next_req_ad_code;
        }

        public Integer getNext_ad_req_position() {
            return next_ad_req_position;
        }

    }

    /** One answer of a survey post. */
    public static class SurveyOptions implements Serializable {

        /**
         * The option id is a Long, so compare ids with equals, not ==, once they are boxed.
         */
        @SerializedName("id")
        @Expose
        private Long id;

        @SerializedName("survey_options_name")
        @Expose
        private String surveyOptionsName;

        /**
         * percent and count are stored as they arrive; neither is computed from the other here.
         */
        @SerializedName("percent")
        @Expose
        private Integer percent;

        @SerializedName("count")
        @Expose
        private Integer count;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getSurveyOptionsName() {
            return surveyOptionsName;
        }

        public void setSurveyOptionsName(String surveyOptionsName) {
            this.surveyOptionsName = surveyOptionsName;
        }

        public Integer getPercent() {
            return percent;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
