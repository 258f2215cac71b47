/*
 * Requests a page of recommendations for a shop and a user, with a flag for personalised results.
 * Only pageIndex can be read back; the other fields have setters only.
 */
package com.talveren.greemall2.bean.request;

public class UnAssociateRecommendRequest {
    private int pageIndex;
    private int pageSize;
    /**
     * Primitive boolean, so personalised recommendation stays off unless the setter is called with
     * true.
     */
    private boolean personalRecommend;
    private String shopId;
    private String userId;

    /**
     * The only getter in this class, which lets a caller read the current page index, for example
     * before advancing it.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPersonalRecommend(boolean personalRecommend) {
        this.personalRecommend = personalRecommend;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
