/*
 * Holds a shop id and an activity type, both fixed at construction, with no accessors;
 * TYPE_SEC_KILL is a public String constant.
 */
package com.talveren.greemall2.bean.request;

public class SecKillRuleRequest {
    public static final String TYPE_SEC_KILL = "10";
    
    private String shopId;
    private String activityType;

    public SecKillRuleRequest(String shopId, String activityType) {
        this.shopId = shopId;
        this.activityType = activityType;
    }
}
