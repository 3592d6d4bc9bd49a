/*
 * Maps a reply with a success flag and an Extras block, where Extras holds a Count, an integer msg
 * and a Data list of Datum entries. Besides its JSON-mapped fields, Datum carries a touched flag
 * that callers read and set through getTouched and setTouched. Extras and Datum are non-static
 * inner classes, so building one by hand needs an outer instance.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListOfHelpDataResponse implements Serializable {
    /**
     * This matches the number in ListOfBookmarksResponse without conflict, because a stream is
     * checked only against the class of the same name.
     */
    private final static long serialVersionUID = -5843050117614797004L;
    @SerializedName(value = "extras")
    @Expose
    private Extras extras;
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

    public class Extras implements Serializable {
        private final static long serialVersionUID = 765784740568455718L;

        @SerializedName(value = "Data")
        @Expose
        private List<Datum> data = null;
        @SerializedName(value = "Count")
        @Expose
        private Integer count;
        /**
         * msg is a primitive int here, unlike the String msg of the bookmarks reply. A missing key
         * reads as 0, and a non-numeric string such as "ok" makes Gson throw JsonSyntaxException.
         */
        @SerializedName(value = "msg")
        @Expose
        private int msg;

        public Integer getCount() {
            return count;
        }

        public List<Datum> getData() {
            return data;
        }

        public int getMsg() {
            return msg;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public void setMsg(int msg) {
            this.msg = msg;
        }
    }

    public class Datum implements Serializable {
        private final static long serialVersionUID = -4487654437366957649L;

        @SerializedName(value = "HelpDataID")
        @Expose
        private String helpDataID;
        @SerializedName(value = "Title")
        @Expose
        private String title;
        @SerializedName(value = "Description")
        @Expose
        private String description;
        /**
         * Status is a Boolean here. A JSON number makes Gson throw JsonSyntaxException, and a
         * string is read with Boolean.parseBoolean, so "1" becomes false and only "true" in any
         * case becomes true.
         */
        @SerializedName(value = "Status")
        @Expose
        private Boolean status;
        @SerializedName(value = "created_at")
        @Expose
        private String createdAt;
        /**
         * Unlike the other fields, this one carries no SerializedName/Expose. It starts false and
         * changes only through setTouched. It is not transient, so Java serialization keeps it.
         */
        private boolean IsTouched = false;


        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getHelpDataID() {
            return helpDataID;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns a primitive boolean, so entries never passed to setTouched report false rather
         * than null.
         */
        public boolean getTouched() {
            return IsTouched;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHelpDataID(String helpDataID) {
            this.helpDataID = helpDataID;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTouched(boolean touched) {
            IsTouched = touched;
        }
    }
}
