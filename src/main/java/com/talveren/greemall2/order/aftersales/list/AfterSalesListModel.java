package com.talveren.greemall2.order.aftersales.list;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.AfterSalesListResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests one page of the logged-in user's after-sales orders and posts the parameters through
 * GetNetData.post, which delivers an AfterSalesListResponse to the callback.
 */
class AfterSalesListModel extends GetNetData implements AfterSalesListContract.IAfterSalesListModel{
    public AfterSalesListModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void getAfterSalesList(int pageNumber, int pageSize,OnHttpCallBack<AfterSalesListResponse>callBack) {
        Map<String,Object>params = new HashMap<>();

        params.put("userId", LoginUserManager.getLoginUid());
        // The caller's page number and size pass through unchanged; the model does no range
        // checks.
        params.put("pageIndex",pageNumber);
        params.put("pageSize",pageSize);

        post(AfterSalesListResponse.class,"mallv2/after_sale/order/list",params,callBack);
    }
}
