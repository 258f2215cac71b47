/*
 * Collects every field of an address edit in one object. These are the country, province, city and
 * town codes, the address and detailed address, the contact person and phone, an optional tag id
 * and name, a default flag, and the address id with its owning user id. Each field is filled
 * through its own setter, and the class defines no getters.
 */
package com.talveren.greemall2.bean.request;

public class ModifyAddressRequest {
    private String address;
    private String cityCode;
    private String contactPerson;
    private String contactPhone;
    private String countryCode;
    private String detailAddress;
    private String id;
    /**
     * As a primitive int, this flag reads 0 until setIsDefault is called. Nothing here limits it
     * to 0 or 1.
     */
    private int isDefault;
    private String provinceCode;
    /**
     * This field is boxed, so an unset tag id stays null rather than becoming 0.
     */
    private Integer tagId;
    private String tagName;
    private String townCode;
    private String userId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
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

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
