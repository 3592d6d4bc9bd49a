/*
 * Holds one ad entry that Gson maps to and from JSON: an ad type string, the position at which the
 * ad is requested, and an ad code, each with a plain getter and setter; the class is Serializable.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsPojo implements Serializable {
    @SerializedName("ad_type")
    @Expose
    private String ad_type;

    /**
     * This is a boxed Integer, so it stays null rather than 0 when the key is missing from the
     * JSON.
     */
    @SerializedName("ad_req_position")
    @Expose
    private Integer ad_req_position;

    @SerializedName("ad_code")
    @Expose
    private String ad_code;

    public String getAd_code() {
        return ad_code;
    }

    public Integer getAd_req_position() {
        return ad_req_position;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public void setAd_req_position(Integer ad_req_position) {
        this.ad_req_position = ad_req_position;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

}
