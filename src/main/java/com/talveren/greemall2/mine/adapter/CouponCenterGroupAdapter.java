/*
 * Shows coupon-center groups, and each row holds a nested vertical list of that group's coupons.
 * Every bind builds a new CouponCenterAdapter with the current listener and the group's list. The
 * listener therefore has to be set before rows are bound if it is to reach the nested rows.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.databinding.ItemCouponCenterGroupBinding;

public class CouponCenterGroupAdapter extends BaseDBRVAdapter<CenterCouponListResponse.RecordsBean, ItemCouponCenterGroupBinding> {
    private CouponCenterAdapter.CouponCenterClickListener listener;

    private Context context;
    public CouponCenterGroupAdapter(Context context) {
        super(R.layout.item_coupon_center_group, 4);
        this.context = context;
    }

    @Override
    protected void onBindItem(CenterCouponListResponse.RecordsBean bean, ItemCouponCenterGroupBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);
        CouponCenterAdapter adapter = new CouponCenterAdapter(context);
        adapter.setListener(listener);
        adapter.setNewData(getData().get(position).getCouponCenterDataVOList());
        // The layout manager uses the inherited context, while the nested adapter gets the context
        // stored in this class's own field.
        LinearLayoutManager layoutManager = new LinearLayoutManager(super.context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void setListener(CouponCenterAdapter.CouponCenterClickListener listener) {
        this.listener = listener;
    }
}
