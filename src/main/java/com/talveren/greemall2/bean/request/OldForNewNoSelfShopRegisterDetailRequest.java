/*
 * Pairs a speCode with a user id for one request; both are plain strings with getters and setters
 * and no validation, so either may stay null.
 */
package com.talveren.greemall2.bean.request;

public class OldForNewNoSelfShopRegisterDetailRequest {
    /**
     * speCode : 6678bb38029845a59efd570dff1353c5
     * userId : USER_ID
     */

    private String speCode;
    private String userId;

    public String getSpeCode() {
        return speCode;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
