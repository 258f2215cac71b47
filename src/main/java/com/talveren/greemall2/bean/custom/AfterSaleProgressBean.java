/*
 * Holds a step title fixed at construction and an integer state that stays 0 until setState is
 * called.
 */
package com.talveren.greemall2.bean.custom;

public class AfterSaleProgressBean {
    private String title;
    private int state;

    public AfterSaleProgressBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
