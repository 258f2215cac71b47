/*
 * Maps numeric and string status codes from orders, after-sales requests, payments, trials and
 * coupons to fixed Chinese display labels, and order states to icon resources. Every method is
 * static and a pure lookup: a switch or if chain picks the label, and a code with no branch falls
 * back to an empty string, "--" or -1 depending on the method. The order methods use OrderState
 * constants while the others compare literal numbers or strings, so a new status value needs a
 * branch in each method that should show it.
 */
package com.talveren.greemall2.utils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.order.detail.constant.OrderState;

public class StateUtils {
    /**
     * Label for the order list. Cancelled, closed, expired and unpaid-balance orders share the
     * closed label, while logically deleted and write-off states give an empty string, unlike the
     * "--" used for unknown codes.
     */
    public static String getOrderStateList(int status, int splitShip) {
        String result = "";
        switch (status) {
            case OrderState.PARTIAL_SHIPMENT:
                result = "部分发货";
                break;
            case OrderState.PENDING_PAY:
            case OrderState.DEPOSIT_PAY:
            case OrderState.PENDING_BALANCE_PAY:
                result = "等买家付款";
                break;
            case OrderState.PENDING_DELIVERY:
                // A pending-delivery order whose splitShip is 10 is shown as waiting for an
                // address to be set; any other splitShip shows waiting for the seller to ship.
                result = splitShip == 10 ?"待设置收货地址":"等商家发货";
                break;
            case OrderState.PENDING_RECEIVE:
                result = "待收货";
                break;
            case OrderState.PENDING_EVALUATE:
                result = "待评价";
                break;
            case OrderState.COMPLETED:
                result = "交易完成";
                break;
            case OrderState.CANCEL:
            case OrderState.CLOSED:
            case OrderState.EXPIRATION_ORDER:
            case OrderState.NOT_BALANCE_PAY:
                result = "交易关闭";
                break;
            case OrderState.LOGIC_DELETE:
            case OrderState.PENDING_WRITE_OFF:
            case OrderState.ALREADY_WRITE_OFF:
                result = "";
                break;
            default:
                result = "--";
                break;
        }
        return result;
    }

    /**
     * Detail-page label. Unlike the list version it ignores splitShip, shows partial shipment as
     * waiting for delivery, and sends logically deleted and write-off orders to the "--" default.
     */
    public static String getOrderStateDetail(int status) {
        String result = "";
        switch (status) {
            case OrderState.PARTIAL_SHIPMENT:
                result = "待发货";
                break;
            case OrderState.PENDING_PAY:
            case OrderState.DEPOSIT_PAY:
            case OrderState.PENDING_BALANCE_PAY:
                result = "待支付";
                break;
            case OrderState.PENDING_DELIVERY:
                result = "待发货";
                break;
            case OrderState.PENDING_RECEIVE:
                result = "待收货";
                break;
            case OrderState.PENDING_EVALUATE:
                result = "待评价";
                break;
            case OrderState.COMPLETED:
                result = "交易完成";
                break;
            case OrderState.CANCEL:
            case OrderState.CLOSED:
            case OrderState.EXPIRATION_ORDER:
            case OrderState.NOT_BALANCE_PAY:
                result = "交易关闭";
                break;
            case OrderState.PENDING_WRITE_OFF:
            case OrderState.ALREADY_WRITE_OFF:
            default:
                result = "--";
                break;
        }
        return result;
    }

    /**
     * serviceType 1 and 2 each have their own status table; any other serviceType uses the
     * refund-only table. Unmatched combinations return an empty string.
     */
    public static String formatAfterSalesState(int serviceType, int refundStatus, boolean proprietary, int returnMethod) {
        String state = "";
        // Return requests: statuses 4, 7, 13 and 16 all read as waiting for the seller to receive
        // and refund; 2, 9 to 12 and any other unlisted code leave the empty string.
        if (serviceType == 1) {
            switch (refundStatus) {
                case 1:
                    state = "等待商家审核";
                    break;
                case 3:
                case 15:
                    // returnMethod 10 (pickup) shows text only when proprietary and is empty otherwise. 20
                    // and all other values get fixed texts.
                    if (returnMethod == 10) {
                        state = proprietary ? "等待商家安排上门取件" : "";
                    } else if (returnMethod == 20) {
                        state =  "等买家寄回商品";
                    } else {
                        state = "等买家送回商品";
                    }
                    break;
                case 4:
                case 7:
                case 13:
                case 16:
                    state = "等商家收货并退款";
                    break;
                case 5:
                    state = "商家不同意退货";
                    break;
                case 6:
                    state = "退款成功";
                    break;
                case 8:
                    state = "退款失败";
                    break;
                case 14:
                    state = "已撤销申请";
                    break;
                case 17:
                    state = "需补充资料";
                    break;

            }
        } else if (serviceType == 2) {
            // Exchange requests label only statuses 1, 2, 4, 5, 14 and 17, so status 3, which has
            // a return label, stays empty here.
            switch (refundStatus) {
                case 1:
                    state = "等待商家审核";
                    break;
                case 2:
                    // Exchange status 2 is labelled only for returnMethod 10; other return methods
                    // get an empty string.
                    if (returnMethod == 10) {
                        state = "换货中";
                    }
                    break;
                case 4:
                    state = "换货成功";
                    break;
                case 5:
                    state = "商家不同意换货";
                    break;
                case 14:
                    state = "已撤销申请";
                    break;
                case 17:
                    state = "需补充资料";
                    break;
            }
        } else {
            // Refund-only requests: 7 and 13 both read as refunding, and every status other than
            // 1, 5, 6, 7, 8, 13 and 14 stays empty.
            if (refundStatus == 1) {
                state = "等待商家审核";
            }
            else if (refundStatus == 5) {
                state = "商家不同意退款";
            }
            else if (refundStatus == 6) {
                state = "退款成功";
            }
            else if (refundStatus == 7) {
                state = "退款中";
            }
            else if (refundStatus == 8) {
                state = "退款失败";
            }
            else if (refundStatus == 13) {
                state = "退款中";
            } else if (refundStatus == 14) {
                state = "已撤销申请";
            }
        }

        return state;
    }

    /**
     * Codes 10, 20, 30 and 40 map to Alipay, WeChat Pay, UnionPay and offline payment; anything
     * else gives an empty string.
     */
    public static String getPayType(int type) {
        String payType = "";
        switch (type) {
            case 10:
                payType = "支付宝";
                break;
            case 20:
                payType = "微信支付";
                break;
            case 30:
                payType = "银联支付";
                break;
            case 40:
                payType = "线下支付";
                break;
            default:
                break;
        }
        return payType;
    }


    /**
     * Same as the four-argument form with isText false, so the apply-for-after-sales label is
     * never blanked.
     */
    public static String getAfterSaleStateStr(int type, String status, boolean fullRefund) {
        return getAfterSaleStateStr(type, status, false, fullRefund);
    }

    /**
     * Short after-sales label keyed by a status string: type 2 is exchange, 1 is return and
     * anything else is refund-only, with unmatched statuses giving an empty string. isText true
     * turns the apply-for-after-sales label into an empty string, and fullRefund matters only for
     * type 1 status 6. Example: type 0, status "6", fullRefund false still gives the refunded
     * label, since that branch ignores fullRefund. A null status throws NullPointerException, as a
     * switch on a null String does.
     */
    public static String getAfterSaleStateStr(int type, String status, boolean isText, boolean fullRefund) {
        String stateText = "";
        if (type == 2) {
            switch (status) {
                case "1":
                case "2":
                case "17":
                    stateText = "换货中";
                    break;
                case "4":
                case "5":
                case "14":
                    stateText = isText ? "" : "申请售后";
                    break;
            }
        } else if (type == 1) {
            switch (status) {
                case "1":
                case "3":
                case "4":
                case "16":
                case "15":
                case "17":
                    stateText = "退货中";
                    break;
                case "5":
                case "14":
                    stateText = isText ? "" : "申请售后";
                    break;
                case "6":
                    // Status 6 shows as refunded only when fullRefund is true; otherwise
                    // the apply label is offered again.
                    stateText = fullRefund ? "已退款" : "申请售后";
                    break;
                case "7":
                case "13":
                    stateText = "退款中";
                    break;
                case "8":
                    stateText = "退款失败";
                    break;
            }

        } else {
            switch (status) {
                case "1":
                case "7":
                case "13":
                    stateText = "退款中";
                    break;
                case "5":
                case "14":
                    stateText = isText ? "" : "申请售后";
                    break;
                case "6":
                    stateText = "已退款";
                    break;
                case "8":
                    stateText = "退款失败";
                    break;
            }
        }


        return stateText;
    }

    /**
     * Trial application codes 0 to 50 in steps of 10 map to awaiting draw, awaiting registration,
     * awaiting upload, uploaded, ended and not selected; other codes give an empty string.
     */
    public static String getMyTrialApplyStatus(int status) {
        String msg = "";
        switch (status) {
            case 0:
                msg = "待抽签";
                break;
            case 10:
                msg = "待登记";
                break;
            case 20:
                msg = "待上传";
                break;
            case 30:
                msg = "已上传";
                break;
            case 40:
                msg = "已结束";
                break;
            case 50:
                msg = "未中选";
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Trial audit codes 10 to 40 map to awaiting review, reviewed, rejected and not approved;
     * other codes give an empty string.
     */
    public static String getmyTrialAuditStatus(int status) {
        String msg = "";
        switch (status) {
            case 10:
                msg = "待审核";
                break;
            case 20:
                msg = "已审核";
                break;
            case 30:
                msg = "已驳回";
                break;
            case 40:
                msg = "审核未通过";
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Ranges 2 and 7 share the shop-wide label and 4 and 6 the partial-products label; range 5 is
     * set to empty explicitly, the same result as any unmatched range.
     */
    public static String getCouponsUsableRange(int usableRange) {
        String msg = "";
        switch (usableRange) {
            case 1:
                msg = "平台通用";
                break;
            case 2:
            case 7:
                msg = "店铺通用";
                break;
            case 4:
            case 6:
                msg = "部分商品";
                break;
            case 3:
                msg = "部分品类";
                break;
            case 5:
                msg = "";
                break;
        }
        return msg;

    }

    /**
     * Returns a mipmap id for the order state's icon, or -1 when none applies, so callers must
     * check for -1 before setting an image. Partial shipment uses the same receiving icon as
     * pending receipt, and the literal codes 100 and 101 use the evaluation icon; because the
     * switch compiles, no OrderState constant listed here equals 100 or 101.
     */
    public static int getOrderStatusRes(int orderState) {
        switch (orderState) {
            case OrderState.PENDING_PAY:
            case OrderState.DEPOSIT_PAY:
            case OrderState.PENDING_BALANCE_PAY:
            case OrderState.NOT_BALANCE_PAY:
                return R.mipmap.icon_order_pay;
            case OrderState.PENDING_DELIVERY:
                return R.mipmap.icon_order_send;
            case OrderState.PARTIAL_SHIPMENT:
                return R.mipmap.icon_order_receiving;
            case OrderState.PENDING_RECEIVE:
            case OrderState.PENDING_WRITE_OFF:
                return R.mipmap.icon_order_receiving;
            case OrderState.PENDING_EVALUATE:
            case 100:
                return R.mipmap.icon_order_evaluation;
            case OrderState.COMPLETED:
                return R.mipmap.icon_order_completed;
            case OrderState.CANCEL:
            case OrderState.CLOSED:
            case OrderState.EXPIRATION_ORDER:
                return R.mipmap.icon_order_close;
            case OrderState.LOGIC_DELETE:
                return R.mipmap.icon_order_close;
            case 101:
                return R.mipmap.icon_order_evaluation;
            default:
                return -1;
        }
    }
}
