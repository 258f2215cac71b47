/*
 * RecyclerView adapter that binds FreeBuyBean items into the order-item layout binding. Each bind
 * runs the base class step first, then hands the binding this adapter and the current bean.
 */
package com.talveren.greemall2.widget.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.FreeBuyBean;
import com.talveren.greemall2.databinding.BuyFreeInOrderItemLayoutBinding;

public class FreeBuyOrderViewAdapter extends BaseDBRVAdapter<FreeBuyBean, BuyFreeInOrderItemLayoutBinding> {

    public FreeBuyOrderViewAdapter() {
        super(R.layout.buy_free_in_order_item_layout, 4);
    }

    @Override
    protected void onBindItem(FreeBuyBean freeBuyBean, BuyFreeInOrderItemLayoutBinding binding, int position) {
        // The base bind runs first, so the two setters below are applied after it for this item.
        super.onBindItem(freeBuyBean, binding, position);
        binding.setAdapter(this);
        binding.setFreeBuy(freeBuyBean);
    }
}
