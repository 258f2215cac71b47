/*
 * Holds a logout method and a store id. Each field has two setters, logoutWith with setLogout_with
 * and storeId with setStore_id, that make the same assignment and return this for chaining.
 */
package com.braritra.bean;

public class AppLogoutEvent extends BaseEvent {
    private String logout_with;
    private String store_id;

    public String getLogout_with() {
        return logout_with;
    }

    public String getStore_id() {
        return store_id;
    }

    public AppLogoutEvent(String eventId) {
        super(eventId);
    }

    public AppLogoutEvent logoutWith(String logout_with) {
        this.logout_with = logout_with;
        return this;

    }

    public AppLogoutEvent setLogout_with(String logout_with) {
        this.logout_with = logout_with;
        return this;
    }

    public AppLogoutEvent setStore_id(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public AppLogoutEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;

    }
}
