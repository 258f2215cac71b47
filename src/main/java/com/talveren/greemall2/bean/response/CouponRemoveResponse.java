/*
 * Holds one string flag from a coupon removal, with a getter only.
 */
package com.talveren.greemall2.bean.response;

public class CouponRemoveResponse {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
