/*
 * Models one after-sale request (refund, return or exchange) and derives the status texts and
 * show/hide flags a detail screen needs. Most derived methods branch on serviceType. Type 2 reads
 * state and return method from exchangeInfo; other types read refundInfo, so the matching info
 * object must be set before those methods run. A few methods (isShowExChangeAddress,
 * getAfterSaleStateTip, isShowExchangeHint, showAfterSaleStateTip) check for null first; the
 * others dereference directly and throw NullPointerException on a missing object. Status and
 * return-method codes are compared as raw integers, and the status wording itself comes from
 * AfterSaleStatusUtils.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ActivityInfoBean;
import com.talveren.greemall2.bean.response.object.AfterSaleAddressInfoBean;
import com.talveren.greemall2.bean.response.object.AfterSaleProcessBean;
import com.talveren.greemall2.bean.response.object.ExchangeInfoBean;
import com.talveren.greemall2.bean.response.object.ProductInfoBean;
import com.talveren.greemall2.bean.response.object.RefundInfoBean;
import com.talveren.greemall2.bean.response.object.SendAddressInfoVo;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;

import java.util.List;

public class AfterSalesDetailResponse {

    private String cancelableTime;//取消时间

    private String afterSaleId;// 售后单ID

    private int serviceType;//售后类型，0：退款，1：退货，2：换货

    private String orderId;//订单ID

    private boolean hasEvaluation;//当已评价完成后hasEvaluation=true

    private String shopId;//服务商id

    private int orderItemState;//订单项状态

    /**
     * isOverApplyTimes compares this with >= 3, so any count above 3 also blocks a new
     * application.
     */
    private int serviceCount;//申请次数，3次后不许再申请

    private String serverTime;//当前服务器时间

    /**
     * When true, isAgainApply returns false whatever the state or count.
     */
    private boolean afterSaleOutTime;

    /**
     * Only the value 1 is tested; it becomes the boolean passed to AfterSaleStatusUtils and
     * selects the call-reminder tip in getStateHint.
     */
    private int proprietary;//1：自营商品

    /**
     * isLookLogisticsDetail requires this to be true for both returns and exchanges.
     */
    private boolean deliveryFlag;

    /**
     * The derived methods read the return method from refundInfo or exchangeInfo, not from this
     * field.
     */
    private int returnMethod;//货物退回方式 10.商户取件 20.寄回 30.送至门店


    public String getCancelableTime() {
        return cancelableTime;
    }

    public void setCancelableTime(String cancelableTime) {
        this.cancelableTime = cancelableTime;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getOrderItemState() {
        return orderItemState;
    }

    public void setOrderItemState(int orderItemState) {
        this.orderItemState = orderItemState;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public boolean isAfterSaleOutTime() {
        return afterSaleOutTime;
    }

    public void setAfterSaleOutTime(boolean afterSaleOutTime) {
        this.afterSaleOutTime = afterSaleOutTime;
    }

    public int getProprietary() {
        return proprietary;
    }

    public void setProprietary(int proprietary) {
        this.proprietary = proprietary;
    }

    public boolean isDeliveryFlag() {
        return deliveryFlag;
    }

    public void setDeliveryFlag(boolean deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public int getReturnMethod() {
        return returnMethod;
    }

    public void setReturnMethod(int returnMethod) {
        this.returnMethod = returnMethod;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    private String orderItemId;//订单项ID

    private int tradeIn;

    private ProductInfoBean productInfo; // 商品信息

    private List<ActivityInfoBean> activityInfo; // 商品优惠信息

    private RefundInfoBean refundInfo; // 退款信息

    private ExchangeInfoBean exchangeInfo; // 换货信息

    private AfterSaleAddressInfoBean addressInfo; // 退货地址

    private List<AfterSaleProcessBean> afterSaleProcessList; // 售后流程

    private SendAddressInfoVo sendAddressInfoVo;

    /**
     * Joins seller name, mobile and return address with single spaces only when
     * isShowExChangeAddress holds; otherwise returns an empty string. A null name or mobile is
     * concatenated as the text "null".
     */
    public String getAfterSaleAddress() {//是否显示退货地址
        if (isShowExChangeAddress()) { //整合退货地址

            return getAddressInfo().getSellerName() + " " + getAddressInfo().getMobile() + " " + getAddressInfo().getReturnAddress();
        } else {

            return "";
        }

    }

    /**
     * True only for an exchange (serviceType 2) with a non-null addressInfo whose return address
     * is non-empty. TextUtils.isEmpty treats both null and "" as empty.
     */
    public boolean isShowExChangeAddress() {

        if (serviceType == 2 && getAddressInfo() != null) {
            return !TextUtils.isEmpty(getAddressInfo().getReturnAddress());
        }
        return false;


    }

    /**
     * For exchanges, passes exchangeInfo's state and return method; for every other type,
     * refundInfo's. proprietary == 1 is forwarded as the flag. The chosen info object must not be
     * null.
     */
    public String getAfterSalesState() {//售后详情状态（文字）
        if (serviceType == 2) {
            return AfterSaleStatusUtils.getAfterSaleStateText(serviceType, exchangeInfo.getState(),
                    proprietary == 1, exchangeInfo.getReturnMethod());
        }
        return AfterSaleStatusUtils.getAfterSaleStateText(serviceType, refundInfo.getState(),
                proprietary == 1, refundInfo.getReturnMethod());
    }

    /**
     * Only returns (serviceType 1) get a tip, and state is not checked. deliverType 0 with method
     * 30 gives the store tip, and method 20 gives the mail-back tip. Everything else gives "",
     * e.g. deliverType 1 with method 30.
     */
    public String getAfterSaleStateTip() {//申请售后状态图下面提示语
        if (serviceType == 1) {
            if (refundInfo != null) {
                if (refundInfo.getDeliverType() == 0 && refundInfo.getReturnMethod() == 30) {
                    return "请将商品送回自提门店";
                } else {
                    if (refundInfo.getReturnMethod() == 20) {
                        return "请寄回商品并填写物流单号";
                    }
                }
            }
        }
        return "";
    }


    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public List<ActivityInfoBean> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActivityInfoBean> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public RefundInfoBean getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfoBean refundInfo) {
        this.refundInfo = refundInfo;
    }

    public ExchangeInfoBean getExchangeInfo() {
        return exchangeInfo;
    }

    public void setExchangeInfo(ExchangeInfoBean exchangeInfo) {
        this.exchangeInfo = exchangeInfo;
    }

    public AfterSaleAddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AfterSaleAddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<AfterSaleProcessBean> getAfterSaleProcessList() {
        return afterSaleProcessList;
    }

    public void setAfterSaleProcessList(List<AfterSaleProcessBean> afterSaleProcessList) {
        this.afterSaleProcessList = afterSaleProcessList;
    }


    //是否可以重新申请售后
    public boolean isAgainApply() {
        // A new application is allowed when the request has not timed out, fewer than 3
        // applications exist, and state is 5 or 14. Example: serviceCount 2, state 14, not timed
        // out gives true; the same with serviceCount 3 gives false.
        int state;
        if (serviceType != 2) { //退款 退货
            state = refundInfo.getState();
        } else {
            state = exchangeInfo.getState();//换货
        }
        return !afterSaleOutTime && !isOverApplyTimes() && (state == 5 || state == 14);
    }


    public boolean isOverApplyTimes() {     //已申请服务3次
        // Shared by isAgainApply; counts of 3 or more mean the limit is reached.
        return serviceCount >= 3;
    }

    //是否是退货类型，并且是待客户寄至自提门店(显示确认发货)
    public boolean isConfirmBack() {
        // Both this and isWriteLogisticsNumber require state 3, but they need methods 30 and 20
        // respectively, so they are never true together.
        if (serviceType == 1) {
            int state = refundInfo.getState();
            int returnMethod = refundInfo.getReturnMethod();
            return state == 3 && returnMethod == 30;
        }
        return false;
    }

    //是否属于客户返回自提门店(显示自提码)
    public boolean isPickupProgress() {
        // Exchange states 2 and 15 show the pickup code; every other type returns false without
        // reading exchangeInfo.
        if (serviceType == 2) {
            return exchangeInfo.getState() == 2 || exchangeInfo.getState() == 15;
        }
        return false;
    }

    //是否展示商家处理方式（显示寄回）
    public boolean isWriteLogisticsNumber() {


        // Returns at state 3 with method 20 (mail back) show the logistics-number entry.
        if (serviceType == 1) {
            int state = refundInfo.getState();
            int returnMethod = refundInfo.getReturnMethod();
            return state == 3 && returnMethod == 20;
        }
        return false;
    }


    //是否展示查看物流信息
    public boolean isLookLogisticsDetail() {
        // Returns need state 6, 7, 13, 15 or 16, method 10 and deliveryFlag. Exchanges need state
        // 2 or 15, method 10 or 50 and deliveryFlag. Refunds (type 0) are always false.
        if (serviceType == 1) {

            int state = refundInfo.getState();
            return (state == 15 || state == 16 || state == 13 || state == 7 || state == 6) && refundInfo.getReturnMethod() == 10 && deliveryFlag;
        } else if (serviceType == 2) {
            int state = exchangeInfo.getState();
            return (state == 2 || state == 15)
                    && (exchangeInfo.getReturnMethod() == 50 || exchangeInfo.getReturnMethod() == 10)
                    && deliveryFlag;
        }

        return false;
    }

    //服务是否处于申请中，可撤销或修改
    public boolean isUndoApply() {
        // Same test as isUpdateApply: state 1 in whichever info object matches the type.
        if (serviceType != 2) { //退款 退货
            return refundInfo.getState() == 1;
        } else { //换货
            return exchangeInfo.getState() == 1;
        }
    }

    //服务是否处于申请中，可撤销或修改
    public boolean isUpdateApply() {
        // Identical logic to isUndoApply, so the two always return the same value.
        if (serviceType != 2) { //退款 退货
            return refundInfo.getState() == 1;
        } else { //换货
            return exchangeInfo.getState() == 1;
        }
    }


    //是否展示换货提示
    public boolean isShowExchangeHint() {
        // This local shadows the field; the null check lets this method run safely even when no
        // exchange data was sent.
        ExchangeInfoBean exchangeInfo = getExchangeInfo();
        if (exchangeInfo == null) return false;
        if (getServiceType() == 2) { //换货
            return getExchangeInfo().getState() == 1;
        }
        return false;
    }


    public String getAfterSalesNumberTitle() {
        // Exchanges get the exchange-number label; all other types get the refund-number label,
        // both from string resources.
        return serviceType == 2 ? StringUtils.getString(R.string.exchange_number) : StringUtils.getString(R.string.refund_number);
    }

    /**
     * Returns null, not "", when no case matches, so callers must handle null. For non-exchanges
     * at state 3 or 15, method 10 and 20 have their own tips, and any other method falls to the
     * store tip, e.g. state 15 with method 40.
     */
    public String getStateHint() {
        String tip = null;

        if (serviceType == 2) { //换货
            int state = exchangeInfo.getState();
            if (state == 2) {
                tip = "请留意收件人的手机来电";
            } else if (state == 14) {
                tip = "您已申请撤销换货申请";
            }
        } else {
            int state = refundInfo.getState();

            if (state == 3 || state == 15) {
                int returnMethod = refundInfo.getReturnMethod();
                if (returnMethod == 10) {//商户取件
                    // Method 10 on a product where proprietary is not 1 yields null.
                    tip = proprietary == 1 ? "请留意收件人的手机来电" : null;
                } else if (returnMethod == 20) {//用户寄回商品
                    tip = "请寄回商品并填写物流单号";
                } else {
                    tip = "请将商品送回自提门店";
                }
            } else if (state == 14) {
                tip = "您已申请撤销退款申请";
            } else if (state == 8) {
                tip = "请联系客服处理";
            }
        }

        return tip;
    }


    /**
     * Any type other than 0, 1 or 2 yields "".
     */
    public String getServiceTypeStr() {
        if (serviceType == 0) {
            return StringUtils.getString(R.string.refund);
        } else if (serviceType == 1) {
            return StringUtils.getString(R.string.refunds);
        } else if (serviceType == 2) {
            return StringUtils.getString(R.string.exchange);
        }
        return "";
    }

    public String getRefundTitle() {
        // Type 2 gives exchange info, type 1 gives return info, and every other value, including
        // 0, falls through to refund info.
        return serviceType == 2 ? StringUtils.getString(R.string.exchange_info) :
                serviceType == 1 ? StringUtils.getString(R.string.return_info) : StringUtils.getString(R.string.refund_info);
    }


    public boolean isHasEvaluation() {
        return hasEvaluation;
    }

    public void setHasEvaluation(boolean hasEvaluation) {
        this.hasEvaluation = hasEvaluation;
    }

    /**
     * An evaluation prompt shows only when hasEvaluation is false. Refunds and returns need state
     * 5, 6 or 14; exchanges need state 4, 5 or 14.
     */
    public boolean isEvaluation() {
        if (serviceType != 2) {//退款 退货
            int state = refundInfo.getState();
            return (state == 5 || state == 6 || state == 14) && !hasEvaluation;
        } else {//换货
            int state = exchangeInfo.getState();
            return (state == 4 || state == 5 || state == 14) && !hasEvaluation;
        }
    }

    //是否补充材料
    public boolean isSupplementaryMaterials() {
        // State 17 means materials are requested; refunds (type 0) return false without reading
        // refundInfo.
        if (serviceType == 1) {
            return refundInfo.getState() == 17;
        } else if (serviceType == 2) {
            return exchangeInfo.getState() == 17;
        } else {
            return false;
        }
    }

    /**
     * Returns the same int as getProprietary, not a boolean.
     */
    public int isProprietary() {
        return proprietary;
    }

    public int getTradeIn() {
        return tradeIn;
    }

    public void setTradeIn(int tradeIn) {
        this.tradeIn = tradeIn;
    }

    public SendAddressInfoVo getSendAddressInfoVo() {
        return sendAddressInfoVo;
    }

    public void setSendAddressInfoVo(SendAddressInfoVo sendAddressInfoVo) {
        this.sendAddressInfoVo = sendAddressInfoVo;
    }

    public boolean showAfterSaleStateTip() {
        // True for returns at state 3 with method 20 or 30. Unlike getAfterSaleStateTip it ignores
        // deliverType, so method 30 with deliverType 1 gives true here while that tip text is "".
        if (serviceType == 1 && refundInfo != null) {
            int state = refundInfo.getState();
            int returnType = refundInfo.getReturnMethod();
            return (returnType == 20 ||
                    returnType == 30)
                    && state == 3;
        }

        return false;
    }
}
