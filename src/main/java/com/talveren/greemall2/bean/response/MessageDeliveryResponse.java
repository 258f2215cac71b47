/*
 * Wraps a page of delivery messages. Each one names its order, order item and after-sale ids, a
 * shop and a distribution shop, a title, content, date, picture and several integer codes. Every
 * field is read-only except messageStatus, which a setter can change on the held record.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class MessageDeliveryResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String afterSaleId;
        /**
         * The distribution shop fields form a second id, name and type set beside shopId and
         * shopName, and nothing here links the two.
         */
        private String distributionShopId;
        private String distributionShopName;
        private int distributionShopType;
        /**
         * id is an int while the order ids are strings, so an unset id reads as 0 rather than
         * null.
         */
        private int id;
        private String messageContent;
        private String messageDate;
        /**
         * messageStatus is the only mutable field; changing it updates this record in place, so
         * every holder of the same object sees the new value.
         */
        private int messageStatus;
        private String messageTitle;
        /**
         * noticeType, selfShopType and distributionShopType are raw integers whose codes are not
         * defined in this class.
         */
        private int noticeType;
        private String orderId;
        private String orderItemId;
        private int selfShopType;
        private String shopId;
        private String shopName;
        private String skuAdvertisementPicture;

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public String getDistributionShopId() {
            return distributionShopId;
        }

        public String getDistributionShopName() {
            return distributionShopName;
        }

        public int getDistributionShopType() {
            return distributionShopType;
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

        public int getNoticeType() {
            return noticeType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public int getSelfShopType() {
            return selfShopType;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSkuAdvertisementPicture() {
            return skuAdvertisementPicture;
        }
    }
}
