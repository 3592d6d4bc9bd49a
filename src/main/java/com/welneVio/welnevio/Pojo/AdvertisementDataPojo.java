package com.welneVio.welnevio.Pojo;

import V5.a_2;
import V5.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default is computed from the class shape and any field
 * change breaks earlier serialized copies. Serialization succeeds only if every list element is
 * Serializable, including whatever objects areaCodeArray ends up holding, or it throws
 * NotSerializableException.
 */
public class AdvertisementDataPojo implements Serializable {
    @c_2("_id")
    @a_2
    private String id;

    /**
     * Boxed Boolean, so it has three states; null means unset and must be checked before unboxing.
     */
    @c_2("Status")
    @a_2
    private Boolean status;

    @c_2("SNo")
    @a_2
    private Integer sNo;

    @c_2("Advertisement_Image_Available")
    @a_2
    private Boolean advertisementImageAvailable;

    /**
     * Starts null, not empty, so callers must check for null before iterating.
     */
    @c_2("ViewedData")
    @a_2
    private List<AdvertisementViewedData> viewedData = null;

    @c_2("__v")
    @a_2
    private Integer v;

    @c_2("AdvertisementID")
    @a_2
    private String advertisementID;

    @c_2("Advertisement_Name")
    @a_2
    private String advertisementName;

    @c_2("Company_Name")
    @a_2
    private String companyName;

    @c_2("Description")
    @a_2
    private String description;

    @c_2("Advertisement_Link")
    @a_2
    private String advertisementLink;

    @c_2("Advertisement_Type")
    @a_2
    private Integer advertisementType;

    /**
     * Typed as List<Object>, so the compiler checks nothing about element types; callers must cast
     * each element.
     */
    @c_2("AreaCode_Array")
    @a_2
    private List<Object> areaCodeArray = null;

    @c_2("created_at")
    @a_2
    private String createdAt;

    @c_2("updated_at")
    @a_2
    private String updatedAt;

    /**
     * The single image and the image list are independent fields; setting one never updates the
     * other.
     */
    @c_2("Advertisement_Image_Data")
    @a_2
    private AdvertisementImageData advertisementImageData;

    @c_2("Advertisement_Image_Array")
    @a_2
    private List<AdvertisementImageData> advertisementImageDataList;

    public String getAdvertisementID() {
        return advertisementID;
    }

    public Boolean getAdvertisementImageAvailable() {
        return advertisementImageAvailable;
    }

    public AdvertisementImageData getAdvertisementImageData() {
        return advertisementImageData;
    }

    public List<AdvertisementImageData> getAdvertisementImageDataList() {
        return advertisementImageDataList;
    }

    public String getAdvertisementLink() {
        return advertisementLink;
    }

    public String getAdvertisementName() {
        return advertisementName;
    }

    public Integer getAdvertisementType() {
        return advertisementType;
    }

    public List<Object> getAreaCodeArray() {
        return areaCodeArray;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public List<AdvertisementViewedData> getViewedData() {
        return viewedData;
    }

    /**
     * Accessor names follow the field sNo exactly, so renaming the field means renaming these and
     * their callers.
     */
    public Integer getsNo() {
        return sNo;
    }

    public void setAdvertisementID(String advertisementID) {
        this.advertisementID = advertisementID;
    }

    public void setAdvertisementImageAvailable(Boolean advertisementImageAvailable) {
        this.advertisementImageAvailable = advertisementImageAvailable;
    }

    public void setAdvertisementImageData(AdvertisementImageData advertisementImageData) {
        this.advertisementImageData = advertisementImageData;
    }

    public void setAdvertisementImageDataList(List<AdvertisementImageData> advertisementImageDataList) {
        this.advertisementImageDataList = advertisementImageDataList;
    }

    public void setAdvertisementLink(String advertisementLink) {
        this.advertisementLink = advertisementLink;
    }

    public void setAdvertisementName(String advertisementName) {
        this.advertisementName = advertisementName;
    }

    public void setAdvertisementType(Integer advertisementType) {
        this.advertisementType = advertisementType;
    }

    public void setAreaCodeArray(List<Object> areaCodeArray) {
        this.areaCodeArray = areaCodeArray;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public void setViewedData(List<AdvertisementViewedData> viewedData) {
        this.viewedData = viewedData;
    }

    public void setsNo(Integer sNo) {
        this.sNo = sNo;
    }
}
