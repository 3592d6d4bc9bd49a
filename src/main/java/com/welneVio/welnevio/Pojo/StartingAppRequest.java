/*
 * Gathers startup details into one object that Gson writes as JSON: app version values, a set of
 * device strings, tokens and ids, language and draft ids, and referral values. Each private field
 * goes out under the exact key in its @SerializedName. These keys mix cases, such as "MODEL",
 * "Manufacture", "DeviceName" and "fcm_token", and JSON keys are case-sensitive, so they must be
 * kept character for character. Callers fill the object through its setters. Every field is boxed,
 * so those left unset stay null and are omitted under Gson's default settings.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class StartingAppRequest  implements Serializable {
    /**
     * app_version_name and app_version_number are both Strings, while appVersion further down is
     * an Integer sent under "AppVersion". These are three separate keys, so setting one does not
     * fill the others.
     */
    @Expose
    @SerializedName("app_version_name")
    private String app_version_name;
    @Expose
    @SerializedName("app_version_number")
    private String app_version_number;

    /**
     * These setters, such as setMODEL(String mODEL), copy the argument straight in with no
     * trimming or checks, so an empty string is sent as "" while null is omitted.
     */
    @Expose
    @SerializedName("MODEL")
    private String MODEL;
    @Expose
    @SerializedName("SDK")
    private String SDK;
    @Expose
    @SerializedName("Manufacture")
    private String Manufacture;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("HOST")
    private String HOST;
    @Expose
    @SerializedName("ID")
    private String ID;

    @Expose
    @SerializedName("fcm_token")
    private String fcmToken;

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    @Expose
    @SerializedName("DeviceID")
    private String deviceID;

    /**
     * deviceType is an Integer, the only numeric field among the device values here.
     */
    @Expose
    @SerializedName("DeviceType")
    private Integer deviceType;

    @Expose
    @SerializedName("ad_id")
    private String adId;

    @Expose
    @SerializedName("AppVersion")
    private Integer appVersion;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * language_id is a String here, so a value such as "2" is sent as a JSON string, not a number.
     */
    @Expose
    @SerializedName("language_id")
    private String language_id;

    @Expose
    @SerializedName("draft_id")
    private Integer draftId;

    /**
     * referredBy is a Long, while referralLink and referralLink2 are Strings under separate keys,
     * so setting one does not set the others.
     */
    @Expose
    @SerializedName("referred_by")
    private Long referredBy;

    @Expose
    @SerializedName("referral_link")
    private String referralLink;
    @Expose
    @SerializedName("referral_link2")
    private String referralLink2;

    /**
     * fb_ref_key keeps its snake_case spelling in the field and its accessors, and its JSON key is
     * the same text.
     */
    @Expose
    @SerializedName("fb_ref_key")
    private String fb_ref_key;

    /**
     * These five Strings go out under the upper-case keys "BASE", "BOARD", "FINGERPRINT",
     * "INCREMENTAL" and "SERIAL". The class only stores what its setters are given and reads
     * nothing itself.
     */
    @Expose
    @SerializedName("BASE")
    private String BASE;
    @Expose
    @SerializedName("BOARD")
    private String BOARD;
    @Expose
    @SerializedName("FINGERPRINT")
    private String FINGERPRINT;
    @Expose
    @SerializedName("INCREMENTAL")
    private String INCREMENTAL;
    @Expose
    @SerializedName("SERIAL")
    private String SERIAL;

    /**
     * The fixed serialVersionUID lets Java serialization read back instances written by other
     * builds while the fields stay compatible.
     */
    private final static long serialVersionUID = 6613519385545259750L;

    public String getAdId() {
        return adId;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public String getApp_version_number() {
        return app_version_number;
    }

    public String getBASE() {
        return BASE;
    }

    public String getBOARD() {
        return BOARD;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public String getFINGERPRINT() {
        return FINGERPRINT;
    }

    public String getFb_ref_key() {
        return fb_ref_key;
    }

    public String getFcmToken() {
        return fcmToken;
    }
    public String getHOST() {
        return HOST;
    }

    public String getID() {
        return ID;
    }

    public String getINCREMENTAL() {
        return INCREMENTAL;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public String getMODEL() {
        return MODEL;
    }

    public String getManufacture() {
        return Manufacture;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getReferralLink2() {
        return referralLink2;
    }

    public Long getReferredBy() {
        return referredBy;
    }

    public String getSDK() {
        return SDK;
    }

    public String getSERIAL() {
        return SERIAL;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public void setApp_version_number(String app_version_number) {
        this.app_version_number = app_version_number;
    }

    public void setBASE(String bASE) {
        this.BASE = bASE;
    }

    public void setBOARD(String bOARD) {
        this.BOARD = bOARD;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setFINGERPRINT(String fINGERPRINT) {
        this.FINGERPRINT = fINGERPRINT;
    }

    public void setFb_ref_key(String fb_ref_key) {
        this.fb_ref_key = fb_ref_key;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setHOST(String hOST) {
        this.HOST = hOST;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public void setINCREMENTAL(String iNCREMENTAL) {
        this.INCREMENTAL = iNCREMENTAL;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setMODEL(String mODEL) {
        this.MODEL = mODEL;
    }

    public void setManufacture(String manufacture) {
        this.Manufacture = manufacture;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public void setReferralLink2(String referralLink2) {
        this.referralLink2 = referralLink2;
    }

    public void setReferredBy(Long referredBy) {
        this.referredBy = referredBy;
    }

    public void setSDK(String sDK) {
        this.SDK = sDK;
    }

    public void setSERIAL(String sERIAL) {
        this.SERIAL = sERIAL;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Static, so it is called on the class rather than an instance, and it returns the constant
     * declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
