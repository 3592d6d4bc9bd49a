package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The body of Add_Article_News: a news post, its type and media, and where it was written. */
public class SingleArticleRequest {

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("language_id")
    @Expose
    private Integer languageId;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    @SerializedName("images")
    @Expose
    private String images;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
