/*
 * Shows refund reasons as a single-choice list: tapping a row's text or checkbox rebuilds the
 * selection flags across the list, refreshes it and then tells the listener which reason and
 * position were chosen.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.List;

public class RefundReasonAdapter extends CommonAdapter<RefundReasonBean> {

    private final RefundReasonListener listener;

    public RefundReasonAdapter(Context context, List<RefundReasonBean> datas, RefundReasonListener listener) {
        super(context, R.layout.item_reason_refund, datas);
        this.listener = listener;
    }

    private void selectReason(RefundReasonBean reason, int position) {

        // Each element of mDatas is replaced by a new bean holding only the title and a select
        // flag; rows are matched by title, so two reasons with equal titles would both end up
        // checked, and the clicked reason's title must not be null.
        CollectionUtils.transform(mDatas, new CollectionUtils.Transformer<RefundReasonBean, RefundReasonBean>() {
            @Override
            public RefundReasonBean transform(RefundReasonBean item) {
                RefundReasonBean bean = new RefundReasonBean();
                bean.setTitle(item.getTitle());
                bean.setSelect(reason.getTitle().equals(item.getTitle()));
                return bean;
            }
        });
        notifyDataSetChanged();
        // Called after the refresh is requested; position is the index this row had when it was
        // bound.
        listener.onReasonSelected(reason, position);
    }

    @Override
    protected void convert(ViewHolder holder, RefundReasonBean item, int position) {

        holder.setText(R.id.tv_reason, item.getTitle());
        holder.setChecked(R.id.check_item, item.isSelect());

        holder.setOnClickListener(R.id.tv_reason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReason(item, position);
            }
        });

        holder.setOnClickListener(R.id.check_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReason(item, position);
            }
        });
    }

    public interface RefundReasonListener {
        void onReasonSelected(RefundReasonBean reason, int position);
    }
}
