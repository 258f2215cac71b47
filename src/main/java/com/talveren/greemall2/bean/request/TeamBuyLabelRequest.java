/*
 * Holds one numeric shopId, fixed at construction, with no accessors.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyLabelRequest {
    private long shopId;

    public TeamBuyLabelRequest(long shopId) {
        this.shopId = shopId;
    }
}
