/*
 * Holds the heading row for the invitation record list: an activity time string and a flag saying
 * whether to show the button, which is false unless set.
 */
package com.talveren.greemall2.bean.response;

public class InvitationRecordTitle {

    private String activityTime;
    /** 是否展示*/
    private boolean isDisPlayButton;

    public String getActivityTime() {
        return activityTime;
    }

    public boolean isDisPlayButton() {
        return isDisPlayButton;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setDisPlayButton(boolean disPlayButton) {
        isDisPlayButton = disPlayButton;
    }
}
