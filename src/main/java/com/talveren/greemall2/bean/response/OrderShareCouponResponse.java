/*
 * Pairs an exist flag with a list of shop orders. Each order gives a shop name, a pay amount as
 * text, an item quantity, and products that carry only a thumbnail URL.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OrderShareCouponResponse {
    /**
     * exist and records are separate fields, so records may be null or empty whatever exist says.
     */
    private boolean exist;
    private List<ShopOrdersBean> records;

    public boolean isExist() {
        return exist;
    }

    public List<ShopOrdersBean> getRecords() {
        return records;
    }

    public static class ShopOrdersBean {
        private String payAmount;
        private List<ProductsBean> products;
        private int quantity;
        private String shopName;

        public String getPayAmount() {
            return payAmount;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getShopName() {
            return shopName;
        }

        public static class ProductsBean {
            private String thumbUrl;

            public String getThumbUrl() {
                return thumbUrl;
            }
        }
    }
}
