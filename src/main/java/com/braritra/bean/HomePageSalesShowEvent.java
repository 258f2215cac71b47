/*
 * Event describing a shown sale entry: a sale id and name, a source string and a floor number.
 * Each field has a void setter and a chaining method that writes the same field and returns this,
 * so callers can build the event in one expression.
 */
package com.braritra.bean;

public class HomePageSalesShowEvent extends BaseEvent {

    private String sales_id;
    private String sales_name;
    private String source;
    /**
     * floor is a primitive int, so it reads 0 when neither floor() nor setFloor is called; the
     * strings stay null when unset.
     */
    private int floor;

    public HomePageSalesShowEvent(String event) {
        super(event);
    }

    public HomePageSalesShowEvent floor(int floor) {
        this.floor = floor;
        return this;
    }

    public int getFloor() {
        return floor;
    }

    public String getSales_id() {
        return sales_id;
    }

    public String getSales_name() {
        return sales_name;
    }

    public String getSource() {
        return source;
    }

    public HomePageSalesShowEvent salesId(String sales_id) {
        this.sales_id = sales_id;
        return this;
    }

    public HomePageSalesShowEvent salesName(String sales_name) {
        this.sales_name = sales_name;
        return this;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public void setSales_name(String sales_name) {
        this.sales_name = sales_name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public HomePageSalesShowEvent source(String source) {
        this.source = source;
        return this;
    }
}
