/*
 * Holds the user's personal-page counters as raw numbers and hands them out only as display
 * strings. Each setter stores the number unchanged, and each getter formats on every call: the
 * after-sale and waiting-order counts go through NumberFormatUtils.formatInt, the history,
 * favourite, card-and-coupon and credit counts through NumberFormatUtils.formatNumber, and the
 * employee coupon text through PriceTextUtils.formatText.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

/**
 * 我的基础数据Response
 */
public class MyInfoResponse {

    private int afterSaleOrderCount;
    private int browHistoryCount;
    /**
     * Kept as text rather than a number, and this class declares no setter for it, so its getter
     * is the only accessor.
     */
    private String employeeCoupon ;
    private int myFavoriteCount;
    private int userCardAndCouponCount;
    /**
     * The only long counter here, so the value handed to formatNumber is a long, not an int.
     */
    private long userCreditCount;
    private int waitingCommentOrderCount;
    private int waitingDeliveredOrderCount;
    private int waitingPaymentOrderCount;
    private int waitingReceivedOrderCount;


    /**
     * Getters return formatted strings while setters take numbers, so reading a count back never
     * gives the raw number that was set.
     */
    public String getAfterSaleOrderCount() {
        return NumberFormatUtils.formatInt(afterSaleOrderCount);
    }

    public void setAfterSaleOrderCount(int afterSaleOrderCount) {
        this.afterSaleOrderCount = afterSaleOrderCount;
    }

    public String getBrowHistoryCount() {
        return NumberFormatUtils.formatNumber(browHistoryCount);
    }

    public void setBrowHistoryCount(int browHistoryCount) {
        this.browHistoryCount = browHistoryCount;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an unset or blank coupon yields "" and
     * formatText only ever receives non-empty text.
     */
    public String getEmployeeCoupon() {
        if (!TextUtils.isEmpty(employeeCoupon))
            return PriceTextUtils.formatText(employeeCoupon);
        return "";
    }

    public String getMyFavoriteCount() {
        return NumberFormatUtils.formatNumber(myFavoriteCount);
    }

    public void setMyFavoriteCount(int myFavoriteCount) {
        this.myFavoriteCount = myFavoriteCount;
    }

    public String getUserCardAndCouponCount() {
        return NumberFormatUtils.formatNumber(userCardAndCouponCount);
    }

    public void setUserCardAndCouponCount(int userCardAndCouponCount) {
        this.userCardAndCouponCount = userCardAndCouponCount;
    }

    public String getUserCreditCount() {
        return NumberFormatUtils.formatNumber(userCreditCount);
    }

    public void setUserCreditCount(long userCreditCount) {
        this.userCreditCount = userCreditCount;
    }

    public String getWaitingCommentOrderCount() {
        return NumberFormatUtils.formatInt(waitingCommentOrderCount);
    }

    public void setWaitingCommentOrderCount(int waitingCommentOrderCount) {
        this.waitingCommentOrderCount = waitingCommentOrderCount;
    }

    public String getWaitingDeliveredOrderCount() {
        return NumberFormatUtils.formatInt(waitingDeliveredOrderCount);
    }

    public void setWaitingDeliveredOrderCount(int waitingDeliveredOrderCount) {
        this.waitingDeliveredOrderCount = waitingDeliveredOrderCount;
    }

    public String getWaitingPaymentOrderCount() {
        return NumberFormatUtils.formatInt(waitingPaymentOrderCount);
    }

    public void setWaitingPaymentOrderCount(int waitingPaymentOrderCount) {
        this.waitingPaymentOrderCount = waitingPaymentOrderCount;
    }

    public String getWaitingReceivedOrderCount() {
        return NumberFormatUtils.formatInt(waitingReceivedOrderCount);
    }

    public void setWaitingReceivedOrderCount(int waitingReceivedOrderCount) {
        this.waitingReceivedOrderCount = waitingReceivedOrderCount;
    }
}
