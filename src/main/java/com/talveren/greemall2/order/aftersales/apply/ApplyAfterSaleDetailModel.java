/*
 * Sends the after-sale requests for the apply screen through GetNetData. The amount request is
 * posted as a map of order fields, while apply and update post an ApplyAfterSaleRequest body.
 * Every call adds the id from LoginUserManager and returns its result through the caller's
 * OnHttpCallBack.
 */
package com.talveren.greemall2.order.aftersales.apply;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ApplyAfterSaleRequest;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.bean.response.ApplyAfterSaleResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * Package-private, so only the apply package can create it, with a lifecycle subject passed to
 * GetNetData.
 */
class ApplyAfterSaleDetailModel extends GetNetData implements ApplyAfterSaleDetailContract.IApplyAfterSaleDetailModel {

    public ApplyAfterSaleDetailModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    @Override
    public void getAfterSaleDetailData(String orderItemId, String orderId, int serviceType, int quantity, OnHttpCallBack<ApplyAfterSaleDetailResponse> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginUserManager.getLoginUid());
        map.put("orderItemId", orderItemId);
        map.put("orderId", orderId);
        map.put("serviceType", serviceType);
        // A quantity of 0 leaves the key out entirely: quantity 2 sends quantity=2, while 0 sends
        // no quantity at all.
        if (quantity != 0) map.put("quantity", quantity);

        post(ApplyAfterSaleDetailResponse.class, "mallv2/after_sale/order/generate_after_sale_amount", map, callBack);
    }

    @Override
    public void submitAfterSale(ApplyAfterSaleRequest request, OnHttpCallBack<ApplyAfterSaleResponse> callBack) {
        // setUserId writes into the caller's request object before sending, so that object still
        // carries the login id afterwards.
        request.setUserId(LoginUserManager.getLoginUid());
        postWithBody(ApplyAfterSaleResponse.class, "mallv2/after_sale/order/apply", request, callBack);
    }

    @Override
    public void updateAfterSale(ApplyAfterSaleRequest request, OnHttpCallBack<ApplyAfterSaleResponse> callBack) {
        request.setUserId(LoginUserManager.getLoginUid());
        postWithBody(ApplyAfterSaleResponse.class, "mallv2/after_sale/order/update", request, callBack);
    }
}
