/*
 * The popup-show payload is four strings set by plain void setters; the field names are the JSON
 * keys Gson writes, so they keep their snake_case spelling.
 */
package com.braritra.bean;

/**
 * 弹窗展示事件
 */
public class AppPopupShowEvent extends BaseEvent {

    //    弹窗内容标题
    private String title;
    private String store_id;
    //    弹窗名称
    private String popup_id;
    //    弹窗页面名称
    private String page_name;

    /**
     * The event id goes straight to BaseEvent.
     */
    public AppPopupShowEvent(String eventId) {
        super(eventId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setPopup_id(String popup_id) {
        this.popup_id = popup_id;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }
}
