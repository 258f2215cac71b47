/*
 * Wraps a page of notices, each with a title, content, date and status, plus ids for an order, an
 * order item, an after-sale case, a product number and a SKU. showNoticeType turns the optional
 * type label into a display flag, and messageStatus is the only field a setter can change.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class MessageNoticeResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String afterSaleId;
        private int id;
        private String messageContent;
        private String messageDate;
        private int messageStatus;
        private String messageTitle;
        /**
         * noticeTypeStr is free text, unlike the integer codes beside it, and may be null or
         * empty.
         */
        private String noticeTypeStr;
        private String orderId;
        private String orderItemId;
        /**
         * pageUrlType and serviceType are raw integers, and this class does not define their
         * codes.
         */
        private int pageUrlType;
        private String productNo;
        private int serviceType;
        private String skuId;

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public int getId() {
            return id;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageDate() {
            return messageDate;
        }

        public int getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(int messageStatus) {
            this.messageStatus = messageStatus;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getNoticeTypeStr() {
            return noticeTypeStr;
        }

        /** The notice-type label shows only when the record has one. */
        public boolean showNoticeType() {
            // Null and empty both count as absent, and null returns false before isEmpty is
            // reached; no trimming is done, so a label of a single space still counts as present.
            return noticeTypeStr != null && !noticeTypeStr.isEmpty();
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public int getPageUrlType() {
            return pageUrlType;
        }

        public String getProductNo() {
            return productNo;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
