/*
 * Drives the after-sale detail screen. getNetData loads the record, builds the progress steps for
 * its service type (2 exchange, 1 return goods, anything else refund), keeps the response in mData
 * and pushes data, remark and thumbnail to the view. Undo, logistics entry, reapply and update
 * read mData, so they rely on a load having succeeded first. Cancel and confirm-send first show a
 * confirmation dialog, then call the model and reload on success. Refund records also run a
 * one-second countdown to their cancelable time, which reloads the record when it runs out.
 */
package com.talveren.greemall2.order.aftersales.detail;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.AfterSaleProgressBean;
import com.talveren.greemall2.bean.response.AfterSaleCancelResponse;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoBean;
import com.talveren.greemall2.bean.response.object.AfterSaleDetailDescBean;
import com.talveren.greemall2.bean.response.object.ExchangeInfoBean;
import com.talveren.greemall2.bean.response.object.ProductInfoBean;
import com.talveren.greemall2.bean.response.object.RefundInfoBean;
import com.talveren.greemall2.bean.response.object.RemarkBean;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleTypeSelectActivity;
import com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.talveren.greemall2.utils.AfterSaleRemarkUtils;
import com.talveren.greemall2.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AfterSalesDetailPresenter implements AfterSalesDetailContract.IAfterSalesDetailPresenter {

    private final AfterSalesDetailContract.IAfterSalesDetailView mView;
    private final AfterSalesDetailContract.IAfterSalesDetailModel mModel;
    /**
     * Last successful detail response, with the view's after-sale id written into it; stays null
     * until the first load succeeds and is only replaced, never cleared, on later loads.
     */
    private AfterSalesDetailResponse mData;
    /**
     * Handle of the running refund countdown, stored in onSubscribe; showRefundSetCountdown
     * disposes the old one before starting another, so ticks from two countdowns never overlap.
     */
    private Disposable mRefundSetCountdownDisposable;

    public AfterSalesDetailPresenter(AfterSalesDetailContract.IAfterSalesDetailView view) {
        mView = view;
        // The model gets the view's lifecycle subject, the same one the countdown watches for
        // DESTROY.
        mModel = new AfterSalesDetailModel(mView.getLifeCycle());
    }

    @Override
    public void getNetData() {
        mView.showPb();
        // The id is read from the view on every call, so a reload after cancel or confirm asks for
        // the same after-sale.
        mModel.getAfterSalesDetail(mView.getAfterSaleId(), new OnHttpCallBack<AfterSalesDetailResponse>() {
            @Override
            public void onSuccessful(AfterSalesDetailResponse data) {
                mView.dissPb();
                if (data != null) {
                    // Built before mData is replaced; for refund records this step also starts or
                    // stops the countdown.
                    mView.setStateProgress(getProgressData(data));
                    mData = data;
                    // Writing the view's id into the response keeps getAfterSaleId filled on the
                    // stored record and on the object the view receives.
                    mData.setAfterSaleId(mView.getAfterSaleId());
                    mView.setData(data);
                    // After setData, so the remark is shown with this after-sale's process list.
                    mView.setStateRemark(getRemarkBean(data));
                    mView.showGoodsIcon(data.getProductInfo().getThumbUrl());
                }
            }

            @Override
            public void onFailed(ApiException t) {
                // On failure mData keeps its earlier value, so actions still use the last loaded
                // record.
                mView.dissPb();
                mView.onError(t);
            }
        });
    }

    /**
     * Builds the remark for the record's current state: type 2 reads exchangeInfo, others read
     * refundInfo. Type 1 also passes the self-operated flag, freight and express data; the refund
     * branch passes only state, count and reject reason. AfterSaleRemarkUtils turns the bean into
     * text, which is paired with that info's node time and state.
     */
    private RemarkBean getRemarkBean(AfterSalesDetailResponse data) {
        RemarkBean remarkBean;
        String remark;
        int serviceType = data.getServiceType();
        RefundInfoBean refundData = data.getRefundInfo();
        ExchangeInfoBean exchangeInfoData = data.getExchangeInfo();
        if (serviceType == 2) {
            AfterSaleDetailDescBean remarkData = new AfterSaleDetailDescBean();
            remarkData.setState(exchangeInfoData.getState());
            remarkData.setServiceCount(data.getServiceCount());
            remarkData.setReturnMethod(exchangeInfoData.getReturnMethod());
            remarkData.setRejectReason(exchangeInfoData.getRejectReason());
            remark = AfterSaleRemarkUtils.getExchangeRemarkStr(remarkData);
            remarkBean = new RemarkBean(remark, exchangeInfoData.getNodeTime(), exchangeInfoData.getState());
        } else if (serviceType == 1) {
            AfterSaleDetailDescBean remarkData = new AfterSaleDetailDescBean();
            remarkData.setState(refundData.getState());
            remarkData.setServiceCount(data.getServiceCount());
            remarkData.setReturnMethod(refundData.getReturnMethod());
            remarkData.setRejectReason(refundData.getRejectReason());
            // True only when isProprietary() equals Proprietary.SELF_OPERATED.
            remarkData.setSelfShop(data.isProprietary() == Proprietary.SELF_OPERATED);
            remarkData.setRefundFreight(refundData.getRefundFreight());
            remarkData.setExpressName(refundData.getExpressName());
            remarkData.setExpressNo(refundData.getExpressNo());
            remark = AfterSaleRemarkUtils.getRefundGoodsRemarkStr(remarkData);
            remarkBean = new RemarkBean(remark, refundData.getNodeTime(), refundData.getState());
        } else {
            AfterSaleDetailDescBean remarkData = new AfterSaleDetailDescBean();
            remarkData.setState(refundData.getState());
            remarkData.setServiceCount(data.getServiceCount());
            remarkData.setRejectReason(refundData.getRejectReason());
            remark = AfterSaleRemarkUtils.getRefundRemarkStr(remarkData);
            remarkBean = new RemarkBean(remark, refundData.getNodeTime(), refundData.getState());
        }
        return remarkBean;
    }


    /**
     * The remark a process step of this after-sale shows: the remark text of the given state, with
     * the record's own count, return method and reasons.
     */
    public String getRemark(AfterSalesDetailResponse data, int state) {
        // Unlike getRemarkBean, the state comes from the caller, so text for any state can be
        // produced from the same record.
        AfterSaleDetailDescBean remarkData = new AfterSaleDetailDescBean();
        remarkData.setState(state);
        remarkData.setServiceCount(data.getServiceCount());
        if (data.getServiceType() == 2) {
            ExchangeInfoBean exchangeInfoData = data.getExchangeInfo();
            remarkData.setReturnMethod(exchangeInfoData.getReturnMethod());
            remarkData.setRejectReason(exchangeInfoData.getRejectReason());
            return AfterSaleRemarkUtils.getExchangeRemarkStr(remarkData);
        }
        // Types 1 and other both read refundInfo and share the reject reason; return method, shop
        // flag, freight and express data are added only for type 1.
        RefundInfoBean refundData = data.getRefundInfo();
        remarkData.setRejectReason(refundData.getRejectReason());
        if (data.getServiceType() == 1) {
            remarkData.setReturnMethod(refundData.getReturnMethod());
            remarkData.setSelfShop(data.isProprietary() == Proprietary.SELF_OPERATED);
            remarkData.setRefundFreight(refundData.getRefundFreight());
            remarkData.setExpressName(refundData.getExpressName());
            remarkData.setExpressNo(refundData.getExpressNo());
            return AfterSaleRemarkUtils.getRefundGoodsRemarkStr(remarkData);
        }
        return AfterSaleRemarkUtils.getRefundRemarkStr(remarkData);
    }

    @Override
    public void undoApply() {
        // The dialog title depends on the service count: 1 shows undo_apply_end_hint and 2 shows
        // undo_apply_hint. Any other count shows no dialog, and nothing is sent.
        int serviceCount = mData.getServiceCount();
        if (serviceCount == 1) {
            mView.showHintDialog(R.string.undo_apply_end_hint,
                    R.string.think_again,
                    R.string.confirm_cancel,
                    this::undoApplyToNet);
        } else if (serviceCount == 2) {
            mView.showHintDialog(R.string.undo_apply_hint,
                    R.string.think_again,
                    R.string.confirm_cancel,
                    this::undoApplyToNet);
        }
    }

    private void undoApplyToNet() {
        mView.showPb();
        // Id and service type come from the view, not from mData.
        mModel.undoApply(mView.getAfterSaleId(), mView.getServiceType(), new OnHttpCallBack<AfterSaleCancelResponse>() {
            @Override
            public void onSuccessful(AfterSaleCancelResponse data) {
                mView.dissPb();
                // A reply that reports no cancel shows the plain failure text and leaves the
                // screen as it was; success reloads the whole record.
                if (data.isCancelSuccess()) {
                    getNetData();
                } else {
                    mView.showHint(StringUtils.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onFailed(ApiException t) {
                mView.dissPb();
                // The ApiException's display message is appended straight after the failure text.
                mView.showHint(StringUtils.getString(R.string.operation_failed) + t.getDisplayMessage());
            }
        });
    }

    @Override
    public void confirmBack() {
        // Unlike undoApply, no count check: the dialog always shows and confirming always sends.
        mView.showHintDialog(R.string.confirm_back_hint,
                R.string.cancel,
                R.string.confirm,
                this::confirmBackToNet);
    }

    private void confirmBackToNet() {
        mView.showPb();
        mModel.confirmBack(mView.getAfterSaleId(), new OnHttpCallBack<SubmitResponse>() {
            @Override
            public void onSuccessful(SubmitResponse data) {
                mView.dissPb();
                if (data.isSuccess()) {
                    getNetData();
                } else {
                    mView.showHint(StringUtils.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onFailed(ApiException t) {
                mView.dissPb();
                mView.showHint(StringUtils.getString(R.string.operation_failed) + t.getDisplayMessage());
            }
        });
    }

    @Override
    public void writeLogisticsNumber() {
        String afterSaleId = mView.getAfterSaleId();
        ProductInfoBean productData = mData.getProductInfo();
        // The logistics screen gets the product info of the stored record along with the view's
        // id.
        mView.startAct(AfterSalesWriteLogisticsActivity.newIntent(
                mView.getContext(),
                afterSaleId, productData));
    }

    @Override
    public void againApply() {
        ProductInfoBean productData = mData.getProductInfo();
        String skuId = productData.getSkuId();
        String orderId = mData.getOrderId();
        int orderItemState = mData.getOrderItemState();
        // Self-operated records are passed as logistic; bdActNo is taken from the product's
        // commodity type.
        boolean isLogistic = mData.isProprietary() == Proprietary.SELF_OPERATED;
        int bdActNo = productData.getCommodityType();

        // The type screen reads one activity; the after-sale carries the order item's activities.
        ActivityInfoBean activityInfo = CollectionUtils.isEmpty(mData.getActivityInfo()) ? null : mData.getActivityInfo().get(0);
        mView.startAct(ApplyAfterSaleTypeSelectActivity.createIntent(
                mView.getContext(), skuId, orderId, mData.getOrderItemId(),
                orderItemState,isLogistic,mData.getTradeIn(),bdActNo,activityInfo));
    }

    @Override
    public void updateApply() {
        String skuId = mData.getProductInfo().getSkuId();
        String orderId = mData.getOrderId();
        int serviceType = mData.getServiceType();

        // The whole stored response goes along with sku, order, item id and service type.
        mView.startAct(ApplyAfterSaleDetailActivity.newIntentFromResponse(
                mView.getContext(), skuId, orderId, mData.getOrderItemId(),
                serviceType,
                mData));
    }

    @Override
    public void lookLogisticsDetail(AfterSalesDetailResponse response) {
        // Uses the response handed in, not mData, for order, item and after-sale ids.
        mView.startAct(LogisticsDetailActivity.createIntent(
                mView.getContext(),
                response.getOrderId(),
                response.getOrderItemId(),
                20, response.getAfterSaleId()));
    }

    /**
     * 售后评价: opens the evaluation of this after-sale, as the after-sale list does.
     */
    public void applyDetail(AfterSalesDetailResponse response) {
        mView.startAct(AfterSalesEvaluationActivity.newIntent(
                mView.getContext(),
                response.getServiceType(), response.getOrderId(),
                response.getAfterSaleId(), response.getShopId()));
    }

    private List<AfterSaleProgressBean> getProgressData(AfterSalesDetailResponse data) {
        // Only the refund branch touches the countdown; exchange and return-goods loads neither
        // start nor stop it.
        int serviceType = data.getServiceType();
        List<AfterSaleProgressBean> progressList = new ArrayList<>();
        if (serviceType == 2) {
            getExchangeProgress(data, progressList);
        } else if (serviceType == 1) {
            getReturnGoodsProgress(data, progressList);
        } else {
            showRefundSetCountdown(data);
            getRefundProgress(data, progressList);
        }
        return progressList;
    }

    public void showRefundSetCountdown(AfterSalesDetailResponse data) {
        String cancelableTime = data.getCancelableTime();
        // Seconds from server time to the cancelable time, held in a one-element array so the
        // anonymous observer can decrement it.
        final int[] addressSetCountDown = {AppUtils.getCountDownBySecond(data.getServerTime(), cancelableTime)};
        // Zero or fewer seconds left: any running countdown is stopped and the view's countdown is
        // hidden, and none is started.
        if (addressSetCountDown[0] <= 0) {
            unRefundSetCountdownSubscribe();
            return;
        }
        // Stopping first also hides the countdown, so the show call must come after it. Example
        // with 3 seconds: "3" shows, the interval's first tick comes at once and shows "2", the
        // next shows "1", and the third reaches 0 and reloads.
        unRefundSetCountdownSubscribe();
        mView.showRefundCountdown(String.valueOf(addressSetCountDown[0]));
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(observable -> observable
                        .takeUntil(mView.getLifeCycle()
                                .filter(event -> event.equals(ActivityLifeCycleEvent.DESTROY)))
                        .subscribeOn(Schedulers.io()) // 指定上面的代码运行在IO线程
                        .unsubscribeOn(Schedulers.io()) // 指定取消订阅的代码运行在IO线程
                        .subscribeOn(AndroidSchedulers.mainThread()))
                .observeOn(AndroidSchedulers.mainThread()) // 指定回调运行在主线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRefundSetCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        addressSetCountDown[0]--;
                        if (addressSetCountDown[0] <= 0) {
                            unRefundSetCountdownSubscribe();
                            // The reload runs getProgressData again, so a refund record whose new
                            // cancelable time is still ahead starts a fresh countdown.
                            getNetData();
                        } else {
                            mView.showRefundCountdown(String.valueOf(addressSetCountDown[0]));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unRefundSetCountdownSubscribe();
                    }

                    @Override
                    public void onComplete() {
                        unRefundSetCountdownSubscribe();
                    }
                });

    }

    /**
     * Hides the countdown first, then disposes only a handle that exists and is still live, so it
     * can be called when no countdown runs.
     */
    private void unRefundSetCountdownSubscribe() {
        mView.showRefundCountdown(null);
        if (mRefundSetCountdownDisposable != null && !mRefundSetCountdownDisposable.isDisposed()) {
            mRefundSetCountdownDisposable.dispose();
        }
    }

    /**
     * 退款流程
     */
    private void getRefundProgress(AfterSalesDetailResponse data, List<AfterSaleProgressBean> progressList) {
        // Four fixed steps from refund_goods_state, with per-step marks chosen by refund state.
        // State 1 marks step 1 as 1 and steps 2–3 as 2. States 13 and 7 mark step 2 as 1 and step
        // 3 as 2. State 6 leaves all four at 0. Any other state empties the list, so the view gets
        // no steps.
        RefundInfoBean refundInfo = data.getRefundInfo();
        String[] progressStrings = StringUtils.getStringArray(R.array.refund_goods_state);
        progressList.add(new AfterSaleProgressBean(progressStrings[0]));
        progressList.add(new AfterSaleProgressBean(progressStrings[1]));
        progressList.add(new AfterSaleProgressBean(progressStrings[2]));
        progressList.add(new AfterSaleProgressBean(progressStrings[3]));
        int state = refundInfo.getState();
        int[] progressState = new int[]{0, 0, 0, 0};
        switch (state) {
            case 1:
                progressState[1] = 1;
                progressState[2] = 2;
                progressState[3] = 2;
                break;
            case 13:
            case 7:
                progressState[2] = 1;
                progressState[3] = 2;
                break;
            case 6:
                break;
            default:
                progressList.clear();
                break;
        }
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setState(progressState[i]);
        }
    }

    /**
     * 退货流程
     */
    private void getReturnGoodsProgress(AfterSalesDetailResponse data, List<AfterSaleProgressBean> progressList) {
        // The middle step depends on the return method: 10 adds string 2, but only when
        // proprietary is not 3. Otherwise 20 adds string 4 and 30 adds string 3. Any other value,
        // including 10 with proprietary 3, adds none, so the list has four steps instead of five.
        RefundInfoBean refundInfo = data.getRefundInfo();
        // 是否自营
        int proprietary = data.isProprietary();
        // 退货方式
        int returnMethod = refundInfo.getReturnMethod();
        refundInfo.getDeliverType();

        String[] progressStrings = StringUtils.getStringArray(R.array.return_goods_state);
        progressList.add(new AfterSaleProgressBean(progressStrings[0]));
        progressList.add(new AfterSaleProgressBean(progressStrings[1]));
        if (proprietary != 3 && returnMethod == 10) {
            progressList.add(new AfterSaleProgressBean(progressStrings[2]));
        } else if (returnMethod == 20) {
            progressList.add(new AfterSaleProgressBean(progressStrings[4]));
        } else if (returnMethod == 30) {
            progressList.add(new AfterSaleProgressBean(progressStrings[3]));
        }
        progressList.add(new AfterSaleProgressBean(progressStrings[5]));
        progressList.add(new AfterSaleProgressBean(progressStrings[6]));
        int state = refundInfo.getState();
        // Sized for the longest list; the loop below copies only as many marks as there are steps.
        int[] progressState = new int[]{0, 0, 0, 0, 0};
        switch (state) {
            case 1:
                progressState[1] = 1;
                progressState[2] = 2;
                progressState[3] = 2;
                progressState[4] = 2;
                break;
            case 13:
            case 4:
            case 7:
                // Same marks as state 16 but with step 4 always 2. State 13 with 4 steps gives
                // 0,0,1,2; with 5 steps it gives 0,0,0,1,2.
                if (progressList.size() <= 4) {
                    progressState[2] = 1;
                    progressState[3] = 2;
                } else {
                    progressState[3] = 1;
                }
                progressState[4] = 2;
                break;
            case 3:
                progressState[2] = 1;
                progressState[3] = 2;
                progressState[4] = 2;
                break;
            case 16:
                // With 4 steps (no middle step) index 2 is marked, with 5 steps index 3.
                if (progressList.size() <= 4) {
                    progressState[2] = 1;
                    progressState[3] = 2;
                } else {
                    progressState[3] = 1;
                    progressState[4] = 2;
                }
                break;
            case 15:
                progressState[2] = 1;
                progressState[3] = 2;
                progressState[4] = 2;
                break;
            case 6:
                break;
            default:
                progressList.clear();
                break;
        }
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setState(progressState[i]);
        }
        // Logs the state and the finished step list as JSON.
        LogUtils.d(state, GsonUtils.toJson(progressList));
    }

    /**
     * 换货流程
     */
    private void getExchangeProgress(AfterSalesDetailResponse data, List<AfterSaleProgressBean> progressList) {
        String[] progressStrings = StringUtils.getStringArray(R.array.exchange_goods_state);
        progressList.add(new AfterSaleProgressBean(progressStrings[0]));
        progressList.add(new AfterSaleProgressBean(progressStrings[1]));
        progressList.add(new AfterSaleProgressBean(progressStrings[2]));
        progressList.add(new AfterSaleProgressBean(progressStrings[3]));
        // Steps follow the exchange's refundStatus, while the remark uses the exchange's state.
        int state = data.getExchangeInfo().getRefundStatus();
        int[] progressState = new int[]{0, 0, 0, 0};
        // Statuses 2 and 9 give the same marks, 0,0,1,2. Status 1 gives 0,1,2,2 and 4 gives all
        // zeros. Any other status empties the list.
        switch (state) {
            case 2:
                progressState[2] = 1;
                progressState[3] = 2;
                break;
            case 1:
                progressState[1] = 1;
                progressState[2] = 2;
                progressState[3] = 2;
                break;
            case 9:
                progressState[2] = 1;
                progressState[3] = 2;
                break;
            case 4:
                break;
            default:
                progressList.clear();
        }
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setState(progressState[i]);
        }
    }

}
