/*
 * Binds the footer row of the evaluation list: it matches items of the footer type and wires the
 * submit button to post the submit tag, which OrderEvaluationActivity receives and forwards to its
 * presenter.
 */
package com.talveren.greemall2.order.evaluation.adapter;

import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

public class EvaluationFooterIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean itemType, int position) {
        return itemType.getType() == ItemTypeConstant.ITEM_TYPE_EVALUATION_FOOTER;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_evaluation_footer;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        holder.setOnClickListener(R.id.fb_submit_evaluation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No payload is sent, matching the receiving handler, which takes no arguments.
                BusUtils.post("bus_tag_order_evaluation_submit");
            }
        });
    }
}
