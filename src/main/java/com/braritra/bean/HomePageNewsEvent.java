/*
 * Event carrying one toptips string; toptips() sets it and returns the same event for chaining,
 * while setToptips returns nothing.
 */
package com.braritra.bean;

public class HomePageNewsEvent extends BaseEvent {

    private String toptips;

    public HomePageNewsEvent(String event) {
        super(event);
    }

    public String getToptips() {
        return toptips;
    }

    public void setToptips(String toptips) {
        this.toptips = toptips;
    }

    public HomePageNewsEvent toptips(String toptips) {
        this.toptips = toptips;
        return this;
    }

}
