/*
 * A data record whose fields map to upper-case JSON keys through Gson annotations. Each field
 * carries @Expose, so it is kept even when Gson is built to skip fields without that annotation.
 * Each @SerializedName fixes the JSON key, so renaming a Java field leaves the wire format
 * unchanged. Every value except the draft id is held as a plain string. Callers fill it through
 * setters or by deserialization, then read it back through getters, with no checks in between.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlipItems {
    /**
     * Unlike the fields below, this one has no explicit initializer, but a String field still
     * starts as null.
     */
    @Expose
    @SerializedName(value = "POST_TYPE")
    private String POST_TYPE;
    /**
     * The only field whose Java name differs from its JSON key ("DRAFT_ID"). Being a primitive
     * int, it stays 0 when the key is absent, so a missing id reads the same as an id of 0.
     */
    @Expose
    @SerializedName(value = "DRAFT_ID")
    private int draft_id;
    /**
     * The explicit null initializers match Java's default for String fields. With Gson's default
     * settings, null fields are left out when serializing.
     */
    @Expose
    @SerializedName(value = "POSTID")
    private String POSTID = null;
    @Expose
    @SerializedName(value = "POST_POS")
    private String POST_POS = null;
    @Expose
    @SerializedName(value = "VERSION_CODE")
    private String VERSION_CODE = null;
    @Expose
    @SerializedName(value = "VERSION_NAME")
    private String VERSION_NAME = null;
    @Expose
    @SerializedName(value = "PLATFORM")
    private String PLATFORM = null;
    @Expose
    @SerializedName(value = "AD_Type")
    private String AD_Type = null;
    @Expose
    @SerializedName(value = "ADImps")
    private String ADImps = null;
    @Expose
    @SerializedName(value = "ADERROR")
    private String ADERROR = null;
    /**
     * The three date-time values are kept as raw strings; nothing here parses them or checks their
     * format.
     */
    @Expose
    @SerializedName(value = "DATE_TIME")
    private String DATE_TIME = null;
    @Expose
    @SerializedName(value = "DATE_TIME_1")
    private String DATE_TIME_1 = null;
    @Expose
    @SerializedName(value = "DATE_TIME_2")
    private String DATE_TIME_2 = null;
    @Expose
    @SerializedName(value = "EVENT_NAME")
    private String EVENT_NAME = null;

    /**
     * Getters return the stored values unchanged, so any string field may come back null if it was
     * never set or was missing from the JSON.
     */
    public String getADERROR() {
        return ADERROR;
    }

    public String getADImps() {
        return ADImps;
    }

    public String getAD_Type() {
        return AD_Type;
    }

    public String getDATE_TIME() {
        return DATE_TIME;
    }

    public String getDATE_TIME_1() {
        return DATE_TIME_1;
    }

    public String getDATE_TIME_2() {
        return DATE_TIME_2;
    }

    public int getDraft_id() {
        return draft_id;
    }

    public String getEVENT_NAME() {
        return EVENT_NAME;
    }

    public String getPLATFORM() {
        return PLATFORM;
    }

    public String getPOSTID() {
        return POSTID;
    }

    public String getPOST_POS() {
        return POST_POS;
    }

    public String getPOST_TYPE() {
        return POST_TYPE;
    }

    public String getVERSION_CODE() {
        return VERSION_CODE;
    }

    public String getVERSION_NAME() {
        return VERSION_NAME;
    }

    /**
     * Setters assign directly without validation, so null or empty strings are stored as given.
     */
    public void setADERROR(String ADERROR) {
        this.ADERROR = ADERROR;
    }

    public void setADImps(String ADImps) {
        this.ADImps = ADImps;
    }

    public void setAD_Type(String AD_Type) {
        this.AD_Type = AD_Type;
    }

    public void setDATE_TIME(String DATE_TIME) {
        this.DATE_TIME = DATE_TIME;
    }

    public void setDATE_TIME_1(String DATE_TIME_1) {
        this.DATE_TIME_1 = DATE_TIME_1;
    }

    public void setDATE_TIME_2(String DATE_TIME_2) {
        this.DATE_TIME_2 = DATE_TIME_2;
    }

    /**
     * Accepts any int, including negatives and 0.
     */
    public void setDraft_id(int draft_id) {
        this.draft_id = draft_id;
    }

    public void setEVENT_NAME(String EVENT_NAME) {
        this.EVENT_NAME = EVENT_NAME;
    }

    public void setPLATFORM(String PLATFORM) {
        this.PLATFORM = PLATFORM;
    }

    public void setPOSTID(String POSTID) {
        this.POSTID = POSTID;
    }

    public void setPOST_POS(String POST_POS) {
        this.POST_POS = POST_POS;
    }

    public void setPOST_TYPE(String POST_TYPE) {
        this.POST_TYPE = POST_TYPE;
    }

    public void setVERSION_CODE(String VERSION_CODE) {
        this.VERSION_CODE = VERSION_CODE;
    }

    public void setVERSION_NAME(String VERSION_NAME) {
        this.VERSION_NAME = VERSION_NAME;
    }
}
