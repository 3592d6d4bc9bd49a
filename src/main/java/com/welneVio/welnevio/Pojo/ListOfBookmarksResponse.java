package com.welneVio.welnevio.Pojo;

import V5.JsonField;
import V5.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the bookmark list. The items sit under extras.Data, not at the top level,
 * and every field stays null until it is set.
 */
public class ListOfBookmarksResponse implements Serializable{

    /**
     * Java serialization checks this against earlier serialized copies, and changing it makes them
     * unreadable. The check is per class, so sharing the value with ListOfHelpDataResponse has no
     * effect.
     */
    private final static long serialVersionUID = -5843050117614797004L;
    @JsonName(value = "extras")
    @JsonField
    private Extras extras;
    /**
     * This is a Boolean, so it can be null. Unboxing it straight into a boolean would throw
     * NullPointerException.
     */
    @JsonName(value = "success")
    @JsonField
    private Boolean success;

    public Extras getExtras() {
        return extras;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * This is an inner class, not a static one. Each instance holds a hidden reference to an
     * enclosing ListOfBookmarksResponse, so constructing one needs an outer instance, and
     * serializing it also writes that outer object.
     */
    public class Extras implements Serializable {
        private final static long serialVersionUID = -8306209157239107398L;
        /**
         * The key is capital "Data" while "msg" is lowercase. JSON keys are case-sensitive, so
         * each has to match exactly as sent.
         */
        @JsonName(value = "Data")
        @JsonField
        private List<Datum> data = null;
        @JsonName(value = "msg")
        @JsonField
        private String msg;

        public List<Datum> getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }


        public void setData(List<Datum> data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }

    /**
     * The same inner-class rule applies as for Extras. These are seven independent string keys,
     * none derived from another, and any of them may be null.
     */
    public class ArticleNewsImageData implements Serializable {
        private final static long serialVersionUID = 4555206375094601719L;
        @JsonName(value = "ImageID")
        @JsonField
        private String imageID;
        @JsonName(value = "ImageOriginal")
        @JsonField
        private String imageOriginal;
        @JsonName(value = "Image900")
        @JsonField
        private String image900;
        @JsonName(value = "Image550")
        @JsonField
        private String image550;
        @JsonName(value = "Image250")
        @JsonField
        private String image250;
        @JsonName(value = "Image100")
        @JsonField
        private String image100;
        @JsonName(value = "Image50")
        @JsonField
        private String image50;

        public String getImage100() {
            return image100;
        }

        public String getImage250() {
            return image250;
        }

        public String getImage50() {
            return image50;
        }

        public String getImage550() {
            return image550;
        }

        public String getImage900() {
            return image900;
        }

        public String getImageID() {
            return imageID;
        }

        public String getImageOriginal() {
            return imageOriginal;
        }

        public void setImage100(String image100) {
            this.image100 = image100;
        }

        public void setImage250(String image250) {
            this.image250 = image250;
        }

        public void setImage50(String image50) {
            this.image50 = image50;
        }

        public void setImage550(String image550) {
            this.image550 = image550;
        }

        public void setImage900(String image900) {
            this.image900 = image900;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }

        public void setImageOriginal(String imageOriginal) {
            this.imageOriginal = imageOriginal;
        }

    }

    /**
     * The same inner-class rule applies as for Extras. Datum reaches it through the "Language"
     * key.
     */
    public class Language implements Serializable {
        private final static long serialVersionUID = -3832078895264856547L;
        @JsonName(value = "LanguageID")
        @JsonField
        private String languageID;
        @JsonName(value = "Language_Name")
        @JsonField
        private String languageName;

        public String getLanguageID() {
            return languageID;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageID(String languageID) {
            this.languageID = languageID;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

    }

    /**
     * One bookmarked entry. The same inner-class rule applies as for Extras, so each list entry
     * also drags the outer response along when serialized.
     */
    public class Datum implements Serializable {

        private final static long serialVersionUID = -6541108869812686238L;
        /**
         * The JSON key comes from JsonName, not from the field name. Here "_id" and "__v" lose
         * their underscores in Java, and renaming a field leaves its key unchanged.
         */
        @JsonName(value = "_id")
        @JsonField
        private String id;
        @JsonName(value = "Article_NewsID")
        @JsonField
        private String articleNewsID;
        @JsonName(value = "Title")
        @JsonField
        private String title;
        @JsonName(value = "Time")
        @JsonField
        private String time;
        @JsonName(value = "Description")
        @JsonField
        private String description;
        @JsonName(value = "CategoryID")
        @JsonField
        private String categoryID;
        @JsonName(value = "Category_Name")
        @JsonField
        private String categoryName;
        /**
         * The key "USERID" maps to field uSERID, which is exposed as getUSERID/setUSERID.
         */
        @JsonName(value = "USERID")
        @JsonField
        private String uSERID;
        @JsonName(value = "Language")
        @JsonField
        private Language language;
        /**
         * The numbers and flags in this class are boxed and any of them may be null. Unboxing a
         * null Integer or Boolean throws NullPointerException.
         */
        @JsonName(value = "Article_Type")
        @JsonField
        private Integer articleType;
        @JsonName(value = "Article_News_Video_Available")
        @JsonField
        private Boolean articleNewsVideoAvailable;
        @JsonName(value = "Article_News_Image_Available")
        @JsonField
        private Boolean articleNewsImageAvailable;
        @JsonName(value = "Article_News_YouTube_Link")
        @JsonField
        private String articleNewsYouTubeLink;
        @JsonName(value = "Article_News_Image_Data")
        @JsonField
        private ArticleNewsImageData articleNewsImageData;
        @JsonName(value = "Status")
        @JsonField
        private Integer status;
        @JsonName(value = "Likes")
        @JsonField
        private Integer likes;
        @JsonName(value = "Shares")
        @JsonField
        private Integer shares;
        @JsonName(value = "Report")
        @JsonField
        private Integer report;
        @JsonName(value = "Comment")
        @JsonField
        private Integer comment;
        @JsonName(value = "created_at")
        @JsonField
        private String createdAt;
        @JsonName(value = "updated_at")
        @JsonField
        private String updatedAt;
        @JsonName(value = "__v")
        @JsonField
        private Integer v;
        @JsonName(value = "Like_Status")
        @JsonField
        private Boolean likeStatus;

        public String getArticleNewsID() {
            return articleNewsID;
        }

        public Boolean getArticleNewsImageAvailable() {
            return articleNewsImageAvailable;
        }

        public ArticleNewsImageData getArticleNewsImageData() {
            return articleNewsImageData;
        }

        public Boolean getArticleNewsVideoAvailable() {
            return articleNewsVideoAvailable;
        }

        public String getArticleNewsYouTubeLink() {
            return articleNewsYouTubeLink;
        }

        public Integer getArticleType() {
            return articleType;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Integer getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public Language getLanguage() {
            return language;
        }

        public Boolean getLikeStatus() {
            return likeStatus;
        }

        public Integer getLikes() {
            return likes;
        }

        public Integer getReport() {
            return report;
        }

        public Integer getShares() {
            return shares;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUSERID() {
            return uSERID;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getV() {
            return v;
        }


        public void setArticleNewsID(String articleNewsID) {
            this.articleNewsID = articleNewsID;
        }

        public void setArticleNewsImageAvailable(Boolean articleNewsImageAvailable) {
            this.articleNewsImageAvailable = articleNewsImageAvailable;
        }

        public void setArticleNewsImageData(ArticleNewsImageData articleNewsImageData) {
            this.articleNewsImageData = articleNewsImageData;
        }

        public void setArticleNewsVideoAvailable(Boolean articleNewsVideoAvailable) {
            this.articleNewsVideoAvailable = articleNewsVideoAvailable;
        }

        public void setArticleNewsYouTubeLink(String articleNewsYouTubeLink) {
            this.articleNewsYouTubeLink = articleNewsYouTubeLink;
        }


        public void setArticleType(Integer articleType) {
            this.articleType = articleType;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setComment(Integer comment) {
            this.comment = comment;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguage(Language language) {
            this.language = language;
        }

        public void setLikeStatus(Boolean likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setLikes(Integer likes) {
            this.likes = likes;
        }

        public void setReport(Integer report) {
            this.report = report;
        }

        public void setShares(Integer shares) {
            this.shares = shares;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUSERID(String USERID) {
            this.uSERID = USERID;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setV(Integer v) {
            this.v = v;
        }
    }


}
