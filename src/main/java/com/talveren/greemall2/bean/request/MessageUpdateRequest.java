/*
 * Names one message by its integer id, together with the user id it belongs to.
 */
package com.talveren.greemall2.bean.request;

public class MessageUpdateRequest {
    private int id;
    private String userId;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
