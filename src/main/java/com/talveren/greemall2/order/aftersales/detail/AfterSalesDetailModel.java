/*
 * Sends the after-sale detail screen's three requests through GetNetData.post. Each request builds
 * a fresh parameter map holding the logged-in user's id and the after-sale id, plus any extra
 * field. It then names the class the reply is parsed into and the relative endpoint path. The
 * lifecycle subject given to the constructor is handed to GetNetData.
 */
package com.talveren.greemall2.order.aftersales.detail;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.AfterSaleCancelResponse;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class AfterSalesDetailModel extends GetNetData implements AfterSalesDetailContract.IAfterSalesDetailModel {

    /**
     * The presenter passes the view's getLifeCycle() subject here, so requests share the screen's
     * lifecycle events.
     */
    public AfterSalesDetailModel(PublishSubject<ActivityLifeCycleEvent> lifecycle) {
        super(lifecycle);
    }

    @Override
    public void getAfterSalesDetail(String afterSaleId, OnHttpCallBack<AfterSalesDetailResponse> observer) {
        // The user id is read from LoginUserManager at call time, not cached, so a later login
        // change shows up in the next request.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("afterSaleId", afterSaleId);
        post(AfterSalesDetailResponse.class,
                "mallv2/after_sale/order/detail",
                params, observer);
    }

    @Override
    public void undoApply(String afterSaleId, int serviceType, OnHttpCallBack<AfterSaleCancelResponse> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("afterSaleId", afterSaleId);
        // Only the cancel request carries serviceType; the presenter reads it from the view rather
        // than from the loaded record.
        params.put("serviceType", serviceType);
        post(AfterSaleCancelResponse.class,
                "mallv2/after_sale/order/cancel",
                params, observer);
    }

    @Override
    public void confirmBack(String afterSaleId, OnHttpCallBack<SubmitResponse> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("afterSaleId", afterSaleId);
        post(SubmitResponse.class,
                "mallv2/after_sale/order/confirm_send",
                params, observer);
    }

}
