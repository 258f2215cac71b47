/*
 * Holds a keyword search result: a new-product flag, a search mode, and a ProductBean with
 * RecommendBean products, third-level category entries and a size count. It mirrors
 * SearchClassifyResponse but adds the category list and searchMode.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean;

import java.util.List;

public class SearchKeyWordResponse {
    private boolean newProduct;
    private ProductBean product;
    private int searchMode;

    public boolean isNewProduct() {
        return newProduct;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public static class ProductBean {
        private List<RecommendBean> commonProductVOList;
        private List<ThreeLevelCategoryListBean> threeLevelCategoryList;
        /**
         * Stored apart from the product list, so it need not equal that list's length.
         */
        private int size;

        public List<RecommendBean> getCommonProductVOList() {
            return commonProductVOList;
        }

        public List<ThreeLevelCategoryListBean> getThreeLevelCategoryList() {
            return threeLevelCategoryList;
        }

        public int getSize() {
            return size;
        }
    }
}
