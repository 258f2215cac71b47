/*
 * Describes one top-banner entry: either an image given by bannerUrl, or a video given by its URL
 * plus a cover image URL, with itemType telling which. Each two-field constructor fills only its
 * own fields and leaves the rest null, while the no-arg constructor and setters allow any mix.
 */
package com.talveren.greemall2.productdetail.bean;

public class TopBannerBean {
    private String bannerUrl;
    private String bannerVideoUrl;
    private String bannerVideoImgUrl;
    /**
     * Its values are chosen by the callers that build the entries; this class defines none.
     */
    private int itemType;

    public TopBannerBean() {
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerVideoImgUrl() {
        return bannerVideoImgUrl;
    }

    public String getBannerVideoUrl() {
        return bannerVideoUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBannerVideoImgUrl(String bannerVideoImgUrl) {
        this.bannerVideoImgUrl = bannerVideoImgUrl;
    }

    public void setBannerVideoUrl(String bannerVideoUrl) {
        this.bannerVideoUrl = bannerVideoUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Video entry: bannerUrl stays null.
     */
    public TopBannerBean(String bannerVideoUrl, String bannerVideoImgUrl, int itemType) {
        this.bannerVideoUrl = bannerVideoUrl;
        this.bannerVideoImgUrl = bannerVideoImgUrl;
        this.itemType = itemType;
    }

    /**
     * Image entry: both video fields stay null.
     */
    public TopBannerBean(String bannerUrl, int itemType) {
        this.bannerUrl = bannerUrl;
        this.itemType = itemType;
    }
}
