/*
 * Carries a single Boolean flag, which can be null because it is boxed.
 */
package com.talveren.greemall2.bean.response;

public class ProCheckDeliveryResponse {

    //是否存在配送范围 true-存在范围内 false-不存在范围内
    private Boolean exitShopTerritory;

    /**
     * An unset null throws NullPointerException if it is unboxed in a condition.
     */
    public Boolean getExitShopTerritory() {
        return exitShopTerritory;
    }

    public void setExitShopTerritory(Boolean exitShopTerritory) {
        this.exitShopTerritory = exitShopTerritory;
    }

}
