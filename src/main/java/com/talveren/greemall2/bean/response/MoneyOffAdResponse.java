/*
 * Holds one label string, and the accessors named activityLabel read and write the field
 * activityLable.
 */
package com.talveren.greemall2.bean.response;

public class MoneyOffAdResponse {

    private String activityLable;

    public String getActivityLabel() {
        return activityLable;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLable = activityLabel;
    }
}
