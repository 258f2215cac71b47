/*
 * Pages through stores filtered by province, city and area names, with an optional shop id. Its
 * fields match OldForNewShopListRequest one for one.
 */
package com.talveren.greemall2.bean.request;

public class OldForNewStoreListRequest {
    private String areaName;
    private String cityName;
    /**
     * The paging values are primitive ints that default to 0, so a caller that skips the setters
     * sends page 0 with size 0.
     */
    private int pageIndex;
    private int pageSize;
    private String provinceName;
    private String shopId;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
