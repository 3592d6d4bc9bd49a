/*
 * Holds a parsed bookmarks reply for Gson. The top level carries a success flag and an Extras
 * block, Extras carries a message and a list of Datum entries, and each Datum nests one Language
 * and one ArticleNewsImageData. SerializedName binds each field to its JSON key, so Java names may
 * differ from wire names. With a Gson built using excludeFieldsWithoutExposeAnnotation, only the
 * Expose-marked fields are read or written. All four nested types are non-static inner classes, so
 * building one by hand needs an outer instance, as in response.new Extras(), and the accessors
 * only read and write fields, with no checks or defaults.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListOfBookmarksResponse implements Serializable{

    /**
     * Java serialization compares this value with the one recorded in a stored stream, so changing
     * it makes earlier serialized instances of this class fail to load with InvalidClassException.
     * Each nested class keeps its own value.
     */
    private final static long serialVersionUID = -5843050117614797004L;
    /**
     * Stays null when the reply has no "extras" key, so callers must check it before reaching the
     * data list.
     */
    @SerializedName(value = "extras")
    @Expose
    private Extras extras;
    /**
     * Boxed Boolean: an absent "success" key leaves null, and unboxing it, as in if
     * (getSuccess()), throws NullPointerException.
     */
    @SerializedName(value = "success")
    @Expose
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
     * Gson matches keys case-sensitively, so only a capital "Data" key fills data, and a lowercase
     * "data" key would be ignored.
     */
    public class Extras implements Serializable {
        private final static long serialVersionUID = -8306209157239107398L;
        /**
         * The explicit null is just Java's default. An empty JSON array gives an empty list, while
         * a missing key or JSON null leaves null, so callers must handle both cases.
         */
        @SerializedName(value = "Data")
        @Expose
        private List<Datum> data = null;
        @SerializedName(value = "msg")
        @Expose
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
     * Holds one string per key for the original and each sized image. Nothing here falls back from
     * one size to another, so a missing "Image550" makes getImage550 return null even when the
     * other sizes are set.
     */
    public class ArticleNewsImageData implements Serializable {
        private final static long serialVersionUID = 4555206375094601719L;
        @SerializedName(value = "ImageID")
        @Expose
        private String imageID;
        @SerializedName(value = "ImageOriginal")
        @Expose
        private String imageOriginal;
        @SerializedName(value = "Image900")
        @Expose
        private String image900;
        @SerializedName(value = "Image550")
        @Expose
        private String image550;
        @SerializedName(value = "Image250")
        @Expose
        private String image250;
        @SerializedName(value = "Image100")
        @Expose
        private String image100;
        @SerializedName(value = "Image50")
        @Expose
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
     * Both IDs are plain Strings. Gson also accepts a JSON number for a String field and stores
     * its text, so a LanguageID of 3 reads back as "3".
     */
    public class Language implements Serializable {
        private final static long serialVersionUID = -3832078895264856547L;
        @SerializedName(value = "LanguageID")
        @Expose
        private String languageID;
        @SerializedName(value = "Language_Name")
        @Expose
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
     * Counters and type codes are boxed Integers, so any key the server omits reads back as null
     * rather than 0. Gson throws JsonSyntaxException when a value for an Integer field is not a
     * whole number, such as 1.5.
     */
    public class Datum implements Serializable {

        private final static long serialVersionUID = -6541108869812686238L;
        /**
         * The JSON key comes from SerializedName, not from the field name. Here "_id" and "__v" lose
         * their underscores in Java, and renaming a field leaves its key unchanged.
         */
        @SerializedName(value = "_id")
        @Expose
        private String id;
        @SerializedName(value = "Article_NewsID")
        @Expose
        private String articleNewsID;
        @SerializedName(value = "Title")
        @Expose
        private String title;
        @SerializedName(value = "Time")
        @Expose
        private String time;
        @SerializedName(value = "Description")
        @Expose
        private String description;
        @SerializedName(value = "CategoryID")
        @Expose
        private String categoryID;
        @SerializedName(value = "Category_Name")
        @Expose
        private String categoryName;
        @SerializedName(value = "USERID")
        @Expose
        private String uSERID;
        @SerializedName(value = "Language")
        @Expose
        private Language language;
        @SerializedName(value = "Article_Type")
        @Expose
        private Integer articleType;
        /**
         * Gson fills each key on its own, so the two Available flags do not guarantee the matching
         * data. A true articleNewsImageAvailable can sit beside a null articleNewsImageData.
         */
        @SerializedName(value = "Article_News_Video_Available")
        @Expose
        private Boolean articleNewsVideoAvailable;
        @SerializedName(value = "Article_News_Image_Available")
        @Expose
        private Boolean articleNewsImageAvailable;
        /**
         * Nothing here validates or parses the link, and it is null when the key is absent, even
         * if the video flag is true.
         */
        @SerializedName(value = "Article_News_YouTube_Link")
        @Expose
        private String articleNewsYouTubeLink;
        @SerializedName(value = "Article_News_Image_Data")
        @Expose
        private ArticleNewsImageData articleNewsImageData;
        @SerializedName(value = "Status")
        @Expose
        private Integer status;
        @SerializedName(value = "Likes")
        @Expose
        private Integer likes;
        @SerializedName(value = "Shares")
        @Expose
        private Integer shares;
        @SerializedName(value = "Report")
        @Expose
        private Integer report;
        @SerializedName(value = "Comment")
        @Expose
        private Integer comment;
        /**
         * Time, created_at and updated_at stay as the raw strings from the reply. Nothing here
         * parses them, so any ordering done on them compares text, not time.
         */
        @SerializedName(value = "created_at")
        @Expose
        private String createdAt;
        @SerializedName(value = "updated_at")
        @Expose
        private String updatedAt;
        @SerializedName(value = "__v")
        @Expose
        private Integer v;
        /**
         * Null when the reply omits it, so tell null apart from false before unboxing.
         */
        @SerializedName(value = "Like_Status")
        @Expose
        private Boolean likeStatus;

        /**
         * Getters return stored references directly. The nested Language and ArticleNewsImageData
         * objects are shared, so changes made through them show up in this Datum.
         */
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


        /**
         * Setters overwrite without validation. Passing null clears a field, and a null field is
         * left out when Gson writes the object unless serializeNulls is enabled.
         */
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
