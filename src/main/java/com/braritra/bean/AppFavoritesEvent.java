/*
 * Holds a store id and a package-private SKU list. setSkuList and storeId return this so calls can
 * be chained, while setStore_id does the same store-id assignment and returns nothing.
 */
package com.braritra.bean;

import java.util.List;

public class AppFavoritesEvent extends BaseEvent {

    public AppFavoritesEvent(String eventId) {
        super(eventId);
    }

    private String store_id;

    public String getStore_id() {
        return store_id;
    }

    public AppFavoritesEvent setSkuList(List<CommodityWrapper> skuList) {
        this.skus = skuList;
        return this;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public AppFavoritesEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;

    }

    List<CommodityWrapper> skus;
}
