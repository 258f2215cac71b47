/*
 * Write-only request body for saving a delivery address. It holds the recipient name, phone and
 * detail text, and the province, city, district and town, each as a name plus a code. It also has
 * an optional tag, a default flag, and the record, user and modifier ids. Every field has a setter
 * and none has a getter.
 */
package com.talveren.greemall2.bean.request;

public class AddTrailAddressRequest {
    private String addresseeAddressDetail;
    private String addresseeName;
    private String addresseePhone;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String id;
    /**
     * A primitive int, not a boolean, so an unset value reads as 0; the values that mark the
     * default address are chosen by callers.
     */
    private int isDefault;
    private String modifyBy;
    private String province;
    private String provinceCode;
    /**
     * A boxed Integer, so unlike isDefault it can stay null when no tag is given; tagName is set
     * separately and is not checked against it.
     */
    private Integer tagId;
    private String tagName;
    private String town;
    private String townCode;
    private String userId;

    public void setAddresseeAddressDetail(String addresseeAddressDetail) {
        this.addresseeAddressDetail = addresseeAddressDetail;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
