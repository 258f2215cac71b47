/*
 * Holds a paged, sorted coupon search: page index and size, sort key and value, two coupon codes,
 * and category, shop and sku id lists. It can be filled through setters. The second constructor
 * instead merges a CouponSearchRequest, which gives the coupon codes and id lists, with a
 * SearchParameters, which gives the paging and sort values.
 */
package com.talveren.greemall2.bean.request;

import java.util.ArrayList;
import java.util.List;

public class SearchCouponRequest {
    private List<String> categoryId;
    private int costAllocation;
    private int couponUsingRange;
    private int pageIndex;
    private int sortKey;
    private int sortValue;
    private int pageSize;
    private List<String> shopId;
    private List<String> skuId;


    public SearchCouponRequest() {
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

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getShopId() {
        return shopId;
    }

    public List<String> getSkuId() {
        return skuId;
    }

    public int getSortKey() {
        return sortKey;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setCategoryId(List<String> categoryId) {
        this.categoryId = categoryId;
    }

    public void setCostAllocation(int costAllocation) {
        this.costAllocation = costAllocation;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(List<String> shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(List<String> skuId) {
        this.skuId = skuId;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * If either argument is null it returns at once, leaving every int at 0 and all three lists
     * null rather than empty, so users of such an object must null-check the lists.
     */
    public SearchCouponRequest(CouponSearchRequest request,SearchParameters param){
        if (request==null||param==null)return;
        pageIndex = param.getPageIndex();
        sortKey = param.getSortKey();
        sortValue = param.getSortValue();
        pageSize = param.getPageSize();

        costAllocation = request.getCostAllocation();
        couponUsingRange = request.getCouponUsingRange();
        // Each list is a new ArrayList, so the built request never shares list objects with the
        // source, and with non-null arguments no list field is null.
        categoryId = new ArrayList<>();
        shopId = new ArrayList<>();
        skuId = new ArrayList<>();
        // The null test stops a NullPointerException on addAll; for example, getCategoryId
        // returning ["c1","c2"] gives categoryId ["c1","c2"], while null or an empty list leaves
        // it [].
        if (request.getCategoryId()!=null&&request.getCategoryId().size()!=0){
            categoryId.addAll(request.getCategoryId());
        }
        if (request.getShopId()!=null&&request.getShopId().size()!=0){
            shopId.addAll(request.getShopId());
        }
        if (request.getSkuId()!=null&&request.getSkuId().size()!=0){
            skuId.addAll(request.getSkuId());
        }



    }
}
