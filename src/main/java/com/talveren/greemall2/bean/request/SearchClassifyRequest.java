/*
 * Copies a category search out of a SearchParameters object into flat fields. These are the
 * category ids, shop, keyword, activity id, price range, sort key and value, paging and attribute
 * filters. All the work happens in the constructor, and the class has no getters or setters.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

/**
 * Category search (all categories or one third-level category), built from SearchParameters.
 * For type 150 (all categories) the third-level ids go in thirdCids, else the single thirdCid.
 */
public class SearchClassifyRequest {
    private String firstCid;
    private String secondCid;
    private String thirdCid;
    private String[] thirdCids;
    private String shopId;
    private String keyWord;
    private String moneyOffActivityId;
    private Long leastPrice;
    private Long maxPrice;
    private Integer sortKey;
    private Integer sortValue;
    private Integer pageIndex;
    private Integer pageSize;

    private List<SearchFilterRequest.AttributeListVOListBean> attributeListVOList;

    public SearchClassifyRequest(SearchParameters param) {
        // A null param leaves every field null instead of throwing.
        if (param == null) return;
        // For example, type 150 with two thirdCids copies that array and leaves thirdCid null.
        // Type 150 with a null or empty array, or any other type, copies thirdCid instead. So at
        // most one of the two gets a value.
        if (param.getType() == 150 && param.getThirdCids() != null && param.getThirdCids().length >= 1) {
            thirdCids = param.getThirdCids();
        } else {
            thirdCid = param.getThirdCid();
        }
        firstCid = param.getFirstCid();
        secondCid = param.getSecondCid();
        shopId = param.getShopId();
        keyWord = param.getKeyWord();
        moneyOffActivityId = param.getMoneyOffActivityId();
        leastPrice = param.getLeastPrice();
        maxPrice = param.getMaxPrice();
        sortKey = param.getSortKey();
        sortValue = param.getSortValue();
        pageIndex = param.getPageIndex();
        pageSize = param.getPageSize();
        attributeListVOList = param.getAttributeListVOList();
    }

}
