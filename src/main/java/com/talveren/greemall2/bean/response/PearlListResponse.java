/*
 * Holds one page of cards as records, together with a total count. Each card has an id in two
 * string forms, a balance and a coupon amount as text, a date, an explanation, a description and
 * an integer status.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class PearlListResponse {
    private List<RecordsBean> records;
    /**
     * total is an int kept apart from records, so nothing ties it to the size of the page held
     * here; it is 0 when unset.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String balanceStr;
        private String cardId;
        private String cardIdStr;
        private String couponAmountStr;
        private String couponDate;
        private String couponExplain;
        private String description;
        /**
         * status is a raw int whose codes this class does not define.
         */
        private int status;

        public String getBalanceStr() {
            return balanceStr;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardIdStr() {
            return cardIdStr;
        }

        public String getCouponAmountStr() {
            return couponAmountStr;
        }

        public String getCouponDate() {
            return couponDate;
        }

        public String getCouponExplain() {
            return couponExplain;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }
    }
}
