/*
 * Holds one third-level category entry: its id, display name and icon URL, all strings. They are
 * exposed only through plain getters and setters, with no defaults, checks or derived values, so
 * unset fields stay null.
 */
package com.talveren.greemall2.bean.response.object;

/**
 * 三级分类
 */
public class ThreeLevelCategoryListBean {
    /**
     * 三级cid
     */
    private String shopThreeCid;
    /**
     * 三级分类名
     */
    private String shopThreeName;
    /**
     * 三级分类图标
     */
    private String shopThreeUrl;

    public String getShopThreeCid() {
        return shopThreeCid;
    }

    public String getShopThreeName() {
        return shopThreeName;
    }

    public String getShopThreeUrl() {
        return shopThreeUrl;
    }

    public void setShopThreeCid(String shopThreeCid) {
        this.shopThreeCid = shopThreeCid;
    }

    public void setShopThreeName(String shopThreeName) {
        this.shopThreeName = shopThreeName;
    }

    public void setShopThreeUrl(String shopThreeUrl) {
        this.shopThreeUrl = shopThreeUrl;
    }
}
