/*
 * Renders ITEM_REFUND rows in a multi-type reason list. It shows the bean's title and check state
 * and sends taps to the shared CommonReasonListener along with that bean.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.RefundReasonBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

public class RefundReasonVD implements ItemViewDelegate<RefundReasonBean> {

    private CommonReasonAdapter.CommonReasonListener listener;

    public RefundReasonVD(CommonReasonAdapter.CommonReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(RefundReasonBean item, int position) {
        // SecondRefundReasonVD makes the same test against ITEM_SECOND_REFUND; this type check
        // decides which delegate draws each row.
        return item.getType() == ItemTypeConstant.ITEM_REFUND;
    }

    @Override
    public void convert(ViewHolder holder, final RefundReasonBean s, int position) {
        holder.setText(R.id.tv_reason, s.getTitle());
        // Each bind resets the box from isSelect, so a tap's change only lasts if the bean's flag
        // changes before the next bind.
        holder.setChecked(R.id.check_item, s.isSelect());
        // A tap on the whole row, the title or the check box passes the same bean to onItemClick.
        holder.getConvertView().setOnClickListener(v -> listener.onItemClick(s));

        holder.setOnClickListener(R.id.tv_reason, v -> {
            if (listener != null) listener.onItemClick(s);
        });
        holder.setOnClickListener(R.id.check_item, v -> {
            if (listener != null) listener.onItemClick(s);
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_reason_refund;
    }
}
