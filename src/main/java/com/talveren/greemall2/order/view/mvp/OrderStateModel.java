/*
 * Sends order actions (delete, confirm receipt, remind delivery, cancel, change delivery date, buy
 * again) to the mall server as parameter maps through the inherited post and postOnError helpers.
 * It also runs local checks on an order's item statuses before the screen lets the user evaluate
 * an order or confirm receipt. Most requests carry the logged-in user id and the order id;
 * buyAgain sends only the item list. The buy-again path decodes the raw result itself, posts a
 * cart-add tracking event, broadcasts a cart refresh, and opens the main screen on one failure
 * code. The status checks report through the same OnHttpCallBack as the network calls, using a
 * built ApiException for refusals.
 */
package com.talveren.greemall2.order.view.mvp;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.OrderItemStateBean;
import com.talveren.greemall2.bean.request.OrderBuyAgainRequest;
import com.talveren.greemall2.bean.response.DeliveryTimeResponse;
import com.talveren.greemall2.bean.response.OrderBuyAgainResponse;
import com.talveren.greemall2.bean.response.OrderConfirmReceiveResponse;
import com.talveren.greemall2.bean.response.OrderDeleteResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.bean.response.OrderRemindDeliveryResponse;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.utils.AppUtils;
import com.braritra.MTAManager;
import com.braritra.bean.AppAddCartFinishEvent;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends GetNetData, which takes the lifecycle subject in its constructor; the post, postOnError
 * and postWithBody helpers used in these files come from that base class.
 */
public class OrderStateModel extends GetNetData {

    public OrderStateModel(PublishSubject<ActivityLifeCycleEvent> lifeCycleEventPublishSubject) {
        super(lifeCycleEventPublishSubject);
    }

    /**
     * Posts userId and orderId; the LinkedHashMap keeps the parameters in insertion order.
     */
    public void deleteOrder(String orderCode, OnHttpCallBack<OrderDeleteResponse> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderCode);
        post(OrderDeleteResponse.class, "mallv2/order/order_detail/delete_order", params, callBack);
    }

    public void confirmReceive(String orderCode, OnHttpCallBack<OrderConfirmReceiveResponse> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderCode);
        post(OrderConfirmReceiveResponse.class, "mallv2/order/order_detail/confirm_order_receive", params, callBack);
    }

    public void remindDelivery(String orderCode, OnHttpCallBack<OrderRemindDeliveryResponse> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderCode);
        post(OrderRemindDeliveryResponse.class, "mallv2/order/order_detail/inform_send_goods", params, callBack);
    }

    /**
     * Unlike the post calls around it, this uses postOnError with HttpResult::getMessage, so the
     * value handed to callBack on success is the server's message text rather than a parsed body.
     */
    public void cancelOrder(String orderCode, String reason, OnHttpCallBack<String> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderCode);
        params.put("reason", reason);
        postOnError("mallv2/order/order_detail/cancel_order", params, HttpResult::getMessage, callBack);
    }

    /**
     * Adds the listed items back to the cart in one batch request; the mapping below splits the
     * result code into three cases.
     */
    public void buyAgain(final List<OrderBuyAgainRequest> requests, final OnHttpCallBack<OrderBuyAgainResponse> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("addCartList", requests);
        postOnError("mallv2/cart/batch_add_v3", params, new Function<HttpResult, OrderBuyAgainResponse>() {
            @Override
            public OrderBuyAgainResponse apply(HttpResult result) throws Exception {
                // The mapping gets the raw HttpResult, so the result code is checked here: the
                // configured success code parses data into the response, 1460 parses it too and
                // keeps the message, and any other code becomes a ServerException that reaches
                // onFailed.
                int respCode = result.getResult();
                if (respCode == HttpUtils.getConfig().getSuccessfulCode()) {
                    // Only the plain success code posts the add-to-cart tracking event; the 1460
                    // branch returns its data without one.
                    postAddCartFinishForMTA(requests);
                    return GsonUtils.fromJson(result.getData().toString(), OrderBuyAgainResponse.class);
                } else if (respCode != 1460) {
                    throw new ServerException(respCode, result.getMessage(), result.getData());
                } else { //1460: 返回数据并附带服务端提示信息
                    OrderBuyAgainResponse response = GsonUtils.fromJson(result.getData().toString(), OrderBuyAgainResponse.class);
                    // The server message is stored on the response as a hint, so the caller gets
                    // both the data and the text to show.
                    response.setHintStr(result.getMessage());
                    return response;
                }
            }
        }, new OnHttpCallBack<OrderBuyAgainResponse>() {
            @Override
            public void onSuccessful(OrderBuyAgainResponse response) {
                // The cart refresh is broadcast on the bus before the caller's callback runs, so
                // cart screens are told to reload whatever the caller then does.
                BusUtils.post("bus_tag_cart_refresh");
                callBack.onSuccessful(response);
            }

            @Override
            public void onFailed(ApiException e) {
                // The caller hears of the failure first; only after that, for code 1438,
                // MainActivity is started from the top activity with argument 2.
                callBack.onFailed(e);
                if (e.getCode() == 1438) {
                    ActivityUtils.startActivity(MainActivity.newIntent(ActivityUtils.getTopActivity(), 2));
                }
            }
        });
    }

    /**
     * Builds a single tracking event for all requested items, with one CommodityWrapper per
     * request holding product id, sku id and current price; three requests give one event with
     * three entries.
     */
    private void postAddCartFinishForMTA(List<OrderBuyAgainRequest> list) {
        // A null or empty list sends no event at all.
        if (list == null || list.isEmpty())
            return;
        // The result of createEvent is cast to AppAddCartFinishEvent, so this event name must map
        // to that type; the store id comes from AppDataUtil.
        AppAddCartFinishEvent appAddCartFinishEvent = (AppAddCartFinishEvent) MTAManager.getInstance().createEvent("_app_addcart_finish");
        appAddCartFinishEvent.setStore_id(AppDataUtil.getStoreIdForMTA());
        List<CommodityWrapper> commodityWrapperList = new ArrayList<>(1);
        for (OrderBuyAgainRequest req : list) {
            CommodityWrapper commodityWrapper = new CommodityWrapper();
            commodityWrapper.spu = req.getProductId();
            commodityWrapper.sku = req.getSkuId();
            commodityWrapper.sale_price = req.getCurrentPrice();
            commodityWrapperList.add(commodityWrapper);
        }
        appAddCartFinishEvent.setSkus(commodityWrapperList);
        MTAManager.getInstance().postEvent(appAddCartFinishEvent);
    }

    /**
     * The new delivery date is sent exactly as the caller passes it; no format check is done here.
     */
    public void updateDeliveryTime(String orderCode, String changeDeliveryDate, OnHttpCallBack<DeliveryTimeResponse> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderCode);
        params.put("changeDeliveryDate", changeDeliveryDate);
        post(DeliveryTimeResponse.class, "mallv2/order/order_detail/modify_delivery_date", params, callBack);
    }

    //////////////////////判断：start////////////////////////////////////////
    public void evaluation(List<OrderItemStateBean> beanList, OnHttpCallBack<Boolean> callBack) {
        // Fails with no_evaluation_is_after_sale when every item matches the after-sale test
        // below, and succeeds with true when at least one item does not. all() emits true for an
        // empty list, so an empty list also fails.
        Observable.fromIterable(beanList)
                .all(orderItemStateBean -> {
                    int useEvaluation = orderItemStateBean.getOrderItemStatus();
                    // An item matches when its status is 8 and its after-sale count has reached
                    // its quantity, or when its status is 9, 13, 14 or 15; for example, status 8
                    // with afterSaleNum 1 and quantity 2 does not match, so evaluation is allowed.
                    if(useEvaluation == 8 && orderItemStateBean.getAfterSaleNum() >= orderItemStateBean.getQuantity())
                        return true;
                    else return useEvaluation == 9 || useEvaluation==13 || useEvaluation == 14 || useEvaluation == 15;
                }).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    String str = StringUtils.getString(R.string.no_evaluation_is_after_sale);
                    // The refusal is wrapped as an ApiException with code 500, and the same text
                    // is set as the display message, so it reaches the caller through onFailed
                    // like a network failure.
                    ApiException apiException = new ApiException(new Throwable(str), 500);
                    apiException.setDisplayMessage(str);
                    callBack.onFailed(apiException);
                } else {
                    callBack.onSuccessful(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * isAllNormal is tried before isAllAfterSales, so the first full match decides the outcome. An
     * empty list counts as all normal and gets false. Items with statuses 3 and 9 pass neither
     * test in full, so they give true.
     */
    public void confirmReceipt(List<OrderItemStateBean> beanList, OnHttpCallBack<Boolean> callBack) {
        if (isAllNormal(beanList)) {
            callBack.onSuccessful(false); //全部正常商品
        } else if (isAllAfterSales(beanList)) {
            String str = StringUtils.getString(R.string.has_after_sales);
            ApiException apiException = new ApiException(new Throwable(str), 500);
            apiException.setDisplayMessage(str);
            callBack.onFailed(apiException);
        } else {
            callBack.onSuccessful(true); //异常、正常商品都有
        }
    }

    /**
     * Re-reads the order detail from the server to check that it can still be paid. State 1 with a
     * countdown succeeds with true; state 1 whose countdown is empty fails with code 4007 and
     * repeat_pay_hint; any other state fails with code 4006 and pay_status_change.
     */
    public void onPayStatusChange(String orderCode, OnHttpCallBack<Boolean> callBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderCode);
        params.put("userId", LoginUserManager.getLoginUid());
        post(OrderDetailResponse.class, "mallv2/order/order_detail/query", params, new OnHttpCallBack<OrderDetailResponse>() {
            @Override
            public void onSuccessful(OrderDetailResponse response) {
                if (response.getState() == 1) {
                    String countDownTime = response.getDeadLineDate();
                    String currentTime = response.getServerCurrentTime();
                    // The countdown comes from the deadline and the server's current time, both
                    // read from the response rather than from the device clock; an empty result is
                    // treated as a refusal below.
                    String orderPayCountDown = AppUtils.getOrderPayCountDown(currentTime, countDownTime);
                    if (StringUtils.isEmpty(orderPayCountDown)) {
                        ApiException apiException = new ApiException(new Throwable(), 4007);
                        apiException.setDisplayMessage(StringUtils.getString(R.string.repeat_pay_hint));
                        callBack.onFailed(apiException);
                    } else {
                        callBack.onSuccessful(true);
                    }
                } else {
                    ApiException apiException = new ApiException(new Throwable(), 4006);
                    apiException.setDisplayMessage(StringUtils.getString(R.string.pay_status_change));
                    callBack.onFailed(apiException);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // Failures of the detail query itself are passed through unchanged.
                callBack.onFailed(e);
            }
        });
    }

    /**
     * Counts items with status 8, 3 or 4 and returns true when that count reaches the list size;
     * for an empty list this is 0 >= 0, so true.
     */
    private boolean isAllNormal(List<OrderItemStateBean> beanList) {
        int count = 0;
        for (OrderItemStateBean bean : beanList) {
            int status = bean.getOrderItemStatus();
            if (status == 8 || status == 3 || status == 4) {
                count++;
            }
        }
        return count >= beanList.size();
    }

    /**
     * Uses the same per-item test as evaluation; && binds tighter than ||, so the after-sale count
     * only matters for status 8. Items with status 8 (afterSaleNum 2, quantity 2) and status 13
     * give a count of 2 out of 2, so true.
     */
    private boolean isAllAfterSales(List<OrderItemStateBean> beanList) {
        int count = 0;
        for (OrderItemStateBean bean : beanList) {
            int status = bean.getOrderItemStatus();
            if(status == 8 && bean.getAfterSaleNum() >= bean.getQuantity() || status==9 || status==13 || status==14 || status==15) {
                count++;
            }
        }
        return count >= beanList.size();
    }
    //////////////////////判断：end////////////////////////////////////////
}
