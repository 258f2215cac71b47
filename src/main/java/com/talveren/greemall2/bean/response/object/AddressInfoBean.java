/*
 * Holds one delivery address: contact person and phone, the address text in three forms, region
 * codes and names from province down to town and street, a default flag, a tag and owning ids. It
 * implements Parcelable and writes and reads all nineteen fields in one fixed order, so it can be
 * passed between Android components. Most fields have setters so the address can be edited in
 * place, while the tag fields are read-only.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AddressInfoBean implements Parcelable {
    private String address;
    private String cityCode;
    private String cityName;
    private String contactPerson;
    private String contactPhone;
    private String countryCode;
    private String countryName;
    private String detailAddress;
    private String fullAddress;
    private String id;
    /**
     * Kept as an int rather than a boolean, so it is written with writeInt and read with readInt
     * in the parcel.
     */
    private int isDefault;
    private String provinceCode;
    private String provinceName;
    private String streetCode;
    private int tagId;
    private String tagName;
    private String townCode;
    private String townName;
    private String userId;

    /**
     * Empty constructor for building an address field by field through the setters; the Parcel
     * constructor below restores one from a parcel.
     */
    public AddressInfoBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * True when the address carries a tag (home, company, ...) to show beside it.
     */
    public boolean isShowTagName() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides the
        // tag.
        return !TextUtils.isEmpty(tagName);
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    /**
     * The tag text shown beside the address: its tag name.
     */
    public String getTag() {
        // Returns the same value as getTagName; tagId plays no part.
        return tagName;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Restores the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * value.
     */
    protected AddressInfoBean(Parcel in) {
        this.address = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.contactPerson = in.readString();
        this.contactPhone = in.readString();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.detailAddress = in.readString();
        this.fullAddress = in.readString();
        this.id = in.readString();
        // The first int in a run of strings; reading it as a string instead would misalign every
        // field after it.
        this.isDefault = in.readInt();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
                this.streetCode = in.readString();
        // tagId is the second int read and must stay between streetCode and tagName to match the
        // write order.
        this.tagId = in.readInt();
        this.tagName = in.readString();
        this.townCode = in.readString();
        this.townName = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field in declaration order; writeString accepts null, so unset strings come
        // back as null from readString.
        dest.writeString(this.address);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.contactPerson);
        dest.writeString(this.contactPhone);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.fullAddress);
        dest.writeString(this.id);
        dest.writeInt(this.isDefault);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
                dest.writeString(this.streetCode);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.townCode);
        dest.writeString(this.townName);
        dest.writeString(this.userId);
    }

    /**
     * CREATOR is the static field the Android framework looks up to rebuild AddressInfoBean
     * instances from a Parcel.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel source) {
            return new AddressInfoBean(source);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            // Allocates an array of the given size with every slot null, for the framework to
            // fill.
            return new AddressInfoBean[size];
        }
    };
}
