package com.welneVio.welnevio.Pojo;

import V5.a_2;
import V5.c_2;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so any field change alters the computed id and breaks
 * earlier serialized copies. All fields are boxed and stay null when unset.
 */
public class LanguageSelectionRequest implements Serializable {
    @c_2("language_id")
    @a_2
    private Integer languageId;

    @c_2("draft_id")
    @a_2
    private Integer draftId;

    @c_2("property")
    @a_2
    private String property;

    /**
     * Boxed Boolean with three states; check for null before unboxing.
     */
    @c_2("value")
    @a_2
    private Boolean value;

    @c_2("data")
    @a_2
    private String data;

    @c_2("state_id")
    @a_2
    private Integer stateId;

    @c_2("dist_id")
    @a_2
    private Integer distId;

    @c_2("region_id")
    @a_2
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
