/*
 * Wraps a single view-page number, given at construction and replaceable through setViewPage; no
 * range is checked.
 */
package com.talveren.greemall2.bean.request;

public class LoginAdvRequest {
    private int viewPage;

    public LoginAdvRequest(int viewPage) {
        this.viewPage = viewPage;
    }

    public int getViewPage() {
        return viewPage;
    }

    public void setViewPage(int viewPage) {
        this.viewPage = viewPage;
    }
}
