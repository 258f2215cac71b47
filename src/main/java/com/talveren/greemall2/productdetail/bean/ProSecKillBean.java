/*
 * Holds an activity id and a start flag. A new bean has a null id and a false flag until the
 * setters run.
 */
package com.talveren.greemall2.productdetail.bean;

public class ProSecKillBean {

    private String activityId;
    private boolean isSecKillStart;//秒杀 开始标志

    public String getActivityId() {
        return activityId;
    }
    public boolean isSecKillStart() {
        return isSecKillStart;
    }
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
    public void setSecKillStart(boolean secKillStart) {
        this.isSecKillStart = secKillStart;
    }


}
