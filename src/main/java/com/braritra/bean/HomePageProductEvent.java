/*
 * Click event for a home-page product floor: adds the store id, position, floor title and floor
 * number to the commodity fields inherited from CommodityEvent, each set by a chained setter that
 * returns the same event.
 */
package com.braritra.bean;

/**
 * 首页商品楼层点击事件，商品字段由CommodityWrapper.copyToEvent填入
 */
public class HomePageProductEvent extends CommodityEvent {

    private String store_id;
    private String position;
    private String title;
    /**
     * Stays 0 unless floor() is called, since an int field defaults to zero.
     */
    private int floor;

    public HomePageProductEvent(String event) {
        super(event);
    }

    public HomePageProductEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public HomePageProductEvent position(String position) {
        this.position = position;
        return this;
    }

    public HomePageProductEvent title(String title) {
        this.title = title;
        return this;
    }

    public HomePageProductEvent floor(int floor) {
        this.floor = floor;
        return this;
    }
}
