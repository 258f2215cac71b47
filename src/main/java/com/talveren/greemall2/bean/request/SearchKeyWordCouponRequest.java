/*
 * Merges two sources in the constructor and has no other methods. The search settings come from
 * SearchParameters, and the coupon's cost allocation, using range and id lists come from
 * CouponSearchRequest.
 */
package com.talveren.greemall2.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search among the goods a coupon applies to: keyword, paging and sort from
 * SearchParameters, the coupon's settings and id lists from the CouponSearchRequest.
 */
public class SearchKeyWordCouponRequest {
    private String keyWord;
    private Integer pageIndex;
    private Integer pageSize;
    private Integer sortKey;
    private Integer sortValue;
    private Long leastPrice;
    private Long maxPrice;
    private int costAllocation;
    private int couponUsingRange;
    private List<String> categoryId;
    private List<String> shopId;
    private List<String> skuId;

    public SearchKeyWordCouponRequest(CouponSearchRequest request, SearchParameters param) {
        // If either argument is null, the constructor returns at once. Every field then stays null
        // or 0, and that includes the three lists.
        if (request == null || param == null) return;
        keyWord = param.getKeyWord();
        pageIndex = param.getPageIndex();
        pageSize = param.getPageSize();
        sortKey = param.getSortKey();
        sortValue = param.getSortValue();
        leastPrice = param.getLeastPrice();
        maxPrice = param.getMaxPrice();

        costAllocation = request.getCostAllocation();
        couponUsingRange = request.getCouponUsingRange();
        // The lists are created fresh and filled with addAll. Later changes to the request's lists
        // therefore do not reach this object, and a null source list gives an empty list here
        // rather than null.
        categoryId = new ArrayList<>();
        shopId = new ArrayList<>();
        skuId = new ArrayList<>();
        if (request.getCategoryId() != null) {
            categoryId.addAll(request.getCategoryId());
        }
        if (request.getShopId() != null) {
            shopId.addAll(request.getShopId());
        }
        if (request.getSkuId() != null) {
            skuId.addAll(request.getSkuId());
        }
    }
}
