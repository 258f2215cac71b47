/*
 * Holds a distributor flag and an amount of money kept as text.
 */
package com.talveren.greemall2.bean.response;

public class ProItemCommissionResponse {

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean distributor;
    private String money;

    public String getMoney() {
        return money;
    }

    public boolean isDistributor() {
        return distributor;
    }

    public void setDistributor(boolean distributor) {
        this.distributor = distributor;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
