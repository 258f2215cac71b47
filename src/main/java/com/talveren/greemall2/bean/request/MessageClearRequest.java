/*
 * Holds a user id and an int message type, which is 0 until set.
 */
package com.talveren.greemall2.bean.request;

public class MessageClearRequest {
    private int messageType;
    private String userId;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
