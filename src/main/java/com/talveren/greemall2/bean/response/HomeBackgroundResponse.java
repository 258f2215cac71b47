/*
 * Holds settings for a home background: image and thumbnail URLs, background and font colors, an
 * activity name and end time, a store id, a user type tag, a numeric type and an optional rank.
 * Every value is returned as set, with no parsing of colors or times.
 */
package com.talveren.greemall2.bean.response;

public class HomeBackgroundResponse {
    /**
     * Read through getTopBgUrl rather than a getter named after the field, and this class has no
     * setter for it.
     */
    private String backgroundUrl;
    private String thumbUrl;
    /**
     * Only a getter exists, so the setters here cannot change it from its default of 0.
     */
    private int backgroundType;
    private String userTypeTag;
    private String activityName;
    private String endTime;
    private String storeId;
    private String backgroundColor;
    private String fontColor;
    /**
     * Boxed Integer, so it can be null. Unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer localRank;

    public String getActivityName() {
        return activityName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Integer getLocalRank() {
        return localRank;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTopBgUrl() {
        return backgroundUrl;
    }

    public String getUserTypeTag() {
        return userTypeTag;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setLocalRank(Integer localRank) {
        this.localRank = localRank;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }

}
