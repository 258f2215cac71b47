/*
 * Carries a name and a shop id for a slogan search, each filled through its own setter. The class
 * has no getters.
 */
package com.talveren.greemall2.bean.request;

public class SearchSlogansRequest {
    private String name;
    private String shopId;

    public void setName(String name) {
        this.name = name;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
