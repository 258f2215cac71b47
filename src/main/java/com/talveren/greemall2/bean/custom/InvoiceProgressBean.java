/*
 * Progress step with a title fixed at construction, plus a mutable integer state and a selected
 * flag.
 */
package com.talveren.greemall2.bean.custom;

public class InvoiceProgressBean {
    private String title;
    private int state;
    private boolean select;

    /**
     * Only the title is set here; state starts at 0 and select at false.
     */
    public InvoiceProgressBean(String title) {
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
