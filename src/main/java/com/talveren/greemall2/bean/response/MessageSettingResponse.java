/*
 * Holds a user's message settings: the record id, the userId, and three int switches for delivery,
 * notice and SMS messages. The switches are raw ints with no constants defined here for their
 * values, and they read 0 when never set. The SMS field keeps its capitalized name SMSMessage,
 * matched by getSMSMessage and setSMSMessage.
 */
package com.talveren.greemall2.bean.response;

public class MessageSettingResponse {

    private int deliveryMessage;
    private String id;
    private int noticeMessage;
    private int SMSMessage;
    private String userId;

    public int getDeliveryMessage() {
        return deliveryMessage;
    }

    public String getId() {
        return id;
    }

    public int getNoticeMessage() {
        return noticeMessage;
    }

    public int getSMSMessage() {
        return SMSMessage;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeliveryMessage(int deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeMessage(int noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public void setSMSMessage(int SMSMessage) {
        this.SMSMessage = SMSMessage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
