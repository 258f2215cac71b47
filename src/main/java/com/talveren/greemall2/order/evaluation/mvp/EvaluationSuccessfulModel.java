/*
 * Fetches the logged-in user's products that are still waiting for evaluation and trims the result
 * before passing it on. It wraps the caller's callback, so the presenter sees only the trimmed
 * data.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.EvaluationMoreResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

class EvaluationSuccessfulModel extends GetNetData implements EvaluationSuccessfulContract.IEvaluationSuccessfulModel {

    public EvaluationSuccessfulModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    @Override
    public void getMoreEvaluation(OnHttpCallBack<EvaluationMoreResponse> callBack) {
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("userId", LoginUserManager.getLoginUid());
        post(EvaluationMoreResponse.class, "mallv2/order/order_detail/need_comment_products", requestData, new OnHttpCallBack<EvaluationMoreResponse>() {
            @Override
            public void onSuccessful(EvaluationMoreResponse evaluationMoreResponse) {
                if (evaluationMoreResponse == null) {
                    // A null body is reported as a failure with a null exception, so the caller's
                    // onFailed must accept null.
                    callBack.onFailed(null);
                    return;
                }
                List<EvaluationMoreResponse.CommentProductBean> commentProduct = evaluationMoreResponse.getCommentProduct();
                if(commentProduct!=null){
                    // Keeps at most the first four products. Clearing the subList view removes the
                    // rest from the response's own list, so 7 products become 4.
                    if(commentProduct.size() > 4){
                        commentProduct.subList(4,commentProduct.size()).clear();
                    }
                }
                // A null list, or one with four or fewer products, is passed on unchanged.
                callBack.onSuccessful(evaluationMoreResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }
}
