/*
 * Selects one page of results for a given shop id. The page is chosen by an int index, which is 0
 * if never set.
 */
package com.talveren.greemall2.bean.request;

public class OldForNewRecommendRequest {
    private int pageIndex;
    private String shopId;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
