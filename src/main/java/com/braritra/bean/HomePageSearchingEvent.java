/*
 * Event with two strings, is_toptips and tips, each set by a void setter or by a chaining method
 * that returns this.
 */
package com.braritra.bean;

public class HomePageSearchingEvent extends BaseEvent {

    /**
     * is_toptips is held as a string rather than a boolean, so whatever text the caller supplies
     * is stored unchanged.
     */
    private String is_toptips;
    private String tips;

    public HomePageSearchingEvent(String event) {
        super(event);
    }

    public String getIs_toptips() {
        return is_toptips;
    }

    public String getTips() {
        return tips;
    }

    public HomePageSearchingEvent isToptips(String is_toptips) {
        this.is_toptips = is_toptips;
        return this;
    }

    public void setIs_toptips(String is_toptips) {
        this.is_toptips = is_toptips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public HomePageSearchingEvent tips(String tips) {
        this.tips = tips;
        return this;
    }

}
