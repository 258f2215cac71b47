/*
 * Describes the shipment of one product: its name, sale attributes and thumbnails, the carrier and
 * tracking number, and a list of delivery messages. Each message has a status, a time and a text,
 * all replaceable through setters, plus a nested list of info entries that each hold only a
 * read-only time and text.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class LogisticsDetailResponse {
    private String attrSaleStr;
    private String deliveryCompany;
    private List<DeliveryMessageBean> deliveryMessage;
    private String deliveryNo;
    private String productName;
    /**
     * thumbUrl is a list of strings despite its singular name.
     */
    private List<String> thumbUrl;

    public String getAttrSaleStr() {
        return attrSaleStr;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public List<DeliveryMessageBean> getDeliveryMessage() {
        return deliveryMessage;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getThumbUrl() {
        return thumbUrl;
    }

    public static class DeliveryMessageBean {
        /**
         * The field and getter are spelled deliverInfo, while the nested type is DeliveryInfoBean.
         */
        private List<DeliveryMessageBean.DeliveryInfoBean> deliverInfo;
        private String message;
        private String status;
        private String time;

        public List<DeliveryMessageBean.DeliveryInfoBean> getDeliverInfo() {
            return deliverInfo;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The three setters let a message's text, status and time be rewritten in place; the
         * nested info entries have no setters.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static class DeliveryInfoBean {
            private String message;
            private String time;

            public String getMessage() {
                return message;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
