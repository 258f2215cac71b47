/*
 * Requests one page of entries for a product and SKU. It also carries a sort type, a resource
 * value and the user id, all held as Strings.
 */
package com.talveren.greemall2.bean.request;

public class ProEvaluationRequest {
    /**
     * The page number and page size are Strings here, unlike the int paging fields of the other
     * list requests. They are null when unset, rather than 0.
     */
    private String pageNo;
    private String pageSize;
    private String productId;
    private String resource;
    private String skuId;
    private String sortType;
    private String userId;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
