/*
 * Defines the three roles of the order evaluation screen. The view supplies the order id and the
 * shared row list, and shows progress, hints and results. The presenter loads products, adds
 * images and submits. The model makes the two network calls and reports back through callbacks.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.request.EvaluationRequest;
import com.talveren.greemall2.bean.response.EvaluationSubmitResponse;
import com.talveren.greemall2.bean.response.OrderEvaluationResponse;

import java.util.List;

public interface EvaluationContract {
    interface EvaluationView extends IBaseView {
        void showPb();
        void dissPb();

        String getOrderId();

        void showHint(String hint);

        void showData();

        List<BaseTypeBean> getData();

        /**
         * Called with the list position of the product row whose image list has just changed.
         */
        void notifyEvaluationGoodsIVD(int position);

        void evaluationComplete();

        void startAct(Intent intent);
    }

    interface IEvaluationPresenter {
        void getNetData();

        void submitEvaluation();

        void addImage(String photoPath,int position);
    }

    interface IEvaluationModel { ;
        void getGoodsList(String orderId, OnHttpCallBack<OrderEvaluationResponse> callBack);
        void submitEvaluation(EvaluationRequest request, OnHttpCallBack<EvaluationSubmitResponse> callBack);
    }
}
