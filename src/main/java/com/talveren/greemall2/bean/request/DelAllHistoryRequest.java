/*
 * Holds a user id, a source and a modifyBy value as strings; each is filled through a setter and
 * not read back here.
 */
package com.talveren.greemall2.bean.request;

public class DelAllHistoryRequest {
    private String modifyBy;
    private String source;
    private String userId;

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
