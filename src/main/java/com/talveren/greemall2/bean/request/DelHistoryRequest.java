/*
 * Holds one id and a modifyBy string, each set through its setter.
 */
package com.talveren.greemall2.bean.request;

public class DelHistoryRequest {
    private String id;
    private String modifyBy;

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }
}
