/*
 * Holds a JSON reply read by Gson from the keys "dist_name", "next_screen" and "success"; a key
 * missing from the reply leaves its field null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateStateResponse {

    @Expose
    @SerializedName("dist_name")
    private String dist_name;

    @Expose
    @SerializedName("next_screen")
    private String nextScreen;

    /**
     * success is a Boolean, so a check like if (getSuccess()) throws NullPointerException when the
     * key was absent.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getDist_name() {
        return dist_name;
    }

    public String getNextScreen() {
        return nextScreen;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public void setNextScreen(String nextScreen) {
        this.nextScreen = nextScreen;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
