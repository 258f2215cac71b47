/*
 * Share payload of description, share URL, thumbnail and title, exposed through getters only, with
 * no setters or constructor arguments.
 */
package com.talveren.greemall2.bean.custom;

public class JSShareParam {
    private String description;
    private String shareUrl;
    private String thumb;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
