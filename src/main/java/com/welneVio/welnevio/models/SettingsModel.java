/*
 * A single row, not a reply wrapper. Gson sets a boxed id and a title, both null when the key is
 * missing, so comparing ids needs equals or a null check.
 */
package com.welneVio.welnevio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the settings list (get_settings); the id tells the row's action apart.
 */
public class SettingsModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
