/*
 * Sends the two evaluation requests through the inherited post helpers, adding the logged-in user
 * id to each. The lifecycle subject is passed to GetNetData, and each result reaches the caller
 * only through the callback it supplied.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.EvaluationRequest;
import com.talveren.greemall2.bean.response.EvaluationSubmitResponse;
import com.talveren.greemall2.bean.response.OrderEvaluationResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class EvaluationModel extends GetNetData implements EvaluationContract.IEvaluationModel {

    public EvaluationModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    @Override
    public void getGoodsList(String orderId, OnHttpCallBack<OrderEvaluationResponse> callBack) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("orderId", orderId);
        requestData.put("userId", LoginUserManager.getLoginUid());
        // The product list is requested with plain key-value parameters, unlike the submit, which
        // sends a whole object as the body.
        post(OrderEvaluationResponse.class, "mallv2/order/order_detail/comment_product_list", requestData, callBack);
    }

    @Override
    public void submitEvaluation(EvaluationRequest request, OnHttpCallBack<EvaluationSubmitResponse> callBack) {
        // Sets the user id on the caller's own request object just before it is sent as the body,
        // so the presenter does not need to fill it in.
        request.setUserId(LoginUserManager.getLoginUid());
        postWithBody(EvaluationSubmitResponse.class, "mallv2/order/order_detail/comment", request, callBack);
    }

}
