/*
 * Wraps one boolean result of a delivery check. When never set it stays false, so a missing value
 * reads as no.
 */
package com.talveren.greemall2.bean.response;

public class CheckDeliveryResponse {

    /*
     * 是否存在配送地址
     */
    private boolean exitShopTerritory;

    public boolean isExitShopTerritory() {
        return exitShopTerritory;
    }

    public void setExitShopTerritory(boolean exitShopTerritory) {
        this.exitShopTerritory = exitShopTerritory;
    }

}
