package com.talveren.greemall2.order.evaluation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.main.cart.adapter.RecommendTitleIVD;
import com.talveren.greemall2.main.home.adapter.GoodsAdapter;

import java.util.List;

/**
 * The evaluation-complete list: the success head (4006) with the comment tip, the other goods of
 * the order still to evaluate (4007), then the recommend title (3006) and the recommended goods
 * (10051), which alone share a row of the two-column grid.
 */
public class EvaluationSuccessfulAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    public EvaluationSuccessfulAdapter(Context context, List<BaseTypeBean> datas, String commentTip) {
        super(context, datas);
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_EVALUATION_SUCCESSFUL, new EvaluationSuccessfulIVD(commentTip));
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_EVALUATION_MORE, new EvaluationMoreIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE, new RecommendTitleIVD());
        addItemViewDelegate(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, new GoodsAdapter());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getItemViewType() != ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS);
        }
    }
}
