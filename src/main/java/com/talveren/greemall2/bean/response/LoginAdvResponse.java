/*
 * Carries a single image URL string, thumbUrl, with a getter and a setter.
 */
package com.talveren.greemall2.bean.response;

public class LoginAdvResponse {

    private String thumbUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

}
