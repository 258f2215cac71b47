/*
 * Holds the page names and icon URLs for four navigation entries (home, classify, cart and mine)
 * plus an activityName, as a mutable bean. Each entry has three String fields: a page name and two
 * icon URLs, one ending in DoUrl and one in UndoUrl. As in HomeConfigResponse, and unlike the
 * classify, dialog and floating beans, every field has both a getter and a setter. All fields stay
 * null until set.
 */
package com.talveren.greemall2.bean.response;

public class HomeNavigationResponse {
    private String activityName;
    /**
     * An entry's DoUrl and UndoUrl are separate fields and nothing requires both to be set, so a
     * caller may find one null while the other is filled.
     */
    private String cartIconDoUrl;
    private String cartIconUndoUrl;
    /**
     * Page names are plain Strings, with no length or emptiness check.
     */
    private String cartPageName;
    private String classifyIconDoUrl;
    private String classifyIconUndoUrl;
    private String classifyPageName;
    private String homeIconDoUrl;
    private String homeIconUndoUrl;
    private String homePageName;
    private String mineIconDoUrl;
    private String mineIconUndoUrl;
    private String minePageName;

    public String getActivityName() {
        return this.activityName;
    }

    public String getCartIconDoUrl() {
        return this.cartIconDoUrl;
    }

    public String getCartIconUndoUrl() {
        return this.cartIconUndoUrl;
    }

    public String getCartPageName() {
        return this.cartPageName;
    }

    public String getClassifyIconDoUrl() {
        return this.classifyIconDoUrl;
    }

    public String getClassifyIconUndoUrl() {
        return this.classifyIconUndoUrl;
    }

    public String getClassifyPageName() {
        return this.classifyPageName;
    }

    public String getHomeIconDoUrl() {
        return this.homeIconDoUrl;
    }

    public String getHomeIconUndoUrl() {
        return this.homeIconUndoUrl;
    }

    public String getHomePageName() {
        return this.homePageName;
    }

    public String getMineIconDoUrl() {
        return this.mineIconDoUrl;
    }

    public String getMineIconUndoUrl() {
        return this.mineIconUndoUrl;
    }

    public String getMinePageName() {
        return this.minePageName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Each setter replaces only its own field, so updating one entry leaves the other three
     * unchanged.
     */
    public void setCartIconDoUrl(String cartIconDoUrl) {
        this.cartIconDoUrl = cartIconDoUrl;
    }

    public void setCartIconUndoUrl(String cartIconUndoUrl) {
        this.cartIconUndoUrl = cartIconUndoUrl;
    }

    public void setCartPageName(String cartPageName) {
        this.cartPageName = cartPageName;
    }

    public void setClassifyIconDoUrl(String classifyIconDoUrl) {
        this.classifyIconDoUrl = classifyIconDoUrl;
    }

    public void setClassifyIconUndoUrl(String classifyIconUndoUrl) {
        this.classifyIconUndoUrl = classifyIconUndoUrl;
    }

    public void setClassifyPageName(String classifyPageName) {
        this.classifyPageName = classifyPageName;
    }

    public void setHomeIconDoUrl(String homeIconDoUrl) {
        this.homeIconDoUrl = homeIconDoUrl;
    }

    public void setHomeIconUndoUrl(String homeIconUndoUrl) {
        this.homeIconUndoUrl = homeIconUndoUrl;
    }

    public void setHomePageName(String homePageName) {
        this.homePageName = homePageName;
    }

    public void setMineIconDoUrl(String mineIconDoUrl) {
        this.mineIconDoUrl = mineIconDoUrl;
    }

    public void setMineIconUndoUrl(String mineIconUndoUrl) {
        this.mineIconUndoUrl = mineIconUndoUrl;
    }

    /**
     * minePageName, like every other name and URL here, is stored as passed, null included.
     */
    public void setMinePageName(String minePageName) {
        this.minePageName = minePageName;
    }
}
