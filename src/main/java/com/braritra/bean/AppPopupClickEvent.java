/*
 * The popup-click payload repeats the four fields of the popup-show event and adds content and
 * type; the two classes share no code, so each keeps its own copy of those fields.
 */
package com.braritra.bean;

/**
 * 弹窗点击事件
 */
public class AppPopupClickEvent extends BaseEvent {

    //    弹窗内容标题
    private String title;
    /**
     * Store identifier, uploaded under the key store_id like the other event classes.
     */
    private String store_id;
    //    弹窗名称
    private String popup_id;
    //    弹窗被操作后的页面名称
    private String page_name;
    //    用户主动操作名称
    private String content;
    //    对应操作类型
    private String type;

    public AppPopupClickEvent(String eventId) {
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
