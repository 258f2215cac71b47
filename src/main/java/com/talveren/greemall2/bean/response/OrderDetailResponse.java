/*
 * Holds one order's detail data and turns it into display text, amounts and UI flags. Money fields
 * are kept as strings: the double getters parse them and fall back to 0 when empty, and several
 * also return 0 when isOne is true, while the matching Str getters add a "- " prefix to the
 * formatted raw string. Every deposit-presale check goes through lookupEarnestPresaleInfo, which
 * looks only at the first order item and returns whether it is a presale item, together with a
 * non-null item. The remaining-payment window compares serverCurrentTime with
 * payFinalPaymentStartTime and payFinalPaymentEndTime, converted to milliseconds. The nested
 * OrderItemsBean holds per-item state and decides whether an item's after-sale button shows.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ActivityInfoBean;
import com.talveren.greemall2.bean.response.object.GroupBuyingInfoBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;

import java.util.List;
import java.util.Objects;

public class OrderDetailResponse {

    private String orderId;
    private int subOrderCount;//子订单数量
    private boolean settled;
    private String shopId;
    private String shopName;
    /**
     * The exact string "1" makes isOne true, and that zeroes the parsed card, platform coupon,
     * promotion, store coupon, recognition code and integration amounts.
     */
    private String orderSource;
    /**
     * Order-level state. State 2 together with group status 1 means waiting for the group, state 4
     * gates the free-by-evaluation check, and states 1, 2 and 7 drive the presale text.
     */
    private int state;
    /**
     * Order-level int, separate from the boolean tradeIn on each OrderItemsBean; only that item
     * flag affects the after-sale button.
     */
    private int tradeIn;
    private int addressStatus;
    private String baseShopId;
    private String distributorName;
    private String distributorShopName;
    private String address;
    /**
     * Filled into the coupon_with_order string together with totalCoupon by getCouponWithOrder.
     */
    private int remainCoupon;
    /**
     * The "now" that beginRemainPayment tests against the payment window; when it is empty, 0 is
     * used.
     */
    private String serverCurrentTime;
    /**
     * The remaining-payment logic reads only the camelCase pair below; this snake_case pair is
     * only stored and returned by its own accessors.
     */
    private String pay_final_payment_start_time;
    private String pay_final_payment_end_time;
    /**
     * Start and end of the remaining-payment window, read by beginRemainPayment and shown by
     * getStartTimeOfRemainPayment.
     */
    private String payFinalPaymentStartTime;
    private String payFinalPaymentEndTime;
    private String activityStartTime;

    public String getServerCurrentTime() {
        return serverCurrentTime;
    }

    public void setServerCurrentTime(String serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }

    public String getPayFinalPaymentStartTime() {
        return payFinalPaymentStartTime;
    }

    public void setPayFinalPaymentStartTime(String payFinalPaymentStartTime) {
        this.payFinalPaymentStartTime = payFinalPaymentStartTime;
    }

    public String getPayFinalPaymentEndTime() {
        return payFinalPaymentEndTime;
    }

    public void setPayFinalPaymentEndTime(String payFinalPaymentEndTime) {
        this.payFinalPaymentEndTime = payFinalPaymentEndTime;
    }

    public String getPay_final_payment_start_time() {
        return pay_final_payment_start_time;
    }

    public void setPay_final_payment_start_time(String pay_final_payment_start_time) {
        this.pay_final_payment_start_time = pay_final_payment_start_time;
    }

    public String getPay_final_payment_end_time() {
        return pay_final_payment_end_time;
    }

    public void setPay_final_payment_end_time(String pay_final_payment_end_time) {
        this.pay_final_payment_end_time = pay_final_payment_end_time;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public int getRemainCoupon() {
        return remainCoupon;
    }

    public void setRemainCoupon(int remainCoupon) {
        this.remainCoupon = remainCoupon;
    }

    public int getTotalCoupon() {
        return totalCoupon;
    }

    public void setTotalCoupon(int totalCoupon) {
        this.totalCoupon = totalCoupon;
    }

    /**
     * Declared after its accessors; read together with remainCoupon by getCouponWithOrder.
     */
    private int totalCoupon;

    private String parentOrderId;
    private int shopType;
    private String unAddrEndTime;
    private String addressId;
    private String payTime;
    /**
     * getFreightAmount returns it formatted, but getWaitingRemainAmount adds the raw value to the
     * final amount.
     */
    private String freightAmount;
    private String cardAmount;
    private String discountTotalPrice;

    private List<OrderItemsBean> orderItems;
    private String orderTime;
    private String invoiceDesc;
    private String remark;
    private String integrationAmount;

    public OrderCommentActResp getCommentActivity() {
        return commentActivity;
    }

    public void setCommentActivity(OrderCommentActResp commentActivity) {
        this.commentActivity = commentActivity;
    }

    private OrderCommentActResp commentActivity;

    private String name;
    private String phone;
    private String deliverTime;
    private String sendOutTime;

    /**
     * Kept as a string; getSafeDeliverRelativeTime parses it with Integer.parseInt, so text that
     * is not numeric throws NumberFormatException there.
     */
    private String deliverRelativeTime;
    private int deliverType;//10：绝对时间送达，20：相对天数时间送达，30：相对小时时间送达

    private String promotionAmount;
    private String totalAmount;
    private String speCode;
    private String payAmount;

    private List<String> usedCouponOrderId;
    /**
     * Exposed through isIfActivityShopOrder, not through an is-prefixed getter of its own name.
     */
    private boolean isInsourcingShop;

    private int payType;
    /**
     * A value of 1 on an order whose first item is not deposit presale turns on
     * showScheduleDeliveryUI.
     */
    private int selfShop;
    private String selfTakeShopName;//自提点门店名称
    private String selfTakeShopPhone;//自提点门店电话
    private boolean selfTake;

    private boolean fullEmployeeCouponFlag;
    private String rewardGoldAmount;
    private String fullEmployeeCouponAmount;
    private String storeCouponAmount;
    private String platformCouponAmount;
    private String recognitionCodeAmount;
    private boolean isShareCoupon;

    private int finalPayType;//尾款支付方式
    private String isFinalOrderSubmitted;//尾款是否已提交
    private String planDeliveryDate;//指定配送日期

    /**
     * Passing exactly one true skips the isWaitingForRemainPayment check; no arguments, or false,
     * require it. The window is inclusive at both ends, and an empty time counts as 0. Example:
     * now 10:00, start 09:00, end 12:00 gives true. An empty end with a real current time gives
     * false, and all three empty gives 0 >= 0 && 0 <= 0, which is true.
     */
    public boolean beginRemainPayment(boolean... param) {
        boolean con = (param != null && param.length == 1 && param[0]) || this.isWaitingForRemainPayment();
        if (!con)
            return false;
        // Each time string goes through TimeUtils.string2Millis with its default pattern, so all
        // three must share that format for the comparison to hold.
        long currentTime = TextUtils.isEmpty(serverCurrentTime) ? 0 : TimeUtils.string2Millis(serverCurrentTime);
        long start = TextUtils.isEmpty(payFinalPaymentStartTime) ? 0 : TimeUtils.string2Millis(payFinalPaymentStartTime);
        long end = TextUtils.isEmpty(payFinalPaymentEndTime) ? 0 : TimeUtils.string2Millis(payFinalPaymentEndTime);
        return currentTime >= start && currentTime <= end;
    }


    public boolean isIfActivityShopOrder() {
        return isInsourcingShop;
    }

    public List<String> getUsedCouponOrderId() {
        return usedCouponOrderId;
    }

    public void setUsedCouponOrderId(List<String> usedCouponOrderId) {
        this.usedCouponOrderId = usedCouponOrderId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorShopName() {
        return distributorShopName;
    }

    public void setDistributorShopName(String distributorShopName) {
        this.distributorShopName = distributorShopName;
    }

    /**
     * Joins shop name and distributor name with "/"; a null part prints as the text null.
     */
    public String getDistributionInfo() {
        return distributorShopName + "/" + distributorName;
    }

    /**
     * Needs all three: order state 2, a first item with activityType 70 (otherwise
     * getGroupBuyingInfo is null), and group status 1.
     */
    public boolean isGroupBuying() {
        GroupBuyingInfoBean groupBuyingInfo = getGroupBuyingInfo();
        return state == 2 && groupBuyingInfo != null && groupBuyingInfo.getGroupStatus() == 1;
    }

    public String getUnAddrEndTime() {
        return unAddrEndTime;
    }

    public void setUnAddrEndTime(String unAddrEndTime) {
        this.unAddrEndTime = unAddrEndTime;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    /**
     * Returns 0 when the string is empty or isOne holds; otherwise Double.parseDouble throws on
     * text that is not numeric.
     */
    public double getCardAmount() {
        if (StringUtils.isEmpty(cardAmount) || isOne()) return 0d;
        return Double.parseDouble(cardAmount);
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    /**
     * Formats the raw string and ignores isOne, so it can show an amount that getCardAmount
     * reports as 0.
     */
    public String getCardAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(cardAmount);
    }

    public String getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public void setDiscountTotalPrice(String discountTotalPrice) {
        this.discountTotalPrice = discountTotalPrice;
    }

    public String getDiscountTotalPriceStr() {
        return "- " + NumberFormatUtils.formatAmount(discountTotalPrice);
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getSelfTakeShopName() {
        return selfTakeShopName;
    }

    public void setSelfTakeShopName(String selfTakeShopName) {
        this.selfTakeShopName = selfTakeShopName;
    }

    public String getSelfTakeShopPhone() {
        return selfTakeShopPhone;
    }

    public void setSelfTakeShopPhone(String selfTakeShopPhone) {
        this.selfTakeShopPhone = selfTakeShopPhone;
    }

    public String getSelfTakeShopPhoneStr() {
        // Fills the phone into the search_store_mobile format string.
        return StringUtils.getString(R.string.search_store_mobile, selfTakeShopPhone);
    }

    public int getSelfShop() {
        return selfShop;
    }

    public void setSelfShop(int selfShop) {
        this.selfShop = selfShop;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getSpeCode() {
        return speCode;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    /**
     * ---------- 商品部分开始 ---------------
     */
    public static class OrderItemsBean {

        /**
         * Per-item data. state, activityType, afterSaleState, tradeIn, showAfterSale, isFullRefund
         * and isAfterSaleProcessing feed shouldShowAfterSaleButton, and the outer class reads
         * state, depositAmount, finalAmount and depositPreSaleAmount from the first item.
         */
        private String orderItemId;
        private String skuId;
        private String skuPic;
        private String skuName;
        private String spuId;
        private String skuAttribute;
        private int quantity;
        private String realPrice;
        private String originPrice;
        /**
         * Item-level state. The outer class treats 1 as deposit unpaid, 7 as deposit unfinished
         * and 14 as remaining payment under way; the after-sale button uses 2 to 8 and 13.
         */
        private int state;
        /**
         * Compared with 30 in isDepositGoods, 70 for group orders, 90 for combination orders and
         * ActivityType.DEPOSIT_PRESALE's value in lookupEarnestPresaleInfo.
         */
        private int activityType;
        private String actualPaymentAmount;
        private int applyAfterSaleNum;
        private String activityId;


        //附加字段
        private int afterSaleState;
        private String addressId;
        private int addressType;
        private String brandId;
        private int commodityType;
        private int afterSaleNum;//已申请的售后件数
        private int afterSaleType;
        /**
         * When true, it hides the after-sale button in states 3, 4, 5, 6 and 8, but not in state
         * 2.
         */
        private boolean tradeIn;
        private List<ActivityInfoBean> activityInfo;
        private String confirmTime;
        private String depositAmount;//定金
        private String depositPreSaleAmount;
        private GroupBuyingInfoBean groupBuyingInfo;
        private String planDeliveryDate;//指定配送时间
        private String finalAmount;//尾款
        private String underlineAmount;
        private boolean selfTake;//是否自提
        private boolean showAfterSale;
        /**
         * Decides match for an item in state 8 that is not already in after-sale processing.
         */
        private boolean isFullRefund;
        /**
         * When true, match passes regardless of state or afterSaleState.
         */
        private boolean isAfterSaleProcessing;
        private boolean isShowOldToNewBtn;

        public String getPlanDeliveryDate() {
            return planDeliveryDate;
        }

        public void setPlanDeliveryDate(String planDeliveryDate) {
            this.planDeliveryDate = planDeliveryDate;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getDepositPreSaleAmount() {
            return depositPreSaleAmount;
        }

        public void setDepositPreSaleAmount(String depositPreSaleAmount) {
            this.depositPreSaleAmount = depositPreSaleAmount;
        }

        public int getAfterSaleState() {
            return afterSaleState;
        }

        /**
         * getAfterSaleStatus and setAfterSaleStatus are aliases that read and write the same
         * afterSaleState field as getAfterSaleState and setAfterSaleState.
         */
        public int getAfterSaleStatus() {
            return afterSaleState;
        }

        public void setAfterSaleState(int afterSaleState) {
            this.afterSaleState = afterSaleState;
        }

        public void setAfterSaleStatus(int afterSaleStatus) {
            this.afterSaleState = afterSaleStatus;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public int getAddressType() {
            return addressType;
        }

        public void setAddressType(int addressType) {
            this.addressType = addressType;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getSkuAttribute() {
            return skuAttribute;
        }

        public void setSkuAttribute(String skuAttribute) {
            this.skuAttribute = skuAttribute;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getApplyAfterSaleNum() {
            return applyAfterSaleNum;
        }

        public void setApplyAfterSaleNum(int applyAfterSaleNum) {
            this.applyAfterSaleNum = applyAfterSaleNum;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public List<ActivityInfoBean> getActivityInfo() {
            return activityInfo;
        }

        public void setActivityInfo(List<ActivityInfoBean> activityInfo) {
            this.activityInfo = activityInfo;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActualPaymentAmount() {
            return actualPaymentAmount;
        }

        public void setActualPaymentAmount(String actualPaymentAmount) {
            this.actualPaymentAmount = actualPaymentAmount;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getUnderlineAmount() {
            return underlineAmount;
        }

        public void setUnderlineAmount(String underlineAmount) {
            this.underlineAmount = underlineAmount;
        }

        public boolean isTradeIn() {
            return tradeIn;
        }

        public void setTradeIn(boolean tradeIn) {
            this.tradeIn = tradeIn;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
        }

        public int getAfterSaleNum() {
            return afterSaleNum;
        }

        public void setAfterSaleNum(int afterSaleNum) {
            this.afterSaleNum = afterSaleNum;
        }

        public int getAfterSaleType() {
            return afterSaleType;
        }

        public void setAfterSaleType(int afterSaleType) {
            this.afterSaleType = afterSaleType;
        }

        public GroupBuyingInfoBean getGroupBuyingInfo() {
            return groupBuyingInfo;
        }

        public void setGroupBuyingInfo(GroupBuyingInfoBean groupBuyingInfo) {
            this.groupBuyingInfo = groupBuyingInfo;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public boolean isSelfTake() {
            return selfTake;
        }

        public void setSelfTake(boolean selfTake) {
            this.selfTake = selfTake;
        }

        public void setShowAfterSale(boolean showAfterSale) {
            this.showAfterSale = showAfterSale;
        }

        public boolean isShowAfterSale() {
            return showAfterSale;
        }

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public void setAfterSaleId(String afterSaleId) {
            this.afterSaleId = afterSaleId;
        }

        /**
         * Declared after its accessors; no logic in this class reads it.
         */
        private String afterSaleId;

        public boolean isAfterSaleProcessing() {
            return isAfterSaleProcessing;
        }

        public void setAfterSaleProcessing(boolean isAfterSaleProcessing) {
            this.isAfterSaleProcessing = isAfterSaleProcessing;
        }

        /**
         * Two gates: the item state chooses the base result, then match checks afterSaleState. Any
         * state not listed (for example 1 or 7) gives false. Example: state 3, tradeIn false,
         * showAfterSale true, afterSaleState 4 passes both gates; with afterSaleState 7 it fails
         * match unless isAfterSaleProcessing is set.
         */
        public boolean shouldShowAfterSaleButton() {
            boolean result = false;
            switch (state) {
                case 2:
                    result = showAfterSale;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                    result = !tradeIn && showAfterSale;
                    break;
                // State 13 ignores showAfterSale, and match falls to its default true for 13, so
                // this state returns true.
                case 13:
                    result = true;
                    break;
            }
            return result && match();
        }

        public boolean isFullRefund() {
            return isFullRefund;
        }

        public void setFullRefund(boolean fullRefund) {
            isFullRefund = fullRefund;
        }

        /**
         * Second gate for shouldShowAfterSaleButton. Only states 2, 3, 4, 5 and 8 are restricted;
         * states 6 and 13 reach the default and pass.
         */
        private boolean match() {
            boolean result = false;
            if (isAfterSaleProcessing) {
                result = true;
            } else {
                switch (state) {
                    case 2:
                        // In state 2, afterSaleState must be 0 or one of 5, 6, 14. State 4 is
                        // allowed only in the 3 to 5 branch below.
                        result = afterSaleState == 0
                                || Utils.include(afterSaleState, 5, 6, 14);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        result = afterSaleState == 0
                                || Utils.include(afterSaleState, 4, 5, 6, 14);
                        break;
                    // Here only a full refund keeps the button.
                    case 8:
                        //已退款
                        result = isFullRefund;
                        break;
                    default:
                        result = true;
                        break;
                }
            }
            return result;
        }

        public void setShowOldToNewBtn(boolean showOldToNewBtn) {
            this.isShowOldToNewBtn = showOldToNewBtn;
        }

        public boolean isShowOldToNewBtn() {
            return isShowOldToNewBtn;
        }
    }

    /**
     * ---------- 商品部分结束 ---------------
     */

    public int getInformTime() {
        return informTime;
    }

    public void setInformTime(int informTime) {
        this.informTime = informTime;
    }

    private int informTime;

    /**
     * Fills remainCoupon and totalCoupon, in that order, into the coupon_with_order format.
     */
    public String getCouponWithOrder() {
        return StringUtils.getString(R.string.coupon_with_order, remainCoupon, totalCoupon);
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSubOrderCount() {
        return subOrderCount;
    }

    public void setSubOrderCount(int subOrderCount) {
        this.subOrderCount = subOrderCount;
    }

    /**
     * A null or empty orderSource gives false, and so does any value other than exactly "1".
     */
    public boolean isOne() {
        String orderSource = getOrderSource();
        if (StringUtils.isEmpty(orderSource)) return false;
        return orderSource.equals("1");
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Returns the formatted string, not the raw value that setFreightAmount stored.
     */
    public String getFreightAmount() {
        return NumberFormatUtils.formatAmount(freightAmount);
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getTotalAmount() {
        return NumberFormatUtils.formatAmount(totalAmount);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPlatformCouponAmount() {
        if (StringUtils.isEmpty(platformCouponAmount) || isOne()) return 0d;
        return Double.parseDouble(platformCouponAmount);
    }

    public void setPlatformCouponAmount(String platformCouponAmount) {
        this.platformCouponAmount = platformCouponAmount;
    }

    public String getPlatformCouponAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(platformCouponAmount);
    }

    public double getPromotionAmount() {
        if (StringUtils.isEmpty(promotionAmount) || isOne()) return 0d;
        return Double.parseDouble(promotionAmount);
    }

    public String getPromotionAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(promotionAmount);
    }

    public double getStoreCouponAmount() {
        if (StringUtils.isEmpty(storeCouponAmount) || isOne()) return 0d;
        return Double.parseDouble(storeCouponAmount);
    }

    public void setStoreCouponAmount(String storeCouponAmount) {
        this.storeCouponAmount = storeCouponAmount;
    }

    public String getStoreCouponAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(storeCouponAmount);
    }

    public double getRecognitionCodeAmount() {
        if (StringUtils.isEmpty(recognitionCodeAmount) || isOne()) return 0d;
        return Double.parseDouble(recognitionCodeAmount);
    }

    public void setRecognitionCodeAmount(String recognitionCodeAmount) {
        this.recognitionCodeAmount = recognitionCodeAmount;
    }

    public String getRecognitionCodeAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(recognitionCodeAmount);
    }

    public double getIntegrationAmount() {
        if (StringUtils.isEmpty(integrationAmount) || isOne()) return 0d;
        return Double.parseDouble(integrationAmount);
    }

    public void setIntegrationAmount(String integrationAmount) {
        this.integrationAmount = integrationAmount;
    }

    public String getIntegrationAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(integrationAmount);
    }

    /**
     * Unlike the coupon and promotion getters, this one and getFullEmployeeCouponAmountDouble do
     * not check isOne.
     */
    public double getRewardGoldAmount() {
        if (StringUtils.isEmpty(rewardGoldAmount)) return 0d;
        return Double.parseDouble(rewardGoldAmount);
    }

    public void setRewardGoldAmount(String rewardGoldAmount) {
        this.rewardGoldAmount = rewardGoldAmount;
    }

    public String getRewardGoldAmountStr() {
        return "- " + NumberFormatUtils.formatAmount(rewardGoldAmount);
    }

    public double getFullEmployeeCouponAmountDouble() {
        if (StringUtils.isEmpty(fullEmployeeCouponAmount)) return 0d;
        return Double.parseDouble(fullEmployeeCouponAmount);
    }

    public String getFullEmployeeCouponAmount() {
        return fullEmployeeCouponAmount;
    }

    public void setFullEmployeeCouponAmount(String fullEmployeeCouponAmount) {
        this.fullEmployeeCouponAmount = fullEmployeeCouponAmount;
    }

    public String getFullEmployeeCouponStr() {
        return "- " + NumberFormatUtils.formatAmount(fullEmployeeCouponAmount);
    }

    public boolean isFullEmployeeCouponFlag() {
        return fullEmployeeCouponFlag;
    }

    public void setFullEmployeeCouponFlag(boolean fullEmployeeCouponFlag) {
        this.fullEmployeeCouponFlag = fullEmployeeCouponFlag;
    }

    public boolean isShareCoupon() {
        return isShareCoupon;
    }

    public void setShareCoupon(boolean isShareCoupon) {
        this.isShareCoupon = isShareCoupon;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getSendOutTime() {
        return sendOutTime;
    }

    public void setSendOutTime(String sendOutTime) {
        this.sendOutTime = sendOutTime;
    }

    /**
     * An empty remark shows the placeholder "无" instead of blank text.
     */
    public String getRemark() {
        return StringUtils.isEmpty(remark) ? "无" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getFinalPayType() {
        return finalPayType;
    }

    public void setFinalPayType(int finalPayType) {
        this.finalPayType = finalPayType;
    }

    /**
     * The payType name comes first. The finalPayType name follows after a comma only when
     * finalPayType is not 0 and its name is not empty. Example: names A and B give "A,B";
     * finalPayType 0 gives "A".
     */
    public String getPayTypeStr() {
        StringBuilder sb = new StringBuilder();
        sb.append(AfterSaleStatusUtils.getPayTypeName(payType));
        if (finalPayType != 0) {
            String s = AfterSaleStatusUtils.getPayTypeName(finalPayType);
            if (!TextUtils.isEmpty(s))
                sb.append(",").append(s);
        }
        return sb.toString();
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTakeTheirAddress() {
        // Fills the address into the shop_address format string.
        return StringUtils.getString(R.string.shop_address, getAddress());
    }

    /**
     * Empty gives 0, otherwise Integer.parseInt, so "3" gives 3.
     */
    public int getSafeDeliverRelativeTime() {
        return TextUtils.isEmpty(deliverRelativeTime) ? 0 : Integer.parseInt(deliverRelativeTime);
    }

    public int getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public String getDeliverRelativeTime() {
        return deliverRelativeTime;
    }

    public void setDeliverRelativeTime(String deliverRelativeTime) {
        this.deliverRelativeTime = deliverRelativeTime;
    }

    /**
     * deliverType 10 shows deliverTime cut to month and day, 20 shows a count of days and 30 a
     * count of hours, both from getSafeDeliverRelativeTime. Any other type gives "".
     */
    public String getEstimateDeliverGooodsTime() {
        switch (getDeliverType()) {
            case 10:
                return StringUtils.getString(R.string.earnest_presale_pro_detail_tip_abs_suffix, Utils.getOnlyMonthAndDayTime(getDeliverTime()));
            case 20:
                return StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_day_suffix, getSafeDeliverRelativeTime());
            case 30:
                return StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_hour_suffix, getSafeDeliverRelativeTime());
            default:
                return "";
        }
    }

    private boolean distributorOrder;

    public boolean isDistributorOrder() {
        return distributorOrder;
    }

    public void setDistributorOrder(boolean distributorOrder) {
        this.distributorOrder = distributorOrder;
    }

    public int getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    public String getDeadLineDate() {
        return deadLineDate;
    }

    public void setDeadLineDate(String deadLineDate) {
        this.deadLineDate = deadLineDate;
    }

    private String deadLineDate;

    /**
     * Group buying takes precedence. Otherwise buyType stays 0 unless the first item is deposit
     * presale and the order state is 1. Example: order state 1 with item state 14 gives buyType 2,
     * and with item state 1 gives buyType 1.
     */
    public String getOrderStatusStr() {
        if (isGroupBuying()) {
            return StringUtils.getString(R.string.wait_group);
        }
        int buyType = 0;
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        if (info.first && state == 1) {
            //商品状态为14时代表尾款支付进行中
            buyType = info.second.getState() == 14 ? 2 : 1;
        }

        return AfterSaleStatusUtils.getOrderStatusText(state, buyType);
    }

    public boolean isSettled() {
        return settled;
    }

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsFinalOrderSubmitted() {
        return isFinalOrderSubmitted;
    }

    public void setIsFinalOrderSubmitted(String isFinalOrderSubmitted) {
        this.isFinalOrderSubmitted = isFinalOrderSubmitted;
    }

    public int getTradeIn() {
        return tradeIn;
    }

    public void setTradeIn(int tradeIn) {
        this.tradeIn = tradeIn;
    }

    /**
     * Needs order state 4 and a non-null commentActivity.
     */
    public boolean isEvaluationFreeByOder() {
        return state == 4
                && getCommentActivity() != null;
    }

    /**
     * Empty string when there is no commentActivity, so callers do not need a null check.
     */
    public String getFreeBuyTip() {
        return getCommentActivity() != null ? getCommentActivity().getCommentOrderAd() : "";
    }

    public boolean showScheduleDeliveryUI() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        return selfShop == 1 && !info.first;
    }

    /**
     * && binds tighter than ||, so this reads as presale AND (order state 2 OR (item state 14 AND
     * isFinalOrderSubmitted equal to "1")).
     */
    public boolean showMoreUi() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        return info.first && (getState() == 2 || info.second.getState() == 14 && Objects.equals(isFinalOrderSubmitted, "1"));
    }

    public boolean isWaitingForDeliverGoods() {
        return lookupEarnestPresaleInfo().first && getState() == 2;
    }

    /**
     * The group-buying icon takes precedence over the state icon, as in getOrderStatusStr.
     */
    public int getOrderStatusRes() {
        return isGroupBuying() ? R.mipmap.icon_order_group_buying : AfterSaleStatusUtils.getOrderStatusIcon(state);
    }

    public boolean isSelfTake() {
        return selfTake;
    }

    public void setSelfTake(boolean selfTake) {
        this.selfTake = selfTake;
    }

    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public void setPlanDeliveryDate(String planDeliveryDate) {
        this.planDeliveryDate = planDeliveryDate;
    }

    public String getPlanDeliveryDateStr() {
        // An empty date shows the Immediate_delivery string; otherwise the date is parsed with
        // TimeUtils' default pattern and shown as yyyy-MM-dd.
        return StringUtils.isEmpty(planDeliveryDate) ? StringUtils.getString(R.string.Immediate_delivery) : TimeUtils.date2String(TimeUtils.string2Date(planDeliveryDate), "yyyy-MM-dd");
    }

    //定金预售
    public boolean isDepositGoods() {
        // Returns true when no item in orderItems has activityType 30, and false as soon as one
        // does.
        return !CollectionUtils.exists(orderItems, c -> c.getActivityType() == 30);
    }

    /**
     * Item state 1 gives the "pending payment" text and 7 the "unfinished" text; any other state,
     * or an order that is not presale, gives "completed".
     */
    public String getEarnestState() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        boolean eId = info.first && info.second.getState() == 1;
        if (eId) {
            return "待付款";
        } else if (info.first && Utils.include(info.second.getState(), 7)) {
            return "未完成";
        } else {
            return "已完成";
        }

    }

    public String getEarnestDescrible() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        // Item state 1 or 7 shows the "deposit to pay" label; anything else shows the "deposit
        // paid" label.
        return info.first && Utils.include(info.second.getState(), 1, 7) ? "定金需支付" : "定金实付款";
    }

    public boolean showRedColor() {
        // beginRemainPayment gets true because the waiting check was just made by the left side of
        // the &&.
        return isWaitingForRemainPayment() && beginRemainPayment(true);
    }

    public boolean isWaitingForRemainPayment() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        return info.first && info.second.getState() == 14;
    }

    public String getStartTimeOfRemainPayment() {
        // The no-argument beginRemainPayment also needs the waiting state, so orders outside it,
        // and orders before or after the window, get the start-time tip. Only inside the window is
        // the end-time tip used.
        return beginRemainPayment() ? StringUtils.getString(R.string.earnest_presale_order_detail_tip_prefix, Utils.getFormatTime(payFinalPaymentEndTime))
                : StringUtils.getString(R.string.earnest_presale_pro_detail_tip_prefix, Utils.getFormatTime(payFinalPaymentStartTime));
    }

    public boolean showUpGrayDownRedLine() {
        // Waiting for the remaining payment but outside the window, which covers both before the
        // start and after the end.
        return isWaitingForRemainPayment() && !beginRemainPayment(true);
    }


    public boolean isWaitingForEarnestPayment() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        return info.first && info.second.getState() == 1;
    }

    public String getWaitingEarnestAmount() {
        Pair<Boolean, OrderItemsBean> pair = lookupEarnestPresaleInfo();
        // Shows only "¥" for an order that is not presale; a null depositAmount prints as "¥null".
        return pair.first ? String.format("¥%s", pair.second.getDepositAmount()) : "¥";
    }

    /**
     * Freight is added only when the item state is 14 and isFinalOrderSubmitted equals "1".
     * Example: freight "10" and finalAmount "90.5" give "¥100.50". With no freight the raw
     * finalAmount gets a "¥" prefix, and an empty finalAmount, or an order that is not presale,
     * gives "".
     */
    public String getWaitingRemainAmount() {
        Pair<Boolean, OrderItemsBean> pair = lookupEarnestPresaleInfo();
        String result = "";
        if (pair.first) {
            double amount = pair.second.getState() == 14 &&
                    Objects.equals(getIsFinalOrderSubmitted(), "1") ? Utils.getSafeDouble(freightAmount) : 0d;
            if (amount > 0) {
                result = String.format("¥%.2f", Utils.getSafeDouble(pair.second.getFinalAmount()) + amount);
            } else if (!TextUtils.isEmpty(pair.second.getFinalAmount())) {
                result = String.format("¥%s", pair.second.getFinalAmount());
            }
        }
        return result;
    }

    public boolean isCombinationOrder() {
        // A null orderItems counts as empty here and in isGroupOrder. Only the first item's
        // activityType is checked.
        return orderItems != null && orderItems.size() >= 1 && orderItems.get(0).getActivityType() == 90;
    }

    public boolean isGroupOrder() {
        // activityType 70 marks a group order; as in isCombinationOrder, only the first item is
        // checked.
        return orderItems != null && orderItems.size() >= 1 && orderItems.get(0).getActivityType() == 70;
    }

    public GroupBuyingInfoBean getGroupBuyingInfo() {
        // Null unless isGroupOrder, so isGroupBuying relies on this to rule out other orders.
        return isGroupOrder() ? orderItems.get(0).getGroupBuyingInfo() : null;
    }

    public Pair<Boolean, OrderItemsBean> lookupEarnestPresaleInfo() {
        //只检查第一个商品是否为定金预售活动
        OrderItemsBean bean = null;
        // second is never null. With no items, or a null first item, a fresh OrderItemsBean with
        // state 0 and null amounts takes its place, so callers can call info.second getters
        // without a null check. A first item that is not presale is still returned as second, with
        // first false.
        boolean find = orderItems != null && orderItems.size() > 0;
        if (find) {
            bean = orderItems.get(0);
            find = (bean != null) && (bean.getActivityType() == ActivityType.DEPOSIT_PRESALE.getValue());
        }
        return new Pair<>(find, bean != null ? bean : new OrderItemsBean());
    }

    public String getRemainDescrible() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        // Item state 1, 7 or 14 shows the "remaining amount to pay" label; otherwise the
        // "remaining amount paid" label.
        return info.first && Utils.include(info.second.getState(), 1, 7, 14) ? "尾款需支付" : "尾款实付款";
    }

    public String getRemainPaymentDiscountAmount() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        // Null for an order that is not presale. An empty depositPreSaleAmount is formatted as 0,
        // and any other text must parse as a double or Double.parseDouble throws.
        return info.first ? StringUtils.getString(R.string.remain_payment_discount_format,
                TextUtils.isEmpty(info.second.getDepositPreSaleAmount()) ? 0d : Double.parseDouble(info.second.getDepositPreSaleAmount())) : null;
    }

    public String getStateForRemainPayment() {
        Pair<Boolean, OrderItemsBean> info = lookupEarnestPresaleInfo();
        // Order matters: order state 2 or 7 gives "completed" before anything else is checked.
        // Next, "not started" is given for order state 1 with item state other than 14, or for
        // item state 14 outside the payment window. Everything else, including orders that are not
        // presale, gives "pending payment".
        boolean b1 = info.first && Utils.include(state, 2, 7);
        boolean b2 = info.first && ((getState() == 1 && info.second.getState() != 14) || (info.second.getState() == 14 && !beginRemainPayment(true)));
        return b1 ? "已完成" : (b2 ? "未开始" : "待付款");

    }

    public boolean showRemainPayment() {
        Pair<Boolean, OrderItemsBean> pair = lookupEarnestPresaleInfo();
        // Shown only when the first item is deposit presale and its depositPreSaleAmount, read
        // with Utils.getSafeDouble, is above 0.
        return pair.first && Utils.getSafeDouble(pair.second.getDepositPreSaleAmount()) > 0d;
    }
}
