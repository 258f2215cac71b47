/*
 * Describes a store search by shop name, province and city codes, and coordinates, plus paging.
 * Every field is set through its own setter, and there are no getters.
 */
package com.talveren.greemall2.bean.request;

public class StoreSearchRequest {
    private String cityCode;
    /**
     * Latitude and longitude are strings, so any text is accepted and no numeric range is checked.
     */
    private String latitude;
    private String longitude;
    /**
     * These primitive paging fields stay 0 if their setters are never called, unlike the boxed
     * paging in SearchParameters, where null means unset.
     */
    private int pageIndex;
    private int pageSize;
    private String provinceCode;
    private String shopName;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
