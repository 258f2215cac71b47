/*
 * Mutable pair of an image URL and an integer image type, set through the two-argument constructor
 * or the setters.
 */
package com.talveren.greemall2.bean.custom;

public class ImageBean {
    private String imageUrl;
    private int imageType;

    /**
     * Leaves the URL null and the type 0.
     */
    public ImageBean() {
    }

    public ImageBean(String imageUrl, int imageType) {
        this.imageUrl = imageUrl;
        this.imageType = imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
