/*
 * Holds the criteria for an associated coupon search: category, shop and sku id lists, two int
 * codes, a current shop id, a keyword and a price range. There is only a no-arg constructor, and
 * each field is stored and returned by its accessor with no checks. An unset int therefore reads
 * 0, and an unset list, String or Long reads null.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class SearchAssociatedCouponRequest {
    private List<String> categoryId;
    private int costAllocation;
    private int couponUsingRange;
    private String currentShopId;
    private String keyWord;
    /**
     * The bounds are boxed Long, so either one can be left null, which the int fields cannot
     * express.
     */
    private Long leastPrice;
    private Long maxPrice;
    private List<String> shopId;
    private List<String> skuId;

    public SearchAssociatedCouponRequest() {
    }

    public List<String> getCategoryId() {
        return categoryId;
    }

    public int getCostAllocation() {
        return costAllocation;
    }

    public int getCouponUsingRange() {
        return couponUsingRange;
    }

    public String getCurrentShopId() {
        return currentShopId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Long getLeastPrice() {
        return leastPrice;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public List<String> getShopId() {
        return shopId;
    }

    public List<String> getSkuId() {
        return skuId;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it are seen through
     * getCategoryId.
     */
    public void setCategoryId(List<String> categoryId) {
        this.categoryId = categoryId;
    }

    public void setCostAllocation(int costAllocation) {
        this.costAllocation = costAllocation;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    public void setCurrentShopId(String currentShopId) {
        this.currentShopId = currentShopId;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLeastPrice(Long leastPrice) {
        this.leastPrice = leastPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setShopId(List<String> shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(List<String> skuId) {
        this.skuId = skuId;
    }
}
