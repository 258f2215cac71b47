/*
 * Holds a group-buying record's status, deadline, remaining count, group code, share link and
 * leader value, and derives from the status whether an invite is shown.
 */
package com.talveren.greemall2.bean.response.object;

public class GroupBuyingInfoBean {
    private int groupStatus;
    private String groupDeadline;
    private int remainNum;
    private String groupCode;
    private String wechatShareLink;
    /**
     * Kept as an int, not a boolean, so callers compare its value themselves.
     */
    private int groupLeader;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupDeadline() {
        return groupDeadline;
    }

    public int getGroupLeader() {
        return groupLeader;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public String getWechatShareLink() {
        return wechatShareLink;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupDeadline(String groupDeadline) {
        this.groupDeadline = groupDeadline;
    }

    public void setGroupLeader(int groupLeader) {
        this.groupLeader = groupLeader;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setWechatShareLink(String wechatShareLink) {
        this.wechatShareLink = wechatShareLink;
    }
    /**
     * True only when groupStatus is exactly 1. Every other status hides the invite, including the
     * default 0 of a bean whose status was never set.
     */
    public boolean showInvite(){
        // 是否展示邀请按钮
        return groupStatus == 1;
    }
}
