/*
 * Carries one trade-in registration made at a shop, as seventeen string fields covering the user,
 * the shop and an address split into codes and names for province, city, area and town. It is
 * Parcelable so it can travel inside an Intent or Bundle: writeToParcel writes every field in one
 * fixed order, and the protected constructor, reached through CREATOR, reads them back in that
 * same order. No setters exist, so the fields can only be filled from a Parcel here, and toString
 * prints every field.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OldForNewNoSelfShopRegisterDetailResponse implements Parcelable {

    private String address;
    private String areaCode;
    private String cityCode;
    private String fullAddress;
    private String id;
    private String mobile;
    private String provinceCode;
    private String shopId;
    private String shopMobile;
    private String shopName;
    private String speCode;
    private String townCode;
    private String userName;
    /**
     * The four name fields come after the code fields and are the last four strings in the parcel,
     * following userName.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String townName;

    /**
     * Reads strings by position; the sequence must match writeToParcel exactly, or every field
     * after the first mismatch receives its neighbour's value. A new field has to be added at the
     * same position in both methods.
     */
    protected OldForNewNoSelfShopRegisterDetailResponse(Parcel in) {
        address = in.readString();
        areaCode = in.readString();
        cityCode = in.readString();
        fullAddress = in.readString();
        id = in.readString();
        mobile = in.readString();
        provinceCode = in.readString();
        shopId = in.readString();
        shopMobile = in.readString();
        shopName = in.readString();
        speCode = in.readString();
        townCode = in.readString();
        userName = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        townName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen fields as strings; a null field is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(areaCode);
        dest.writeString(cityCode);
        dest.writeString(fullAddress);
        dest.writeString(id);
        dest.writeString(mobile);
        dest.writeString(provinceCode);
        dest.writeString(shopId);
        dest.writeString(shopMobile);
        dest.writeString(shopName);
        dest.writeString(speCode);
        dest.writeString(townCode);
        dest.writeString(userName);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeString(townName);
    }

    /**
     * Android's Parcel machinery looks up this public static CREATOR field by name to rebuild
     * instances, so its name and type must stay as they are.
     */
    public static final Creator<OldForNewNoSelfShopRegisterDetailResponse> CREATOR = new Creator<OldForNewNoSelfShopRegisterDetailResponse>() {
        @Override
        public OldForNewNoSelfShopRegisterDetailResponse createFromParcel(Parcel in) {
            return new OldForNewNoSelfShopRegisterDetailResponse(in);
        }

        // Returns an array of nulls of the requested length, used when a whole array of this type
        // is unparceled.
        @Override
        public OldForNewNoSelfShopRegisterDetailResponse[] newArray(int size) {
            return new OldForNewNoSelfShopRegisterDetailResponse[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSpeCode() {
        return speCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Lists every field in parcel order; a null field prints as the text null inside the quotes,
     * as in address='null'.
     */
    @Override
    public String toString() {
        return "OldForNewNoSelfShopRegisterDetailResponse{" +
                "address='" + address + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", fullAddress='" + fullAddress + '\'' +
                ", id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopMobile='" + shopMobile + '\'' +
                ", shopName='" + shopName + '\'' +
                ", speCode='" + speCode + '\'' +
                ", townCode='" + townCode + '\'' +
                ", userName='" + userName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", townName='" + townName + '\'' +
                '}';
    }
}
