/*
 * Holds a user id, a shop id, an int source and paging values. The three int fields read 0 if
 * never set, and none of the fields has a getter.
 */
package com.talveren.greemall2.bean.request;

public class HistoryWordRequest {
    private int pageIndex;
    private int pageSize;
    private String shopId;
    private int source;
    private String userId;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
