/*
 * Adds only a store id to the BaseEvent fields; the store id stays null until it is set.
 */
package com.braritra.bean;

/**
 * APP结束事件
 */
public class AppEndEvent extends BaseEvent {

    private String store_id;

    public AppEndEvent(String eventId) {
        super(eventId);
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}
