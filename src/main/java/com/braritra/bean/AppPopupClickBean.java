/*
 * Describes a popup click; fields are public and written directly, with no accessors.
 */
package com.braritra.bean;

public class AppPopupClickBean {
    //    弹窗内容标题
    public String title;
    //    弹窗名称
    public String popup_id;
    //    用户主动操作名称
    public String content;
    //    弹窗被操作后的页面名称
    public String page_name;
    //    对应操作类型
    public String type;
}
