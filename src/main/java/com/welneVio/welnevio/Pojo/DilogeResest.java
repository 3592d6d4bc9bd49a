package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request for the report options, in the user's language. */
public class DilogeResest {

    @SerializedName("language_id")
    @Expose
    private Integer languageId;

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }
}
