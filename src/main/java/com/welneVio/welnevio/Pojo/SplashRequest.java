/*
 * Holds the body of a request that Gson writes to JSON: device and build values, referral data, a
 * push token, an ad id, the app version and a draft id, each under the exact key in its
 * @SerializedName. Callers fill it through setters and hand it on for serialization; the class
 * itself requires no field. Gson leaves out fields that are still null unless the Gson instance
 * serializes nulls, so an unset value is absent from the body rather than sent as null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashRequest implements Serializable {

    /**
     * Pins the Java serialization version of the class; Gson skips static fields by default, so it
     * never appears in the JSON. If fields are added while this number stays the same, older
     * serialized copies still load, with the new fields left null.
     */
    private final static long serialVersionUID = 6613519385545259750L;
    @SerializedName("user")
    @Expose
    private String user;
    /**
     * The upper-case field names mirror their keys, but the JSON key comes from the annotation, so
     * renaming a field changes nothing on the wire while editing the annotation changes what the
     * server receives.
     */
    @SerializedName("ID")
    @Expose
    private String ID;
    @SerializedName("INCREMENTAL")
    @Expose
    private String INCREMENTAL;


    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("BOARD")
    @Expose
    private String BOARD;
    @SerializedName("HOST")
    @Expose
    private String HOST;
    @SerializedName("FINGERPRINT")
    @Expose
    private String FINGERPRINT;
    @SerializedName("BASE")
    @Expose
    private String BASE;
    /**
     * A Long, so it is written as a JSON number, unlike the String-typed referral link.
     */
    @SerializedName("referred_by")
    @Expose
    private Long referredBy;
    @SerializedName("referral_link")
    @Expose
    private String referralLink;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    /**
     * deviceType and appVersion are Integer and go out as JSON numbers; left unset they are
     * omitted, not sent as zero.
     */
    @SerializedName("DeviceType")
    @Expose
    private Integer deviceType;
    @SerializedName("AppVersion")
    @Expose
    private Integer appVersion;
    @SerializedName("DeviceName")
    @Expose
    private String deviceName;
    /**
     * Uses the same "draft_id" key as the draftId field in Splash.Data.
     */
    @SerializedName("draft_id")
    @Expose
    private Integer draftId;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("ad_id")
    @Expose
    private String adId;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("SERIAL")
    @Expose
    private String SERIAL;
    @SerializedName("MODEL")
    @Expose
    private String MODEL;
    @SerializedName("Manufacture")
    @Expose
    private String Manufacture;
    @SerializedName("SDK")
    @Expose
    private String SDK;

    public String getINCREMENTAL() {
        return INCREMENTAL;
    }

    public void setINCREMENTAL(String INCREMENTAL) {
        this.INCREMENTAL = INCREMENTAL;
    }

    public String getSDK() {
        return SDK;
    }

    public void setSDK(String SDK) {
        this.SDK = SDK;
    }

    public String getBOARD() {
        return BOARD;
    }

    public void setBOARD(String BOARD) {
        this.BOARD = BOARD;
    }

    public String getHOST() {
        return HOST;
    }

    public void setHOST(String HOST) {
        this.HOST = HOST;
    }

    public String getFINGERPRINT() {
        return FINGERPRINT;
    }

    public void setFINGERPRINT(String FINGERPRINT) {
        this.FINGERPRINT = FINGERPRINT;
    }

    public String getSERIAL() {
        return SERIAL;
    }

    public void setSERIAL(String SERIAL) {
        this.SERIAL = SERIAL;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getManufacture() {
        return Manufacture;
    }

    /**
     * The parameter differs from the field only in case, so a plain assignment reaches the field
     * without this.
     */
    public void setManufacture(String manufacture) {
        Manufacture = manufacture;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getBASE() {
        return BASE;
    }

    public void setBASE(String BASE) {
        this.BASE = BASE;
    }

    public Long getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(Long referredBy) {
        this.referredBy = referredBy;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


    public Integer getDraftId() {
        return draftId;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Static, so it can be called without an instance; it returns the constant, which never
     * changes.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
