/*
 * Result of a cart item update: the shop and SKU, the new quantity, and flags for whether the item
 * exists, whether to refresh and whether to show a toast.
 */
package com.talveren.greemall2.bean.response;

public class CartGoodsUpdateResponse {
    private boolean existFlag;
    private int quantity;
    private boolean refreshFlag;
    private String shopId;
    private String skuId;
    /**
     * toastFlag and toastStr are separate fields: the setter can replace toastStr while toastFlag
     * keeps its value.
     */
    private boolean toastFlag;
    private String toastStr;

    public boolean isExistFlag() {
        return existFlag;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isToastFlag() {
        return toastFlag;
    }

    public String getToastStr() {
        return toastStr;
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }
}
