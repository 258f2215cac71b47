// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: a WeChat mini program
// card (url: the page for clients without mini programs).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
