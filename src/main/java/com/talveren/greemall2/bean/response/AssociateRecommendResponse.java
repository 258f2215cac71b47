/*
 * Pairs one key product with a list of further products, all as RecommendBean values. Either one
 * is null when absent.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.RecommendBean;

import java.util.List;

public class AssociateRecommendResponse {
    private RecommendBean keyProduct;
    private List<RecommendBean> product;

    public RecommendBean getKeyProduct() {
        return keyProduct;
    }

    public List<RecommendBean> getProduct() {
        return product;
    }
}
