/*
 * Shows one group's coupons, limited to two rows while collapsed and all rows once selectAll is
 * true. A checkbox change marks that coupon bean as selected and posts a bus event. A row click
 * goes to the listener only for some coupon states.
 */
package com.talveren.greemall2.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.databinding.ItemCouponBinding;

public class CouponAdapter extends BaseDBRVAdapter<CouponListResponse.CouponUserDataVOListBean, ItemCouponBinding> {
    private CouponSelectListener listener;
    private boolean selectAll = false;
    /**
     * Number of rows shown while collapsed. It matches the more-than-two threshold that
     * CouponGroupAdapter uses to decide whether folding applies.
     */
    private final int maxShowCount = 2;

    private Context context;
    public CouponAdapter(Context context) {
        super(R.layout.item_coupon, 4);

        this.context = context;
    }

    /**
     * Uses the position captured when the row was bound, and returns early when the data or that
     * entry is null.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        if (getData() == null || getData().get(position) == null) {
            return;
        }
        getData().get(position).setSelected(isChecked);

        postSelectAllEvent();
    }

    @Override
    public int getItemCount() {
        // Example: with 5 coupons this returns 2 while collapsed and 5 once selectAll is set. With
        // 1 coupon it returns 1 either way.
        return selectAll || super.getItemCount() < maxShowCount
                ? super.getItemCount() : maxShowCount;
    }

    public void postSelectAllEvent() {
        BusUtils.post("bus_tag_coupon_select_all");
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    @Override
    protected void onBindItem(CouponListResponse.CouponUserDataVOListBean bean, ItemCouponBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        binding.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked)
                -> onItemChecked(position, buttonView, isChecked));
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }


    public void onItemClick(CouponListResponse.CouponUserDataVOListBean bean) {
        // Acts only when the context given to the constructor is an Activity. A type 0 coupon
        // whose unused state is not 2 goes to the listener, state 2 shows a toast instead, and
        // every other case does nothing.
        if (context instanceof Activity && bean.getUserCouponType().intValue() == 0
                && bean.getUnusedState().intValue() != 2) {
            listener.onItemSelected(bean);
        } else if (context instanceof Activity && bean.getUnusedState().intValue() == 2) {
            ToastUtils.showShort(StringUtils.getString(R.string.coupon_unused_2_toast));
        }
    }

    public interface CouponSelectListener {
        void onItemSelected(CouponListResponse.CouponUserDataVOListBean bean);

        void onSelectAllChanged(boolean isSelectAll);
    }
}
