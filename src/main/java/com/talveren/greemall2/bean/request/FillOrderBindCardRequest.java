/*
 * Pairs a user id with a card number. Both are passed to the constructor, and the getters and
 * setters read or replace them later.
 */
package com.talveren.greemall2.bean.request;

public class FillOrderBindCardRequest {
    private String userId;
    private String cardNo;

    public FillOrderBindCardRequest(String userId, String cardNo) {
        this.userId = userId;
        this.cardNo = cardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
