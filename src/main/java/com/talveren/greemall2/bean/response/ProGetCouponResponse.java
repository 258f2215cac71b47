/*
 * Carries a single success flag for a coupon request, false unless set.
 */
package com.talveren.greemall2.bean.response;

public class ProGetCouponResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
