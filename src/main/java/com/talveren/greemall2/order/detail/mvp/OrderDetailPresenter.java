/*
 * Drives the order detail screen. getData fetches the order through OrderDetailModel, keeps it in
 * mData and hands it to the view. showActions then turns the order's state, shop type and address
 * status into button, menu and countdown settings. Each action reads mData and calls
 * OrderStateModel, OrderDetailModel or AddressStatusModel; its callback dismisses progress, shows
 * a hint, opens another screen or reloads through getData. Actions such as evaluation,
 * confirmReceipt, buyAgain and goPay return early while mData is null, so a load must succeed
 * first. Cancel, confirm receipt and delete post the order-refresh bus tag, and buy again leaves
 * its shop and skus in SPUtils.
 */
package com.talveren.greemall2.order.detail.mvp;

import android.content.Intent;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braritra.bean.CommodityProxy;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.OrderItemStateBean;
import com.talveren.greemall2.bean.request.OrderBuyAgainRequest;
import com.talveren.greemall2.bean.response.DeliveryTimeResponse;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OldToNewDetailResponse;
import com.talveren.greemall2.bean.response.OrderBuyAgainResponse;
import com.talveren.greemall2.bean.response.OrderConfirmReceiveResponse;
import com.talveren.greemall2.bean.response.OrderDeleteResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.bean.response.OrderRemindDeliveryResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.bean.response.object.GroupBuyingInfoBean;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopRegisterDetailActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleTypeSelectActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.order.detail.constant.AddressStatus;
import com.talveren.greemall2.order.detail.constant.OrderState;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.order.evaluation.OrderEvaluationActivity;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.talveren.greemall2.order.view.mvp.AddressStatusModel;
import com.talveren.greemall2.order.view.mvp.OrderStateModel;
import com.talveren.greemall2.payment.view.PaymentActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the order detail screen: loads the order, decides which actions its state offers,
 * and runs them (cancel, delete, confirm receipt, remind delivery, change the delivery date, buy
 * again, pay, evaluate, after-sale, logistics, invoice, address) through the detail, state and
 * address models.
 */
public class OrderDetailPresenter implements OrderDetailContract.IOrderDetailPresenter {

    /**
     * The screen: every result, hint, dialog and navigation goes through it, and it supplies the
     * order id most requests use.
     */
    private final OrderDetailContract.OrderDetailView mView;
    /**
     * Fetches the order itself, the coupons shared between sub-orders, the group-buying share
     * parameters and the trade-in detail.
     */
    private final OrderDetailModel mModel;
    /**
     * Runs the state-changing requests: cancel, delivery date, remind, the evaluation and receipt
     * checks, confirm, delete, cart adds and the payability check.
     */
    private final OrderStateModel mStateModel;
    /**
     * Only used to ask whether the user has a saved address before the address is changed.
     */
    private final AddressStatusModel mAddressModel;

    /**
     * The last loaded order; null until the first load succeeds.
     */
    private OrderDetailResponse mData;

    /**
     * The goods row whose group-buying invitation is being shared.
     */
    private OrderDetailResponse.OrderItemsBean shareItem;

    /**
     * The view's lifecycle is read once here and handed to all three models, so the view must be
     * able to give it at construction.
     */
    public OrderDetailPresenter(OrderDetailContract.OrderDetailView view) {
        this.mView = view;
        this.mModel = new OrderDetailModel(view.getLifeCycle());
        this.mStateModel = new OrderStateModel(view.getLifeCycle());
        this.mAddressModel = new AddressStatusModel(view.getLifeCycle());
    }

    /**
     * Reloads the whole screen; besides the first load, it runs again after a cancel, a delivery
     * date change, a delivery reminder and a receipt confirmed during an after-sale.
     */
    @Override
    public void getData() {
        mView.showPb();
        mModel.getOrderDetail(mView.getOrderId(), new OnHttpCallBack<OrderDetailResponse>() {
            @Override
            public void onSuccessful(OrderDetailResponse response) {
                mView.dissPb();
                // mData is stored before the view is updated, so any view callback fired from
                // showData can already read getResponseData().
                mData = response;
                mView.showData(response);
                mView.showGoodsInfo(response.getOrderItems(), response);
                // Button and countdown state is recomputed on every successful load, so a reload
                // after an action shows the buttons for the new state.
                showActions(response);
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.onError(exception);
            }
        });
    }

    /**
     * Shows the actions the order's state allows, and starts the countdowns it needs.
     */
    private void showActions(OrderDetailResponse data) {
        // The three pending-pay states (ordinary, deposit and balance) are treated alike, so each
        // of them shows the pay button and allows an address change.
        int state = data.getState();
        boolean pendingPay = state == OrderState.PENDING_PAY || state == OrderState.DEPOSIT_PAY
                || state == OrderState.PENDING_BALANCE_PAY;
        boolean pendingDelivery = state == OrderState.PENDING_DELIVERY;
        boolean finished = state == OrderState.COMPLETED || state == OrderState.CANCEL
                || state == OrderState.CLOSED;
        // Self-operated shops are the only ones whose orders can change the delivery date, both as
        // a button and as a menu entry.
        boolean selfOperated = data.getSelfShop() == Proprietary.SELF_OPERATED;

        // The screen's own buttons: a refund while the goods wait to be sent, an after-sale once they
        // are on their way (as the after-sale type screen offers them). setBottomVisible also hides
        // the invoice button, which setLookInvoice below sets again.
        OrderDetailsActivity screen = (OrderDetailsActivity) mView;
        screen.setBottomVisible(pendingDelivery, true);
        screen.setShareVisible(state == OrderState.PENDING_RECEIVE || state == OrderState.PARTIAL_SHIPMENT
                || state == OrderState.PENDING_EVALUATE || state == OrderState.COMPLETED);
        mView.setGoPay(pendingPay);
        mView.setConfirmReceipt(state == OrderState.PENDING_RECEIVE || state == OrderState.PARTIAL_SHIPMENT);
        mView.setEvaluation(state == OrderState.PENDING_EVALUATE);
        mView.setDeleteOrder(finished);
        mView.setBuyAgain(finished || state == OrderState.PENDING_EVALUATE, true);
        // The invoice shows for every state except the pending-pay ones, CANCEL and CLOSED;
        // COMPLETED, for example, still shows it.
        mView.setLookInvoice(!pendingPay && state != OrderState.CANCEL && state != OrderState.CLOSED);
        // The second argument is true only when the address status is ADDRESS_SET; the raw status
        // is also passed so the view can tell the other cases apart.
        mView.setUpdateAddress(pendingPay || pendingDelivery,
                data.getAddressStatus() == AddressStatus.ADDRESS_SET, data.getAddressStatus());
        // informTime comes from the latest load, which is why remindDelivery reloads after each
        // reminder.
        mView.setRemindDelivery(pendingDelivery, data.getInformTime());
        mView.setDeliveryTime(pendingDelivery && selfOperated);

        // The extra menu holds the actions that do not get a button of their own.
        List<Integer> more = new ArrayList<>();
        // Worked example: a self-operated order in PENDING_DELIVERY gets cancel, update invoice
        // info and update delivery time, while a COMPLETED order gets none, so setMore receives
        // false and an empty list.
        if (pendingPay || pendingDelivery) {
            more.add(R.string.cancel_order);
        }
        if (!finished) {
            more.add(R.string.update_invoice_info);
        }
        if (pendingDelivery && selfOperated) {
            more.add(R.string.update_delivery_time);
        }
        mView.setMore(!more.isEmpty(), more);

        mView.showCouponWithOrderInfo(data.isShareCoupon());
        List<String> couponOrders = data.getUsedCouponOrderId();
        // The used-coupon order numbers show only when the list is present and holds at least one
        // id; null and empty lists are treated the same.
        mView.showCouponWithOrderNumber(couponOrders != null && !couponOrders.isEmpty(), couponOrders);

        // The pay countdown runs only for PENDING_PAY, not for the deposit or balance states, even
        // though those show the pay button.
        if (state == OrderState.PENDING_PAY) {
            mView.showPayCountdown(data.getDeadLineDate());
        }
        // An order without an address starts its own countdown through the presenter method, which
        // also checks mData.
        if (data.getAddressStatus() == AddressStatus.NO_ADDRESS_SET) {
            showAddressSetCountdown();
        }
        GroupBuyingInfoBean groupBuyingInfo = data.getGroupBuyingInfo();
        // Both checks are needed: a group-buying order whose info is null starts no countdown.
        if (data.isGroupBuying() && groupBuyingInfo != null) {
            // From now (the server's time) to the group's deadline; the count is the people still missing.
            mView.showGroupBuyingCountdown(data.getServerCurrentTime(), groupBuyingInfo.getGroupDeadline(),
                    groupBuyingInfo.getRemainNum());
        }
    }

    @Override
    public OrderDetailResponse getResponseData() {
        return mData;
    }

    /**
     * The same order as getResponseData(), under the name the screen uses.
     */
    public OrderDetailResponse getOrderDetail() {
        return getResponseData();
    }

    /**
     * True while nothing is loaded and for every state except PENDING_PAY and PENDING_DELIVERY;
     * DEPOSIT_PAY, for example, returns true.
     */
    @Override
    public boolean isDisallowUpdateAddress() {
        // The address can only change before the goods leave.
        return mData == null || !(mData.getState() == OrderState.PENDING_PAY
                || mData.getState() == OrderState.PENDING_DELIVERY);
    }

    /**
     * Same answer as isDisallowUpdateAddress, under another name.
     */
    public boolean isAddressModifyLimited() {
        return isDisallowUpdateAddress();
    }

    @Override
    public void onUpdateAddress() {
        if (mData == null) {
            return;
        }
        // Order id, address id and type are copied into locals before the request, so the intent
        // uses the values from the time of the tap even if a reload replaces mData meanwhile.
        String orderId = mData.getOrderId();
        String addressId = mData.getAddressId();
        // No address set yet: type 2, otherwise type 1.
        int type = mData.getAddressStatus() == AddressStatus.NO_ADDRESS_SET ? 2 : 1;
        // The Boolean answer picks the screen: true opens the address chooser for this order,
        // false opens the add-address screen; both return to the order detail screen.
        mAddressModel.getAddressStatus(new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean hasAddress) {
                // With saved addresses the user picks one, otherwise a new one is added first.
                Intent intent = hasAddress
                        ? OrderUpdateAddressActivity.createIntentWithType(mView.getContext(), orderId, addressId, type, OrderUpdateAddressActivity.SKIP_ORDER_DETAIL)
                        : AddAddressActivity.getStartIntentForOrder(mView.getContext(), orderId, type, OrderUpdateAddressActivity.SKIP_ORDER_DETAIL);
                mView.startAt(intent);
            }

            @Override
            public void onFailed(ApiException exception) {
                // On failure no screen opens; only the server's message is shown.
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Another name for onUpdateAddress.
     */
    public void modifyAddress() {
        onUpdateAddress();
    }

    /**
     * An order placed without an address asks for one.
     */
    public void onEmptyAddress() {
        // Reaches the same screens as a normal address change; only the type becomes 2 because the
        // status is NO_ADDRESS_SET.
        onUpdateAddress();
    }

    @Override
    public void showAddressSetCountdown() {
        if (mData != null) {
            mView.showAddressSetCountdown(mData.getOrderId());
        }
    }

    /**
     * Cancels the order with the reason the user picked.
     */
    @Override
    public void updateDeliveryTime(String cancelReason) {
        cancelOrderWithReason(cancelReason);
    }

    /**
     * The reason goes to the server as given; on success the hint shows, other screens are told
     * through the bus tag, and this screen reloads to show the cancelled state.
     */
    public void cancelOrderWithReason(String reason) {
        mView.showPb();
        mStateModel.cancelOrder(mView.getOrderId(), reason, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String message) {
                mView.dissPb();
                mView.showHint(StringUtils.getString(R.string.cancel_order_successful));
                // Subscribers registered on this BusUtils tag are notified, so other screens
                // showing this order can refresh.
                BusUtils.post("bus_tag_order_refresh");
                getData();
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Opens the delivery date picker for the order's delivery type.
     */
    @Override
    public void updateDeliveryTime() {
        // The picker is built from the order's delivery type; nothing opens until an order has
        // loaded.
        if (mData != null) {
            mView.showTimePicker(mData.getDeliverType());
        }
    }

    /**
     * Another name for updateDeliveryTime().
     */
    public void changeDeliveryTime() {
        updateDeliveryTime();
    }

    /**
     * Sends the planned delivery date the user picked.
     */
    public void updatePlanDeliveryDate(String date) {
        // The order id comes from the view, not from mData, so this works even before a load has
        // finished.
        mView.showPb();
        mStateModel.updateDeliveryTime(mView.getOrderId(), date, new OnHttpCallBack<DeliveryTimeResponse>() {
            @Override
            public void onSuccessful(DeliveryTimeResponse response) {
                mView.dissPb();
                // The success hint depends on the response flag, but the order is reloaded either
                // way, so the screen always shows the date the server now holds.
                if (response.isChangeDateSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.update_delivery_time_successful));
                }
                getData();
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * The logistics screen gets the order id from the view, the sub-order index from the caller
     * and null for its last argument.
     */
    @Override
    public void lookLogistics(String orderIndex) {
        mView.startAt(LogisticsDetailActivity.createIntentWithDefaultType(mView.getContext(),
                mView.getOrderId(), orderIndex, null));
    }

    /**
     * No progress bar is shown for the reminder.
     */
    @Override
    public void remindDelivery() {
        mStateModel.remindDelivery(mView.getOrderId(), new OnHttpCallBack<OrderRemindDeliveryResponse>() {
            @Override
            public void onSuccessful(OrderRemindDeliveryResponse data) {
                if (data.isInformSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.remind_delivery_successful));
                }
                // Reloads whether or not the reminder went through, so the remind button is set
                // again from the new informTime.
                getData();
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * The invoice screen gets the order id and current state, with null in the second place;
     * nothing opens before a load.
     */
    @Override
    public void lookInvoice() {
        if (mData != null) {
            mView.startAt(InvoiceDetailsActivity.newIntent(mView.getContext(), mData.getOrderId(), null, mData.getState()));
        }
    }

    /**
     * The invoice is changed on the invoice screen.
     */
    @Override
    public void updateInvoice() {
        lookInvoice();
    }

    /**
     * Another name for updateInvoice, which opens the same screen as lookInvoice.
     */
    public void updateInvoiceInfo() {
        updateInvoice();
    }

    /**
     * The order list is opened and this screen then finished, so back does not return here.
     */
    @Override
    public void startOrderList() {
        mView.startAt(OrderListActivity.createIntent(mView.getContext(), 0));
        mView.finishThis();
    }

    /**
     * Back only closes this screen, with no reload or bus post.
     */
    public void handleBackPressed() {
        mView.finishThis();
    }

    /**
     * Goes back to the order list, where the payment details of the order are shown.
     */
    @Override
    public void transferInfo() {
        startOrderList();
    }

    /**
     * Sends every goods row's state, quantity and after-sale count first; any successful answer
     * opens the evaluation screen.
     */
    @Override
    public void evaluation() {
        if (mData == null) {
            return;
        }
        mStateModel.evaluation(getOrderItemStateBeans(mData), new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean result) {
                // mData is read when the answer arrives, so a reload in between would change which
                // order id is used.
                mView.startAt(OrderEvaluationActivity.createIntent(mView.getContext(), mData.getOrderId()));
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Asks the server whether an after-sale is running, confirms with the matching text, then
     * confirms the receipt.
     */
    @Override
    public void confirmReceipt() {
        if (mData == null) {
            return;
        }
        // The same per-row state list as evaluation is sent; the Boolean answer tells whether an
        // after-sale is running.
        mStateModel.confirmReceipt(getOrderItemStateBeans(mData), new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean hasAfterSale) {
                int content = hasAfterSale ? R.string.confirm_receive_is_after_sale_hint : R.string.confirm_receive_hint;
                // The dialog gets a callback that calls confirmReceive with the same flag, so the
                // choice made after confirming matches the text the user saw.
                mView.showHintDialog(R.string.confirm_receive, content, R.string.confirm, () -> confirmReceive(hasAfterSale));
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * hasAfterSale is the answer from the check in confirmReceipt, carried through the dialog.
     */
    private void confirmReceive(boolean hasAfterSale) {
        mView.showPb();
        mStateModel.confirmReceive(mView.getOrderId(), new OnHttpCallBack<OrderConfirmReceiveResponse>() {
            @Override
            public void onSuccessful(OrderConfirmReceiveResponse data) {
                mView.dissPb();
                // When the server reports no success, only the progress bar goes away: no hint, no
                // bus post, no navigation.
                if (data.isConfirmSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.confirm_receive_successful));
                    BusUtils.post("bus_tag_order_refresh");
                    // With an after-sale running the order stays here, otherwise it goes on to
                    // evaluation.
                    if (hasAfterSale) {
                        getData();
                    } else {
                        mView.startAt(OrderEvaluationActivity.createIntent(mView.getContext(), mView.getOrderId()));
                    }
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Deletes the order; the screen has already asked for confirmation.
     */
    @Override
    public void deleteOrder() {
        // There is no mData check, since the order id comes from the view.
        mView.showPb();
        mStateModel.deleteOrder(mView.getOrderId(), new OnHttpCallBack<OrderDeleteResponse>() {
            @Override
            public void onSuccessful(OrderDeleteResponse response) {
                mView.dissPb();
                // Only a confirmed delete clears the order id and closes the screen; otherwise the
                // screen stays with only the progress bar removed.
                if (response.isDelete()) {
                    mView.showHint(StringUtils.getString(R.string.delete_successful));
                    BusUtils.post("bus_tag_order_refresh");
                    // The id is cleared before the screen finishes.
                    mView.setOrderIdNull();
                    mView.finishThis();
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Asks for the cancel reason; the reasons depend on whether the shop is self-operated.
     */
    @Override
    public void cancelOrder() {
        // With no order loaded the flag is false, so the dialog shows the reasons for shops that
        // are not self-operated.
        mView.showCancelReasonSelectDialog(mData != null && mData.getSelfShop() == Proprietary.SELF_OPERATED);
    }

    @Override
    public void goodsItemClick(OrderDetailResponse.OrderItemsBean orderItemsBean) {
        // Opens the product screen by the row's spu and sku ids.
        mView.startAt(ProductDetailActivity.newIntent(mView.getContext(), orderItemsBean.getSpuId(), orderItemsBean.getSkuId()));
    }

    /**
     * Another name for goodsItemClick.
     */
    public void onGoodsClick(OrderDetailResponse.OrderItemsBean orderItemsBean) {
        goodsItemClick(orderItemsBean);
    }

    /**
     * Puts every goods of the order in the cart again and opens the cart.
     */
    @Override
    public void buyAgain() {
        if (mData == null) {
            return;
        }
        mView.showPb();
        // All rows are sent with type 20, so getRequests also stores the shop id and every sku id
        // in SPUtils before the request leaves.
        mStateModel.buyAgain(getRequests(mData.getOrderItems(), 20), new OnHttpCallBack<OrderBuyAgainResponse>() {
            @Override
            public void onSuccessful(OrderBuyAgainResponse data) {
                mView.dissPb();
                if (data.isAddSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.add_cart_successful));
                } else {
                    // Partial add: if no sku went in, nothing more happens and the cart is not
                    // opened, though SPUtils keeps the full sku list from getRequests. Otherwise
                    // the stored list is replaced by the successful skus only; for example three
                    // skus sent and two added leaves those two stored.
                    List<String> strings = data.getSuccessSkuList();
                    if (strings == null || strings.size() <= 0) {
                        return;
                    }
                    mView.showHint(data.getHintStr());
                    SPUtils.getInstance().put("buy_again_sku", GsonUtils.toJson(strings));
                }
                // Opens the main screen with 2 as its argument after a full add or a partial one
                // that added at least one sku.
                mView.startAt(MainActivity.newIntent(mView.getContext(), 2));
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Adds one row with type 10, so nothing is stored in SPUtils and, unlike buyAgain, no other
     * screen opens. getRequests reads the shop from mData, so an order must already be loaded.
     */
    @Override
    public void addShoppingCart(OrderDetailResponse.OrderItemsBean orderItemsBean) {
        List<OrderDetailResponse.OrderItemsBean> items = new ArrayList<>();
        items.add(orderItemsBean);
        mView.showPb();
        mStateModel.buyAgain(getRequests(items, 10), new OnHttpCallBack<OrderBuyAgainResponse>() {
            @Override
            public void onSuccessful(OrderBuyAgainResponse data) {
                mView.dissPb();
                if (data.isAddSuccess()) {
                    mView.showHint(StringUtils.getString(R.string.add_cart_successful));
                } else {
                    mView.showHint(data.getHintStr());
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Checks that the order can still be paid; an order split into several shops first shows the
     * coupons shared between them.
     */
    @Override
    public void goPay() {
        // Payment starts only after the server confirms the order can still be paid.
        if (mData == null) {
            return;
        }
        mView.showPb();
        mStateModel.onPayStatusChange(mData.getOrderId(), new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean payable) {
                mView.dissPb();
                // A false answer stops here quietly, with no hint.
                if (!payable) {
                    return;
                }
                // Several sub-orders mean shared coupons are checked first; a single order goes
                // straight to payment.
                if (mData.getSubOrderCount() > 1) {
                    showShareCoupons();
                } else {
                    startPay();
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.dissPb();
                // Error code 4006 is handed to notifyUnusualPaymentForOrder; every other error
                // only shows its message.
                if (exception.getCode() == 4006) {
                    mView.notifyUnusualPaymentForOrder();
                } else {
                    mView.showHint(exception.getDisplayMessage());
                }
            }
        });
    }

    /**
     * With shared coupons the dialog is shown and payment starts from its callback; without any,
     * payment starts at once. On failure payment does not start.
     */
    private void showShareCoupons() {
        mModel.getShareCouponData(mData.getOrderId(), new OnHttpCallBack<OrderShareCouponResponse>() {
            @Override
            public void onSuccessful(OrderShareCouponResponse data) {
                if (data.isExist()) {
                    mView.showShareCouponDialog(data.getRecords(), () -> startPay(), 0);
                } else {
                    startPay();
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    private void startPay() {
        // 0 without trade-in, 1 for trade-in at a self-operated shop, 2 for other trade-in orders.
        int tradeType = 0;
        if (mData.getTradeIn() == TradeIn.OLD_FOR_NEW) {
            tradeType = mData.getSelfShop() == Proprietary.SELF_OPERATED ? 1 : 2;
        }
        ArrayList<CommodityProxy> skus = new ArrayList<>();
        // skuNum totals the quantities, while skus holds one entry per row; rows with quantities 2
        // and 3 give skuNum 5 and two entries.
        int skuNum = 0;
        if (mData.getOrderItems() != null) {
            for (OrderDetailResponse.OrderItemsBean item : mData.getOrderItems()) {
                skuNum += item.getQuantity();
                CommodityProxy proxy = new CommodityProxy();
                proxy.setProduct_name(item.getSkuName());
                proxy.setSku(item.getSkuId());
                // The row's real price is used for both the sku price and the sale price.
                proxy.setSku_price(item.getRealPrice());
                proxy.setSale_price(item.getRealPrice());
                skus.add(proxy);
            }
        }
        // A deposit order pays its balance (stage 2) once the deposit is paid.
        int depositPresaleStage = mData.isDepositGoods() ? (mData.getState() == OrderState.PENDING_BALANCE_PAY ? 2 : 1) : 0;
        // With more than one sub-order the order id is null, so payment goes by the parent order
        // id; a single order passes both.
        Intent intent = PaymentActivity.newIntent(mView.getContext(), tradeType, mData.getShopId(),
                mData.getParentOrderId(), mData.getSubOrderCount() > 1 ? null : mData.getOrderId(), skus, skuNum,
                depositPresaleStage);
        mView.startAt(intent);
    }

    /**
     * Pays the order, whatever the pay button says (pay, pay the balance).
     */
    public void handleOrderAction() {
        // The one order-action button: evaluate an order waiting for it, else pay.
        if (mData != null && mData.getState() == OrderState.PENDING_EVALUATE) {
            evaluation();
        } else {
            goPay();
        }
    }

    /**
     * Trade-in goods bought in exchange: opens the goods to buy them again.
     */
    @Override
    public void exchangePurchase(OrderDetailResponse.OrderItemsBean orderItemsBean) {
        goodsItemClick(orderItemsBean);
    }

    /**
     * Loads the trade-in of the order, then opens its registration detail.
     */
    @Override
    public void oldToNew() {
        // The trade-in detail response is not read; success only opens the registration screen
        // using the order's spe code and the logged-in uid.
        mModel.oldToNewDetail(mView.getOrderId(), new OnHttpCallBack<OldToNewDetailResponse>() {
            @Override
            public void onSuccessful(OldToNewDetailResponse response) {
                // If no order has loaded by the time the answer arrives, nothing opens.
                if (mData != null) {
                    mView.startAt(OldForNewNoSelfShopRegisterDetailActivity.createIntent(mView.getContext(),
                            mData.getSpeCode(), LoginUserManager.getLoginUid()));
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * After-sale for the order: the type screen, with the order's first goods.
     */
    public void applyAfterSales() {
        // Returns quietly with no order, a null goods list or an empty one.
        if (mData == null || mData.getOrderItems() == null || mData.getOrderItems().isEmpty()) {
            return;
        }
        // Only the first goods row is used, whatever the number of rows.
        OrderDetailResponse.OrderItemsBean item = mData.getOrderItems().get(0);
        mView.startAt(ApplyAfterSaleTypeSelectActivity.createIntent(mView.getContext(), item.getSkuId(),
                mData.getOrderId(), item.getOrderItemId(), item.getState(),
                mData.getSelfShop() == Proprietary.SELF_OPERATED, mData.getTradeIn(), item.getCommodityType(),
                item.getActivityInfo() == null || item.getActivityInfo().isEmpty() ? null : item.getActivityInfo().get(0)));
    }

    /**
     * A refund goes through the same after-sale type screen.
     */
    public void applyRefund() {
        applyAfterSales();
    }

    /**
     * Loads the group-buying share of the goods row, then shows the invitation.
     */
    public void inviteFriend(OrderDetailResponse.OrderItemsBean bean) {
        // The row is kept before the request, so getShareScene can build the scene while the
        // invite dialog is open.
        shareItem = bean;
        mModel.getShareParams(mView.getOrderId(), new OnHttpCallBack<GroupBuyingShapeResponse>() {
            @Override
            public void onSuccessful(GroupBuyingShapeResponse response) {
                // The dialog gets the bean passed to this call, not the shareItem field, so an
                // overlapping second call cannot swap the row inside this callback.
                mView.showInviteFriendDialog(bean, response);
            }

            @Override
            public void onFailed(ApiException exception) {
                mView.showHint(exception.getDisplayMessage());
            }
        });
    }

    /**
     * The share scene of the invitation: shop, sku and goods of the shared row.
     */
    public String getShareScene() {
        // Before any invitation the scene is only the shop id.
        if (shareItem == null) {
            return UserSession.getShopId();
        }
        // The scene joins shop id, sku id and spu id with hyphens, for example shop "A", sku "B"
        // and spu "C" give "A-B-C".
        return UserSession.getShopId() + "-" + shareItem.getSkuId() + "-" + shareItem.getSpuId();
    }

    /**
     * One state bean per goods row, each carrying the order id; a null goods list gives an empty
     * list, which is still sent.
     */
    private List<OrderItemStateBean> getOrderItemStateBeans(OrderDetailResponse data) {
        List<OrderItemStateBean> list = new ArrayList<>();
        if (data.getOrderItems() == null) {
            return list;
        }
        for (OrderDetailResponse.OrderItemsBean item : data.getOrderItems()) {
            OrderItemStateBean bean = new OrderItemStateBean();
            bean.setOrderId(data.getOrderId());
            bean.setOrderItemId(item.getOrderItemId());
            bean.setOrderItemStatus(item.getState());
            bean.setQuantity(item.getQuantity());
            bean.setAfterSaleNum(item.getAfterSaleNum());
            list.add(bean);
        }
        return list;
    }

    /**
     * type 20 (buy again) also keeps the shop and skus for the cart screen; 10 only adds to cart.
     */
    private List<OrderBuyAgainRequest> getRequests(List<OrderDetailResponse.OrderItemsBean> items, int type) {
        // Each row becomes one request; a null list gives no requests, but with type 20 the shop
        // id and an empty sku list are still stored.
        List<OrderBuyAgainRequest> requests = new ArrayList<>();
        List<String> skuIds = new ArrayList<>();
        if (items != null) {
            for (OrderDetailResponse.OrderItemsBean item : items) {
                OrderBuyAgainRequest request = new OrderBuyAgainRequest();
                // Shop fields come from mData, so the loaded order must be present.
                request.setShopId(mData.getShopId());
                request.setShopName(mData.getShopName());
                request.setShopType(mData.getShopType());
                request.setProductId(item.getSpuId());
                request.setSkuId(item.getSkuId());
                skuIds.add(item.getSkuId());
                request.setSkuName(item.getSkuName());
                request.setSkuAttr(item.getSkuAttribute());
                // Each row is requested with quantity 1, whatever quantity was ordered.
                request.setQuantity(1);
                request.setThumbUrl(item.getSkuPic());
                request.setUserId(LoginUserManager.getLoginUid());
                requests.add(request);
            }
        }
        // Only type 20 writes SPUtils; these keys are written before the request is sent, whatever
        // its result.
        if (type == 20) {
            SPUtils.getInstance().put("buy_again_shop_id", mData.getShopId());
            SPUtils.getInstance().put("buy_again_sku", GsonUtils.toJson(skuIds));
        }
        return requests;
    }
}
