/*
 * Names a product and SKU by their numbers, plus the user id. It uses the same productNo and skuNo
 * fields as ProDetailRequest.
 */
package com.talveren.greemall2.bean.request;

public class ProGoodsNoticeRequest {
    private String productNo;
    private String skuNo;
    private String userId;

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
