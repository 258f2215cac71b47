/*
 * Holds one card record tied to an after-sale response: the card id and amount, an end time, a
 * server time, a text and an int coupon type. The amount and both times are kept as strings, and
 * nothing here parses them. Because serverTime is carried next to endTime, callers can compare the
 * two without relying on the device clock.
 */
package com.talveren.greemall2.bean.response;

public class MZCardOfAfterSaleResponse {

    private String cardAmount;
    private String cardId;
    private String endTime;
    private String serverTime;
    private String text;
    private int userCouponType;

    public String getCardAmount() {
        return cardAmount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getText() {
        return text;
    }

    public int getUserCouponType() {
        return userCouponType;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserCouponType(int userCouponType) {
        this.userCouponType = userCouponType;
    }
}
