/*
 * Declares the view, model and presenter roles for rating an after-sales order: the presenter
 * reads the id, score and text from the view and passes them to the model. Results come back
 * through onSucces or the view's error handling.
 */
package com.talveren.greemall2.order.aftersales.evaluation;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;

interface AfterSalesEvaluationContract {
    interface AfterSalesEvaluationView extends IBaseView{

        String getAfterSalesId();

        String getScore();

        String getShopId();

        String getContent();

        void onSucces();

        String getOrderId();

        int getAfterSaleType();
    }

    interface  IAfterSalesEvaluationModel{
        /**
         * The callback is typed Object, so no fields of the response are read.
         */
        void submit(String afterSalesOrderId,String score,String evaluation,OnHttpCallBack<Object>callBack);
    }

    interface IAfterSalesEvaluationPresenter{
        void submit();
    }
}
