/*
 * Describes a shown popup with public fields and no accessors.
 */
package com.braritra.bean;

public class AppPopupShowBean {

    //    弹窗页面名称
    public String page_name;
    //    弹窗内容标题
    public String title;
    //    弹窗名称
    public String popup_id;
}
