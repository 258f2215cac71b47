/*
 * Carries an event id, passed up to BaseEvent, plus a list of CommodityWrapper items that is
 * stored and returned as the same reference.
 */
package com.braritra.bean;

import java.util.List;

/**
 * 加入购物车事件
 */
public class AppAddCartEvent extends BaseEvent {

    private List<CommodityWrapper> skus;

    public AppAddCartEvent(String eventId) {
        super(eventId);
    }

    public List<CommodityWrapper> getSkus() {
        return skus;
    }

    public void setSkus(List<CommodityWrapper> skus) {
        this.skus = skus;
    }
}
