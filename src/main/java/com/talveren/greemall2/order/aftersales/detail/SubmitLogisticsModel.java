/*
 * Builds the request for confirming a return shipment and posts it through the inherited
 * GetNetData.post, which delivers a SubmitResponse to the caller's callback.
 */
package com.talveren.greemall2.order.aftersales.detail;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.SubmitResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitLogisticsModel extends GetNetData implements AfterSalesWriteLogisticsContract.ISubmitLogisticsModel {
    public SubmitLogisticsModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void submit( String afterSaleId, String expressNo, String expressName, String sender, String senderMobile
    , List<String> picUrls,OnHttpCallBack<SubmitResponse>callBack) {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the login manager, not from the caller.
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("afterSaleId",afterSaleId);
        params.put("expressNo",expressNo);
        params.put("expressName",expressName);
        params.put("sender",sender);
        params.put("senderMobile",senderMobile);
        // Placeholder entries are filtered out here as well, so a caller that passes the view's
        // raw picture list still sends none, and a new ArrayList goes into the map.
        params.put("picUrl",new ArrayList<>(CollectionUtils.selectRejected(picUrls, (item) -> item.equals("占位图"))));
        post(SubmitResponse.class, "mallv2/after_sale/order/confirm_send", params,callBack);
    }
}
