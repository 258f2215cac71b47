/*
 * Declares the three roles of the order detail screen's MVP split. The model issues asynchronous
 * requests keyed by an order id and reports back through OnHttpCallBack, never by return value.
 * The presenter exposes one method per user action or screen event. The view is what the presenter
 * drives: it toggles action buttons, opens dialogs and pickers, starts countdowns and activities,
 * and shows or hides progress. Implementations talk to each other only through these interfaces.
 */
package com.talveren.greemall2.order.detail.mvp;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OldToNewDetailResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.List;

public interface OrderDetailContract {

    interface IOrderDetailModel {

        /**
         * Results come back through the callback, so the method returns before the response is
         * known; the order id is the only key passed in.
         */
        void getOrderDetail(String orderId, OnHttpCallBack<OrderDetailResponse> httpCallBack);

        void getShareCouponData(String orderId,OnHttpCallBack<OrderShareCouponResponse> httpCallBack);

        /**
         * Fetches trade-in details for the order, again delivered through the callback rather than
         * returned.
         */
        void oldToNewDetail(String orderId,OnHttpCallBack<OldToNewDetailResponse> httpCallBack);
    }

    interface IOrderDetailPresenter {

        void getData();

        /**
         * Gives the response object the presenter currently holds, so callers must handle the
         * period before getData has produced one.
         */
        OrderDetailResponse getResponseData();

        boolean isDisallowUpdateAddress();

        void onUpdateAddress();

        void showAddressSetCountdown();

        /**
         * Two overloads exist: this one carries a text argument named cancelReason, the one below
         * takes nothing.
         */
        void updateDeliveryTime(String cancelReason);

        void updateDeliveryTime();

        void lookLogistics(String orderIndex);

        void remindDelivery();

        void lookInvoice();

        void updateInvoice();

        void startOrderList();

        void transferInfo();

        void evaluation();

        void confirmReceipt();

        void deleteOrder();

        void cancelOrder();

        void goodsItemClick(OrderDetailResponse.OrderItemsBean orderItemsBean);

        void buyAgain();

        void addShoppingCart(OrderDetailResponse.OrderItemsBean orderItemsBean);

        void goPay();

        void exchangePurchase(OrderDetailResponse.OrderItemsBean orderItemsBean);

        void oldToNew();
    }

    interface OrderDetailView extends IBaseView {

        String getOrderId();

        void showData(OrderDetailResponse orderDetailResponse);

        void setOrderIdNull();

        void showCouponWithOrderInfo(boolean isShow);

        /**
         * The button can be shown yet not clickable, so visibility and enablement are passed
         * separately.
         */
        void setBuyAgain(boolean isShow, boolean isCanClick);

        void setGoPay(boolean isShow);

        void setEvaluation(boolean isShow);

        void setLookInvoice(boolean isShow);

        void setTransferInfo(boolean isShow);

        void setConfirmReceipt(boolean isShow);

        void setDeleteOrder(boolean isShow);

        /**
         * addressStatus is a raw int; AddressStatus in the constants package defines codes of this
         * kind, 10 for unset and 20 for set.
         */
        void setUpdateAddress(boolean isShow, boolean isUpdateAddress, int addressStatus);

        /**
         * remindState is boxed, so callers may pass null; RemindState defines 10 and 20 as its
         * codes.
         */
        void setRemindDelivery(boolean isShow, Integer remindState);

        void setDeliveryTime(boolean isShow);

        /**
         * Shows or hides the more menu together with the list of delivery time modes it should
         * offer.
         */
        void setMore(boolean isShow, List<Integer> deliveryTimeMoreMode);

        void dissPb();

        void finishThis();

        void startAt(Intent intent);

        /**
         * Receives both the item list and the whole response, so the view can read order-level
         * fields while drawing each item.
         */
        void showGoodsInfo(List<OrderDetailResponse.OrderItemsBean> orderItemsBeanList, OrderDetailResponse orderDetailResponse);

        void showPayCountdown(String orderId);

        void showAddressSetCountdown(String orderCode);

        /**
         * groupBuyingIsClosed is an int flag rather than a boolean; endTime arrives as a string.
         */
        void showGroupBuyingCountdown(String groupBuyingActivityType, String endTime, int groupBuyingIsClosed);

        void showHintDialog(int title, int content, int sure, OnDialogConfirmClickListener onDialogConfirmClickListener);

        void showCancelReasonSelectDialog(boolean isSelfOperated);

        void showHint(String hint);

        void showInviteFriendDialog(OrderDetailResponse.OrderItemsBean orderItemsBean, GroupBuyingShapeResponse groupBuyingShapeResponse);

        void showPb();

        void showRemindDeliveryDialog(String branchName, String branchPhone);

        void showTimePicker(int deliveryTimeMode);

        /**
         * couponType is a raw int passed straight through to the dialog alongside the per-shop
         * order list.
         */
        void showShareCouponDialog(List<OrderShareCouponResponse.ShopOrdersBean> shopOrders, OnDialogConfirmClickListener onDialogConfirmClickListener, int couponType);

        /**
         * Takes a list of coupon strings to display next to the order number when isShow is true.
         */
        void showCouponWithOrderNumber(boolean isShow, List<String> couponList);


        //订单支付异常通知，默认不处理
        default void notifyUnusualPaymentForOrder() {

        }

    }
}
