/*
 * Holds a user's default address: ids, contact person and phone, the address text in three forms,
 * and region codes from province down to town. The fields mirror part of AddressInfoBean but have
 * getters only and no Parcelable support.
 */
package com.talveren.greemall2.bean.response;

public class UserDefaultAddressResponse {
    private String id;
    private String userId;
    /**
     * An int rather than a boolean; its values are not checked here, and an unset value reads as
     * 0.
     */
    private int isDefault;
    private String address;
    private String fullAddress;
    private String detailAddress;
    private String contactPerson;
    private String contactPhone;
    private String provinceCode;
    private String cityCode;
    private String countryCode;
    private String townCode;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTownCode() {
        return townCode;
    }
}
