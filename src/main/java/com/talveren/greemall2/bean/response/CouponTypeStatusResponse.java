/*
 * Holds coupon counts per category: expired, unused and used coupons, platform coupons and
 * activities, and shop coupons, plus a total type count. It has plain getters and setters and no
 * logic. Every field is a primitive int, so a count that was never set reads as 0 rather than
 * null.
 */
package com.talveren.greemall2.bean.response;

public class CouponTypeStatusResponse {

    private int expiredCouponCount;
    private int platformActivityCount;
    private int platformCouponCount;
    private int shopCouponCount;
    /**
     * Stored as given; nothing here derives it from, or checks it against, the other counts.
     */
    private int totalTypeCount;
    private int unusedCouponCount;
    private int usedCouponCount;

    public int getExpiredCouponCount() {
        return expiredCouponCount;
    }

    public void setExpiredCouponCount(int expiredCouponCount) {
        this.expiredCouponCount = expiredCouponCount;
    }

    public int getPlatformActivityCount() {
        return platformActivityCount;
    }

    public void setPlatformActivityCount(int platformActivityCount) {
        this.platformActivityCount = platformActivityCount;
    }

    public int getPlatformCouponCount() {
        return platformCouponCount;
    }

    public void setPlatformCouponCount(int platformCouponCount) {
        this.platformCouponCount = platformCouponCount;
    }

    public int getShopCouponCount() {
        return shopCouponCount;
    }

    public void setShopCouponCount(int shopCouponCount) {
        this.shopCouponCount = shopCouponCount;
    }

    public int getTotalTypeCount() {
        return totalTypeCount;
    }

    public void setTotalTypeCount(int totalTypeCount) {
        this.totalTypeCount = totalTypeCount;
    }

    public int getUnusedCouponCount() {
        return unusedCouponCount;
    }

    public void setUnusedCouponCount(int unusedCouponCount) {
        this.unusedCouponCount = unusedCouponCount;
    }

    public int getUsedCouponCount() {
        return usedCouponCount;
    }

    public void setUsedCouponCount(int usedCouponCount) {
        this.usedCouponCount = usedCouponCount;
    }
}
