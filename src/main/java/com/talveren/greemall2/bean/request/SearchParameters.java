/*
 * Mutable holder with a plain getter and setter for each field and no checks, so any value,
 * including null or a price range with its ends swapped, is stored as given. SearchKeyWordRequest
 * copies these fields once at construction, so later setter calls affect only requests built
 * afterwards. The exceptions are arrays and lists that are changed in place, because the request
 * shares them.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

/**
 * The search screen's current query: what is searched (type: 20 category, 10 keyword, 141 keyword
 * within a coupon, 150 all categories), the categories, keyword, price range, attributes, sort and
 * page. The Search*Request classes are built from it. Paging and sorting are boxed, so null means
 * not set.
 */
public class SearchParameters {
    /**
     * Primitive, so an unset type reads as 0, which matches none of the listed codes.
     * SearchKeyWordRequest compares it only against 150.
     */
    private int type;
    private String firstCid;
    private String secondCid;
    private String thirdCid;
    /**
     * SearchKeyWordRequest reads this only when type is 150 and the array holds at least one
     * element; otherwise it uses thirdCid.
     */
    private String[] thirdCids;
    private String shopId;
    private String keyWord;
    private String moneyOffActivityId;
    /**
     * Boxed prices: null leaves that bound unset, so setting only leastPrice gives a range with no
     * upper end. Nothing here keeps leastPrice at or below maxPrice.
     */
    private Long leastPrice;
    private Long maxPrice;
    /**
     * sortKey and sortValue are passed on unchanged as a pair. This class gives no meaning to
     * their values, and null leaves sorting unset.
     */
    private Integer sortKey;
    private Integer sortValue;
    private Integer pageIndex;
    private Integer pageSize;
    private List<SearchFilterRequest.AttributeListVOListBean> attributeListVOList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFirstCid() {
        return firstCid;
    }

    public void setFirstCid(String firstCid) {
        this.firstCid = firstCid;
    }

    public String getSecondCid() {
        return secondCid;
    }

    public void setSecondCid(String secondCid) {
        this.secondCid = secondCid;
    }

    public String getThirdCid() {
        return thirdCid;
    }

    public void setThirdCid(String thirdCid) {
        this.thirdCid = thirdCid;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * object's state.
     */
    public String[] getThirdCids() {
        return thirdCids;
    }

    /**
     * Stores the caller's array by reference; SearchKeyWordRequest then keeps that same array.
     */
    public void setThirdCids(String[] thirdCids) {
        this.thirdCids = thirdCids;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getMoneyOffActivityId() {
        return moneyOffActivityId;
    }

    public void setMoneyOffActivityId(String moneyOffActivityId) {
        this.moneyOffActivityId = moneyOffActivityId;
    }

    public Long getLeastPrice() {
        return leastPrice;
    }

    public void setLeastPrice(Long leastPrice) {
        this.leastPrice = leastPrice;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live list, which SearchKeyWordRequest also holds by reference.
     */
    public List<SearchFilterRequest.AttributeListVOListBean> getAttributeListVOList() {
        return attributeListVOList;
    }

    /**
     * Replacing the list here does not reach a request built earlier, because that request keeps
     * the old reference.
     */
    public void setAttributeListVOList(List<SearchFilterRequest.AttributeListVOListBean> attributeListVOList) {
        this.attributeListVOList = attributeListVOList;
    }
}
