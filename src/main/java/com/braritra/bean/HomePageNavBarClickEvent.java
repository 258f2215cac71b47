/*
 * The navigation-bar click payload holds a store id and a name; both setters return this, so they
 * chain after the constructor.
 */
package com.braritra.bean;

/**
 * 首页导航栏点击事件
 */
public class HomePageNavBarClickEvent extends BaseEvent {

    private String store_id;
    private String name;

    public HomePageNavBarClickEvent(String event) {
        super(event);
    }

    public HomePageNavBarClickEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public HomePageNavBarClickEvent name(String name) {
        this.name = name;
        return this;
    }
}
