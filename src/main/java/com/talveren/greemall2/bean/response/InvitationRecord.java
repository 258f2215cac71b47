/*
 * Wraps one page of invitee records, with the paging counters current, pages, size and total and a
 * list of InviteeBean entries. Each entry carries ids, a nickname, a phone, a registration time
 * and a thumbnail. getInviteeDes picks the single label to show for an invitee and passes
 * whichever value it uses through a hiding helper.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import java.util.List;

public class InvitationRecord {

    private int current;
    private int pages;
    /**
     * May be null when never set, and the paging counters are not checked against its length.
     */
    private List<InviteeBean> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<InviteeBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<InviteeBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One invitee entry, in which inviterUserId refers to the inviting user and activityId to the
     * activity.
     */
    public static class InviteeBean {

        private String activityId;
        private String inviteeNickName;
        private String inviteePhone;
        private String inviteeUserId;
        private String inviterUserId;
        private String registerTime;
        private String thumbUrl;

        public String getActivityId() {
            return activityId;
        }

        /**
         * Falls back in order: a non-empty nickname wins and goes through
         * PriceTextUtils.hideNickName; otherwise a non-empty phone goes through
         * NumberFormatUtils.hidePhone; otherwise the result is an empty string. TextUtils.isEmpty
         * treats null and "" alike, so a nickname of "" with a phone set takes the phone branch,
         * and with both null the result is "" rather than null.
         */
        public String getInviteeDes() {
            if (!TextUtils.isEmpty(inviteeNickName)) {
                return PriceTextUtils.hideNickName(inviteeNickName);
            } else if (!TextUtils.isEmpty(inviteePhone)) {
                return NumberFormatUtils.hidePhone(inviteePhone);
            }else {
                return "";
            }
        }

        public String getInviteeNickName() {
            return inviteeNickName;
        }

        public String getInviteePhone() {
            return inviteePhone;
        }

        public String getInviteeUserId() {
            return inviteeUserId;
        }

        public String getInviterUserId() {
            return inviterUserId;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setInviteeNickName(String inviteeNickName) {
            this.inviteeNickName = inviteeNickName;
        }

        public void setInviteePhone(String inviteePhone) {
            this.inviteePhone = inviteePhone;
        }

        public void setInviteeUserId(String inviteeUserId) {
            this.inviteeUserId = inviteeUserId;
        }

        public void setInviterUserId(String inviterUserId) {
            this.inviterUserId = inviterUserId;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
}
