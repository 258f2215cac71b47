/*
 * Holds two int resource ids, an icon and a text; the no-arg constructor leaves both at 0 until
 * the setters or the two-arg constructor supply them.
 */
package com.talveren.greemall2.bean.custom;

/**
 * 空bean
 */

public class EmptyBean {

    private int iconRes;//图标
    private int strRes;//文本

    public EmptyBean() {
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getStrRes() {
        return strRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setStrRes(int strRes) {
        this.strRes = strRes;
    }

    public EmptyBean(int iconRes, int strRes) {
        this.iconRes = iconRes;
        this.strRes = strRes;
    }
}
