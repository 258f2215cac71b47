/*
 * Holds one advertisement record as read-only strings: each getter returns its field unchanged,
 * and no method here assigns a field, so every value comes from whatever fills the object outside
 * these methods. Times such as beginTime, endTime and createTime stay raw text, and nothing here
 * parses or compares them.
 */
package com.talveren.greemall2.bean.response;

public class UserAdvertisingResponse {
    private String activityStatus;
    private String advertisementName;
    private String beginTime;
    private String createTime;
    private String endTime;
    private String id;
    private String jumpShopId;
    private String jumpType;
    private String thumbUrl;
    private String userType;
    private String viewPage;

    public String getActivityStatus() {
        return this.activityStatus;
    }

    public String getAdvertisementName() {
        return this.advertisementName;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public String getJumpShopId() {
        return this.jumpShopId;
    }

    public String getJumpType() {
        return this.jumpType;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getViewPage() {
        return this.viewPage;
    }
}
