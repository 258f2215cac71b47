/*
 * Holds a read-only pickup point: a flag saying whether one exists, its address and details, its
 * coordinates and four levels of region codes.
 */
package com.talveren.greemall2.bean.response;

public class FillOrderSelfTakeResponse {
    private String address;
    private String addressDetails;
    /**
     * No setter exists, so exist stays false unless filled from outside the class; nothing here
     * requires the address fields to be set when it is false.
     */
    private boolean exist;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before using them as
     * numbers.
     */
    private String latitude;
    private String longitude;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townCode;

    public String getAddress() {
        return address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public boolean isExist() {
        return exist;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getTownCode() {
        return townCode;
    }
}
