/*
 * Event with three string fields, type, store_id and ex_store_id, each settable through a void
 * setter or a chaining method that returns this, so it can be built as new
 * HomePageSearchStoreSearchEvent(name).type(t).storeId(s).
 */
package com.braritra.bean;

public class HomePageSearchStoreSearchEvent extends BaseEvent {

    private String type;
    private String store_id;
    private String ex_store_id;

    public HomePageSearchStoreSearchEvent(String event) {
        super(event);
    }

    /**
     * The chaining methods write the same fields as the setters, so whichever call runs last
     * decides the value.
     */
    public HomePageSearchStoreSearchEvent exStoreId(String ex_store_id) {
        this.ex_store_id = ex_store_id;
        return this;
    }

    public String getEx_store_id() {
        return ex_store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getType() {
        return type;
    }

    public void setEx_store_id(String ex_store_id) {
        this.ex_store_id = ex_store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HomePageSearchStoreSearchEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public HomePageSearchStoreSearchEvent type(String type) {
        this.type = type;
        return this;
    }
}
