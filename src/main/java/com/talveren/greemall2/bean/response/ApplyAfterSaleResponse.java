/*
 * Carries the id of a newly created after-sale request through a plain getter and setter.
 */
package com.talveren.greemall2.bean.response;

public class ApplyAfterSaleResponse {
    private String afterSaleId;

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }
}
