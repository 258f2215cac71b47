package com.talveren.greemall2.utils;

/**
 * The newer names of the StateUtils texts for orders, after-sales and trials.
 */
public class AfterSaleStatusUtils {

    public static String getPayTypeName(int payType) {
        return StateUtils.getPayType(payType);
    }

    public static String getOrderStatusText(int status, int splitShip) {
        return StateUtils.getOrderStateList(status, splitShip);
    }

    public static int getOrderStatusIcon(int orderState) {
        return StateUtils.getOrderStatusRes(orderState);
    }

    public static String getCouponUsingRangeText(int usableRange) {
        return StateUtils.getCouponsUsableRange(usableRange);
    }

    public static String getApplyStatusText(int status) {
        return StateUtils.getMyTrialApplyStatus(status);
    }

    public static String getAuditStatusText(int status) {
        return StateUtils.getmyTrialAuditStatus(status);
    }

    /**
     * Text of an after-sale's state: serviceType picks the table, proprietary (self-operated) and
     * returnMethod (10 pickup, 20 mail back) pick the wording where the goods come back.
     */
    public static String getAfterSaleStateText(int serviceType, int state, boolean proprietary, int returnMethod) {
        return StateUtils.formatAfterSalesState(serviceType, state, proprietary, returnMethod);
    }

    public static String getProgressText(int serviceType, int state, boolean proprietary, int returnMethod) {
        return getAfterSaleStateText(serviceType, state, proprietary, returnMethod);
    }

    /**
     * Label of an order item's after-sale entry ("退货中", "申请售后", ...) by after-sale type and
     * status; isText drops the "apply" label; fullRefund shows status 6 as refunded. The item's
     * own order state does not change the label.
     */
    public static String getAfterSaleButtonText(int itemState, int afterSaleType, String afterSaleStatus, boolean isText, boolean fullRefund) {
        return StateUtils.getAfterSaleStateStr(afterSaleType, afterSaleStatus, isText, fullRefund);
    }

    public static String getStatusText(int itemState, int afterSaleType, String afterSaleStatus, boolean isText, boolean fullRefund) {
        return getAfterSaleButtonText(itemState, afterSaleType, afterSaleStatus, isText, fullRefund);
    }
}
