/*
 * Fills a four-column grid of product thumbnails from an evaluation-more response. Tapping a
 * thumbnail posts that item's order id on the bus tag EvaluationSuccessfulActivity listens to,
 * which opens the evaluation screen for that order. When the response says there are more, the
 * last cell also shows a label that opens the order list with 4.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.view.grid.BaseGridViewAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.EvaluationMoreResponse;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.utils.ViewUtils;

import com.cyviro.baselibrary.img.ImageLoader;

public class MoreEvaluationAdapter extends BaseGridViewAdapter<EvaluationMoreResponse.CommentProductBean> {

    /**
     * Captured once from the response in the constructor; later binds do not re-read it.
     */
    private final boolean isMore;

    public MoreEvaluationAdapter(Context context, EvaluationMoreResponse evaluationMoreResponse) {
        super(context, evaluationMoreResponse.getCommentProduct());
        isMore = evaluationMoreResponse.isMore();
    }

    @Override
    public int getColumn() {
        return 4;
    }

    @Override
    public int getItemResId() {
        return R.layout.item_order_evaluation_more_item;
    }

    @Override
    public void bindViewData(View view, EvaluationMoreResponse.CommentProductBean itemBean, int position) {
        // Rounds the cell background with radius 12 on every bind.
        ViewUtils.applyRoundCorner(view.findViewById(R.id.fl_bg), 12);
        TextView tvMore = view.findViewById(R.id.tv_more);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ImageLoader.getInstance()
                .load(itemBean.getThumbUrl())
                .into(view.getContext(), ivIcon);

        // the "more" entry is shown only on the last item
        if (isMore && position == getItemCount() - 1) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }

        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.post("bus_tag_order_evaluation", itemBean.getOrderId());
            }
        });

        // The listener is set on every cell, but a GONE label takes no taps, so only the visible
        // one acts.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(OrderListActivity.createIntent(view.getContext(), 4));
            }
        });
    }
}
