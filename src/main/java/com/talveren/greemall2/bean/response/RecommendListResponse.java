/*
 * Holds one page of recommended products: a total page count and a list of ProductBean entries,
 * each with prices, labels, attributes, flags and ids. Values are read through getters only.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class RecommendListResponse {
    /**
     * Primitive int, so an unset page count reads as 0.
     */
    private int pages;
    private List<ProductBean> product;

    public int getPages() {
        return pages;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public static class ProductBean {
        private List<String> activityLabels;
        /**
         * The four booleans default to false when unset, so a missing status looks the same as an
         * explicit false.
         */
        private boolean downAndUpStatus;
        private boolean inStore;
        /**
         * marketPrice and originalPrice are strings, so comparing or computing with them needs
         * parsing, with null handled first.
         */
        private String marketPrice;
        private boolean newProduct;
        private String originalPrice;
        private List<String> productAttribute;
        private String productId;
        private String productName;
        /**
         * salesVolume is a String here, unlike the int in RecommendGoodsResponse.RecordsBean, so
         * it must be parsed before any numeric use.
         */
        private String salesVolume;
        private String selfRunFlag;
        private String skuId;
        private String thumbUrl;

        public List<String> getActivityLabels() {
            return activityLabels;
        }

        public boolean isDownAndUpStatus() {
            return downAndUpStatus;
        }

        public boolean isInStore() {
            return inStore;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public boolean isNewProduct() {
            return newProduct;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public List<String> getProductAttribute() {
            return productAttribute;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getSelfRunFlag() {
            return selfRunFlag;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
