/*
 * Describes one recommendation floor: a floor name, an optional advertising block in
 * HomeAdsInfoDOBean, and a list of product records. The ad block carries link, live and open type
 * codes, product, SKU and store ids, and a thumbnail and app URL. Each record carries price
 * strings, labels, attribute strings and a sales count. All fields are exposed through getters
 * only.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class RecommendGoodsResponse {
    private String floorName;
    private HomeAdsInfoDOBean homeAdsInfoDO;
    private List<RecordsBean> records;

    public String getFloorName() {
        return floorName;
    }

    public HomeAdsInfoDOBean getHomeAdsInfoDO() {
        return homeAdsInfoDO;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class HomeAdsInfoDOBean {
        private String appUrl;
        private String configValue;
        /**
         * linkType, liveType and openType are primitive ints, so an unset code reads as 0 rather
         * than null.
         */
        private int linkType;
        private int liveType;
        private int openType;
        private String productId;
        private String skuId;
        private String storeId;
        private String thumbUrl;

        public String getAppUrl() {
            return appUrl;
        }

        public String getConfigValue() {
            return configValue;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getLiveType() {
            return liveType;
        }

        public int getOpenType() {
            return openType;
        }

        public String getProductId() {
            return productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }

    public static class RecordsBean {
        /**
         * activityLabs and productAttributes are lists of plain strings and are null rather than
         * empty when unset.
         */
        private List<String> activityLabs;
        private String activityType;
        /**
         * Prices are held as strings, so any arithmetic or comparison needs parsing first, and a
         * null or unparsable value has to be handled at that point.
         */
        private String currentPrice;
        private String originalPrice;
        private List<String> productAttributes;
        private String productId;
        private String productName;
        private String productStatus;
        /**
         * Sales volume is an int here, while the similar RecommendListResponse.ProductBean keeps
         * it as a String.
         */
        private int salesVolume;
        private String selfRunFlag;
        private String skuId;
        private String thumbUrl;

        public List<String> getActivityLabs() {
            return activityLabs;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public List<String> getProductAttributes() {
            return productAttributes;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public int getSalesVolume() {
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
