/*
 * Models a JSON object holding a "success" flag and a nested "data" object, which Gson maps onto
 * the inner Data class. Data gathers a draft id, a language id, a font size, a next-screen string
 * and several flags and counters, each under its own snake_case key. All fields are boxed, so a
 * key missing from the JSON leaves its field null. Readers must check for null before unboxing,
 * for example before using getFontSize() in arithmetic. Both classes are Serializable.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartActivityReqModel implements Serializable {

    /**
     * The qualified type StartActivityReqModel.Data names the same inner class as plain Data
     * inside this file.
     */
    @Expose
    @SerializedName("data")
    private StartActivityReqModel.Data data;
    /**
     * A Boolean with three states: true, false, or null when the key is absent.
     * Boolean.TRUE.equals(getSuccess()) treats null as false without risking a
     * NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public StartActivityReqModel.Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(StartActivityReqModel.Data data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Data is a non-static inner class, so creating one with new needs an enclosing instance, as
     * in outer.new Data(). Each Data keeps a hidden reference to that outer object, and Java
     * serialization writes the outer object along with it.
     */
    public class Data implements Serializable {

        @Expose
        @SerializedName("app_update")
        private Boolean appUpdate;
        @Expose
        @SerializedName("dist_name")
        private String distName;
        @Expose
        @SerializedName("draft_id")
        private Integer draftId;
        @Expose
        @SerializedName("event_status")
        private Boolean eventStatus;
        @Expose
        @SerializedName("font_size")
        private Integer fontSize;
        @Expose
        @SerializedName("is_login")
        private Boolean isLogin;
        @Expose
        @SerializedName("language_id")
        private Integer languageId;
        @Expose
        @SerializedName("next_screen")
        private String nextScreen;
        /**
         * post_id is a String here, so the value is handled as text, not as a number.
         */
        @Expose
        @SerializedName("post_id")
        private String post_id;
        /**
         * showAnimation, staticDataApi and updateMenuStatus are Integers rather than Booleans, so
         * any flag meaning lies in the numeric value received.
         */
        @Expose
        @SerializedName("show_animation")
        private Integer showAnimation;
        @Expose
        @SerializedName("static_data_api")
        private Integer staticDataApi;
        @Expose
        @SerializedName("update_menu_status")
        private Integer updateMenuStatus;

        public Boolean getAppUpdate() {
            return appUpdate;
        }

        public String getDistName() {
            return distName;
        }

        public Integer getDraftId() {
            return draftId;
        }

        public Boolean getEventStatus() {
            return eventStatus;
        }

        public Integer getFontSize() {
            return fontSize;
        }

        public Boolean getIsLogin() {
            return isLogin;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public String getNextScreen() {
            return nextScreen;
        }

        public String getPost_id() {
            return post_id;
        }

        public Integer getShowAnimation() {
            return showAnimation;
        }

        public Integer getStaticDataApi() {
            return staticDataApi;
        }

        public Integer getUpdateMenuStatus() {
            return updateMenuStatus;
        }

        public void setAppUpdate(Boolean appUpdate) {
            this.appUpdate = appUpdate;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public void setDraftId(Integer draftId) {
            this.draftId = draftId;
        }

        public void setEventStatus(Boolean eventStatus) {
            this.eventStatus = eventStatus;
        }

        public void setFontSize(Integer fontSize) {
            this.fontSize = fontSize;
        }

        public void setIsLogin(Boolean isLogin) {
            this.isLogin = isLogin;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public void setNextScreen(String nextScreen) {
            this.nextScreen = nextScreen;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        public void setShowAnimation(Integer showAnimation) {
            this.showAnimation = showAnimation;
        }

        public void setStaticDataApi(Integer staticDataApi) {
            this.staticDataApi = staticDataApi;
        }

        public void setUpdateMenuStatus(Integer updateMenuStatus) {
            this.updateMenuStatus = updateMenuStatus;
        }
    }




}
