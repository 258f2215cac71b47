/*
 * Holds three message-setting values and the user id for a settings update; setters store values
 * as given, without checks.
 */
package com.talveren.greemall2.bean.request;

public class MessageSettingUpdateRequest {
    /**
     * The three settings are boxed Integer, so an unset one stays null and is kept apart from an
     * explicit 0; this one's accessors are getSMSMessage and setSMSMessage.
     */
    private Integer SMSMessage;
    private Integer noticeMessage;
    private Integer deliveryMessage;
    private String userId;

    public Integer getDeliveryMessage() {
        return deliveryMessage;
    }

    public Integer getNoticeMessage() {
        return noticeMessage;
    }

    public Integer getSMSMessage() {
        return SMSMessage;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeliveryMessage(Integer deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public void setNoticeMessage(Integer noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public void setSMSMessage(Integer SMSMessage) {
        this.SMSMessage = SMSMessage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
