/*
 * The home-page slot payload is built fluently: each setter returns this, so calls chain, as in
 * new HomePageEvent(e).storeId(s).position(p).
 */
package com.braritra.bean;

/**
 * 首页栅格（广告位）展示、点击事件
 */
public class HomePageEvent extends BaseEvent {

    private String store_id;
    private String position;
    private String id;
    private String title;
    private String type;

    public HomePageEvent(String event) {
        super(event);
    }

    /**
     * The method name is camelCase, but the field, and so the JSON key, is store_id.
     */
    public HomePageEvent storeId(String store_id) {
        this.store_id = store_id;
        return this;
    }

    public HomePageEvent position(String position) {
        this.position = position;
        return this;
    }

    public HomePageEvent id(String id) {
        this.id = id;
        return this;
    }

    public HomePageEvent title(String title) {
        this.title = title;
        return this;
    }

    public HomePageEvent type(String type) {
        this.type = type;
        return this;
    }
}
