package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A request body: the encrypted request, sent as {"data": ...}. */
public class EncritonRequestData {

    @SerializedName("data")
    @Expose
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
