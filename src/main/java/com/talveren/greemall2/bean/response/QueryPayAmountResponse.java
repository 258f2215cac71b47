/*
 * Holds payment-query data: an address flag, the amount, a deadline, the server's current time and
 * an otherPayType code, each with a plain getter and setter.
 */
package com.talveren.greemall2.bean.response;

public class QueryPayAmountResponse {

    private boolean ifAddress;
    private String payAmount;
    private String deadLineTime;
    /**
     * Kept as text next to deadLineTime; nothing here parses either one or computes the gap
     * between them.
     */
    private String serverCurrentTime;
    /**
     * Primitive, so an unset code reads 0.
     */
    private int otherPayType;

    public String getDeadLineTime() {
        return deadLineTime;
    }

    public int getOtherPayType() {
        return otherPayType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getServerCurrentTime() {
        return serverCurrentTime;
    }

    public boolean isIfAddress() {
        return ifAddress;
    }

    public void setDeadLineTime(String deadLineTime) {
        this.deadLineTime = deadLineTime;
    }

    public void setIfAddress(boolean ifAddress) {
        this.ifAddress = ifAddress;
    }

    public void setOtherPayType(int otherPayType) {
        this.otherPayType = otherPayType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setServerCurrentTime(String serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }
}
