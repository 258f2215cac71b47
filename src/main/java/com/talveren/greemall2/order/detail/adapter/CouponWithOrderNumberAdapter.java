/*
 * Shows a list of order-number strings as numbered rows. Each row reads "1、" plus the number for
 * the first item, "2、" for the second, and so on. Tapping a row posts that order number on a
 * BusUtils tag, which leaves the response to whoever subscribes.
 */
package com.talveren.greemall2.order.detail.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;

import java.util.List;

public class CouponWithOrderNumberAdapter extends CommonAdapter<String> {
    public CouponWithOrderNumberAdapter(Context context, List<String> orderNumbers) {
        super(context, R.layout.item_coupon_with_order, orderNumbers);
    }

    @Override
    protected void convert(ViewHolder holder, String orderNumber, int position) {
        // The prefix is the position plus one, so the count starts at 1. It is rebuilt on every
        // bind, so it follows the row's current position.
        SpanUtils.with(holder.getView(R.id.tv_order_number))
                .append(String.valueOf(position + 1))
                .append("、")
                .append(orderNumber)
                .create();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw order number string as the event payload. Subscribers match on
                // this exact tag text.
                BusUtils.post("bus_tag_order_coupon_with_item_click", orderNumber);
            }
        });
    }
}
