package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The plain wrapper of a reply: the encrypted body in "data", beside the flags sent in clear. */
public class EncreptionRequest implements Serializable {

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("cards_display")
    @Expose
    private CardsDisplay cards_display;

    @SerializedName("update_menu_status")
    @Expose
    private Integer updateMenuStatus = 0;

    @SerializedName("call_app_events")
    @Expose
    private boolean callAppEvents;

    @SerializedName("show_ads")
    @Expose
    private boolean show_ads;

    @SerializedName("ad_positions")
    @Expose
    private List<AdsPojo> ad_positions;

    @SerializedName("show_reporter_login")
    @Expose
    private boolean show_reporter_login;

    @SerializedName("update_user_language")
    @Expose
    private boolean update_user_language;

    @SerializedName("show_push_perm_alert")
    @Expose
    private boolean show_push_perm_alert;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public CardsDisplay getCards_display() {
        return cards_display;
    }

    public Integer getUpdateMenuStatus() {
        return updateMenuStatus;
    }

    public boolean isCallAppEvents() {
        return callAppEvents;
    }

    public boolean isShow_ads() {
        return show_ads;
    }

    public List<AdsPojo> getAd_positions() {
        return ad_positions;
    }

    public boolean isShow_reporter_login() {
        return show_reporter_login;
    }

    public boolean isUpdate_user_language() {
        return update_user_language;
    }

    public boolean getShow_push_perm_alert() {
        return show_push_perm_alert;
    }
}
