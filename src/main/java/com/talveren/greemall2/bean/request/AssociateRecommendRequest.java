/*
 * Paged request keyed by shop and sku id, with page index and size. Of the four fields, only
 * pageIndex has a getter.
 */
package com.talveren.greemall2.bean.request;

public class AssociateRecommendRequest {
    /**
     * Primitive ints, so index and size are 0 until they are set.
     */
    private int pageIndex;
    private int pageSize;
    private String shopId;
    private String skuId;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
