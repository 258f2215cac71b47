/*
 * Merges a filtered product search with coupon criteria. The search part covers three category
 * ids, keyword, price bounds, attribute filters, paging and sort. The coupon part covers two codes
 * and category, shop and sku id lists. The two-argument constructor takes the search values from
 * SearchParameters and the coupon values from CouponSearchRequest, and copies each list into a
 * fresh ArrayList. The no-arg constructor and setters build the same shape by hand with no
 * defaults.
 */
package com.talveren.greemall2.bean.request;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterCouponRequest {
    private List<String> categoryId;
    private int costAllocation;
    private int couponUsingRange;
    private String firstCid;
    private int pageIndex;
    /**
     * Uses the attribute bean type nested in SearchFilterRequest, so attribute filter entries can
     * move between the two request types without conversion.
     */
    private List<SearchFilterRequest.AttributeListVOListBean> attributeListVOList;
    private int sortKey;
    private int sortValue;
    private int pageSize;
    private String keyWord;
    /**
     * A null bound means no bound; the constructor copies whatever param returns, including null.
     */
    private Long leastPrice;
    private String secondCid;
    private List<String> shopId;
    private String thirdCid;
    private Long maxPrice;
    private List<String> skuId;

    public SearchFilterCouponRequest() {
    }

    public List<SearchFilterRequest.AttributeListVOListBean> getAttributeListVOList() {
        return attributeListVOList;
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

    public String getFirstCid() {
        return firstCid;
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

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSecondCid() {
        return secondCid;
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

    public String getThirdCid() {
        return thirdCid;
    }

    public void setAttributeListVOList(List<SearchFilterRequest.AttributeListVOListBean> attributeListVOList) {
        this.attributeListVOList = attributeListVOList;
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

    public void setFirstCid(String firstCid) {
        this.firstCid = firstCid;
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

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSecondCid(String secondCid) {
        this.secondCid = secondCid;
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

    public void setThirdCid(String thirdCid) {
        this.thirdCid = thirdCid;
    }

    /**
     * When request or param is null it returns immediately, so every int stays 0 and every String,
     * Long and list stays null; lists are non-null only when both arguments are given.
     */
    public SearchFilterCouponRequest(CouponSearchRequest request, SearchParameters param) {
        if (request==null||param==null)return;
        firstCid = param.getFirstCid();
        secondCid = param.getSecondCid();
        thirdCid =param.getThirdCid();
        pageIndex = param.getPageIndex();
        sortKey = param.getSortKey();
        sortValue = param.getSortValue();
        pageSize = param.getPageSize();
        leastPrice = param.getLeastPrice();
        maxPrice = param.getMaxPrice();
        keyWord = param.getKeyWord();

        costAllocation = request.getCostAllocation();
        couponUsingRange = request.getCouponUsingRange();
        // Four fresh lists are created before any filling, so with non-null arguments each list
        // field is non-null and separate from the source lists.
        categoryId = new ArrayList<>();
        shopId = new ArrayList<>();
        skuId = new ArrayList<>();
        attributeListVOList = new ArrayList<>();
        // A source list is copied only when non-null and non-empty; for example, a request
        // category list ["c1"] becomes ["c1"], while null becomes [].
        if (request!=null&&request.getCategoryId()!=null&&request.getCategoryId().size()!=0){
            categoryId.addAll(request.getCategoryId());
        }
        if (request!=null&&request.getShopId()!=null&&request.getShopId().size()!=0){
            shopId.addAll(request.getShopId());
        }
        if (request!=null&&request.getSkuId()!=null&&request.getSkuId().size()!=0){
            skuId.addAll(request.getSkuId());
        }
        // Attribute filters come from param, unlike the three id lists, which come from request;
        // addAll copies element references, so the beans themselves are shared with param's list.
        if (param!=null&&param.getAttributeListVOList()!=null&&param.getAttributeListVOList().size()!=0){
            attributeListVOList.addAll(param.getAttributeListVOList());
        }
    }
}
