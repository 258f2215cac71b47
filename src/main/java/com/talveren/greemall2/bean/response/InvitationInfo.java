/*
 * Holds one invitation activity as a mutable bean: its id, name, rule text, status, start and end
 * times, display colors and images, shop and user image references, and the text and images used
 * when sharing. Every field has a plain getter and setter. The only derived value is
 * isActivityIng, which compares the status string against a fixed code.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

public class InvitationInfo {

    private String activityId;
    private String activityImg;
    private String activityName;
    private String activityRule;
    private String activityStatus;
    /**
     * Colors and times are kept as raw strings, and nothing here parses or checks their format, so
     * callers that convert them must handle null or malformed values.
     */
    private String backgroundColor;
    private String beginTime;
    private String buttonBackground;
    private String endTime;
    private String fontColor;
    /** 是否展示邀请按钮*/
    private boolean isDisPlayButton;
    /** 小程序转发图片*/
    private String miniProgramShareImg;
    private String shareSkipImg;
    private String shopId;
    private String userImgUrl;
    /** 微信分享语*/
    private String weChatShareText;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getButtonBackground() {
        return buttonBackground;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * The getter and setter for the display flag are named getIsDisPlayButton and
     * setDisPlayButton, which do not match each other, but both read and write the same
     * isDisPlayButton field, and that field is false when never set.
     */
    public boolean getIsDisPlayButton() {
        return isDisPlayButton;
    }

    public String getMiniProgramShareImg() {
        return miniProgramShareImg;
    }

    public String getShareSkipImg() {
        return shareSkipImg;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getWeChatShareText() {
        return weChatShareText;
    }

    /**
     * TextUtils.equals is null-safe here: with a null status it compares null against "20" and
     * returns false instead of throwing. Only the exact string "20" yields true, while "020" or "
     * 20" yield false.
     */
    public boolean isActivityIng(){
        return TextUtils.equals("20",activityStatus);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setButtonBackground(String buttonBackground) {
        this.buttonBackground = buttonBackground;
    }

    public void setDisPlayButton(boolean disPlayButton) {
        isDisPlayButton = disPlayButton;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setMiniProgramShareImg(String miniProgramShareImg) {
        this.miniProgramShareImg = miniProgramShareImg;
    }

    public void setShareSkipImg(String shareSkipImg) {
        this.shareSkipImg = shareSkipImg;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setWeChatShareText(String weChatShareText) {
        this.weChatShareText = weChatShareText;
    }
}
