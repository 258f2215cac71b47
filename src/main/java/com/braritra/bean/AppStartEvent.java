/*
 * Adds two boolean flags, is_background and is_first_time, to the BaseEvent fields; both default
 * to false, and their setters return nothing.
 */
package com.braritra.bean;

public class AppStartEvent extends BaseEvent {

    private boolean is_background;
    private boolean is_first_time;

    public AppStartEvent(String eventId) {
        super(eventId);
    }

    public boolean isIs_background() {
        return is_background;
    }

    public boolean is_first_time() {
        return is_first_time;
    }

    public void setIs_background(boolean is_background) {
        this.is_background = is_background;
    }

    public void setIs_first_time(boolean is_first_time) {
        this.is_first_time = is_first_time;
    }
}
