/*
 * Holds a page count as a long and a list of RecommendBean products, unlike the int count in
 * RecommendListResponse.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.RecommendBean;

import java.util.List;

public class UnAssociateRecommendResponse {
    private long pages;
    private List<RecommendBean> product;

    public long getPages() {
        return pages;
    }

    public List<RecommendBean> getProduct() {
        return product;
    }
}
