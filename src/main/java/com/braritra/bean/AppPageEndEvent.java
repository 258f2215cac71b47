/*
 * Adds a page name and a store id to the BaseEvent fields; both setters return this, so a new
 * event can be filled in one chained expression.
 */
package com.braritra.bean;

public class AppPageEndEvent extends BaseEvent {

    private String page_name;
    private String store_id;

    public AppPageEndEvent(String eventId) {
        super(eventId);
    }

    public String getPage_name() {
        return page_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public AppPageEndEvent setPage_name(String page_name) {
        this.page_name = page_name;
        return this;
    }

    public AppPageEndEvent setStore_id(String store_id) {
        this.store_id = store_id;
        return this;
    }
}
