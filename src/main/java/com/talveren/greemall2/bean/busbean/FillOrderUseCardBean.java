/*
 * Bundles a card id with its usable amount, kept as a String rather than a number, so the amount's
 * format is whatever the caller passes in; no parsing or checking happens here.
 */
package com.talveren.greemall2.bean.busbean;

/**
 * 填写订单使用爱家卡bean
 */

public class FillOrderUseCardBean {

    private String cardId;//爱家卡
    private String cardMoney;//爱家卡可使用金额

    public FillOrderUseCardBean(String cardId, String cardMoney) {
        this.cardId = cardId;
        this.cardMoney = cardMoney;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardMoney() {
        return cardMoney;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardMoney(String cardMoney) {
        this.cardMoney = cardMoney;
    }
}
