/*
 * Holds a product-detail event with a SKU list, entry id, customer id and store id. Customer id,
 * entry id and store id each have both a void setter and a chaining setter that returns this. The
 * SKU list has only the void setter, and every value is stored as given.
 */
package com.braritra.bean;

import java.util.List;

public class AppProductDetailEvent extends BaseEvent {

    private List<CommodityWrapper> skus;
    /* 栅格名称，呈现区域的名称 */
    private String entry_id;

    private String customer_id;// 会员ID
    private String store_id;

    public AppProductDetailEvent(String eventId) {
        super(eventId);
    }

    /**
     * Same assignment as setCustomer_id, but it returns this so it can follow the constructor in a
     * chain.
     */
    public AppProductDetailEvent customerId(String customer_id) {
        this.customer_id = customer_id;
        return this;
    }

    public AppProductDetailEvent entryId(String entry_id) {
        this.entry_id = entry_id;
        return this;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getEntry_id() {
        return entry_id;
    }

    public List<CommodityWrapper> getSkus() {
        return skus;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setEntry_id(String entry_id) {
        this.entry_id = entry_id;
    }

    public void setSkus(List<CommodityWrapper> skus) {
        this.skus = skus;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public AppProductDetailEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }
}
