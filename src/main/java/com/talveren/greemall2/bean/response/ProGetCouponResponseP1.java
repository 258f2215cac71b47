/*
 * Holds two int status codes and a toast text for a coupon request; the codes are plain ints with
 * no constants or checks here.
 */
package com.talveren.greemall2.bean.response;

public class ProGetCouponResponseP1 {
    private int hadGet;//1.可领取 2.已领取 3.已抢光 4.未开始 5.已结束
    private int state;//成功标记, 1.成功, 2.失败
    /**
     * Null until set; nothing here puts a default in its place.
     */
    private String toastMessage;

    public int getHadGet() {
        return hadGet;
    }

    public int getState() {
        return state;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setHadGet(int hadGet) {
        this.hadGet = hadGet;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }
}
