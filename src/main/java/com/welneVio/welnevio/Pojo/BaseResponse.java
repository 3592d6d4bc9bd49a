package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A plain status reply, e.g. {"status_code": 200, ...}; 200 means the request was accepted. */
public class BaseResponse {

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
