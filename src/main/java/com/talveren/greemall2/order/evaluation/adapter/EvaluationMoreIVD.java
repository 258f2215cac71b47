/*
 * Renders the "more evaluation" row of the order evaluation list. When the item carries an
 * EvaluationMoreResponse with at least one comment product, it shows the label and fills the grid
 * with a fresh MoreEvaluationAdapter; otherwise it only hides the label.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.cyviro.baselibrary.view.grid.QuickGridView;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.EvaluationMoreResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

/**
 * 订单评价列表列表适配器
 */
class EvaluationMoreIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_EVALUATION_MORE;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_evaluation_more;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final ViewHolder holder, BaseTypeBean item, final int position) {

        EvaluationMoreResponse evaluationMoreResponse = (EvaluationMoreResponse) item.getData();

        // A null response, a null product list and an empty one (size 0) all take this branch.
        if (evaluationMoreResponse == null || evaluationMoreResponse.getCommentProduct() == null || evaluationMoreResponse.getCommentProduct().size() <= 0) {
            holder.getView(R.id.tv_more_evaluation).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.tv_more_evaluation).setVisibility(View.VISIBLE);
        // A new adapter is created on every bind and replaces the grid's previous one.
        MoreEvaluationAdapter moreEvaluationAdapter = new MoreEvaluationAdapter(holder.getContext(), evaluationMoreResponse);
        QuickGridView gv_goods = holder.getView(R.id.qgv_goods);
        gv_goods.setAdapter(moreEvaluationAdapter);
    }
}
