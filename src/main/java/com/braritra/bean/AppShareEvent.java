/*
 * Adds a page name and a store id to the BaseEvent fields. pageName and storeId chain by returning
 * this, while setPage_name and setStore_id set the same fields and return nothing.
 */
package com.braritra.bean;

public class AppShareEvent extends BaseEvent {

    private String page_name;
    private String store_id;

    public AppShareEvent(String eventId) {
        super(eventId);
    }

    public String getPage_name() {
        return page_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public AppShareEvent pageName(String page_name) {
        this.page_name = page_name;
        return this;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public AppShareEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;

    }
}
