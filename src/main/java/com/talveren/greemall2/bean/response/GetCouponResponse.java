/*
 * Carries a coupon-claim result as two integer codes and a message; only the message can be
 * replaced after the object is built.
 */
package com.talveren.greemall2.bean.response;

public class GetCouponResponse {
    private int hadGet;
    private String message;
    private int state;

    public int getHadGet() {
        return hadGet;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }
}
