package com.talveren.greemall2.order.aftersales.evaluation;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;

/**
 * Forwards the view's after-sales id, score and content to the model in one request. A success
 * calls the view's onSucces, and a failure passes the ApiException to onError.
 */
class AfterSalesEvaluationPresenter implements AfterSalesEvaluationContract.IAfterSalesEvaluationPresenter {

    private AfterSalesEvaluationContract.AfterSalesEvaluationView mView;
    private AfterSalesEvaluationContract.IAfterSalesEvaluationModel mModel;

    public AfterSalesEvaluationPresenter(AfterSalesEvaluationContract.AfterSalesEvaluationView view) {
        this.mView = view;
        mModel = new AfterSalesEvaluationModel(view.getLifeCycle());

    }

    @Override
    public void submit() {
        // No checks are made on the score or content before sending, and the presenter shows no
        // progress indicator itself.
        mModel.submit(mView.getAfterSalesId(),mView.getScore(),mView.getContent(), new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object t) {

                mView.onSucces();
            }

            @Override
            public void onFailed(ApiException ex) {

                mView.onError(ex);
            }
        });

    }
}
