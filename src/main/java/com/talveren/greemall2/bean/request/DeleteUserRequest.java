/*
 * Holds a user id, a reason id and a free-text reason. Only reasonId has a getter, so it is the
 * only field that can be read back here.
 */
package com.talveren.greemall2.bean.request;

public class DeleteUserRequest {
    private String deleteReason;
    private String reasonId;
    private String userId;

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
