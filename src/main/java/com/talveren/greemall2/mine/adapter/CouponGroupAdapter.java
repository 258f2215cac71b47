/*
 * Shows coupon groups, each with a nested CouponAdapter and a toggle that folds or expands it.
 * Binding decides the starting state. With folding enabled and more than two coupons, the toggle
 * is shown and the list starts collapsed; otherwise the toggle is hidden and every coupon is
 * shown. Tapping the toggle flips the nested adapter's selectAll, redraws the list and updates the
 * toggle text and arrow.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.databinding.ItemCouponGroupBinding;

public class CouponGroupAdapter extends BaseDBRVAdapter<CouponListResponse, ItemCouponGroupBinding> {
    private CouponAdapter.CouponSelectListener listener;
    /**
     * When false, every group shows all its coupons and no toggle, whatever its size.
     */
    private boolean foldEnabled = true;

    private Context context;

    public CouponGroupAdapter(Context context) {
        super(R.layout.item_coupon_group, 4);
        this.context = context;
    }

    private void onToggleClick(CouponAdapter adapter, ItemCouponGroupBinding binding, CouponListResponse bean, View view) {
        adapter.setSelectAll(!adapter.isSelectAll());
        // Needed because the nested adapter's row count depends on selectAll, so the list length
        // changes with the toggle.
        adapter.notifyDataSetChanged();
        updateToggleText(adapter, binding.countView, bean);
    }

    private void updateToggleText(CouponAdapter adapter, TextView tvToggle, CouponListResponse bean) {
        Drawable drawable;
        if (adapter.isSelectAll()) {
            // 非折叠状态
            tvToggle.setText(context.getString(R.string.coupon_unexpand));
            drawable = context.getResources().getDrawable(R.drawable.icon_arrow_up);
        } else {
            // 折叠状态
            tvToggle.setText(bean.getCouponGroupCountStr());
            drawable = context.getResources().getDrawable(R.drawable.icon_arrow_down);
        }
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvToggle.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    protected void onBindItem(CouponListResponse bean, ItemCouponGroupBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        CouponAdapter adapter = new CouponAdapter(context);
        adapter.setListener(listener);
        // A new nested adapter is created on every bind, so an expanded group goes back to
        // collapsed whenever its row is bound again.
        adapter.setNewData(getData().get(position).getCouponUserDataVOList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(super.context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Example: 4 coupons with folding on show the toggle and 2 rows, while 2 coupons show both
        // rows and no toggle.
        if (getData().get(position).getCouponUserDataVOList().size() > 2 && foldEnabled) {
            // 超过2个时默认折叠,显示展开按钮
            binding.countView.setVisibility(View.VISIBLE);
            adapter.setSelectAll(false);
        } else {
            // 小于等于2个无折叠功能
            binding.countView.setVisibility(View.GONE);
            adapter.setSelectAll(true);
        }
        updateToggleText(adapter, binding.countView, bean);
        binding.countView.setOnClickListener(view -> onToggleClick(adapter, binding, bean, view));
    }

    public void setListener(CouponAdapter.CouponSelectListener listener) {
        this.listener = listener;
    }

    public void setFoldEnabled(boolean foldEnabled) {
        this.foldEnabled = foldEnabled;
    }
}
