/*
 * Describes group-buying products. TeamBuyBean carries a product's name, number, SKU id, prices,
 * sales volume, label, slogan, thumbnail, attributes, shop flag, group type and end time, and
 * TeamDetailListBean wraps a list of them. The outer class holds no fields, so it only namespaces
 * the two nested types.
 */
package com.talveren.greemall2.bean.response.group_join;

import java.util.List;

public class TeamBuyDetailListResponse {

    public static class TeamBuyBean {
        private String activityLabel;
        /**
         * The end time is held as a long, unlike the string times in TrialListResponse.
         */
        private long endTime;
        /**
         * Prices and sales volume are strings and need parsing before any arithmetic.
         */
        private String groupBuyingPrice;
        private String groupBuyingSalesVolume;
        private int groupType;
        private String originalPrice;
        /**
         * An array rather than a list, unlike the attribute lists of other product beans, and null
         * when unset.
         */
        private String[] productAttribute;
        private String productName;
        private String productNo;
        private boolean selfShop;
        private String skuId;
        private String slogan;
        private String thumbUrl;

        public String getActivityLabel() {
            return activityLabel;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getGroupBuyingPrice() {
            return groupBuyingPrice;
        }

        public String getGroupBuyingSalesVolume() {
            return groupBuyingSalesVolume;
        }

        public int getGroupType() {
            return groupType;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String[] getProductAttribute() {
            return productAttribute;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public boolean isSelfShop() {
            return selfShop;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }

    public static class TeamDetailListBean {
        private List<TeamBuyBean> teamBuyBeans;

        public List<TeamBuyBean> getTeamBuyBeans() {
            return teamBuyBeans;
        }
    }
}
