/*
 * Renders ITEM_SECOND_REFUND rows: the title text and a FancyButton set from the bean's operate
 * value. Only taps on that button reach the CommonReasonListener.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.RefundReasonBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

public class SecondRefundReasonVD implements ItemViewDelegate<RefundReasonBean> {

    private CommonReasonAdapter.CommonReasonListener listener;

    public SecondRefundReasonVD(CommonReasonAdapter.CommonReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(RefundReasonBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_SECOND_REFUND;
    }

    @Override
    public void convert(ViewHolder holder, final RefundReasonBean s, int position) {
        holder.setText(R.id.tv_reason_second, s.getTitle());
        holder.setFancyButton(R.id.operate, s.getOperate());
        // Unlike RefundReasonVD, the row itself gets no click listener, so a tap outside the
        // button does nothing; with a null listener the button does nothing either.
        holder.setOnClickListener(R.id.operate, v -> {
            if (listener != null) listener.onItemClick(s);
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_reason_refund_second;
    }


}
