/*
 * Holds one String shopId, set in the constructor, with no accessors.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyRuleRequest {
    private String shopId;

    public TeamBuyRuleRequest(String shopId) {
        this.shopId = shopId;
    }
}
