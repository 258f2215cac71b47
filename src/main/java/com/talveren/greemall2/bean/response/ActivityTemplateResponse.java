/*
 * Read-only view of an activity page template: background colour, client page title, id, share
 * icon and share titles. It has no setters, so every field stays null unless filled from outside
 * the class.
 */
package com.talveren.greemall2.bean.response;

public class ActivityTemplateResponse {
    private String backgroundColor;
    private String clientPageTitle;
    private String id;
    private String shareIcon;
    private String shareMainTitle;
    private String shareSubtitle;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getClientPageTitle() {
        return clientPageTitle;
    }

    public String getId() {
        return id;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareMainTitle() {
        return shareMainTitle;
    }

    public String getShareSubtitle() {
        return shareSubtitle;
    }
}
