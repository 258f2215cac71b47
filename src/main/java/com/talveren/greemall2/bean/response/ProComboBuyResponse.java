/*
 * Lists combo offers, each with an activity id, a name, a price as text, and a list of SKUs that
 * hold only an id and an image URL.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class ProComboBuyResponse {
    private List<RecommendComboItemBean> itemList;

    public List<RecommendComboItemBean> getItemList() {
        return itemList;
    }

    public static class RecommendComboItemBean {
        private String activityId;
        private String activityName;
        /**
         * activityPrice is a string, so summing or comparing prices needs parsing first.
         */
        private String activityPrice;
        private List<RecommendComboSkuBean> skuList;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public List<RecommendComboSkuBean> getSkuList() {
            return skuList;
        }
    }

    /**
     * This SKU type is declared beside the item type rather than inside it, so code names it as
     * ProComboBuyResponse.RecommendComboSkuBean.
     */
    public static class RecommendComboSkuBean {
        private String imgUrl;
        private String skuId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
