/*
 * Mutable state for an authorization prompt: whether a dialog should show, whether authorization
 * was granted, and which entry point was last clicked. These start as false, false and null and
 * change only through their setters.
 */
package com.talveren.greemall2.bean.entity;

/**
 * 授权bean
 */

public class AuthBean {

    private boolean isShouldShowDialog;
    private boolean isAuth;
    private String lastClickType;//授权点击的事件类型，现在有：1.购物车  2.浏览器 3.我的

    public String getLastClickType() {
        return lastClickType;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isShouldShowDialog() {
        return isShouldShowDialog;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setLastClickType(String lastClickType) {
        this.lastClickType = lastClickType;
    }

    public void setShouldShowDialog(boolean shouldShowDialog) {
        isShouldShowDialog = shouldShowDialog;
    }
}
