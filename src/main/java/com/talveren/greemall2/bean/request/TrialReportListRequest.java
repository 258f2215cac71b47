/*
 * Holds the SKU id whose trial reports are listed, set through the class's only setter.
 */
package com.talveren.greemall2.bean.request;

public class TrialReportListRequest {
    private String skuId;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
