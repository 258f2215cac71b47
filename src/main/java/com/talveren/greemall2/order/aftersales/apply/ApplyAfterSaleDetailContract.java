/*
 * Declares the three roles of the after-sale application screen. The view exposes form state
 * (service, return and goods status codes, refund reason, photos, bank account fields, remark) and
 * UI callbacks. The presenter loads the amount, edits delivery time, photos and address, and
 * submits. The model makes the three network calls, all answered through OnHttpCallBack.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.bean.entity.OrderDetailBean;
import com.talveren.greemall2.bean.request.ApplyAfterSaleRequest;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleResponse;

import java.util.List;

public interface ApplyAfterSaleDetailContract {

    interface ApplyAfterSaleDetailView extends IBaseView {

        void showPb();

        void dissPb();

        void showDta(ApplyAfterSaleDetailResponse data);

        String getOrderItemId();

        String getOrderId();

        int getQuantity();

        String getAfterSaleId();

        int getServiceType();

        String getSkuId();

        void showTimePicker(int requestCode);

        int getReturnType();

        int getProductStatus();

        int getGoodState();

        int getSignStatus();

        int getSignForState();

        String getRefundReason();

        List<ImageTypeBean> getPirUrl();

        String getBoxImageUrl();

        String getProductImageUrl();

        String getExpressImageUrl();

        String getTypeImageUrl();

        List<String> getOtherImageUrls();

        void updateDeliveryTime();

        String getRemark();

        void startAct(Intent intent);

        void startActSingleTop(Intent intent);

        void submitSuccessful(ApplyAfterSaleResponse response);

        void setRefundAmount(double amount);

        boolean isCheckBankAccount();

        String getAccount();

        String getAccountName();

        String getBankName();

        /**
         * getDetailBean gives the presenter the view's OrderDetailBean, and refresh and
         * finishActivity let the presenter reload or close the screen.
         */
        OrderDetailBean getDetailBean();

        void finishActivity();

        void showHint(String hint);

        void refresh();
    }

    interface IApplyAfterSaleDetailPresenter {

        void getNetData();

        void updateDeliveryTime();

        void updateDeliveryTime(String times);

        void updateAmount();

        void addPicUrl(ImageTypeBean bean);

        void refreshPhoto(ImageTypeBean bean, int position);

        void submitAfterSale();

        void updateAddress();

        void lookInvoice();

    }

    interface IApplyAfterSaleDetailModel {
        /**
         * In ApplyAfterSaleDetailModel, a quantity of 0 is left out of the request, and the login
         * user id is added to the call.
         */
        void getAfterSaleDetailData(String orderItemId, String orderId, int serviceType, int quantity, OnHttpCallBack<ApplyAfterSaleDetailResponse> callBack);

        /**
         * Submit and update take the same ApplyAfterSaleRequest type. The model sets its userId
         * before sending, which changes the caller's object.
         */
        void submitAfterSale(ApplyAfterSaleRequest request, OnHttpCallBack<ApplyAfterSaleResponse> callBack);

        void updateAfterSale(ApplyAfterSaleRequest request, OnHttpCallBack<ApplyAfterSaleResponse> callBack);
    }
}
