/*
 * Models a paged list of orders: paging counters plus records, where each record is one order with
 * its flags, amounts, items and nested after-sale data. Most members only store and return values,
 * but several order-level checks derive their answer from the item list. Add-to-cart and buy-again
 * are vetoed by deposit or combination items, the group and deposit-presale checks look only at
 * the first item, and after-sale progress comes from any item's itemHave flag. The final-payment
 * window check compares the record's own server time with the payment start time. State is a
 * separate counter holder that callers fill before asking whether the delivery address may be
 * changed.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.bean.response.object.GroupBuyingInfoBean;
import com.talveren.greemall2.constant.ActivityType;

import java.util.Iterator;
import java.util.List;

public class OrderListResponse  {

    /**
     * Paging counters total, size, current and pages are only stored and read back, with no check
     * that they agree with each other or with the length of records.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * One entry per order; it stays null when never set, and getRecords returns this same list
     * reference, so callers that edit it change this response.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One order in the list. Its plain fields are stored as given, while the derived checks below
     * read itemInfoList and state together, so items and state should be set before those checks
     * are called.
     */
    public static class RecordsBean {

        private String addressId;
        private int addressStatus;
        private String changePaymentPriceTime;
        private int deliverType;
        /**
         * Money values such as depositAmount, finalPaymentAmount, paymentPrice and finalAmount are
         * kept as strings; nothing in this class parses or sums them.
         */
        private String depositAmount;
        private String finalPaymentAmount;
        private boolean isAddCart;
        private boolean isBuyAgain;
        private boolean isConfirmReceipt;
        private boolean isDelete;
        private boolean isPay;
        private boolean isRemindDelivery;
        private String orderId;
        private String orderTime;
        private int orderType;
        private String paymentPrice;
        private int paymentType;
        private String shopId;
        private String shopName;
        private int shopType;
        /**
         * Order state as a raw int; isGroupBuying requires 2 and lookupEarnestPresaleInfo requires
         * 1.
         */
        private int state;
        private int selfShop;
        private String estimateDeliveryTime;
        private int tradeIn;

        /**
         * 预售尾款支付起止时间
         */
        private String payFinalPaymentStartTime;
        /**
         * Only the start time feeds isNotRemainPaymentSupport; the end time is stored and returned
         * unchanged.
         */
        private String payFinalPaymentEndTime;
        private boolean isUpdateAddress;
        private boolean isLookLogistics;
        private boolean isToEvaluate;
        private String finalAmount;
        private boolean isPortionDeliver;
        /**
         * Time reported with this record; isNotRemainPaymentSupport parses it and compares it with
         * payFinalPaymentStartTime, so the window check follows this value and not the device
         * clock.
         */
        private String serverCurrentTime;

        private String deliverTime;
        private String deliverRelativeTime;

        /**
         * Held as a string rather than a boolean, and only passed through its getter and setter.
         */
        private String isFinalOrderSubmitted;
        private String parentOrderId;
        private int shipmentType;

        /**
         * 是否YGG订单     0否，1是
         */
        private int isYGG;
        /**
         * Only stored and returned; no method here reads it.
         */
        private long createElapsedRealtime;
        /**
         * Only stored and returned; isUpdateAddress does not consult it.
         */
        private boolean disallowModifyEvenIfShowUpdateAddress;

        private boolean isShareCoupon;//是否可以分享优惠券
        private int proprietary;
        private boolean selfTake;//是否自提

        private int subOrderCount;//子订单个数
        private boolean fullEmployeeCouponFlag;
        /**
         * Items of the order. isGroupOrder, getGroupBuyingInfo and lookupEarnestPresaleInfo read
         * only index 0, while the other checks scan every item, so the order of this list changes
         * their results.
         */
        private List<ItemInfoListBean> itemInfoList;

        private boolean settled;
        /**
         * Its presence alone makes isFreeBuy true.
         */
        private OrderCommentActResp commentActivity;

        public boolean isSettled() {
            return settled;
        }

        public void setSettled(boolean settled) {
            this.settled = settled;
        }

        /**
         * Any value other than 1, including an unset 0, reads as false.
         */
        public boolean getIsYGG() {
            return isYGG==1;
        }

        public void setIsYGG(int isYGG) {
            this.isYGG = isYGG;
        }

        public String getParentOrderId() {
            return parentOrderId;
        }

        public void setParentOrderId(String parentOrderId) {
            this.parentOrderId = parentOrderId;
        }

        public int getShipmentType() {
            return shipmentType;
        }

        public void setShipmentType(int shipmentType) {
            this.shipmentType = shipmentType;
        }

        public int getSubOrderCount() {
            return subOrderCount;
        }

        public void setSubOrderCount(int subOrderCount) {
            this.subOrderCount = subOrderCount;
        }

        public int getProprietary() {
            return proprietary;
        }

        /**
         * Despite the is prefix this returns the raw int, exactly as getProprietary does.
         */
        public int isProprietary() {
            return proprietary;
        }

        public void setProprietary(int proprietary) {
            this.proprietary = proprietary;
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

        public String getDeliverRelativeTime() {
            return deliverRelativeTime;
        }

        public void setDeliverRelativeTime(String deliverRelativeTime) {
            this.deliverRelativeTime = deliverRelativeTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public long getCreateElapsedRealtime() {
            return createElapsedRealtime;
        }

        public void setCreateElapsedRealtime(long createElapsedRealtime) {
            this.createElapsedRealtime = createElapsedRealtime;
        }

        public boolean isDisallowModifyEvenIfShowUpdateAddress() {
            return disallowModifyEvenIfShowUpdateAddress;
        }

        public void setDisallowModifyEvenIfShowUpdateAddress(boolean disallowModifyEvenIfShowUpdateAddress) {
            this.disallowModifyEvenIfShowUpdateAddress = disallowModifyEvenIfShowUpdateAddress;
        }

        public int getSelfShop() {
            return selfShop;
        }

        public void setSelfShop(int selfShop) {
            this.selfShop = selfShop;
        }

        public boolean isPortionDeliver() {
            return isPortionDeliver;
        }

        public void setPortionDeliver(boolean portionDeliver) {
            isPortionDeliver = portionDeliver;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getServerCurrentTime() {
            return serverCurrentTime;
        }

        public void setServerCurrentTime(String serverCurrentTime) {
            this.serverCurrentTime = serverCurrentTime;
        }

        public boolean isToEvaluate() {
            return isToEvaluate;
        }

        public void setToEvaluate(boolean toEvaluate) {
            isToEvaluate = toEvaluate;
        }

        public String getEstimateDeliveryTime() {
            return estimateDeliveryTime;
        }

        public void setEstimateDeliveryTime(String estimateDeliveryTime) {
            this.estimateDeliveryTime = estimateDeliveryTime;
        }

        public OrderCommentActResp getCommentActivity() {
            return commentActivity;
        }

        public void setCommentActivity(OrderCommentActResp commentActivity) {
            this.commentActivity = commentActivity;
        }

        public String getChangePaymentPriceTime() {
            return changePaymentPriceTime;
        }

        public void setChangePaymentPriceTime(String changePaymentPriceTime) {
            this.changePaymentPriceTime = changePaymentPriceTime;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public int getAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(int addressStatus) {
            this.addressStatus = addressStatus;
        }

        public int getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(int deliverType) {
            this.deliverType = deliverType;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(String depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getFinalPaymentAmount() {
            return finalPaymentAmount;
        }

        public void setFinalPaymentAmount(String finalPaymentAmount) {
            this.finalPaymentAmount = finalPaymentAmount;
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

        /**
         * Returns the stored flag only when no item is a deposit or combination item; for example,
         * a stored true with one item of activityType 30 gives false. The setter stores the raw
         * flag, so what is set and what is read can differ.
         */
        public boolean isAddCart() {
            return isAddCart && !isContainDepositGoods() && !isContainCombinationGoods();
        }

        public void setAddCart(boolean addCart) {
            isAddCart = addCart;
        }

        /**
         * Same veto as isAddCart: the stored buy-again flag reads as false whenever any item is a
         * deposit or combination item.
         */
        public boolean isBuyAgain() {
            return isBuyAgain && !isContainDepositGoods() && !isContainCombinationGoods();
        }

        public void setBuyAgain(boolean buyAgain) {
            isBuyAgain = buyAgain;
        }

        public boolean isConfirmReceipt() {
            return isConfirmReceipt;
        }


        /**
         * Tells whether the final-payment window has not opened yet, by parsing both times with
         * the single-argument TimeUtils.string2Millis. An empty string becomes 0. With no start
         * time and a positive server time, serverCurTime < 0 is false, so payment counts as open.
         * With a start time but no server time, 0 < start is true, so it counts as not open. With
         * both empty, 0 < 0 is false.
         */
        public boolean isNotRemainPaymentSupport() {
            long startTime = !TextUtils.isEmpty(getPayFinalPaymentStartTime()) ?
                    TimeUtils.string2Millis(getPayFinalPaymentStartTime()):0;
            long serverCurTime = !TextUtils.isEmpty(getServerCurrentTime()) ?
                    TimeUtils.string2Millis(getServerCurrentTime()):0;
            return serverCurTime < startTime;
        }

        public void setConfirmReceipt(boolean confirmReceipt) {
            isConfirmReceipt = confirmReceipt;
        }

        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public boolean isPay() {
            return isPay;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public boolean isRemindDelivery() {
            return isRemindDelivery;
        }

        public void setRemindDelivery(boolean remindDelivery) {
            isRemindDelivery = remindDelivery;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPaymentPrice() {
            return paymentPrice;
        }

        public void setPaymentPrice(String paymentPrice) {
            this.paymentPrice = paymentPrice;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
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

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isLookLogistics() {
            return isLookLogistics;
        }

        public void setLookLogistics(boolean lookLogistics) {
            isLookLogistics = lookLogistics;
        }

        public boolean isUpdateAddress() {
            return isUpdateAddress;
        }

        public void setUpdateAddress(boolean updateAddress) {
            isUpdateAddress = updateAddress;
        }

        public List<ItemInfoListBean> getItemInfoList() {
            return itemInfoList;
        }

        /**
         * True as soon as one item has itemHave set; the items' own isAfterSaleProcessing flags
         * are not read. A null or empty list, or items that are all false, gives false.
         */
        public boolean isAfterSaleProcessing() {
            if (itemInfoList != null && itemInfoList.size() > 0) {
                Iterator<ItemInfoListBean> iterator = itemInfoList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isItemHave()) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 是否包含组合活动商品（activityType 90）
         */
        public boolean isContainCombinationGoods() {
            // Scans every item for activityType 90; together with isContainDepositGoods it vetoes
            // isAddCart and isBuyAgain.
            return CollectionUtils.exists(itemInfoList, bean -> bean.getActivityType() == 90);
        }

        /**
         * Only checks that commentActivity is present; its contents are not inspected.
         */
        public boolean isFreeBuy(){
            return getCommentActivity() != null;
        }

        /**
         * Returns null when isGroupOrder is false. When it is true, the result is still null if
         * the first item carries no group info, so callers must null-check it.
         */
        public GroupBuyingInfoBean getGroupBuyingInfo(){
            //团购订单取第一个商品的拼团信息
            if(isGroupOrder()){
                return itemInfoList.get(0).getGroupBuyingInfo();
            }
            return null;
        }

        /**
         * Only the first item's activityType is compared with 0x46. A list whose group item is not
         * at index 0 is not treated as a group order.
         */
        public boolean isGroupOrder(){
            return itemInfoList != null && itemInfoList.size() >= 1 && itemInfoList.get(0).getActivityType() == 0x46;
        }


        /**
         * True only when all three hold: state is 2, getGroupBuyingInfo returns non-null (so the
         * order must pass isGroupOrder), and that info's groupStatus is 1.
         */
        public boolean isGroupBuying(){
            GroupBuyingInfoBean buyingInfoBean =  getGroupBuyingInfo();
            return state == 2 && buyingInfoBean != null && buyingInfoBean.getGroupStatus() == 1;
        }

        public boolean isFullEmployeeCouponFlag() {
            return fullEmployeeCouponFlag;
        }

        public void setFullEmployeeCouponFlag(boolean fullEmployeeCouponFlag) {
            this.fullEmployeeCouponFlag = fullEmployeeCouponFlag;
        }

        public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }

        public boolean isShareCoupon() {
            return isShareCoupon;
        }

        public void setShareCoupon(boolean shareCoupon) {
            isShareCoupon = shareCoupon;
        }

        /**
         * 是否包含定金商品（activityType 30）
         */
        public boolean isContainDepositGoods() {
            // Scans every item, unlike the first-item checks; a single match is enough.
            return CollectionUtils.exists(itemInfoList, bean -> bean.getActivityType() == 30);
        }

        public boolean isSelfTake() {
            return selfTake;
        }

        public void setSelfTake(boolean selfTake) {
            this.selfTake = selfTake;
        }

        /**
         * Returns (true, first item's orderItemState) only when the list has a non-null first
         * item, the order state is 1, and that item's activityType equals
         * ActivityType.DEPOSIT_PRESALE.getValue(); otherwise it returns (false, 0). Because 0 is
         * also the fallback, read the second value only when the first is true.
         */
        public Pair<Boolean, Integer> lookupEarnestPresaleInfo() {
            boolean isEarnestOrderFlag = false;
            int orderItemState = 0;
            ItemInfoListBean infoListBean;
            if (itemInfoList != null && itemInfoList.size() > 0 ) {
                infoListBean = itemInfoList.get(0);
                if (infoListBean != null
                        && this.state == 1
                        && infoListBean.getActivityType() == ActivityType.DEPOSIT_PRESALE.getValue()) {
                    isEarnestOrderFlag = true;
                    orderItemState = infoListBean.getOrderItemState();
                }
            }
            return new Pair<Boolean, Integer>(isEarnestOrderFlag, orderItemState);
        }

        /**
         * One line item of an order. Its activityType drives the order-level deposit, combination,
         * group and presale checks, and itemHave drives the order's after-sale check.
         */
        public static class ItemInfoListBean {

            private String activityId;
            private int activityType;
            private String deliverTime;
            private int deliverType;
            private String orderId;
            private String orderItemId;
            private int orderItemState;
            private String payPrice;
            private int quantity;
            private String skuId;
            private String skuName;
            private String skuPic;
            private String spuId;
            /**
             * Read by the order's isAfterSaleProcessing; one item with this set marks the whole
             * order.
             */
            private boolean itemHave;
            private GroupBuyingInfoBean groupBuyingInfo;
            private int tradeIn;
            private String deliverRelativeTime;
            private boolean isShowDeliver;
            /**
             * Has a getter but no setter here, and the order-level isAfterSaleProcessing does not
             * read it.
             */
            private boolean isAfterSaleProcessing;

            private String skuAttribute;
            private AfterSaleDTOBean afterSaleDTO;

            public boolean isAfterSaleProcessing() {
                return isAfterSaleProcessing;
            }

            public AfterSaleDTOBean getAfterSaleDTO() {
                return afterSaleDTO;
            }

            public void setAfterSaleDTO(AfterSaleDTOBean afterSaleDTO) {
                this.afterSaleDTO = afterSaleDTO;
            }

            public String getDeliverRelativeTime() {
                return deliverRelativeTime;
            }

            public boolean isShowDeliver() {
                return isShowDeliver;
            }

            public void setShowDeliver(boolean showDeliver) {
                isShowDeliver = showDeliver;
            }

            public void setDeliverRelativeTime(String deliverRelativeTime) {
                this.deliverRelativeTime = deliverRelativeTime;
            }

            public int getTradeIn() {
                return tradeIn;
            }

            public void setTradeIn(int tradeIn) {
                this.tradeIn = tradeIn;
            }

            public boolean isItemHave() {
                return itemHave;
            }

            public void setItemHave(boolean itemHave) {
                this.itemHave = itemHave;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType)   {
                this.activityType = activityType;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public int getDeliverType() {
                return deliverType;
            }

            public void setDeliverType(int deliverType) {
                this.deliverType = deliverType;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public int getOrderItemState() {
                return orderItemState;
            }

            public void setOrderItemState(int orderItemState) {
                this.orderItemState = orderItemState;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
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

            public GroupBuyingInfoBean getGroupBuyingInfo() {
                return groupBuyingInfo;
            }
            public void setGroupBuyingInfo(GroupBuyingInfoBean groupBuyingInfo) {
                this.groupBuyingInfo = groupBuyingInfo;
            }

            /**
             * After-sale record for an item; its status is held as a string and turned into an int
             * by getSafeAfterSaleStatus.
             */
            public static class AfterSaleDTOBean {

                private String afterSaleId;
                private int afterSaleNum;
                private String afterSaleStatus;
                private int afterSaleType;


                /**
                 * Returns -1 when the status is null or empty, otherwise Integer.parseInt of it:
                 * "3" gives 3, while a non-numeric string throws NumberFormatException.
                 */
                public int getSafeAfterSaleStatus() {
                    return TextUtils.isEmpty(afterSaleStatus) ? -1 : Integer.parseInt(afterSaleStatus);
                }


                /**
                 * Starts as true, so an instance on which this is never set reports a full refund.
                 */
                private boolean isFullRefund = true;

                public String getAfterSaleId() {
                    return afterSaleId;
                }

                public void setAfterSaleId(String afterSaleId) {
                    this.afterSaleId = afterSaleId;
                }

                public int getAfterSaleNum() {
                    return afterSaleNum;
                }

                public void setAfterSaleNum(int afterSaleNum) {
                    this.afterSaleNum = afterSaleNum;
                }

                public String getAfterSaleStatus() {
                    return afterSaleStatus;
                }

                public void setAfterSaleStatus(String afterSaleStatus) {
                    this.afterSaleStatus = afterSaleStatus;
                }

                public int getAfterSaleType() {
                    return afterSaleType;
                }

                public void setAfterSaleType(int afterSaleType) {
                    this.afterSaleType = afterSaleType;
                }

                public boolean isFullRefund() {
                    return isFullRefund;
                }

                public void setFullRefund(boolean fullRefund) {
                    isFullRefund = fullRefund;
                }
            }


        }
    }
    /**
     * Tally of item states for one order, used to decide whether the address may be edited. The
     * counters are public and filled by the caller, and itemSum is fixed at construction. Both
     * checks compare sums of counters against itemSum, so the counts must be complete before
     * either check is called.
     */
    public static class State {

        public boolean disallowUpdateAddress;
        public int waitDeliverCount;
        public int tradeCloseCount;
        public int tradeCloseByMoneyCount;
        public int tradeCloseByGoodsCount;
        private final int itemSum;

        //全部商品为待发货或退货关闭，且禁止修改地址时为true
        public boolean isDisallowUpdateAddress() {
            // Example: itemSum 3, waitDeliverCount 2, tradeCloseByGoodsCount 1 and the flag true
            // gives true; with the flag false, or with itemSum 0, it gives false.
            return itemSum > 0 &&
                    waitDeliverCount + tradeCloseByGoodsCount == itemSum && disallowUpdateAddress;//地址修改限制条件
        }

        //全部商品为待发货或退款关闭，或未禁止修改地址时全部为待发货或退货关闭，则允许修改地址
        public boolean supportUpdateAddress(){
            // Example with itemSum 3: wait 1 plus by-money 2 gives true whatever the flag is,
            // while wait 1 plus by-goods 2 gives true only when disallowUpdateAddress is false.
            // itemSum 0 always gives false, so an order with no counted items never allows the
            // edit.
            return itemSum > 0 &&
                    (tradeCloseByMoneyCount + waitDeliverCount == itemSum ||
                            !disallowUpdateAddress && tradeCloseByGoodsCount + waitDeliverCount == itemSum);//地址修改限制条件
        }

        /**
         * itemSum is final; the counters start at 0 and disallowUpdateAddress starts at false
         * until the caller sets them.
         */
        public State(int itemSum) {
            this.itemSum = itemSum;
        }
    }

}
