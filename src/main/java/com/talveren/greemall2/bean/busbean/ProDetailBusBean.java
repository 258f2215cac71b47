/*
 * Pairs a product number with a sku id. Both are set once by the constructor and exposed through
 * getters only.
 */
package com.talveren.greemall2.bean.busbean;

public class ProDetailBusBean {
    private String productNo;
    private String skuId;

    public ProDetailBusBean(String productNo, String skuId) {
        this.productNo = productNo;
        this.skuId = skuId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSkuId() {
        return skuId;
    }
}
