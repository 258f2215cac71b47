/*
 * Mutable holder for an after-sale detail: express company and number, refund freight and reject
 * reason as text, plus return method, service count and state as plain ints. Each getter and
 * setter stores and returns its value unchanged, with no checks. The ints default to 0 and the
 * boolean to false, so a zero state or method reads the same as one never set.
 */
package com.talveren.greemall2.bean.response.object;

public class AfterSaleDetailDescBean {
    private String expressName;
    private String expressNo;
    /**
     * Kept as a string, so any arithmetic on the amount needs parsing first.
     */
    private String refundFreight;
    private String rejectReason;
    private int returnMethod;
    private boolean selfShop;
    private int serviceCount;
    private int state;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getRefundFreight() {
        return refundFreight;
    }

    public void setRefundFreight(String refundFreight) {
        this.refundFreight = refundFreight;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getReturnMethod() {
        return returnMethod;
    }

    public void setReturnMethod(int returnMethod) {
        this.returnMethod = returnMethod;
    }

    public boolean isSelfShop() {
        return selfShop;
    }

    public void setSelfShop(boolean selfShop) {
        this.selfShop = selfShop;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
