/*
 * Holds a cart's discount and summary strings, both settable, plus a nested CartItemParamBO that
 * describes one cart item's pricing: current price, discount activity id and amount, money-off
 * config and quantity.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.main.cart.bean.CartGoodsBean;

public class CartCommodityResponse {
    private String discount;
    private String summary;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Nested static class, so it can be used without an outer instance. It has getters only, and
     * quantity reads 0 when absent.
     */
    public static class CartItemParamBO {
        private String currentPrice;
        private String disActivityId;
        private String disOffPrice;
        /**
         * Reuses the money-off config type nested in CartGoodsBean rather than declaring its own.
         */
        private CartGoodsBean.MoneyOffConfig moneyOffConfig;
        private int quantity;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDisActivityId() {
            return disActivityId;
        }

        public String getDisOffPrice() {
            return disOffPrice;
        }

        public CartGoodsBean.MoneyOffConfig getMoneyOffConfig() {
            return moneyOffConfig;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
