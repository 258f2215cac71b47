/*
 * Wraps a single flag telling whether the order cancellation succeeded; it stays false until set.
 */
package com.talveren.greemall2.bean.response;

/**
 * 取消订单
 */
public class OrderCancelResponse {

    private boolean isCancelSuccess;

    public boolean isCancelSuccess() {
        return isCancelSuccess;
    }

    public void setCancelSuccess(boolean cancelSuccess) {
        isCancelSuccess = cancelSuccess;
    }
}
