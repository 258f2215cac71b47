/*
 * Runs a logistics-detail load for the view and fans the result out to it. The progress indicator
 * is shown before the request and hidden on both success and failure. On success, the goods area
 * is chosen by thumbnail count; then the carrier name with the tracking number, and then the
 * flattened message list, are pushed in that order.
 */
package com.talveren.greemall2.order.logistics;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.response.LogisticsDetailResponse;

import java.util.List;

class LogisticsDetailPresenter implements LogisticsDetailContract.ILogisticsDetailPresenter {

    private final LogisticsDetailContract.LogisticsDetailView mView;
    private final LogisticsDetailModel mModel;

    public LogisticsDetailPresenter(LogisticsDetailContract.LogisticsDetailView view) {
        mView = view;
        // The model is bound to the view's lifecycle subject, which is handed to the network base
        // class.
        mModel = new LogisticsDetailModel(view.getLifeCycle());
    }

    @Override
    public void getNetData() {
        mView.showPb();
        mModel.getLogisticsInfo(mView.getOrderId(), mView.getOrderItemId(), mView.getDeliveryType(), new OnHttpCallBack<LogisticsDetailResponse>() {
            @Override
            public void onSuccessful(LogisticsDetailResponse o) {
                // More than one thumbnail selects the multi-goods layout; one or zero selects the
                // single layout.
                mView.dissPb();
                //显示商品
                if(o.getThumbUrl().size()>1)
                    mView.showMoreGoods(o);
                else
                    mView.showSingleGoods(o);

                //显示公司信息
                String deliveryCompany = o.getDeliveryCompany();
                String deliveryNo = o.getDeliveryNo();
                mView.showDeliveryInfo(deliveryCompany, deliveryNo);
                //显示物流信息
                List<LogisticsDetailResponse.DeliveryMessageBean> deliveryMessage = o.getDeliveryMessage();
                mView.showLogisticsMessage(deliveryMessage);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.onError(e);
            }
        });
    }
}
