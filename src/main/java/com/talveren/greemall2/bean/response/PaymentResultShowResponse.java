/*
 * Holds a payment result: an ifAddress flag, the paid amount as text, a sub-order count and the
 * list of order items. Besides plain accessors, getPairOfEarnestPayment looks only at the first
 * entry of orderItemList and returns a flag plus that entry in an androidx Pair. It puts in a
 * fresh OrderElement when there is none, so the Pair's second value is never null. OrderElement
 * turns its two final-payment time strings into "" on read; its other getters return fields as
 * stored.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.cyviro.baselibrary.utils.Utils;

import java.util.List;

public class PaymentResultShowResponse {


    private boolean ifAddress;
    private String payAmount;
    private int subOrderCount;
    /**
     * Only index 0 is read by getPairOfEarnestPayment; later entries never change its result.
     */
    private List<OrderElement> orderItemList;

    public List<OrderElement> getOrderItemList() {
        return orderItemList;
    }

    /**
     * first:首个订单项是否为活动类型110且状态为14
     * second:首个订单项，没有时为空的OrderElement
     */
    public Pair<Boolean, OrderElement> getPairOfEarnestPayment() {
        // Stays false for a null or empty list or a null first entry, and otherwise only if both
        // checks below pass.
        boolean earnestPayment = false;
        OrderElement orderElement = null;
        if (orderItemList != null && orderItemList.size() > 0) {
            orderElement = orderItemList.get(0);
            if (orderElement != null) {
                int[] activityType = orderElement.getActivityType();
                int state = orderElement.getState();
                // Both conditions must hold: an activityType that Utils.include finds 110 in, but
                // with state 13, still gives false.
                if (Utils.include(110, activityType) && state == 14) {
                    earnestPayment = true;
                }
            }
        }
        // Still null when the list was null or empty or its first slot was null; the blank
        // replacement has state 0 and null ids and activityType, so callers get a non-null element
        // whose fields may be null.
        if (orderElement == null) {
            orderElement = new OrderElement();
        }
        return new Pair<>(earnestPayment, orderElement);
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getSubOrderCount() {
        return subOrderCount;
    }

    public boolean isIfAddress() {
        return ifAddress;
    }

    public void setIfAddress(boolean ifAddress) {
        this.ifAddress = ifAddress;
    }

    public void setOrderItemList(List<OrderElement> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSubOrderCount(int subOrderCount) {
        this.subOrderCount = subOrderCount;
    }


    public static class OrderElement {
        private String orderId;
        private int[] activityType;
        private String finalPaymentBeginTime;
        private String finalPaymentEndTime;
        private String orderItemId;
        private int state;

        public int[] getActivityType() {
            return activityType;
        }

        /**
         * Null and empty both come back as "", so callers need no null check;
         * getFinalPaymentEndTime follows the same rule.
         */
        public String getFinalPaymentBeginTime() {
            return TextUtils.isEmpty(finalPaymentBeginTime) ? "" : finalPaymentBeginTime;
        }

        public String getFinalPaymentEndTime() {
            return TextUtils.isEmpty(finalPaymentEndTime) ? "" : finalPaymentEndTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public int getState() {
            return state;
        }

        public void setActivityType(int[] activityType) {
            this.activityType = activityType;
        }

        public void setFinalPaymentBeginTime(String finalPaymentBeginTime) {
            this.finalPaymentBeginTime = finalPaymentBeginTime;
        }

        public void setFinalPaymentEndTime(String finalPaymentEndTime) {
            this.finalPaymentEndTime = finalPaymentEndTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
