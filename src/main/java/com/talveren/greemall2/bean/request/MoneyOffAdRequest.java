/*
 * Carries one money-off activity id through a getter and setter; nothing checks it for null or
 * format.
 */
package com.talveren.greemall2.bean.request;

public class MoneyOffAdRequest {
    private String moneyOffActivityId;

    public String getMoneyOffActivityId() {
        return moneyOffActivityId;
    }

    public void setMoneyOffActivityId(String moneyOffActivityId) {
        this.moneyOffActivityId = moneyOffActivityId;
    }
}
