/*
 * Event describing a shown special entry: a special id and name, a source string and a floor
 * number, laid out like HomePageSalesShowEvent. Each field has a void setter and a chaining method
 * that returns this, so the event can be built in one chained expression.
 */
package com.braritra.bean;

public class HomePageSpecialShowEvent extends BaseEvent {

    private String special_id;
    private String special_name;
    private String source;
    /**
     * floor is a primitive int and reads 0 unless floor() or setFloor sets it; the string fields
     * stay null when unset.
     */
    private int floor;

    public HomePageSpecialShowEvent(String event) {
        super(event);
    }

    public HomePageSpecialShowEvent floor(int floor) {
        this.floor = floor;
        return this;
    }

    public int getFloor() {
        return floor;
    }

    public String getSource() {
        return source;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getSpecial_name() {
        return special_name;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public void setSpecial_name(String special_name) {
        this.special_name = special_name;
    }

    public HomePageSpecialShowEvent source(String source) {
        this.source = source;
        return this;
    }

    public HomePageSpecialShowEvent specialId(String special_id) {
        this.special_id = special_id;
        return this;
    }

    public HomePageSpecialShowEvent specialName(String special_name) {
        this.special_name = special_name;
        return this;
    }

}
