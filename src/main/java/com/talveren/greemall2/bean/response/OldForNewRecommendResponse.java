/*
 * Wraps a list of recommended items, each with item and SKU ids, a name, an ad picture, a sale
 * volume, a self-shop flag and two tag lists. Prices and the sale volume are kept as strings, so
 * any comparison or arithmetic needs parsing first.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OldForNewRecommendResponse {
    private List<OldForNewRecommendBean> records;

    public List<OldForNewRecommendBean> getRecords() {
        return records;
    }

    public static class OldForNewRecommendBean {
        /**
         * activityTags and itemTags are separate lists; either may be null, and the getters return
         * the held lists themselves.
         */
        private List<String> activityTags;
        private String itemId;
        private String itemName;
        private List<String> itemTags;
        /**
         * marketPrice and skuPrice are both strings, and nothing here checks how one relates to
         * the other.
         */
        private String marketPrice;
        private String saleVolume;
        private boolean selfShop;
        private String skuAdPicture;
        private String skuId;
        private String skuPrice;

        public List<String> getActivityTags() {
            return activityTags;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public List<String> getItemTags() {
            return itemTags;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSaleVolume() {
            return saleVolume;
        }

        public boolean isSelfShop() {
            return selfShop;
        }

        public String getSkuAdPicture() {
            return skuAdPicture;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPrice() {
            return skuPrice;
        }
    }
}
