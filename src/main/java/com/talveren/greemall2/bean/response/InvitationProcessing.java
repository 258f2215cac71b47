/*
 * Carries a summary of one invitation activity: its id, name, status, start time, reward standard,
 * invitee reward type and shop. It has getters but no setters, so code holding an instance can
 * only read it.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

public class InvitationProcessing {

    private String activityName;
    private String activityStatus;
    private String beginTime;
    private String id;
    private String incentiveStandard;
    private String inviteeRewardType;
    private String shopId;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getId() {
        return id;
    }

    public String getIncentiveStandard() {
        return incentiveStandard;
    }

    public String getInviteeRewardType() {
        return inviteeRewardType;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Same check as in InvitationInfo: true only when the status is exactly "20", and false for
     * null.
     */
    public boolean isActivityIng(){
        return TextUtils.equals("20",activityStatus);
    }
}
