/*
 * Models the JSON reply that Gson turns into objects: a top-level success flag plus a nested Data
 * object with start-up values such as the next screen name, language id, font size and several
 * numeric or boolean flags. Data is a non-static inner class, so each instance keeps a hidden
 * reference to its enclosing Splash, and Java serialization of a Data also writes that Splash. All
 * fields are boxed and stay null when their key is absent from the JSON.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Splash implements Serializable {

    @SerializedName("data")
    @Expose
    private Splash.Data data;
    /**
     * Boxed, so callers must check for null before unboxing it in a condition, or a reply without
     * a "success" key throws a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Splash.Data getData() {
        return data;
    }

    public void setData(Splash.Data data) {
        this.data = data;
    }

    public class Data implements Serializable {


        @SerializedName("draft_id")
        @Expose
        private Integer draftId;
        @SerializedName("font_size")
        @Expose
        private Integer fontSize;
        @SerializedName("next_screen")
        @Expose
        private String nextScreen;
        @SerializedName("app_update")
        @Expose
        private Boolean appUpdate;
        /**
         * showAnimation, staticDataApi and updateMenuStatus are Integer while appUpdate, isLogin
         * and eventStatus are Boolean, so the JSON must send numbers for the first group and true
         * or false for the second; Gson fails when reading a boolean into an Integer field.
         */
        @SerializedName("show_animation")
        @Expose
        private Integer showAnimation;
        @SerializedName("dist_name")
        @Expose
        private String distName;
        @SerializedName("is_login")
        @Expose
        private Boolean isLogin;
        @SerializedName("language_id")
        @Expose
        private Integer languageId;
        @SerializedName("static_data_api")
        @Expose
        private Integer staticDataApi;
        @SerializedName("update_menu_status")
        @Expose
        private Integer updateMenuStatus;
        @SerializedName("event_status")
        @Expose
        private Boolean eventStatus;

        public Integer getDraftId() {
            return draftId;
        }

        public void setDraftId(Integer draftId) {
            this.draftId = draftId;
        }

        public Integer getFontSize() {
            return fontSize;
        }

        public void setFontSize(Integer fontSize) {
            this.fontSize = fontSize;
        }

        public String getNextScreen() {
            return nextScreen;
        }


        public void setNextScreen(String nextScreen) {
            this.nextScreen = nextScreen;
        }

        public Integer getShowAnimation() {
            return showAnimation;
        }

        public void setShowAnimation(Integer showAnimation) {
            this.showAnimation = showAnimation;
        }

        public Boolean getAppUpdate() {
            return appUpdate;
        }

        public void setAppUpdate(Boolean appUpdate) {
            this.appUpdate = appUpdate;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

        public Integer getStaticDataApi() {
            return staticDataApi;
        }

        public void setStaticDataApi(Integer staticDataApi) {
            this.staticDataApi = staticDataApi;
        }

        public String getDistName() {
            return distName;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        /**
         * Gson binds by field, so the getter's name has no effect on which JSON key fills isLogin.
         */
        public Boolean getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(Boolean isLogin) {
            this.isLogin = isLogin;
        }

        public Integer getUpdateMenuStatus() {
            return updateMenuStatus;
        }

        public void setUpdateMenuStatus(Integer updateMenuStatus) {
            this.updateMenuStatus = updateMenuStatus;
        }

        public Boolean getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(Boolean eventStatus) {
            this.eventStatus = eventStatus;
        }
    }
}
