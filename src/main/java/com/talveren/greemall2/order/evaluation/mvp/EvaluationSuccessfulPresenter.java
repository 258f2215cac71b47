/*
 * Fills the screen shown after an evaluation. It first inserts one row listing other products
 * waiting for evaluation, then appends pages of recommendations. A successful first load triggers
 * loadMore, and each loadMore increments pageIndex before requesting that page, so pages start at
 * 1 and the title row is added only with page 1.
 */
package com.talveren.greemall2.order.evaluation.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.response.EvaluationMoreResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.main.cart.mvp.RecommendListModel;

import java.util.List;

public class EvaluationSuccessfulPresenter implements EvaluationSuccessfulContract.IEvaluationSuccessfulPresenter {

    private EvaluationSuccessfulContract.IEvaluationSuccessfulView mView;
    private EvaluationSuccessfulModel mModel;
    private final RecommendListModel recommendListModel;
    /**
     * Last recommendation page requested; it is 0 until the first loadMore.
     */
    private int pageIndex =0;

    public EvaluationSuccessfulPresenter(EvaluationSuccessfulContract.IEvaluationSuccessfulView view) {
        this.mView = view;
        mModel = new EvaluationSuccessfulModel(mView.getLifeCycle());
        recommendListModel = new RecommendListModel(mView.getLifeCycle());
    }

    @Override
    public void getNetData() {
        getMoreEvaluation();
    }
    @Override
    public void loadMore() {
        // The page number goes up before the request, so after a failed request the next call asks
        // for the following page.
        pageIndex++;
        getRecommendData();
    }

    private void getRecommendData() {
        recommendListModel.getRecommendList(pageIndex, new OnHttpCallBack<List<GoodsSimpleBean>>() {
            @Override
            public void onSuccessful(List<GoodsSimpleBean> goodsSimpleBeans) {
                List<BaseTypeBean> data = mView.getData();
                // The old size is the start of the range to refresh. With 5 existing rows and 10
                // goods on page 1, the call is refresh(5, 16), counting the title row.
                int size = data.size();
                if(pageIndex==1){
                    data.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE));
                }
                for (GoodsSimpleBean goodsSimple : goodsSimpleBeans) {
                    data.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, goodsSimple));
                }
                mView.refresh(size,data.size());
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }

    private void getMoreEvaluation() {
        // On success one row is inserted at index 1, after an existing first row, so the view's
        // list must already hold at least one row. The whole list is then redrawn and the first
        // recommendation page is requested. On failure, no recommendations are loaded.
        mModel.getMoreEvaluation(new OnHttpCallBack<EvaluationMoreResponse>() {
            @Override
            public void onSuccessful(EvaluationMoreResponse evaluationMoreResponse) {
                //添加其他可评论 商品信息
                mView.getData().add(1,new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_EVALUATION_MORE,evaluationMoreResponse));
                mView.refresh(0,mView.getData().size());
                //获取推荐商品信息
                loadMore();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }


}
