/*
 * Read-only settings for an order-comment activity: an id, two ad texts, two required counts and a
 * gift type.
 */
package com.talveren.greemall2.bean.response;

public class OrderCommentActResp {
    private String activityId;
    /**
     * commentNum and commentWordNum are strings, so callers must parse them before any numeric
     * check; giftType alone is an int.
     */
    private String commentNum;
    private String commentOrderAd;
    private String commentPageAd;

    private String commentWordNum;
    private int giftType;

    public String getActivityId() {
        return activityId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCommentOrderAd() {
        return commentOrderAd;
    }

    public String getCommentPageAd() {
        return commentPageAd;
    }

    public String getCommentWordNum() {
        return commentWordNum;
    }

    public int getGiftType() {
        return giftType;
    }
}
