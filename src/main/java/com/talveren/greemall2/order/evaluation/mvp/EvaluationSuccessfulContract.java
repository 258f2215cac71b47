/*
 * Declares the roles of the screen shown after a successful evaluation. The presenter fills the
 * view's shared list with other products still waiting for evaluation and with pages of
 * recommendations, and the view redraws a range after each change.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.EvaluationMoreResponse;

import java.util.List;

public class EvaluationSuccessfulContract {
    public interface IEvaluationSuccessfulView extends IBaseView {
        void refresh(int start,int count);
        List<BaseTypeBean> getData();
    }

    public interface IEvaluationSuccessfulPresenter {
       void getNetData();
       void loadMore();
    }

    public interface IEvaluationSuccessfulModel {
        void getMoreEvaluation(OnHttpCallBack<EvaluationMoreResponse> callBack);
    }
}
