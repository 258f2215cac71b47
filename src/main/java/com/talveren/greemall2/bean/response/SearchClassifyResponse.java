/*
 * Wraps a classified search result: a new-product flag and a ProductBean holding a list of
 * RecommendBean products and a size count. size is a separate int and is not derived from the
 * list, so the two can differ.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.RecommendBean;

import java.util.List;

public class SearchClassifyResponse {
    private boolean newProduct;
    private ProductBean product;

    public boolean isNewProduct() {
        return newProduct;
    }

    public ProductBean getProduct() {
        return product;
    }

    public static class ProductBean {
        private List<RecommendBean> commonProductVOList;
        private int size;

        public List<RecommendBean> getCommonProductVOList() {
            return commonProductVOList;
        }

        public int getSize() {
            return size;
        }
    }
}
