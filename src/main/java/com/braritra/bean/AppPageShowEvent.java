/*
 * Adds a floor number, page name, referrer and store id to the BaseEvent fields; every setter
 * returns this, so they can be chained after the constructor.
 */
package com.braritra.bean;

public class AppPageShowEvent extends BaseEvent {

    /**
     * Primitive int, so an unset floor reads as 0 instead of null, unlike the string fields.
     */
    private int floor;
    private String page_name;
    private String referrer;
    private String store_id;

    public int getFloor() {
        return floor;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getStore_id() {
        return store_id;
    }

    public AppPageShowEvent(String eventId) {
        super(eventId);
    }

    public AppPageShowEvent setFloor(int floor) {
        this.floor = floor;
        return this;
    }

    public AppPageShowEvent setPage_name(String page_name) {
        this.page_name = page_name;
        return this;
    }

    public AppPageShowEvent setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    public AppPageShowEvent setStore_id(String store_id) {
        this.store_id = store_id;
        return this;
    }
}
