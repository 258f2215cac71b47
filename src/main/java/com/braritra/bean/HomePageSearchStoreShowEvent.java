/*
 * Event carrying one ex_store_id string, set by setEx_store_id or by exStoreId(), which returns
 * the event for chaining; the value stays null if neither is called.
 */
package com.braritra.bean;

public class HomePageSearchStoreShowEvent extends BaseEvent {

    private String ex_store_id;

    public HomePageSearchStoreShowEvent(String event) {
        super(event);
    }

    public HomePageSearchStoreShowEvent exStoreId(String ex_store_id) {
        this.ex_store_id = ex_store_id;
        return this;
    }

    public String getEx_store_id() {
        return ex_store_id;
    }

    public void setEx_store_id(String ex_store_id) {
        this.ex_store_id = ex_store_id;
    }

}
