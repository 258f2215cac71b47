/*
 * Holds int codes for coupon item layouts, picture item layouts and a group-name item.
 */
package com.talveren.greemall2.productdetail.bean;

public class ProCouponTypeConstant {

    public static final int CouponItemSingle = 1;
    public static final int CouponItemDouble = 2;
    /**
     * CouponItem has the same value as CouponItemDouble (both 2), and GroupNameItem has the same
     * value as CouponItemSingle (both 1), so code comparing against these constants cannot tell
     * either pair apart.
     */
    public static final int CouponItem = 2;
    public static final int CouponItemThree = 3;


    public static final int PicItemSingle =4 ;
    public static final int PicItemDouble = 5;
    public static final int PicItemThree = 6;


    public static final int GroupNameItem = 1;

}
