/*
 * Holds an id, a picture URL and a title; only the id has a setter, so the other two change only
 * from outside the class.
 */
package com.talveren.greemall2.bean.response;

public class LettersResponse {
    private String id;
    private String picUrl;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }
}
