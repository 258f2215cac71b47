/*
 * Shows coupon-center entries. Tapping a row's type flag passes the coupon to the listener only
 * when the coupon is enabled. The constructor stores the given context in the inherited context
 * field.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.Context;
import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.databinding.ItemCouponCenterBinding;

public class CouponCenterAdapter extends BaseDBRVAdapter<CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean, ItemCouponCenterBinding> {
    private CouponCenterClickListener listener;


    public CouponCenterAdapter(Context context) {
        super(R.layout.item_coupon_center, 4);
        this.context = context;
    }

    private void onItemClick(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean bean, View view) {
        selectCoupon(bean);
    }

    @Override
    protected void onBindItem(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean bean, ItemCouponCenterBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        // Each bind sets a new click handler that captures this row's bean, so a recycled row acts
        // on the coupon it currently shows.
        binding.typeFlag.setOnClickListener(view -> onItemClick(bean, view));
    }

    public void setListener(CouponCenterClickListener listener) {
        this.listener = listener;
    }


    public void selectCoupon(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean bean) {
        // Disabled coupons are ignored without feedback. Enabled ones need setListener to have
        // been called.
        if (bean.isEnable()) {
            listener.onCouponSelected(bean);
        }
    }

    public interface CouponCenterClickListener {
        void onCouponSelected(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean bean);
    }
}
