/*
 * Posts an after-sales evaluation to the create-evaluation endpoint through GetNetData.post,
 * tagging it with the logged-in user's id.
 */
package com.talveren.greemall2.order.aftersales.evaluation;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

class AfterSalesEvaluationModel extends GetNetData implements AfterSalesEvaluationContract.IAfterSalesEvaluationModel{
    public AfterSalesEvaluationModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void submit(String afterSalesOrderId, String score, String evaluation,OnHttpCallBack<Object>callBack) {
        Map<String, Object> params = new HashMap<>();
        // The parameter names differ from the method's argument names: the score goes out as
        // afterSaleScope and the evaluation text as description.
        params.put("afterSaleId", afterSalesOrderId);
        params.put("afterSaleScope", score);
        params.put("description", evaluation);
        params.put("userId", LoginUserManager.getLoginUid());
        // The response is parsed as a plain Object because callers only need to know whether the
        // request succeeded.
        post(Object.class, "mallv2/after_sale/order/create_evaluation", params, callBack);

    }
}
