/*
 * A one-button-per-row menu whose data are string resource ids used directly as titles. A tap
 * reports only the row's position to the listener, so the caller keeps the list and maps the
 * position back to its id.
 */
package com.talveren.greemall2.order.detail.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;

import java.util.List;

public class OrderMoreOperationAdapter extends CommonAdapter<Integer> {
    /**
     * Given once in the constructor. Every row's click calls it.
     */
    private OperationClickListener listener;

    public OrderMoreOperationAdapter(Context context, List<Integer> datas, OperationClickListener listener) {
        super(context, R.layout.item_order_operation_btn, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, Integer titleRes, int position) {
        holder.setText(R.id.tv_title, titleRes.intValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, which is an index into
                // the list the caller passed in.
                listener.onOperationClick(position);
            }
        });
    }

    public interface OperationClickListener {
        void onOperationClick(int position);
    }
}
