/*
 * Holds one page of after-sales records along with page and total counts. Each RecordsBean
 * describes one after-sale request by its ids, shop, product name, attributes and thumbnail,
 * refund amount, and several codes and flags. Every member is a getter, so all values are filled
 * from outside the class. Primitive fields read 0 or false when absent.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class AfterSalesListResponse {
    /**
     * pages and total are ints that read 0 when absent. Neither is checked against the size of
     * records here.
     */
    private int pages;
    private List<RecordsBean> records;
    private int total;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Nested static class, so rows exist without an outer response instance.
     */
    public static class RecordsBean {
        private String afterSaleId;
        private boolean hasEvaluation;
        private String orderId;
        /**
         * proprietary, returnMethod, serviceType and state are int codes whose values this class
         * does not define. An absent code reads 0.
         */
        private int proprietary;
        /**
         * Kept as a string, so the amount is returned exactly as received, without numeric parsing
         * or rounding.
         */
        private String refundAmount;
        private int returnMethod;
        private int serviceType;
        private String shopId;
        private String shopName;
        /**
         * hasEvaluation and showEvaluation are read separately; this class does not derive either
         * one from the other.
         */
        private boolean showEvaluation;
        private String skuAttr;
        private String skuName;
        private int state;
        private String thumbUrl;

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public boolean isHasEvaluation() {
            return hasEvaluation;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getProprietary() {
            return proprietary;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public int getReturnMethod() {
            return returnMethod;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public boolean isShowEvaluation() {
            return showEvaluation;
        }

        public String getSkuAttr() {
            return skuAttr;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getState() {
            return state;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }
}
