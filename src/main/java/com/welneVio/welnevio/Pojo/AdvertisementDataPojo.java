/*
 * Gson-mapped record for one advertisement, read from JSON whose keys mix capitalised, snake_case
 * and underscore-prefixed spellings. Each field has a plain getter and setter, and nothing
 * cross-checks one field against another. All numbers, flags and lists are boxed or reference
 * types, so any key missing from the JSON leaves its field null, and callers must null-check
 * before unboxing or iterating. Because the class is Serializable, Java serialization also walks
 * its nested image, viewed-data and area-code objects.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdvertisementDataPojo implements Serializable {
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * The key is "SNo", but the field is sNo, which is why the accessors are named getsNo and
     * setsNo.
     */
    @SerializedName("SNo")
    @Expose
    private Integer sNo;

    /**
     * This flag is stored as received. Nothing here checks it against whether
     * advertisementImageData or advertisementImageDataList is actually filled.
     */
    @SerializedName("Advertisement_Image_Available")
    @Expose
    private Boolean advertisementImageAvailable;

    /**
     * The initial value is null, and it stays null when ViewedData is absent. Java serialization
     * of this object needs the list elements to be Serializable.
     */
    @SerializedName("ViewedData")
    @Expose
    private List<AdvertisementViewedData> viewedData = null;

    /**
     * The key "__v" is mapped verbatim; the value is only stored and returned here.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    @SerializedName("AdvertisementID")
    @Expose
    private String advertisementID;

    @SerializedName("Advertisement_Name")
    @Expose
    private String advertisementName;

    @SerializedName("Company_Name")
    @Expose
    private String companyName;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Advertisement_Link")
    @Expose
    private String advertisementLink;

    /**
     * The type is kept as a raw Integer code, and no interpretation of its values happens in this
     * class.
     */
    @SerializedName("Advertisement_Type")
    @Expose
    private Integer advertisementType;

    /**
     * Because the element type is Object, Gson picks the Java types itself: a JSON number such as
     * 411 becomes the Double 411.0, a string stays a String, and a nested object becomes a map.
     * Readers must cast accordingly.
     */
    @SerializedName("AreaCode_Array")
    @Expose
    private List<Object> areaCodeArray = null;

    /**
     * Timestamps are kept as the raw strings from the JSON; no date parsing happens here, so
     * format changes pass through untouched.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * A single image object and a list of them come from separate keys and share one type. Either,
     * both or neither may be null, independently of the other.
     */
    @SerializedName("Advertisement_Image_Data")
    @Expose
    private AdvertisementImageData advertisementImageData;

    @SerializedName("Advertisement_Image_Array")
    @Expose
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
     * The odd casing follows the field name sNo: lower-case s, then No.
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
