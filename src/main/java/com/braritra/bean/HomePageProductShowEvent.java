/*
 * Show event for a home-page product floor: carries the same store id, position, title and floor
 * values as the click event, plus the list of products shown, each set through a setter that
 * returns this so calls can be chained.
 */
package com.braritra.bean;

import java.util.List;

/**
 * 首页商品楼层展示事件
 */
public class HomePageProductShowEvent extends BaseEvent {

    private String store_id;
    private String position;
    private String title;
    private int floor;
    private List<CommodityWrapper> skus;

    public HomePageProductShowEvent(String event) {
        super(event);
    }

    public HomePageProductShowEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public HomePageProductShowEvent position(String position) {
        this.position = position;
        return this;
    }

    public HomePageProductShowEvent title(String title) {
        this.title = title;
        return this;
    }

    public HomePageProductShowEvent floor(int floor) {
        this.floor = floor;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this event.
     */
    public HomePageProductShowEvent skus(List<CommodityWrapper> skus) {
        this.skus = skus;
        return this;
    }
}
