/*
 * Holds the product description URL plus a video URL and its cover image URL, each a plain string
 * with a getter and setter. Each stays null until set, so callers should check a URL before using
 * it.
 */
package com.talveren.greemall2.productdetail.data.tab;

/**
 * 商详描述
 */

public class DescriptionBean {
    private String describeUrl;//商详描述
    private String describeVideoUrl;//描述视频地址URL
    private String describeVideoCoverUrl;//视频封面图URL

    public String getDescribeUrl() {
        return describeUrl;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public String getDescribeVideoUrl() {
        return describeVideoUrl;
    }

    public void setDescribeVideoUrl(String describeVideoUrl) {
        this.describeVideoUrl = describeVideoUrl;
    }

    public String getDescribeVideoCoverUrl() {
        return describeVideoCoverUrl;
    }

    public void setDescribeVideoCoverUrl(String describeVideoCoverUrl) {
        this.describeVideoCoverUrl = describeVideoCoverUrl;
    }
}
