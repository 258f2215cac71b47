/*
 * Wraps a list of balance-change records. Each holds the change, the balance after it and a
 * creation time, all as preformatted strings, plus an order id in two forms.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class PearlHistoryResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String afterBalanceStr;
        private String balanceChangeStr;
        private String createTimeFormat;
        private String orderId;
        /**
         * orderId and orderIdStr are both strings, and nothing here derives one from the other.
         */
        private String orderIdStr;

        public String getAfterBalanceStr() {
            return afterBalanceStr;
        }

        public String getBalanceChangeStr() {
            return balanceChangeStr;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderIdStr() {
            return orderIdStr;
        }
    }
}
