/*
 * Read-only holder for one trial report's id, thumbnail, overall effect, and the submitter's
 * nickname, avatar and submit time; nothing in the class sets the fields, so they stay null unless
 * filled from outside.
 */
package com.talveren.greemall2.productdetail.bean;

/**
 * 商品详情页展示的试用报告（TrialReportList 的一项）
 */
public class TrialReport {
    private String id;//报告ID
    private String thumbUrl;//报告缩略图
    private String overallEffect;//整体效果
    private String nickName;//用户昵称
    private String profileUrl;//用户头像
    private String submitTime;//提交时间

    public String getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getOverallEffect() {
        return overallEffect;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSubmitTime() {
        return submitTime;
    }
}
