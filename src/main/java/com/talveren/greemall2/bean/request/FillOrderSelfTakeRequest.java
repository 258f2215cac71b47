/*
 * Nests three levels. The request holds a user id, a home shop id and a list of ShopsBean. Each
 * ShopsBean holds a shop id and a list of ProductsBean. Each ProductsBean holds a sku id and a
 * list of ActivityInfo carrying an int activity type. Lists are stored as they are passed in.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class FillOrderSelfTakeRequest {
    private String userId;
    private String homeShopId;
    private List<ShopsBean> shops;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHomeShopId(String homeShopId) {
        this.homeShopId = homeShopId;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    public static class ShopsBean {
        private String shopId;
        private List<ProductsBean> products;

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }
    }

    public static class ProductsBean {
        private String skuId;
        private List<ActivityInfo> activityInfos;

        /**
         * Requires a sku id at construction because this constructor replaces the default one;
         * activityInfos stays null until setActivityInfos is called.
         */
        public ProductsBean(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setActivityInfos(List<ActivityInfo> activityInfos) {
            this.activityInfos = activityInfos;
        }
    }

    public static class ActivityInfo {
        private int activityType;

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }
    }
}
