/*
 * Mutable option row with title, info text, integer type and selected flag, all set and read
 * through plain accessors.
 */
package com.talveren.greemall2.bean.custom;

public class ReturnWayBean {
    private String info;
    /**
     * Starts false. Nothing here keeps only one row selected, so a list of these rows has to clear
     * the others itself.
     */
    private boolean select;
    private String title;
    private int type;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
