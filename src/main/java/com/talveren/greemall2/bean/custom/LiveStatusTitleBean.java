/*
 * Title fixed by the constructor, plus a white flag that has no setter and so reads false.
 */
package com.talveren.greemall2.bean.custom;

public class LiveStatusTitleBean {
    private String title;
    private boolean white;

    public LiveStatusTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWhite() {
        return white;
    }
}
