/*
 * Multi-type list for the evaluation form with two delegates, goods rows and the submit footer;
 * each row's type picks which delegate renders it.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.base.BaseTypeBean;

import java.util.List;

public class OrderEvaluationAdapter extends MultiItemTypeAdapter<BaseTypeBean> {

    /**
     * Holds what addItemViewDelegate returned for the goods delegate; refreshItem notifies through
     * it.
     */
    MultiItemTypeAdapter contentAdapter;

    public OrderEvaluationAdapter(Context context, List<BaseTypeBean> items) {
        super(context, items);
        contentAdapter = addItemViewDelegate(new EvaluationGoodsIVD());
        addItemViewDelegate(new EvaluationFooterIVD());
    }

    public void refreshItem(int contentPosition) {
        if (contentAdapter != null) {
            contentAdapter.notifyItemChanged(contentPosition);
        }
    }
}
