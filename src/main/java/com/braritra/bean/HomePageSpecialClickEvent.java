/*
 * Click event for a home-page special-topic floor: on top of the inherited commodity fields it
 * records the topic's id and name, the source, the floor number and a type, each through a setter
 * that returns this for chaining.
 */
package com.braritra.bean;

/**
 * 首页专题楼层点击事件
 */
public class HomePageSpecialClickEvent extends CommodityEvent {

    private String special_id;
    private String special_name;
    private String source;
    /**
     * An int, so it reads 0 until floor() sets it.
     */
    private int floor;
    private String type;

    public HomePageSpecialClickEvent(String event) {
        super(event);
    }

    public HomePageSpecialClickEvent specialId(String special_id) {
        this.special_id = special_id;
        return this;
    }

    public HomePageSpecialClickEvent specialName(String special_name) {
        this.special_name = special_name;
        return this;
    }

    public HomePageSpecialClickEvent source(String source) {
        this.source = source;
        return this;
    }

    public HomePageSpecialClickEvent floor(int floor) {
        this.floor = floor;
        return this;
    }

    public HomePageSpecialClickEvent type(String type) {
        this.type = type;
        return this;
    }
}
