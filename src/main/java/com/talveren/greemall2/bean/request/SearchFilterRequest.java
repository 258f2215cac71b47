/*
 * Holds a filtered product search: three category ids, shop, keyword, price bounds, an activity
 * id, paging, sort key and value, and attribute filters. Each filter is an attribute id with child
 * value ids. An instance is built from SearchParameters or through setters, and reset() clears it
 * for reuse. Paging, sort and price fields are boxed, so each can be absent (null) rather than 0.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class SearchFilterRequest {
    private String firstCid;
    private String keyWord;
    private Long leastPrice;
    private Long maxPrice;
    private String moneyOffActivityId;
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * A primitive int, so it starts at 0 and can never be null, unlike the boxed paging and sort
     * fields.
     */
    private int searchMode;
    private String secondCid;
    private String shopId;
    private Integer sortKey;
    private Integer sortValue;
    private String thirdCid;
    private List<AttributeListVOListBean> attributeListVOList;

    public SearchFilterRequest() {
    }

    /**
     * Nulls every field except searchMode, which keeps its current value because it is not touched
     * here.
     */
    public void reset() {

        firstCid = null;
        keyWord = null;
        leastPrice = null;
        maxPrice = null;
        moneyOffActivityId = null;
        pageIndex = null;
        pageSize = null;
        secondCid = null;
        shopId = null;
        sortKey = null;
        sortValue = null;
        thirdCid = null;
        // Drops the reference instead of clearing the list, so a list held elsewhere keeps its
        // entries.
        attributeListVOList = null;

    }

    public List<AttributeListVOListBean> getAttributeListVOList() {
        return attributeListVOList;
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

    public String getMoneyOffActivityId() {
        return moneyOffActivityId;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public String getSecondCid() {
        return secondCid;
    }

    public String getShopId() {
        return shopId;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public String getThirdCid() {
        return thirdCid;
    }


    public void setAttributeListVOList(List<AttributeListVOListBean> attributeListVOList) {
        this.attributeListVOList = attributeListVOList;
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

    public void setMoneyOffActivityId(String moneyOffActivityId) {
        this.moneyOffActivityId = moneyOffActivityId;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public void setSecondCid(String secondCid) {
        this.secondCid = secondCid;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public void setThirdCid(String thirdCid) {
        this.thirdCid = thirdCid;
    }


    /**
     * One attribute filter: an attrId and its chosen values, each ChildrenBean carrying a single
     * valueId.
     */
    public static class AttributeListVOListBean {
        private String attrId;
        private List<ChildrenBean> children;

        public String getAttrId() {
            return attrId;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }


        public static class ChildrenBean {
            private String valueId;

            public String getValueId() {
                return valueId;
            }

            public void setValueId(String valueId) {
                this.valueId = valueId;
            }
        }
    }


    /**
     * A null param leaves every field null and searchMode at 0; the constructor never sets
     * searchMode.
     */
    public SearchFilterRequest(SearchParameters param){
        if (param==null)return;

        // For type 150 the first of the third-level category ids is used
        if (param.getType()==150&&param.getThirdCids()!= null && param.getThirdCids().length >=1){
            thirdCid = param.getThirdCids()[0];
        } else {
            thirdCid = param.getThirdCid();
        }
        shopId = param.getShopId();
        firstCid = param.getFirstCid();
        secondCid = param.getSecondCid();

        pageIndex = param.getPageIndex();
        sortKey = param.getSortKey();
        sortValue = param.getSortValue();
        pageSize = param.getPageSize();
        leastPrice = param.getLeastPrice();
        maxPrice = param.getMaxPrice();
        keyWord = param.getKeyWord();
        // Stores whatever list param returns without copying, unlike SearchFilterCouponRequest,
        // which copies it into a new ArrayList.
        attributeListVOList = param.getAttributeListVOList();
        moneyOffActivityId = param.getMoneyOffActivityId();
    }
}
