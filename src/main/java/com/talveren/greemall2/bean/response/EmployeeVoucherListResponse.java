/*
 * A list of employee voucher balance changes. Each RecordsBean gives the change amount, the
 * reason, the creation time and the flow type name. All of them are strings, so no parsing or date
 * formatting happens here.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class EmployeeVoucherListResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * The change amount is text, so any sign or decimal format arrives exactly as received.
         */
        private String changeBalance;
        private String changeReason;
        private String createdTime;
        private String flowTypeName;

        public String getChangeBalance() {
            return changeBalance;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFlowTypeName() {
            return flowTypeName;
        }
    }
}
