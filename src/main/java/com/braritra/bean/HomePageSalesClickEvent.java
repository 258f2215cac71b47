/*
 * Click event for the home-page promotion floor: adds the promotion name, source, floor number and
 * type to the commodity fields it inherits, and every setter stores its value and returns this for
 * chaining.
 */
package com.braritra.bean;

/**
 * 首页促销（秒杀）楼层点击事件；sales_id在CommodityEvent里
 */
public class HomePageSalesClickEvent extends CommodityEvent {

    private String sales_name;
    private String source;
    /**
     * Left at 0 when floor() is never called.
     */
    private int floor;
    private String type;

    public HomePageSalesClickEvent(String event) {
        super(event);
    }

    public HomePageSalesClickEvent salesName(String sales_name) {
        this.sales_name = sales_name;
        return this;
    }

    public HomePageSalesClickEvent source(String source) {
        this.source = source;
        return this;
    }

    public HomePageSalesClickEvent floor(int floor) {
        this.floor = floor;
        return this;
    }

    public HomePageSalesClickEvent type(String type) {
        this.type = type;
        return this;
    }
}
