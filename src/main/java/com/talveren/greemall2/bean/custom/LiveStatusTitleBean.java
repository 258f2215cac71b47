package com.talveren.greemall2.bean.custom;

public class LiveStatusTitleBean {
    private String title;
    private boolean white;

    public LiveStatusTitleBean(String title) {
        this.title = title;
    }

    public LiveStatusTitleBean(String title, boolean white) {
        this.title = title;
        this.white = white;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWhite() {
        return white;
    }
}
