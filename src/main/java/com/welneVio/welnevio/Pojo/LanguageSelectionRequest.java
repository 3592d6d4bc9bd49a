/*
 * Serializable request body mapped by Gson, carrying a language id, a draft id, a property string
 * with a Boolean value, a free-form data string, and state, dist and region ids. Each field has a
 * plain getter and setter. Every field is a boxed or reference type, so any value left unset is
 * null and, under Gson's default settings, is left out of the JSON.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguageSelectionRequest implements Serializable {
    /**
     * The keys language_id and draft_id match those used by CategoriesRequest.
     */
    @SerializedName("language_id")
    @Expose
    private Integer languageId;

    @SerializedName("draft_id")
    @Expose
    private Integer draftId;

    /**
     * The property and value fields are independent; nothing here checks that value is set
     * whenever property is, or the reverse.
     */
    @SerializedName("property")
    @Expose
    private String property;

    @SerializedName("value")
    @Expose
    private Boolean value;

    @SerializedName("data")
    @Expose
    private String data;

    /**
     * A boxed Integer, so unboxing a null stateId, distId or region_id in caller code throws
     * NullPointerException.
     */
    @SerializedName("state_id")
    @Expose
    private Integer stateId;

    @SerializedName("dist_id")
    @Expose
    private Integer distId;

    /**
     * The field keeps the snake_case name region_id, so its accessors are getRegion_id and
     * setRegion_id, unlike getStateId and getDistId.
     */
    @SerializedName("region_id")
    @Expose
    private Integer region_id;

    public String getData() {
        return data;
    }

    public Integer getDistId() {
        return distId;
    }

    public Integer getDraftId() {
        return draftId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getProperty() {
        return property;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Boolean getValue() {
        return value;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public void setDraftId(Integer draftId) {
        this.draftId = draftId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
