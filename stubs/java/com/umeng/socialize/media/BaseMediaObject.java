// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: what every shared
// media has: a url, title, description and thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mText;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String url) {
        mText = url;
    }

    public String toUrl() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
