/*
 * Wraps one SKU id, which is given to the constructor and exposed through a getter and setter.
 */
package com.talveren.greemall2.bean.request;

public class ProServiceRequest {
    private String skuId;

    public ProServiceRequest(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
