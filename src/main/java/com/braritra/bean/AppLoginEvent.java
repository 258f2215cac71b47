/*
 * Holds login data: two strings for the login method and source, a reason, a store id, and two
 * flags for success and first login. Every setter returns this, so values can be set in one
 * chained expression right after the constructor.
 */
package com.braritra.bean;

public class AppLoginEvent extends BaseEvent {

    private String login_with;
    private String login_source;

    public String getReason() {
        return reason;
    }

    public String getStore_id() {
        return store_id;
    }

    private String reason;
    private String store_id;

    /**
     * Both flags default to false, so an event built without these setters reports a failed,
     * non-first login.
     */
    private boolean is_succeed;
    private boolean is_first_time;

    public String getLogin_with() {
        return login_with;
    }

    public String getLogin_source() {
        return login_source;
    }

    public boolean isIs_first_time() {
        return is_first_time;
    }

    public boolean isIs_succeed() {
        return is_succeed;
    }

    public AppLoginEvent(String eventId) {
        super(eventId);
    }

    public AppLoginEvent setIs_first_time(boolean is_first_time) {
        this.is_first_time = is_first_time;
        return this;
    }

    public AppLoginEvent setIs_succeed(boolean is_succeed) {
        this.is_succeed = is_succeed;
        return this;
    }

    public AppLoginEvent setLogin_source(String login_source) {
        this.login_source = login_source;
        return this;
    }

    public AppLoginEvent setLogin_with(String login_with) {
        this.login_with = login_with;
        return this;
    }

    public AppLoginEvent setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public AppLoginEvent setStore_id(String store_id) {
        this.store_id = store_id;
        return this;
    }
}
